/*
 * Concrete binding for the user panel B variant that has no background image and no activity
 * description. Construction scans the tree into eight slots and wraps each included layout in its
 * own view binding. It passes null for the two views this variant lacks. With no variables, the
 * rebind cycle only toggles a dirty flag.
 */
package io.zaltevia.car.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zaltevia.car.R;

public class ViewMineUserPanelBBindingImpl extends ViewMineUserPanelBBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 hold the roots of the included layouts, which are bound below through
        // their own bind methods.
        sViewsWithIds.put(R.id.include_mine_clock_sign, 1);
        sViewsWithIds.put(R.id.include_mine_clock_signed, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_des, 5);
        sViewsWithIds.put(R.id.tv_login_or_pay, 6);
        sViewsWithIds.put(R.id.ll_setting, 7);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMineUserPanelBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at slot 0 plus seven ids at slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewMineUserPanelBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include is bound only if mapBindings found its root. ViewMineClockSignBinding.bind
        // throws if that include lacks iv_clock_sigin. The two literal nulls fill the
        // ivBgUserPanel and tvActivityDes parameters.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ViewMineClockSignBinding.bind((View) bindings[1]) : null
            , bindings[2] != null ? ViewMineClockSignedBinding.bind((View) bindings[2]) : null
            , (io.zaltevia.view.CircleImageView) bindings[3]
            , null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero flag keeps hasPendingBindings true until executeBindings runs;
                // requestRebind schedules that pass.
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
        // No variables are declared, so nothing is stored and any id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
}
