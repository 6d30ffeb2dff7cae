/*
 * Concrete binding for view_user_panel. mapBindings fills nine slots from the root and eight
 * id-mapped children. The private constructor reorders them into the base class parameter order.
 * After linking the root and marking itself dirty, it keeps only one dirty bit, which
 * executeBindings clears.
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
public class ViewUserPanelBindingImpl extends ViewUserPanelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the other slots must match the casts in the private constructor.
    sIncludes = null;
    // Each id maps to a slot index. For example, R.id.group_login fills slot 7, which the
    // constructor passes first because groupLogin comes first in the base parameters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_user_des, 3);
    sViewsWithIds.put(R.id.tv_activity_des, 4);
    sViewsWithIds.put(R.id.tv_action, 5);
    sViewsWithIds.put(R.id.tv_login, 6);
    sViewsWithIds.put(R.id.group_login, 7);
    sViewsWithIds.put(R.id.group_user, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewUserPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root in slot 0 plus the eight ids above, in slots 1 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  /**
   * The slot order follows the map above, while the argument order follows the base constructor.
   * For example, bindings[5] (tv_action) is passed fourth, as tvAction.
   */
  private ViewUserPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in base parameter order, not slot order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // The root must be a ConstraintLayout; this is also what lets the two Group views inside it
    // take effect.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root so that bind on the same view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single full-rebind bit; this binding has no other flags.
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
    // Accepts every variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is no observed field to report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag ends the bind pass; no view properties are written here.
      mDirtyFlags = 0;
    }
  }

  /**
   * Replaced by 0x1 in the constructor through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
