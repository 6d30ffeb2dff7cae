/*
 * Exposes the recycler, refresh view and StatusView of the fragment_booklist layout as final
 * fields. Static factories delegate to ViewDataBinding with R.layout.fragment_booklist, and
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zaltevia.car.R;
import io.zaltevia.car.view.bottomcontrol.status.StatusView;

public abstract class FragmentBooklistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleViewContent;

  /**
   * Typed as plain View, unlike the SmartRefreshLayout field of the fragment_booklist_b binding.
   * Refresh-specific calls need a cast to the actual class.
   */
  @NonNull
  public final View refreshLayout;

  @NonNull
  public final StatusView viewStatus;

  /**
   * A subclass supplies the views already found in the tree. The parameter order is recycler,
   * refresh view, status.
   */
  public FragmentBooklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleViewContent, View refreshLayout, StatusView viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewContent = recycleViewContent;
    this.refreshLayout = refreshLayout;
    this.viewStatus = viewStatus;
  }

  /**
   * The view must be the root of a fragment_booklist inflation.
   */
  public static FragmentBooklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the caller attaches the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBooklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBooklistBinding)bind(component, view, R.layout.fragment_booklist);
  }

  @Deprecated
  @NonNull
  public static FragmentBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBooklistBinding)inflateInternal(inflater, R.layout.fragment_booklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBooklistBinding)inflateInternal(inflater, R.layout.fragment_booklist, null, false, component);
  }
}
