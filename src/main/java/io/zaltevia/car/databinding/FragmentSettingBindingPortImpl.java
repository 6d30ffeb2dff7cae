/*
 * Builds the port variant of the settings binding from its own copy of the nine-slot id table,
 * casting each slot and passing the views to FragmentSettingBinding in that class's parameter
 * order. After the views are wired the root is tagged with this binding and invalidateAll
 * schedules the first pass. mDirtyFlags, guarded by the instance lock, is the only state that
 * changes afterwards.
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
 * Port variant of the fragment_setting binding; its slots and casts match FragmentSettingBindingImpl.
 */
public class FragmentSettingBindingPortImpl extends FragmentSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the other slots must match the casts in the private constructor.
    sIncludes = null;
    // Worked case: R.id.view_fdcTitle is slot 1, and bindings[1] is the last constructor argument,
    // so it lands in viewFdcTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_fdcTitle, 1);
    sViewsWithIds.put(R.id.cl_account_safe, 2);
    sViewsWithIds.put(R.id.cl_user_protocol, 3);
    sViewsWithIds.put(R.id.cl_user_private, 4);
    sViewsWithIds.put(R.id.cl_clear_cache, 5);
    sViewsWithIds.put(R.id.tv_cache_size, 6);
    sViewsWithIds.put(R.id.tv_current_version, 7);
    sViewsWithIds.put(R.id.cl_login_out, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSettingBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, one more than the highest mapped slot 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSettingBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in base parameter order, not slot order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (io.zaltevia.common.widget.title.FdcTitleView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so setRootTag can store this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flag becomes 1 and a bind pass is scheduled.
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
    // Always true; the value is discarded because the layout has no variables.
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
      // Resets the flag to 0, so hasPendingBindings reports false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit set at first; this runs before the constructor body, so invalidateAll lowers it to 1
   * afterwards.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
