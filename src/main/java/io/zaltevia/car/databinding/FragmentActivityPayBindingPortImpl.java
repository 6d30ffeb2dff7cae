/*
 * A second concrete binding for fragment_activity_pay, used for another variant of that layout.
 * The views are numbered in a different order, so each parent field is filled from a different
 * slot. Otherwise it behaves like the other implementation: one mapBindings pass, and a single
 * dirty bit set by invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
 */
package io.zaltevia.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;

public class FragmentActivityPayBindingPortImpl extends FragmentActivityPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The order differs from the other implementation. iv_activity_banner is slot 10 here
        // instead of 2, and recycleView_payList is 9 instead of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_fdcTitle, 1);
        sViewsWithIds.put(R.id.cl_qrCode, 2);
        sViewsWithIds.put(R.id.iv_qrCode, 3);
        sViewsWithIds.put(R.id.tv_des, 4);
        sViewsWithIds.put(R.id.tv_des_open, 5);
        sViewsWithIds.put(R.id.tv_open_dialog, 6);
        sViewsWithIds.put(R.id.iv_open_dialog, 7);
        sViewsWithIds.put(R.id.tv_refresh, 8);
        sViewsWithIds.put(R.id.recycleView_payList, 9);
        sViewsWithIds.put(R.id.iv_activity_banner, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentActivityPayBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is still 11: ten ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentActivityPayBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivActivityBanner must read bindings[10] in this variant. Copying the other class's
        // bindings[2] would hand a RoundConstraintLayout to a RoundedImageView cast.
        super(bindingComponent, root, 0
            , (io.zaltevia.view.round.RoundConstraintLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (io.zaltevia.common.widget.title.FdcTitleView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag once mapped. setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so a first rebind runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Without declared variables, every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is the whole rebind, because there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
