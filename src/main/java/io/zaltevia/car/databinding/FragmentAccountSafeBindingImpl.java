/*
 * Concrete binding for fragment_account_safe. The public constructor walks the inflated tree once
 * with mapBindings and hands the views it finds to the parent by slot number. The layout has no
 * variables or observed fields, so the rebind cycle tracks a single dirty bit. invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is set.
 */
package io.zaltevia.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;

public class FragmentAccountSafeBindingImpl extends FragmentAccountSafeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so
        // mapBindings gets size 4: three ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_fdcTitle, 1);
        sViewsWithIds.put(R.id.cl_private_setting, 2);
        sViewsWithIds.put(R.id.cl_logout_account, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAccountSafeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order follows the parent signature, not the slot order. clLogoutAccount is
        // R.id.cl_logout_account → 3, so it reads bindings[3].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (io.zaltevia.common.widget.title.FdcTitleView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root, so the view can later be resolved back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the next rebind pass runs executeBindings once.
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
        boolean variableSet = true;
            // No variables exist, so nothing is stored, and every id is reported as accepted.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
