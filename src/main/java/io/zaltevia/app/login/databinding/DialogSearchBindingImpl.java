/*
 * Concrete binding for dialog_search. A static table maps seven child ids to slot numbers.
 * mapBindings walks the inflated tree and fills an eight-slot array, with the root at index 0 and
 * each child at its slot. The private constructor casts each slot into DialogSearchBinding's
 * fields. After that, invalidateAll marks one dirty bit and requests a rebind, which
 * executeBindings answers by clearing the flags.
 */
package io.zaltevia.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.app.login.R;

/**
 * Binding for layout/dialog_search.xml. No variables; it only maps the id'd views to the fields of
 * DialogSearchBinding.
 */
public class DialogSearchBindingImpl extends DialogSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must stay distinct, fall in 1 to 7 and agree with the casts below; slot 0 is
    // reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_mask, 1);
    sViewsWithIds.put(R.id.cl_search_panel, 2);
    sViewsWithIds.put(R.id.tv_search_title, 3);
    sViewsWithIds.put(R.id.input_area_code, 4);
    sViewsWithIds.put(R.id.rv_region, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.tv_confirm, 7);
  }

  public DialogSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight is the array size: the root plus the seven ids above; a larger slot number would fall
    // outside it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: cl_search_panel was put at 2, so bindings[2] is cast to ConstraintLayout and
    // becomes clSearchPanel, while bindings[0], the root, becomes clSearchRoot.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.clSearchRoot.setTag(null);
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
