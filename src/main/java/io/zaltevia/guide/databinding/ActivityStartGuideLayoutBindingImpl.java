/*
 * Builds the binding for the guide layout. mapBindings walks the inflated tree and places each
 * view in the array slot given by sViewsWithIds, and the private constructor casts those slots
 * into the inherited fields. The dirty-flag methods only record whether a rebind is pending, since
 * there are no expressions to run.
 */
package io.zaltevia.guide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.guide.R;

/**
 * Binding for layout/activity_start_guide_layout.xml. No variables; it only maps the id'd views to the fields of
 * ActivityStartGuideLayoutBinding.
 */
public class ActivityStartGuideLayoutBindingImpl extends ActivityStartGuideLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, so id'd views start at 1; the constructor reads vpMain from slot 1
    // and llIndicator from slot 2.
    sViewsWithIds.put(R.id.vp_main, 1);
    sViewsWithIds.put(R.id.ll_indicator, 2);
  }

  public ActivityStartGuideLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the two id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityStartGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.guideParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single dirty bit; requestRebind leads to executeBindings, which only clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
