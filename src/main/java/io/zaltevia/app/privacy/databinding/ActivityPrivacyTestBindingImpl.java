/*
 * Builds the binding by collecting the layout's views into a six-slot array, with slot 0 as the
 * root, and passing them to ActivityPrivacyTestBinding. It has no variables or observed fields, so
 * executeBindings only clears the dirty flag.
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
 * Binding for layout/activity_privacy_test.xml. No variables; it only maps the id'd views to the fields of
 * ActivityPrivacyTestBinding.
 */
public class ActivityPrivacyTestBindingImpl extends ActivityPrivacyTestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Example: R.id.btn_force_finish sits in slot 5, which the constructor below casts to Button
    // and passes as btnForceFinish.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_device_id, 1);
    sViewsWithIds.put(R.id.btn_imei, 2);
    sViewsWithIds.put(R.id.btn_imsi, 3);
    sViewsWithIds.put(R.id.btn_iccid, 4);
    sViewsWithIds.put(R.id.btn_force_finish, 5);
  }

  public ActivityPrivacyTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the slot count: one per id'd view plus the root. Adding a view id means raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPrivacyTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the layout tag the mapper checked; setRootTag then links the root view to this
    // binding.
    this.llPrivacyTest.setTag(null);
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
   * Overwritten to 0x1 by invalidateAll during construction. executeBindings sets it to 0, which
   * makes hasPendingBindings return false.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
