/*
 * Exposes the nine views of fragment_qrcode as typed final fields. Its static factories either
 * inflate that layout or bind to a view already inflated from it. FragmentQrcodeBindingImpl and
 * FragmentQrcodeBindingPortImpl both extend it, so callers use these same fields whichever layout
 * variant was inflated. All factory overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_qrcode. When no component is passed, they fall back
 * to DataBindingUtil.getDefaultComponent().
 */
package io.zaltevia.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.app.login.R;

/**
 * Views of fragment_qrcode (landscape and portrait variants), the WeChat QR login page.
 */
public abstract class FragmentQrcodeBinding extends ViewDataBinding {
  /**
   * Root of the inflated layout in both implementations, taken from bindings[0].
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clQrcodeRoot;

  @NonNull
  public final android.widget.ImageView ivProtoSel;

  @NonNull
  public final android.widget.ImageView ivQrCode;

  @NonNull
  public final android.widget.TextView tvCodeCover;

  @NonNull
  public final android.widget.TextView tvDes;

  @NonNull
  public final android.widget.TextView tvOther;

  @NonNull
  public final android.widget.TextView tvProtocol;

  /**
   * Typed as the custom title view declared in the layout; both implementations cast slot 1 to it.
   */
  @NonNull
  public final io.zaltevia.common.widget.title.FdcTitleView viewFdcTitle;

  @NonNull
  public final android.view.View viewSelHot;

  /**
   * Views arrive in alphabetical field order, and both implementations must pass them at the same
   * positions. A new view therefore means changing the field, this signature and two super calls.
   */
  protected FragmentQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clQrcodeRoot,
      android.widget.ImageView ivProtoSel,
      android.widget.ImageView ivQrCode,
      android.widget.TextView tvCodeCover,
      android.widget.TextView tvDes,
      android.widget.TextView tvOther,
      android.widget.TextView tvProtocol,
      io.zaltevia.common.widget.title.FdcTitleView viewFdcTitle,
      android.view.View viewSelHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQrcodeRoot = clQrcodeRoot;
    this.ivProtoSel = ivProtoSel;
    this.ivQrCode = ivQrCode;
    this.tvCodeCover = tvCodeCover;
    this.tvDes = tvDes;
    this.tvOther = tvOther;
    this.tvProtocol = tvProtocol;
    this.viewFdcTitle = viewFdcTitle;
    this.viewSelHot = viewSelHot;
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeBinding>inflateInternal(inflater, R.layout.fragment_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached and without
    // parent-derived layout params.
    return ViewDataBinding.<FragmentQrcodeBinding>inflateInternal(inflater, R.layout.fragment_qrcode, null, false, component);
  }

  public static FragmentQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id leads the runtime to create a FragmentQrcodeBinding
    // subclass for the view.
    return (FragmentQrcodeBinding)bind(component, view, R.layout.fragment_qrcode);
  }
}
