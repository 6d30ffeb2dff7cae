package io.zaltevia.car.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.zaltevia.car.search.R;

/**
 * Binding for R.layout.fragment_search_result. The view fields are set once in the constructor and never
 * reassigned.
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llSearchLoading;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final SmartRefreshLayout searchRefresh;

  public FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llSearchLoading,
      RecyclerView searchRecycler,
      SmartRefreshLayout searchRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchLoading = llSearchLoading;
    this.searchRecycler = searchRecycler;
    this.searchRefresh = searchRefresh;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_search_result.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
