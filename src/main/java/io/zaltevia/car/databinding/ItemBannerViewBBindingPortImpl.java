/*
 * Mirrors ItemBannerViewBBindingImpl for the same layout: the FBannerView is both the root and the
 * single bound view. mapBindings returns a one-slot array holding the root, which becomes
 * bannerView. The long dirty flag is the only mutable state: invalidateAll sets bit 0x1 and
 * requests a rebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package io.zaltevia.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.app.view.banner.FBannerView;

public class ItemBannerViewBBindingPortImpl extends ItemBannerViewBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left null since the root is reached as slot 0 without an id.
        sViewsWithIds = null;
    }

    public ItemBannerViewBBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 1: the root view only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBannerViewBBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FBannerView) bindings[0]
            );
        // The tag used to find the layout root is cleared once the binding owns the view.
        this.bannerView.setTag(null);
        setRootTag(root);
        // Moves the flag from all ones to 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for the whole layout, as there are no variables to track
                // separately.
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
            // With no declared variables, any id returns true and the argument is unused.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
