/*
 * Concrete binding for fragment_verify. A static table gives each of fourteen child ids a slot.
 * mapBindings walks the inflated tree to fill a fifteen-slot array whose slot 0 is the root. The
 * private constructor casts the slots into FragmentVerifyBinding's fields, then clears the root's
 * tag, stores this binding on the root and calls invalidateAll. mDirtyFlags, guarded by
 * synchronized(this), stays nonzero until executeBindings runs.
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
 * Binding for layout/fragment_verify.xml. No variables; it only maps the id'd views to the fields of
 * FragmentVerifyBinding.
 */
public class FragmentVerifyBindingImpl extends FragmentVerifyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 14 must stay unique and within the array sized below; each number is read back by
    // exactly one cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_fdc_title, 1);
    sViewsWithIds.put(R.id.cl_ver_content, 2);
    sViewsWithIds.put(R.id.cl_area, 3);
    sViewsWithIds.put(R.id.tv_area_code, 4);
    sViewsWithIds.put(R.id.input_mobile, 5);
    sViewsWithIds.put(R.id.input_code, 6);
    sViewsWithIds.put(R.id.tv_request_code, 7);
    sViewsWithIds.put(R.id.progress_loading, 8);
    sViewsWithIds.put(R.id.tv_commit, 9);
    sViewsWithIds.put(R.id.iv_proto_sel, 10);
    sViewsWithIds.put(R.id.tv_protocol, 11);
    sViewsWithIds.put(R.id.view_sel_hot, 12);
    sViewsWithIds.put(R.id.cl_other_login, 13);
    sViewsWithIds.put(R.id.tv_other_login, 14);
  }

  public FragmentVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen: the root plus the fourteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: tv_area_code was put at 4, so bindings[4] becomes tvAreaCode, while tv_request_code
    // at 7 becomes tvRequestCode. The argument order here follows the field names, not the slot
    // numbers.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (io.zaltevia.common.widget.title.FdcTitleView) bindings[1]
        , (android.view.View) bindings[12]
        );
    this.clVerifyRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the runtime to schedule executeBindings, which here only resets the flags to 0.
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
    // Nothing is observed, so field changes never ask for a rebind.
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
