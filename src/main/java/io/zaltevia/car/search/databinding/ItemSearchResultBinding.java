package io.zaltevia.car.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.search.R;

/**
 * Binding for R.layout.item_search_result. The view fields are set once in the constructor and never
 * reassigned.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvResultBookName;

  @NonNull
  public final AppCompatTextView tvResultBookPlayCount;

  @NonNull
  public final AppCompatTextView tvResultBookTime;

  @NonNull
  public final AppCompatTextView tvResultNum;

  public ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvResultBookName,
      AppCompatTextView tvResultBookPlayCount,
      AppCompatTextView tvResultBookTime,
      AppCompatTextView tvResultNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvResultBookName = tvResultBookName;
    this.tvResultBookPlayCount = tvResultBookPlayCount;
    this.tvResultBookTime = tvResultBookTime;
    this.tvResultNum = tvResultNum;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_result.
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
