/*
 * Binds the item_book layout: mapBindings collects the root and seven views by id into nine slots,
 * the private constructor casts them into ItemBookBinding's parameter order with the root as
 * clRoot, and the root is tagged with this binding. mDirtyFlags, guarded by the instance lock, is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package io.zaltevia.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import io.zaltevia.car.R;

public class ItemBookBindingImpl extends ItemBookBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; ids map to slot 1 and slots 3 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_playing, 1);
    sViewsWithIds.put(R.id.iv_cover, 3);
    sViewsWithIds.put(R.id.iv_play_count, 4);
    sViewsWithIds.put(R.id.iv_playing, 5);
    sViewsWithIds.put(R.id.tv_play_count, 6);
    sViewsWithIds.put(R.id.tv_tag, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits set until the constructor's invalidateAll writes 1.
   */
  private long mDirtyFlags = -1L;

  public ItemBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, one more than the highest mapped slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked case: bindings[0] becomes clRoot, and R.id.iv_playing at slot 5 is passed fifth, into
    // ivPlaying.
    super(bindingComponent, root, 0, (io.zaltevia.view.round.RoundConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (io.zaltevia.view.round.RoundTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
    // The same root that became clRoot is also kept here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always true; the layout has no variables to store.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag, so hasPendingBindings is false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
