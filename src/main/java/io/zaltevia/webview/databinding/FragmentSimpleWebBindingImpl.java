/*
 * Builds the binding by having mapBindings walk the layout into five slots and casting each slot
 * to its field. The root takes slot 0, and each id'd view takes the slot sViewsWithIds gives it.
 * The layout has no variables and no observed fields, so executeBindings only clears the dirty
 * flags that invalidateAll sets.
 */
package io.zaltevia.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.webview.R;

/**
 * Binding for layout/fragment_simple_web.xml. No variables; it only maps the id'd views to the fields of
 * FragmentSimpleWebBinding.
 */
public class FragmentSimpleWebBindingImpl extends FragmentSimpleWebBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array; for example, view_web_container goes to slot
    // 2, which the constructor casts to the FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_fdc_title, 1);
    sViewsWithIds.put(R.id.view_web_container, 2);
    sViewsWithIds.put(R.id.rl_loading, 3);
    sViewsWithIds.put(R.id.pb_web_loading, 4);
  }

  public FragmentSimpleWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four id'd views. Adding an id to the table would need a larger
    // count here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSimpleWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (io.zaltevia.common.widget.title.FdcTitleView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    // The root's tag is cleared before setRootTag records this binding on the root.
    this.clWebRoot.setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
