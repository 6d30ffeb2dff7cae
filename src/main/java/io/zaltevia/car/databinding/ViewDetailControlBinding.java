/*
 * Holds non-null, typed references to the four image views and the speed text view of
 * view_detail_control, on top of the data binding base class. The overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * give the layout id to the base class, which inflates or looks up the hierarchy. The class is
 * abstract and only stores views; a concrete subclass maps them and passes them in through the
 * constructor.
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

import io.zaltevia.car.R;

/**
 * Binding for R.layout.view_detail_control. The view fields are set once in the constructor and never
 * reassigned.
 */
public abstract class ViewDetailControlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLast;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPlaylist;

  @NonNull
  public final AppCompatTextView tvSpeed;

  /**
   * _localFieldCount goes straight to the base class as the number of observable fields this
   * binding tracks. The views are stored in parameter order, so a subclass must pass them in
   * exactly this order, not in layout order.
   */
  public ViewDetailControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLast,
      AppCompatImageView ivNext,
      AppCompatImageView ivPlay,
      AppCompatImageView ivPlaylist,
      AppCompatTextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPlaylist = ivPlaylist;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static ViewDetailControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDetailControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true. In that case the inflated
    // view is also added to root, and the binding is still returned for it.
    return ViewDataBinding.<ViewDetailControlBinding>inflateInternal(inflater, R.layout.view_detail_control, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDetailControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDetailControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout parameters and is attached nowhere,
    // so the caller has to add binding.getRoot() to a parent itself.
    return ViewDataBinding.<ViewDetailControlBinding>inflateInternal(inflater, R.layout.view_detail_control, null, false, component);
  }

  public static ViewDetailControlBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so views bound here and views inflated here
    // resolve adapters the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDetailControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_detail_control.
    return (ViewDetailControlBinding)bind(component, view, R.layout.view_detail_control);
  }
}
