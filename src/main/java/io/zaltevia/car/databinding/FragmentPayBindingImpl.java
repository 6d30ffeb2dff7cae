/*
 * Concrete binding for fragment_pay that walks the inflated tree once, collects its ten id-bearing
 * views into an array and hands them to the abstract base. The layout declares no binding
 * variables, so the dirty flag only records that a rebind is pending: invalidateAll sets one bit
 * and schedules a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is set. mDirtyFlags is read and written under the instance
 * lock in every method that uses it.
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

public class FragmentPayBindingImpl extends FragmentPayBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take 1
     * to 10 and mapBindings is asked for 11 slots.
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

    public FragmentPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from sViewsWithIds; for example R.id.cl_qrCode maps to 2, so
        // the card lands in bindings[2] and is cast to RoundConstraintLayout below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, which is why slot 9
        // comes second and slot 1 comes last.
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
        // The root is now held in mboundView0, so its tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs after the views are captured, so the first scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means bindings are pending; 0x1 is the only bit this class
                // sets.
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
            // Accepts any variable id and stores nothing, since the layout has no variables to
            // set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all there is to execute; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so bindings count as pending from the moment fields are
     * initialised until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
