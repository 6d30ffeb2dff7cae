/*
 * Concrete binding for view_reco_refresh. Both sIncludes and sViewsWithIds are null, so
 * mapBindings fills only slot 0 with the root, and the constructor just casts and links that root.
 * The dirty-flag word follows the same cycle as the other bindings: invalidateAll sets 0x1, and
 * executeBindings clears it.
 */
package io.zaltevia.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;

/**
 * This layout declares no variables, so a bind pass only resolves view references.
 */
public class ViewRecoRefreshBindingImpl extends ViewRecoRefreshBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the other slots must match the casts in the private constructor.
    sIncludes = null;
    // null means no child is looked up by id; only the root ends up in the array.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ViewRecoRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, for the root alone, which matches having no ids or includes to map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ViewRecoRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in base parameter order, not slot order.
    super(bindingComponent, root, 0
        );
    // This cast needs the layout's root element to be a LinearLayoutCompat; any other root type
    // throws a ClassCastException here.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x1 and requests a rebind, which only clears the flag again.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always returns true and stores nothing, whatever variableId is passed.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered (count 0), so this method is never asked about a real change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
