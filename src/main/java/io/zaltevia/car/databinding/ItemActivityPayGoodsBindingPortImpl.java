/*
 * Mirrors ItemActivityPayGoodsBindingImpl for the same layout: it wires a root ConstraintLayout
 * and three text views and has no variables. The constructor fills a four-slot array through
 * mapBindings, hands the slots to the parent in its parameter order, then invalidates so a rebind
 * is scheduled. The dirty flag is the only state; invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reads it.
 */
package io.zaltevia.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;

public class ItemActivityPayGoodsBindingPortImpl extends ItemActivityPayGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the three text views take slots 1 to 3 by id.
        sViewsWithIds.put(R.id.tv_price, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_des, 3);
    }

    public ItemActivityPayGoodsBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the highest slot index plus one, or mapBindings would index past
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemActivityPayGoodsBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is des, name, price, so slots 3, 2, 1 are passed in that order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the lookup tag on the root before this binding is stored there.
        this.clRoot.setTag(null);
        setRootTag(root);
        // The first invalidateAll turns the all-ones start value into the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released so the rebind request does not hold this object's
        // monitor.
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
            // Accepts any variable id without storing anything, as the layout declares none.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, running the bindings amounts to marking them done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
