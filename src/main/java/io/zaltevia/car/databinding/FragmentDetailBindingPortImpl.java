/*
 * Builds the fragment_detail binding for the port layout variant, reading the same sixteen slots
 * and passing them to FragmentDetailBinding in its parameter order. Only the dirty flags change:
 * invalidateAll sets 0x1 and requests a rebind, and executeBindings clears them. setVariable and
 * onFieldChange do no work because nothing is declared or observed.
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
 * Port variant of the fragment_detail binding; its slots and casts match FragmentDetailBindingImpl.
 */
public class FragmentDetailBindingPortImpl extends FragmentDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the other slots must match the casts in the private constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a fixed slot from 1 to 15. An id missing from the inflated port layout leaves
    // its slot null.
    sViewsWithIds.put(R.id.bg_blur, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_cover, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_author, 5);
    sViewsWithIds.put(R.id.tv_activity_tip, 6);
    sViewsWithIds.put(R.id.seekBar, 7);
    sViewsWithIds.put(R.id.seekBarBig, 8);
    sViewsWithIds.put(R.id.tv_duration_current, 9);
    sViewsWithIds.put(R.id.tv_duration_total, 10);
    sViewsWithIds.put(R.id.tv_tip, 11);
    sViewsWithIds.put(R.id.ll_open_vip, 12);
    sViewsWithIds.put(R.id.tv_open_vip, 13);
    // include_cl_collect is found by id rather than as a declared include, so slot 14 holds a raw
    // view that the constructor binds itself.
    sViewsWithIds.put(R.id.include_cl_collect, 14);
    sViewsWithIds.put(R.id.view_control, 15);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDetailBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot count 16 covers the root and the fifteen ids above, and it must grow with them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  /**
   * Example: slot 12 holds ll_open_vip and is cast to LinearLayoutCompat for the llOpenVip
   * parameter. A view of another class in that slot fails the cast with ClassCastException at
   * construction.
   */
  private FragmentDetailBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in base parameter order, not slot order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , bindings[14] != null ? io.zaltevia.car.databinding.ViewDetailCollectBinding.bind((android.view.View) bindings[14]) : null
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (io.zaltevia.car.view.bottomcontrol.DetailControlView) bindings[15]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first scheduled pass runs; with no expressions, that pass
    // only clears the flags.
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
    // The lock keeps every read and write of the non-volatile long flag word whole and visible
    // across threads.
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
