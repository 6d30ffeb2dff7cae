/*
 * Concrete binding for layout/fragment_qrcode. A static table assigns each of eight child ids a
 * slot. mapBindings fills a nine-slot array from the inflated tree, with the root in slot 0. The
 * private constructor casts each slot into the matching FragmentQrcodeBinding field. It then tags
 * the root with this binding and calls invalidateAll, whose single dirty bit stays set until
 * executeBindings clears it.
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
 * Binding for layout/fragment_qrcode.xml. No variables; it only maps the id'd views to the fields of
 * FragmentQrcodeBinding.
 */
public class FragmentQrcodeBindingImpl extends FragmentQrcodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Matches FragmentQrcodeBindingPortImpl's table entry for entry, so both layout variants need
    // every one of these ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_fdc_title, 1);
    sViewsWithIds.put(R.id.iv_qr_code, 2);
    sViewsWithIds.put(R.id.tv_code_cover, 3);
    sViewsWithIds.put(R.id.tv_des, 4);
    sViewsWithIds.put(R.id.tv_other, 5);
    sViewsWithIds.put(R.id.iv_proto_sel, 6);
    sViewsWithIds.put(R.id.tv_protocol, 7);
    sViewsWithIds.put(R.id.view_sel_hot, 8);
  }

  public FragmentQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: iv_proto_sel was given slot 6, so bindings[6] is cast to ImageView and becomes
    // ivProtoSel; bindings[1], the title view, is cast to FdcTitleView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (io.zaltevia.common.widget.title.FdcTitleView) bindings[1]
        , (android.view.View) bindings[8]
        );
    this.clQrcodeRoot.setTag(null);
    // Stores this binding on the root so a later bind or DataBindingUtil lookup on that view
    // returns it instead of building another.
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
