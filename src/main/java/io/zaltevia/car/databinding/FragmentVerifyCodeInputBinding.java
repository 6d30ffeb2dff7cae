/*
 * Gives typed access to the views of the verification code input screen: a code entry layout, two
 * text views and a title bar. The inflate overloads and bind hand
 * R.layout.fragment_verify_code_input to ViewDataBinding, which builds the concrete subclass. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that do the inflation.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;
import io.zaltevia.common.widget.title.FdcTitleView;
import io.zaltevia.view.verfiycode.VerityCodeViewLayout;

/**
 * Binding for R.layout.fragment_verify_code_input. The view fields are set once in the constructor and never
 * reassigned.
 */
public abstract class FragmentVerifyCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final VerityCodeViewLayout inputVerifyCode;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvTextCountDown;

  @NonNull
  public final FdcTitleView viewFdcTitle;

  /**
   * Subclasses must pass the views in this order; tvPhoneNumber and tvTextCountDown share a type,
   * so swapping them would compile and bind each field to the other view.
   */
  public FragmentVerifyCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerityCodeViewLayout inputVerifyCode,
      AppCompatTextView tvPhoneNumber,
      AppCompatTextView tvTextCountDown,
      FdcTitleView viewFdcTitle) {
    // The base is set up with the component, root and field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputVerifyCode = inputVerifyCode;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTextCountDown = tvTextCountDown;
    this.viewFdcTitle = viewFdcTitle;
  }

  @NonNull
  public static FragmentVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it, per LayoutInflater.
    return ViewDataBinding.<FragmentVerifyCodeInputBinding>inflateInternal(inflater, R.layout.fragment_verify_code_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root comes back detached, and the caller must add it to a container.
    return ViewDataBinding.<FragmentVerifyCodeInputBinding>inflateInternal(inflater, R.layout.fragment_verify_code_input, null, false, component);
  }

  public static FragmentVerifyCodeInputBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_verify_code_input.
    return (FragmentVerifyCodeInputBinding)bind(component, view, R.layout.fragment_verify_code_input);
  }
}
