/*
 * Exposes the recycler, the SmartRefreshLayout and the StatusView of the fragment_booklist_b
 * layout as final fields. Its static factories delegate to ViewDataBinding with
 * R.layout.fragment_booklist_b, which builds the concrete subclass that fills these fields.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.zaltevia.car.R;
import io.zaltevia.car.view.bottomcontrol.status.StatusView;

public abstract class FragmentBooklistBBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleViewContent;

  /**
   * Typed as SmartRefreshLayout, so refresh APIs are reachable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView viewStatus;

  /**
   * A subclass calls this with views it has found. The parameter order is recycler, refresh
   * layout, status, independent of their slot numbers.
   */
  public FragmentBooklistBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleViewContent, SmartRefreshLayout refreshLayout, StatusView viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewContent = recycleViewContent;
    this.refreshLayout = refreshLayout;
    this.viewStatus = viewStatus;
  }

  /**
   * The view must be the root of a fragment_booklist_b inflation.
   */
  public static FragmentBooklistBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBooklistBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the inflated root detached, and root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBooklistBBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBooklistBBinding)bind(component, view, R.layout.fragment_booklist_b);
  }

  @Deprecated
  @NonNull
  public static FragmentBooklistBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBooklistBBinding)inflateInternal(inflater, R.layout.fragment_booklist_b, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBooklistBBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBooklistBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBooklistBBinding)inflateInternal(inflater, R.layout.fragment_booklist_b, null, false, component);
  }
}
