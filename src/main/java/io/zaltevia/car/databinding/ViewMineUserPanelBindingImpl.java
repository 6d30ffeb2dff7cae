/*
 * Concrete binding for the user panel layout. Construction maps the view tree into ten slots and
 * binds both included layouts as their own view bindings. It then passes the views to the
 * superclass in constructor order. The layout has no variables or observed fields, so the rebind
 * cycle only sets and clears a dirty flag.
 */
package io.zaltevia.car.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zaltevia.car.R;

public class ViewMineUserPanelBindingImpl extends ViewMineUserPanelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 is the root, so nine ids give a highest slot of 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_mine_clock_sign, 1);
        sViewsWithIds.put(R.id.include_mine_clock_signed, 2);
        sViewsWithIds.put(R.id.iv_bg_userPanel, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_des, 6);
        sViewsWithIds.put(R.id.tv_activity_des, 7);
        sViewsWithIds.put(R.id.tv_login_or_pay, 8);
        sViewsWithIds.put(R.id.ll_setting, 9);
    }

    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMineUserPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 equals the highest slot (9) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewMineUserPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow constructor order, not slot order. For example, slot 5 (tv_status) is
        // the last argument, and slot 8 (tv_login_or_pay) comes just before it. Each include is
        // bound only when mapBindings found its root view.
        super(bindingComponent, root, 0, bindings[1] != null ? ViewMineClockSignBinding.bind((View) bindings[1]) : null, bindings[2] != null ? ViewMineClockSignedBinding.bind((View) bindings[2]) : null, (io.zaltevia.view.CircleImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.LinearLayoutCompat) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root. setRootTag then attaches this
        // binding to that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit so hasPendingBindings reports true. requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the dirty flag; there are no expressions to run.
            mDirtyFlags = 0;
        }
    }
}
