/*
 * Concrete binding for the user panel B variant that contains every view, including the background
 * image and the activity description. Construction maps the tree into ten slots and wraps both
 * included layouts in their own view bindings. It then fills all nine superclass fields, so none
 * stays null when its view is present. Without variables or observed fields, rebinding reduces to
 * setting and clearing one dirty flag.
 */
package io.zaltevia.car.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zaltevia.car.R;

public class ViewMineUserPanelBBindingPortImpl extends ViewMineUserPanelBBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers differ from the other variant's because this layout has more views. For
        // example, iv_avatar is slot 4 here but slot 3 there.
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

    public ViewMineUserPanelBBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at slot 0 plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewMineUserPanelBBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order. Slot 3 (iv_bg_userPanel) goes before
        // slot 9 (ll_setting), and slot 7 (tv_activity_des) goes before slot 6 (tv_des). An
        // include is bound only when its root was found.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ViewMineClockSignBinding.bind((View) bindings[1]) : null
            , bindings[2] != null ? ViewMineClockSignedBinding.bind((View) bindings[2]) : null
            , (io.zaltevia.view.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to identify the root. setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this returns false without scheduling a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag only; no expressions need evaluating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
