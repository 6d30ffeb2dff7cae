package io.zaltevia.car.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.search.R;
import io.zaltevia.car.search.view.FlowLayout;

/**
 * Binding for R.layout.search_hint_layout. The view fields are set once in the constructor and never
 * reassigned.
 */
public abstract class SearchHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowSearchHistories;

  @NonNull
  public final FlowLayout flowSearchHot;

  @NonNull
  public final AppCompatImageView ivClearSearchHistory;

  public SearchHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowSearchHistories,
      FlowLayout flowSearchHot,
      AppCompatImageView ivClearSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowSearchHistories = flowSearchHistories;
    this.flowSearchHot = flowSearchHot;
    this.ivClearSearchHistory = ivClearSearchHistory;
  }

  @NonNull
  public static SearchHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchHintLayoutBinding>inflateInternal(inflater, R.layout.search_hint_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchHintLayoutBinding>inflateInternal(inflater, R.layout.search_hint_layout, null, false, component);
  }

  public static SearchHintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_hint_layout.
    return (SearchHintLayoutBinding)bind(component, view, R.layout.search_hint_layout);
  }
}
