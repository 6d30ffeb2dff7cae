/*
 * A second concrete binding for fragment_pay, built the same way as FragmentPayBindingImpl with
 * the same id-to-slot table and the same casts. It finds its views with one pass of mapBindings
 * over the inflated tree, passes them to FragmentPayBinding and keeps the root ConstraintLayout
 * itself. With no binding variables, its only state is mDirtyFlags: invalidateAll marks a rebind
 * and requests it, executeBindings clears the mark, and hasPendingBindings reports it, each under
 * the instance lock.
 */
package io.zaltevia.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zaltevia.car.R;
import io.zaltevia.common.widget.title.FdcTitleView;
import io.zaltevia.view.round.RoundConstraintLayout;

public class FragmentPayBindingPortImpl extends FragmentPayBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so the ten ids fill slots 1 to 10 and the array size passed
     * to mapBindings is 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.view_fdcTitle, 1);
        sViewsWithIds.put(R.id.cl_qrCode, 2);
        sViewsWithIds.put(R.id.iv_qrCode, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.recycleView_payList, 5);
        sViewsWithIds.put(R.id.tv_des, 6);
        sViewsWithIds.put(R.id.tv_des_open, 7);
        sViewsWithIds.put(R.id.tv_open_dialog, 8);
        sViewsWithIds.put(R.id.iv_open_dialog, 9);
        sViewsWithIds.put(R.id.tv_refresh, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPayBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example R.id.tv_refresh maps to 10, so that text view ends up in bindings[10] and
        // becomes tvRefresh in the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPayBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is fixed by the base constructor, so slots appear out of numeric order,
        // such as 9 before 3.
        super(bindingComponent, root, 0
            , (RoundConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (FdcTitleView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the tag on the root layout now that the view is held in mboundView0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit this class uses; any non-zero value counts as
                // pending.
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
        boolean variableSet = true;
            // Returns true for any id although no variable exists in this layout to receive the
            // value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views here; clearing the flag simply ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at construction so the binding is treated as pending before invalidateAll
     * resets the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
