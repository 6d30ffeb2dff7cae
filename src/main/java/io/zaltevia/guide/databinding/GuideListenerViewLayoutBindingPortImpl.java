/*
 * Applies the same slot mapping as GuideListenerViewLayoutBindingImpl to the portrait layout. Both
 * use identical ids and indices, so the shared base fields hold the same views in either
 * orientation. mapBindings fills a six-slot array and the private constructor casts it into those
 * fields. The overrides only track one dirty bit because the layout has no expressions.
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
 * Binding for layout-port/guide_listener_view_layout.xml. No variables; it only maps the id'd views to the fields of
 * GuideListenerViewLayoutBinding.
 */
public class GuideListenerViewLayoutBindingPortImpl extends GuideListenerViewLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Changing an index here requires the same change in the constructor's casts and in the other
    // orientation's table.
    sViewsWithIds.put(R.id.iv_guide_cover, 1);
    sViewsWithIds.put(R.id.tv_guide_login_msg, 2);
    sViewsWithIds.put(R.id.cl_start_play, 3);
    sViewsWithIds.put(R.id.tv_start_play, 4);
    sViewsWithIds.put(R.id.tv_guide_know, 5);
  }

  public GuideListenerViewLayoutBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root plus the five id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GuideListenerViewLayoutBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.clGuideListenerRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind as soon as it is built.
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
    // Returns true for every id without storing anything.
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

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
