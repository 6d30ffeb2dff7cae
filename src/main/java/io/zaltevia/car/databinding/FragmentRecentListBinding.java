/*
 * Declares the abstract binding for fragment_recent_list: a title view plus a nested
 * FragmentBooklistBinding for the included list layout. The static bind and inflate overloads
 * resolve to the fragment_recent_list layout. When no component is passed, they use
 * DataBindingUtil's default component.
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
import io.zaltevia.common.widget.title.FdcTitleView;

public abstract class FragmentRecentListBinding extends ViewDataBinding {
  @NonNull
  public final FragmentBooklistBinding includeRecycleview;

  @NonNull
  public final FdcTitleView viewFdcTitle;

  /**
   * includeRecycleview is a whole binding rather than a view, so the included layout's views are
   * reached through it.
   */
  public FragmentRecentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentBooklistBinding includeRecycleview, FdcTitleView viewFdcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecycleview = includeRecycleview;
    this.viewFdcTitle = viewFdcTitle;
  }

  /**
   * Matches the deprecated two-argument form with the default component filled in.
   */
  public static FragmentRecentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the bound view coming from fragment_recent_list.
    return (FragmentRecentListBinding)bind(component, view, R.layout.fragment_recent_list);
  }

  @Deprecated
  @NonNull
  public static FragmentRecentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return (FragmentRecentListBinding)inflateInternal(inflater, R.layout.fragment_recent_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree is returned detached.
    return (FragmentRecentListBinding)inflateInternal(inflater, R.layout.fragment_recent_list, null, false, component);
  }
}
