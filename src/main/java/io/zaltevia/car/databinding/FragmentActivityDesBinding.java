/*
 * Typed holder for the two views of fragment_activity_des, a text view and a title view, plus the
 * static factories for that layout. A subclass passes the views it found to the constructor, which
 * keeps them in final fields. inflate routes to inflateInternal and bind to the library lookup,
 * both with R.layout.fragment_activity_des. Both use the default component when the caller gives
 * none.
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
 * Binding for R.layout.fragment_activity_des. The view fields are set once in the constructor and never
 * reassigned.
 */
public abstract class FragmentActivityDesBinding extends ViewDataBinding {
  /**
   * Text view passed first to the constructor.
   */
  @NonNull
  public final AppCompatTextView tvDes;

  /**
   * Title widget passed second to the constructor.
   */
  @NonNull
  public final FdcTitleView viewFdcTitle;

  /**
   * Takes the views in text-then-title order and stores them unchanged.
   */
  public FragmentActivityDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDes,
      FdcTitleView viewFdcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.viewFdcTitle = viewFdcTitle;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentActivityDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is untyped and passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentActivityDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityDesBinding>inflateInternal(inflater, R.layout.fragment_activity_des, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root's parent-dependent attributes are not
   * applied.
   */
  @NonNull
  public static FragmentActivityDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the call above, but the caller supplies the component.
   */
  @NonNull
  @Deprecated
  public static FragmentActivityDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityDesBinding>inflateInternal(inflater, R.layout.fragment_activity_des, null, false, component);
  }

  /**
   * Binds an existing view from fragment_activity_des, using the default component.
   */
  public static FragmentActivityDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_activity_des.
    return (FragmentActivityDesBinding)bind(component, view, R.layout.fragment_activity_des);
  }
}
