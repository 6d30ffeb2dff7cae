/*
 * Wires fragment_recent_list together with an included fragment_booklist binding whose state is
 * tracked alongside its own. Two dirty bits are kept: 0x1 for a change reported by the included
 * binding as local field 0, and 0x2 for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the included binding, so the pair stays
 * in step.
 */
package io.zaltevia.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import io.zaltevia.car.R;

public class FragmentRecentListBindingImpl extends FragmentRecentListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits inside slot 0's layout, takes slot 1 and uses fragment_booklist. With the
    // title in slot 2, the array needs 3 slots.
    sIncludes.setIncludes(0, 
        new String[] {"fragment_booklist"}, new int[] {1}, new int[] {R.layout.fragment_booklist});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_fdcTitle, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public FragmentRecentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentRecentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for the included binding, which onFieldChange handles.
    super(bindingComponent, root, 1, (io.zaltevia.car.databinding.FragmentBooklistBinding) bindings[1], (io.zaltevia.common.widget.title.FdcTitleView) bindings[2]);
    // Registers this binding as the container of the included one.
    setContainedBinding(includeRecycleview);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Cascades so the included binding also rebinds on the next pass.
    includeRecycleview.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if the included binding still has some, even when this binding's own
    // flags are clear.
    if (includeRecycleview.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeRecycleview.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeIncludeRecycleview((io.zaltevia.car.databinding.FragmentBooklistBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeIncludeRecycleview(
      io.zaltevia.car.databinding.FragmentBooklistBinding IncludeRecycleview, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
        // Sets bit 0x1. After an earlier invalidateAll the flags become 0x3, and
        // hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work after clearing this binding's flags.
    executeBindingsOn(includeRecycleview);
  }
}
