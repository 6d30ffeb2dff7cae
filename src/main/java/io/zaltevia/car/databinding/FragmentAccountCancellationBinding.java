/*
 * Typed access to the four views of fragment_account_cancellation: a title view and three text
 * views. A subclass looks the views up and passes them to the constructor, which stores them in
 * final fields. The static inflate and bind overloads all route to ViewDataBinding with
 * R.layout.fragment_account_cancellation. They fill in DataBindingUtil's default component when
 * none is given.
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

/**
 * Binding for R.layout.fragment_account_cancellation. The view fields are set once in the constructor and never
 * reassigned.
 */
public abstract class FragmentAccountCancellationBinding extends ViewDataBinding {
  /**
   * Text view with id tv_account_cancel, which the subclasses take from slot 2.
   */
  @NonNull
  public final AppCompatTextView tvAccountCancel;

  /**
   * Text view with id tv_account_cancel_ok, slot 4 in the subclasses' array.
   */
  @NonNull
  public final AppCompatTextView tvAccountCancelOk;

  /**
   * Text view with id tv_account_cancel_think, slot 3.
   */
  @NonNull
  public final AppCompatTextView tvAccountCancelThink;

  /**
   * Title widget with id view_fdcTitle, slot 1.
   */
  @NonNull
  public final FdcTitleView viewFdcTitle;

  /**
   * Expects the views to be found already. The parameter order is cancel, ok, think, title, which
   * maps to slots 2, 4, 3 and 1.
   */
  public FragmentAccountCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAccountCancel,
      AppCompatTextView tvAccountCancelOk,
      AppCompatTextView tvAccountCancelThink,
      FdcTitleView viewFdcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountCancel = tvAccountCancel;
    this.tvAccountCancelOk = tvAccountCancelOk;
    this.tvAccountCancelThink = tvAccountCancelThink;
    this.viewFdcTitle = viewFdcTitle;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component arrives as a plain Object and is passed on unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountCancellationBinding>inflateInternal(inflater, R.layout.fragment_account_cancellation, root, attachToRoot, component);
  }

  /**
   * No parent is given, so root attributes that depend on one are ignored.
   */
  @NonNull
  public static FragmentAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountCancellationBinding>inflateInternal(inflater, R.layout.fragment_account_cancellation, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentAccountCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_account_cancellation.
    return (FragmentAccountCancellationBinding)bind(component, view, R.layout.fragment_account_cancellation);
  }
}
