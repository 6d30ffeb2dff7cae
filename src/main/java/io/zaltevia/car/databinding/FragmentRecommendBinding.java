/*
 * Declares the abstract binding for fragment_recommend: a RecyclerView, a SmartRefreshHorizontal,
 * a LinearLayoutCompat held as recyclerReboundParent, and a StatusView. The bind and inflate
 * overloads resolve to the fragment_recommend layout through ViewDataBinding's bind or
 * inflateInternal. When no component is passed, they use DataBindingUtil's default component. A
 * subclass must supply the views through the constructor.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

import io.zaltevia.car.R;
import io.zaltevia.car.view.bottomcontrol.status.StatusView;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshHorizontal recyclerRebound;

  @NonNull
  public final LinearLayoutCompat recyclerReboundParent;

  @NonNull
  public final StatusView viewStatus;

  /**
   * Views arrive already resolved and are stored in final fields. _localFieldCount goes to the
   * base class as the number of observable fields to track.
   */
  public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshHorizontal recyclerRebound,
      LinearLayoutCompat recyclerReboundParent, StatusView viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.recyclerRebound = recyclerRebound;
    this.recyclerReboundParent = recyclerReboundParent;
    this.viewStatus = viewStatus;
  }

  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_recommend.
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the tree is also added to
    // it.
    return (FragmentRecommendBinding)inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated tree is returned on its own.
    return (FragmentRecommendBinding)inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }
}
