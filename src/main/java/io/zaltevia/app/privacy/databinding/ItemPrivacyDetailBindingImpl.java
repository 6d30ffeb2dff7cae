/*
 * Fills ItemPrivacyDetailBinding's fields by scanning an inflated item_privacy_detail tree once,
 * at construction: the root goes to slot 0 and the view with id tv_privacy_item to slot 1. The
 * layout declares no variables or observables, so the dirty-flag bookkeeping only sets and clears
 * one bit, and executeBindings has nothing to write to the views.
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
 * Binding for layout/item_privacy_detail.xml. No variables; it only maps the id'd views to the fields of
 * ItemPrivacyDetailBinding.
 */
public class ItemPrivacyDetailBindingImpl extends ItemPrivacyDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the index the constructor reads the TextView from; slot 0 stays for the root.
    sViewsWithIds.put(R.id.tv_privacy_item, 1);
  }

  public ItemPrivacyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root LinearLayout and the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemPrivacyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the root's tag after mapBindings has read it; setRootTag then ties this binding to
    // the root view.
    this.llPrivacyItem.setTag(null);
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

  /**
   * There are no variables, so any id is accepted and nothing is stored.
   */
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
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1;
   * hasPendingBindings stays true until executeBindings zeroes it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
