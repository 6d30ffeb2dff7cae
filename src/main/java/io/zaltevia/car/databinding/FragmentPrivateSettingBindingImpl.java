/*
 * Concrete binding for fragment_private_setting. It maps the layout's ten ids to slots 1 to 10,
 * takes the root ScrollView from slot 0, and passes the rest to the abstract class in that class's
 * parameter order. No variables or observable fields exist, so the dirty flag only records whether
 * a rebind is pending.
 */
package io.zaltevia.car.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;

public class FragmentPrivateSettingBindingImpl extends FragmentPrivateSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow this list, and the super call reorders them: title is 1, the recommend row 2 to
    // 4, the sms row 5 to 7, and the phone row 8 to 10.
    sViewsWithIds.put(R.id.view_fdcTitle, 1);
    sViewsWithIds.put(R.id.cl_recommend_switch, 2);
    sViewsWithIds.put(R.id.tv_recommend_switch, 3);
    sViewsWithIds.put(R.id.iv_recommend_switch, 4);
    sViewsWithIds.put(R.id.cl_sms_switch, 5);
    sViewsWithIds.put(R.id.tv_sms_switch, 6);
    sViewsWithIds.put(R.id.iv_sms_switch, 7);
    sViewsWithIds.put(R.id.cl_phone_switch, 8);
    sViewsWithIds.put(R.id.tv_phone_switch, 9);
    sViewsWithIds.put(R.id.iv_phone_switch, 10);
  }

  @NonNull
  private final ScrollView rootScrollView;

  private long mDirtyFlags = -1L;

  public FragmentPrivateSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root at 0 plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentPrivateSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (io.zaltevia.common.widget.title.FdcTitleView) bindings[1]);
    this.rootScrollView = (ScrollView) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on root. invalidateAll then
    // schedules the first executeBindings pass, which is empty.
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings runs, because the flag starts at -1 and
      // invalidateAll sets it to 1.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
