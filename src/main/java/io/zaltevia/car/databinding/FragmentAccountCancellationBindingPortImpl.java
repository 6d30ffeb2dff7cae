/*
 * Turns an inflated port tree of fragment_account_cancellation into a
 * FragmentAccountCancellationBinding. mapBindings collects the root and four id'd views into a
 * five-element array. The private constructor casts them into the base fields, then marks the root
 * and requests a first pass. Passes change no view; mDirtyFlags only records whether one is
 * queued, under the instance lock.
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
 * Port variant of the fragment_account_cancellation binding; its slots and casts match FragmentAccountCancellationBindingImpl.
 */
public class FragmentAccountCancellationBindingPortImpl extends FragmentAccountCancellationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the other slots must match the casts in the private constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_fdcTitle, 1);
    // tv_account_cancel sits in slot 2 and becomes tvAccountCancel, the first text-view argument.
    sViewsWithIds.put(R.id.tv_account_cancel, 2);
    sViewsWithIds.put(R.id.tv_account_cancel_think, 3);
    // tv_account_cancel_ok in slot 4 ends up in tvAccountCancelOk.
    sViewsWithIds.put(R.id.tv_account_cancel_ok, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAccountCancellationBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five covers index 0 for the root plus indices 1 to 4 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentAccountCancellationBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in base parameter order, not slot order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (io.zaltevia.common.widget.title.FdcTitleView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag after the lookup; setRootTag then stores this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding with a pending pass, so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Defers the pass to the library's scheduler; the flag stays set until executeBindings runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag counts as pending; only executeBindings sets it back to 0.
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
    // Nothing is observed here, so the answer is always no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The whole pass is this reset, because the layout binds no values.
      mDirtyFlags = 0;
    }
  }

  /**
   * This all-ones start value is overwritten with 0x1 by invalidateAll inside the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
