/*
 * Turns an inflated page from the default layout folder into its binding. mapBindings uses
 * sViewsWithIds to place the root and six id'd views into a seven-slot array, and the private
 * constructor casts each slot into the inherited field. The remaining overrides maintain one dirty
 * bit, because no variable or expression is bound.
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
 * Binding for layout/item_start_guide_layout.xml. No variables; it only maps the id'd views to the fields of
 * ItemStartGuideLayoutBinding.
 */
public class ItemStartGuideLayoutBindingImpl extends ItemStartGuideLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow these puts, 1 through 6, with the root at 0.
    sViewsWithIds.put(R.id.tv_guide_tip_top, 1);
    sViewsWithIds.put(R.id.tv_guide_tip_bottom, 2);
    sViewsWithIds.put(R.id.iv_guide_left, 3);
    sViewsWithIds.put(R.id.iv_guide_right, 4);
    sViewsWithIds.put(R.id.tv_skip, 5);
    sViewsWithIds.put(R.id.tv_start, 6);
  }

  public ItemStartGuideLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus six id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemStartGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: iv_guide_left was put at 3, so bindings[3] becomes ivGuideLeft, while tvSkip and
    // tvStart take slots 5 and 6.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the root's layout tag after mapBindings has used it, then setRootTag ties root to
    // this binding.
    this.clGuideItemRoot.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind, so this only marks the bindings current.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
