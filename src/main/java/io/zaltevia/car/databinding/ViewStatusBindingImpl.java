/*
 * Concrete binding for view_status. It turns two included layouts into child bindings that share
 * its lifecycle. mapBindings fills slot 0 with the root and slots 1 and 2 with the included
 * bindings. The constructor registers the included bindings as children. From then on,
 * invalidation, lifecycle owner, pending checks and bind passes are all passed down to them.
 * mDirtyFlags keeps one bit per included binding and one for a full rebind.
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
public class ViewStatusBindingImpl extends ViewStatusBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the other slots must match the casts in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Index 0 means the includes sit directly under the root (slot 0). The three arrays line up by
    // position: view_empty goes to slot 1 with R.layout.view_empty, and view_error goes to slot 2
    // with R.layout.view_error.
    sIncludes.setIncludes(0,
        new String[] {"view_empty", "view_error"},
        new int[] {1, 2},
        new int[] {R.layout.view_empty, R.layout.view_error});
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ViewStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the two included bindings declared in sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * Passing 2 as the local field count makes local field ids 0 and 1 available; onFieldChange maps
   * them to includeEmpty and includeError.
   */
  private ViewStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in base parameter order, not slot order.
    super(bindingComponent, root, 2
        , (io.zaltevia.car.databinding.ViewEmptyBinding) bindings[1]
        , (io.zaltevia.car.databinding.ViewErrorBinding) bindings[2]
        );
    // Links the included bindings to this one, so a rebind of this binding also runs their pending
    // bindings.
    setContainedBinding(this.includeEmpty);
    setContainedBinding(this.includeError);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit. Bits 0x1 and 0x2 are kept for changes coming from includeEmpty
      // and includeError.
      mDirtyFlags = 0x4L;
    }
    // The children are invalidated before requestRebind, so they are already dirty when the rebind
    // of this binding runs executeBindingsOn on them.
    includeEmpty.invalidateAll();
    includeError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child can be dirty while this binding is clean, so the check goes down into both included
    // bindings.
    if (includeEmpty.hasPendingBindings()) {
      return true;
    }
    if (includeError.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for any variableId without storing a value.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the same owner to both included bindings, so any observers they hold follow this
    // fragment or activity lifecycle too.
    super.setLifecycleOwner(lifecycleOwner);
    includeEmpty.setLifecycleOwner(lifecycleOwner);
    includeError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is includeEmpty and 1 is includeError, matching the order of the onChange
    // methods below; any other id is ignored.
    switch (localFieldId) {
      case 0:
        return onChangeIncludeEmpty((io.zaltevia.car.databinding.ViewEmptyBinding) object, fieldId);
      case 1:
        return onChangeIncludeError((io.zaltevia.car.databinding.ViewErrorBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeEmpty(io.zaltevia.car.databinding.ViewEmptyBinding IncludeEmpty, int fieldId) {
    // Only fieldId 0 counts as a change; it sets bit 0x1. Any other fieldId returns false and
    // leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludeError(io.zaltevia.car.databinding.ViewErrorBinding IncludeError, int fieldId) {
    // As above, but the change is recorded in bit 0x2 for includeError.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the children run. Any change that arrives
      // during their pass sets a fresh bit instead of being lost.
      mDirtyFlags = 0;
    }
    // Runs each included binding's pending bindings at once, in the same pass, rather than leaving
    // them to be scheduled separately.
    executeBindingsOn(includeEmpty);
    executeBindingsOn(includeError);
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 right after
   * field initialization.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
