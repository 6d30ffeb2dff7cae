/*
 * Exposes fifteen views of fragment_verify as typed final fields. Its static factories either
 * inflate that layout or bind to a view already inflated from it. The protected constructor takes
 * the views in alphabetical field order, and FragmentVerifyBindingImpl chooses which captured view
 * fills each parameter. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_verify. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent().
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
 * Views of fragment_verify, the SMS code login / bind-mobile page.
 */
public abstract class FragmentVerifyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clArea;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOtherLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVerContent;

  /**
   * The root of the layout; the other three ConstraintLayout fields are children taken from slots
   * 3, 13 and 2.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVerifyRoot;

  /**
   * inputCode and inputMobile are both EditText, so swapping their slots in the Impl would still
   * compile and run, only with the two views exchanged.
   */
  @NonNull
  public final android.widget.EditText inputCode;

  @NonNull
  public final android.widget.EditText inputMobile;

  @NonNull
  public final android.widget.ImageView ivProtoSel;

  /**
   * A ProgressBar from slot 8; like every field here it is fixed at construction and cannot be
   * replaced.
   */
  @NonNull
  public final android.widget.ProgressBar progressLoading;

  @NonNull
  public final android.widget.TextView tvAreaCode;

  @NonNull
  public final android.widget.TextView tvCommit;

  @NonNull
  public final android.widget.TextView tvOtherLogin;

  @NonNull
  public final android.widget.TextView tvProtocol;

  @NonNull
  public final android.widget.TextView tvRequestCode;

  @NonNull
  public final io.zaltevia.common.widget.title.FdcTitleView viewFdcTitle;

  @NonNull
  public final android.view.View viewSelHot;

  /**
   * Fifteen views in field-name order. A view added to the layout with an id needs a field, a
   * parameter here at its alphabetical place, and the same position in the Impl's super call.
   */
  protected FragmentVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clArea,
      androidx.constraintlayout.widget.ConstraintLayout clOtherLogin,
      androidx.constraintlayout.widget.ConstraintLayout clVerContent,
      androidx.constraintlayout.widget.ConstraintLayout clVerifyRoot,
      android.widget.EditText inputCode,
      android.widget.EditText inputMobile,
      android.widget.ImageView ivProtoSel,
      android.widget.ProgressBar progressLoading,
      android.widget.TextView tvAreaCode,
      android.widget.TextView tvCommit,
      android.widget.TextView tvOtherLogin,
      android.widget.TextView tvProtocol,
      android.widget.TextView tvRequestCode,
      io.zaltevia.common.widget.title.FdcTitleView viewFdcTitle,
      android.view.View viewSelHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArea = clArea;
    this.clOtherLogin = clOtherLogin;
    this.clVerContent = clVerContent;
    this.clVerifyRoot = clVerifyRoot;
    this.inputCode = inputCode;
    this.inputMobile = inputMobile;
    this.ivProtoSel = ivProtoSel;
    this.progressLoading = progressLoading;
    this.tvAreaCode = tvAreaCode;
    this.tvCommit = tvCommit;
    this.tvOtherLogin = tvOtherLogin;
    this.tvProtocol = tvProtocol;
    this.tvRequestCode = tvRequestCode;
    this.viewFdcTitle = viewFdcTitle;
    this.viewSelHot = viewSelHot;
  }

  /**
   * Inflates against the given parent, which supplies layout params; the root is added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyBinding>inflateInternal(inflater, R.layout.fragment_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give an unattached root without parent-derived layout params.
    return ViewDataBinding.<FragmentVerifyBinding>inflateInternal(inflater, R.layout.fragment_verify, null, false, component);
  }

  public static FragmentVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id leads the runtime to create a FragmentVerifyBinding
    // subclass for the view.
    return (FragmentVerifyBinding)bind(component, view, R.layout.fragment_verify);
  }
}
