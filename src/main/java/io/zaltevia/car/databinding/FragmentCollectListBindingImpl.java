/*
 * Binds a layout whose root ConstraintLayout holds an included fragment_booklist layout and a
 * title view. The include is observed as local field 0. Its whole-object change notices set a
 * dirty bit here, and each bind pass clears this binding's flags and then runs the include's
 * pending bindings. Invalidation, the lifecycle owner and pending-binding checks are all forwarded
 * to the include as well.
 */
package io.zaltevia.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import io.zaltevia.car.BR;
import io.zaltevia.car.R;

public class FragmentCollectListBindingImpl extends FragmentCollectListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the three binding slots. setIncludes(0, ...) places the include inside slot 0, the
    // root, and mapBindings builds its FragmentBooklistBinding into slot 1, which the private
    // constructor casts.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"fragment_booklist"}, new int[] {1}, new int[] {R.layout.fragment_booklist});
    sViewsWithIds = new SparseIntArray();
    // The title view lands in slot 2. Slot numbers here and in sIncludes must match the indexes
    // the private constructor reads.
    sViewsWithIds.put(R.id.view_fdcTitle, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a change reported by the include and bit 0x2 a full invalidation. The initial -1
   * is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public FragmentCollectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentCollectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (io.zaltevia.car.databinding.FragmentBooklistBinding) bindings[1], (io.zaltevia.common.widget.title.FdcTitleView) bindings[2]);
    setContainedBinding(this.includeRecycleview);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than ORing drops any pending 0x1 bit, since a full rebind covers it.
      mDirtyFlags = 0x2L;
    }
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeIncludeRecycleview((io.zaltevia.car.databinding.FragmentBooklistBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeRecycleview(io.zaltevia.car.databinding.FragmentBooklistBinding IncludeRecycleview, int fieldId) {
    // Only whole-object notices (BR._all) mark this binding dirty. Notices for single properties
    // return false and leave the flags alone.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeRecycleview);
  }
}
