/*
 * Holds the ten id-carrying views of the fragment_activity_pay layout and builds instances through
 * static factories. The views are a QR code area, a banner, description and open-dialog texts, a
 * refresh text, a pay list and a title bar. The factories delegate to ViewDataBinding with
 * R.layout.fragment_activity_pay. Two concrete subclasses fill the same fields from differently
 * numbered slot arrays, so callers use the same field names whichever one is built. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import io.zaltevia.car.R;
import io.zaltevia.common.widget.title.FdcTitleView;
import io.zaltevia.view.round.RoundConstraintLayout;

public abstract class FragmentActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout clQrCode;

  @NonNull
  public final RoundedImageView ivActivityBanner;

  @NonNull
  public final AppCompatImageView ivOpenDialog;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final RecyclerView recycleViewPayList;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvDesOpen;

  @NonNull
  public final AppCompatTextView tvOpenDialog;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final FdcTitleView viewFdcTitle;

  /**
   * Receives views that a subclass has already looked up. The order of these parameters is fixed
   * here. Each subclass must pass its own slot for each parameter, because the subclasses number
   * the views differently.
   */
  public FragmentActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout clQrCode, RoundedImageView ivActivityBanner,
      AppCompatImageView ivOpenDialog, AppCompatImageView ivQrCode, RecyclerView recycleViewPayList,
      AppCompatTextView tvDes, AppCompatTextView tvDesOpen, AppCompatTextView tvOpenDialog,
      AppCompatTextView tvRefresh, FdcTitleView viewFdcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQrCode = clQrCode;
    this.ivActivityBanner = ivActivityBanner;
    this.ivOpenDialog = ivOpenDialog;
    this.ivQrCode = ivQrCode;
    this.recycleViewPayList = recycleViewPayList;
    this.tvDes = tvDes;
    this.tvDesOpen = tvDesOpen;
    this.tvOpenDialog = tvOpenDialog;
    this.tvRefresh = tvRefresh;
    this.viewFdcTitle = viewFdcTitle;
  }

  /**
   * The view must be the root of a fragment_activity_pay inflation. The result is cast to this
   * type.
   */
  public static FragmentActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through unchanged. The non-deprecated overloads supply the default
    // component instead.
    return (FragmentActivityPayBinding)bind(component, view, R.layout.fragment_activity_pay);
  }

  @Deprecated
  @NonNull
  public static FragmentActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentActivityPayBinding)inflateInternal(inflater, R.layout.fragment_activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and uses no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentActivityPayBinding)inflateInternal(inflater, R.layout.fragment_activity_pay, null, false, component);
  }
}
