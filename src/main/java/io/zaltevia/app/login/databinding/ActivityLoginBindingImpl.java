/*
 * Builds the concrete binding for activity_login. The public constructor has mapBindings collect
 * the views into an array. The private one hands them to ActivityLoginBinding and then schedules a
 * first rebind. mDirtyFlags, read and written under synchronized(this), records whether a rebind
 * is pending; invalidateAll sets it and executeBindings clears it.
 */
package io.zaltevia.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.app.login.R;

/**
 * Binding for layout/activity_login.xml. No variables; it only maps the id'd views to the fields of
 * ActivityLoginBinding.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the root is the only view captured, so no child ids need to be looked up.
    sViewsWithIds = null;
  }

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: index 0 holds the root, which becomes flLoginRoot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    // Clears the tag mapBindings used to recognise the root, leaving the view's tag free.
    this.flLoginRoot.setTag(null);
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
   * All ones until the constructor's invalidateAll overwrites it with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
