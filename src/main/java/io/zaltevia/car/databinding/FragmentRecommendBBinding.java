/*
 * Declares the abstract binding for fragment_recommend_b, which exposes a RecyclerView, a
 * SmartRefreshLayout and a StatusView. All bind and inflate overloads end in ViewDataBinding's
 * bind or inflateInternal with that layout. The shorter forms fill in DataBindingUtil's default
 * component.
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

public abstract class FragmentRecommendBBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout recyclerRebound;

  @NonNull
  public final StatusView viewStatus;

  /**
   * The concrete subclass passes the three views it resolved, and they are stored once in final
   * fields.
   */
  public FragmentRecommendBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout recyclerRebound, StatusView viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.recyclerRebound = recyclerRebound;
    this.viewStatus = viewStatus;
  }

  public static FragmentRecommendBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_recommend_b.
    return (FragmentRecommendBBinding)bind(component, view, R.layout.fragment_recommend_b);
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root is used only for layout
    // parameters.
    return (FragmentRecommendBBinding)inflateInternal(inflater, R.layout.fragment_recommend_b, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendBBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree has no parent.
    return (FragmentRecommendBBinding)inflateInternal(inflater, R.layout.fragment_recommend_b, null, false, component);
  }
}
