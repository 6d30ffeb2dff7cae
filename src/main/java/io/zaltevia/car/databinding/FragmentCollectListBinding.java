/*
 * Typed access to fragment_collect_list: a title view and an included fragment_booklist, exposed
 * as its own nested binding. A subclass hands both to the protected constructor, which stores them
 * in final fields. The static inflate overloads route to inflateInternal and the bind overloads to
 * the library bind call, both with R.layout.fragment_collect_list. Overloads without a component
 * use DataBindingUtil's default component.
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

/**
 * Binding for fragment_collect_list: the title view and the included fragment_booklist.
 */
public abstract class FragmentCollectListBinding extends ViewDataBinding {
  /**
   * Nested binding for the included fragment_booklist, so the list, refresh and status views that
   * FragmentBooklistBinding holds are reached through this field.
   */
  @NonNull
  public final FragmentBooklistBinding includeRecycleview;

  /**
   * Title widget of this layout, separate from anything in the included list.
   */
  @NonNull
  public final FdcTitleView viewFdcTitle;

  /**
   * Protected, so only a subclass creates one. It stores the nested binding and the title view
   * exactly as given.
   */
  protected FragmentCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentBooklistBinding includeRecycleview, FdcTitleView viewFdcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecycleview = includeRecycleview;
    this.viewFdcTitle = viewFdcTitle;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectListBinding>inflateInternal(inflater, R.layout.fragment_collect_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's parent-dependent layout attributes are ignored.
   */
  @NonNull
  public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectListBinding>inflateInternal(inflater, R.layout.fragment_collect_list, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_collect_list, using the default component.
   */
  public static FragmentCollectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so a view from another layout makes the call fail.
   */
  @Deprecated
  public static FragmentCollectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectListBinding)bind(component, view, R.layout.fragment_collect_list);
  }
}
