/*
 * Builds the binding by collecting the layout's views into a three-slot array and handing them to
 * ActivityPrivacyDetailBinding in field order. There are no variables or observed fields, so a
 * rebind only clears the dirty flag.
 */
package io.zaltevia.app.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.app.privacy.R;

/**
 * Binding for layout/activity_privacy_detail.xml. No variables; it only maps the id'd views to the fields of
 * ActivityPrivacyDetailBinding.
 */
public class ActivityPrivacyDetailBindingImpl extends ActivityPrivacyDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers index the bindings array; slot 0 is the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.rv_privacy_detail, 2);
  }

  public ActivityPrivacyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityPrivacyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers: slot 2 is the RecyclerView, slot 0 the root ScrollView,
    // and slot 1 the TextView.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // The root's layout tag has served its lookup and is cleared; setRootTag then stores this
    // binding on the root.
    this.svPrivacyDetail.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set and is reset to 0x1 by invalidateAll in the constructor.
   * hasPendingBindings stays true until executeBindings sets it to zero.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
