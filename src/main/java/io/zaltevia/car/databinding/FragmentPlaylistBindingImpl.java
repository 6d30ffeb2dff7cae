/*
 * Concrete binding for fragment_playlist that collects its seven id-bearing views in one pass over
 * the inflated tree and passes them to FragmentPlaylistBinding. No binding variables exist, so
 * mDirtyFlags only marks that a rebind is pending: invalidateAll sets one bit and requests a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings reports it,
 * all under the instance lock.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.zaltevia.car.R;
import io.zaltevia.common.widget.title.FdcTitleView;

public class FragmentPlaylistBindingImpl extends FragmentPlaylistBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the seven ids use slots 1 to 7 and mapBindings is asked for 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.view_fdcTitle, 1);
        sViewsWithIds.put(R.id.cl_playAll, 2);
        sViewsWithIds.put(R.id.iv_plaAll, 3);
        sViewsWithIds.put(R.id.tv_plaAll, 4);
        sViewsWithIds.put(R.id.smart_refresh, 5);
        sViewsWithIds.put(R.id.recycleView, 6);
        sViewsWithIds.put(R.id.iv_cover, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example R.id.smart_refresh maps to 5, so the refresh layout lands in bindings[5] and
        // becomes smartRefresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear in the base constructor's order, so 7 for the cover comes before 3.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (FdcTitleView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root layout is now held in mboundView0, so its tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit used; any non-zero value means a rebind is pending.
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
            // Reports success for any id even though the layout defines no variables to store.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to push into views; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll reduces the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
