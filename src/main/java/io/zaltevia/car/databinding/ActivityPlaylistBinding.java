/*
 * Entry points for a binding over activity_playlist, a layout with no named views, so the class
 * adds no fields to ViewDataBinding. Each inflate overload resolves to inflateInternal with
 * R.layout.activity_playlist, and bind resolves to the library lookup with the same id. Overloads
 * that take no component use DataBindingUtil's default component.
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
 * Binding for R.layout.activity_playlist. The view fields are set once in the constructor and never
 * reassigned.
 */
public abstract class ActivityPlaylistBinding extends ViewDataBinding {


  /**
   * Only forwards to ViewDataBinding, since there are no views to store.
   */
  public ActivityPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaylistBinding>inflateInternal(inflater, R.layout.activity_playlist, root, attachToRoot, component);
  }

  /**
   * Inflates unattached and with no parent, so the root's parent-dependent layout attributes are
   * dropped.
   */
  @NonNull
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaylistBinding>inflateInternal(inflater, R.layout.activity_playlist, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_playlist, using the default component.
   */
  public static ActivityPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_playlist.
    return (ActivityPlaylistBinding)bind(component, view, R.layout.activity_playlist);
  }
}
