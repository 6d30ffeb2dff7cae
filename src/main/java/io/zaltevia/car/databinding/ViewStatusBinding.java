/*
 * Binding for view_status, which holds two included layouts. It exposes them as nested
 * ViewEmptyBinding and ViewErrorBinding objects rather than as plain views. The inflate and bind
 * overloads follow the usual pattern: the ones without a component use DataBindingUtil's default
 * and forward to the deprecated ones, which pass R.layout.view_status to the base class.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;

/**
 * Binding for R.layout.view_status. The view fields are set once in the constructor and never
 * reassigned.
 */
public abstract class ViewStatusBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included empty layout, so its own views are reached through
   * it, for example includeEmpty.getRoot().
   */
  @NonNull
  public final ViewEmptyBinding includeEmpty;

  @NonNull
  public final ViewErrorBinding includeError;

  /**
   * The two included bindings arrive already created by the subclass. This constructor only stores
   * them and does not inflate them.
   */
  public ViewStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewEmptyBinding includeEmpty,
      ViewErrorBinding includeError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    this.includeError = includeError;
  }

  @NonNull
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating view_status also inflates both included layouts, so one call yields all three
    // bindings.
    return ViewDataBinding.<ViewStatusBinding>inflateInternal(inflater, R.layout.view_status, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root that is not attached, together with both nested bindings already set up.
    return ViewDataBinding.<ViewStatusBinding>inflateInternal(inflater, R.layout.view_status, null, false, component);
  }

  public static ViewStatusBinding bind(@NonNull View view) {
    // view must be a view_status root; the nested bindings are resolved from its included
    // children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_status.
    return (ViewStatusBinding)bind(component, view, R.layout.view_status);
  }
}
