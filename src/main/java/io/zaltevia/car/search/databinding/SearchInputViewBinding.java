/*
 * Gives typed access to the three child views of the search_input_view layout (a clear icon, a
 * search icon and an edit text) and offers static ways to obtain that binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.search_input_view. Overloads that
 * omit the parent or the component fill in a null parent with no attaching, or the default binding
 * component. bind wraps a view that was already inflated from this layout.
 */
package io.zaltevia.car.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.search.R;

public abstract class SearchInputViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView inputClear;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * The three views are stored exactly as passed, and _localFieldCount goes unchanged to
   * ViewDataBinding, so a subclass must supply each view from the inflated layout.
   */
  public SearchInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView inputClear, AppCompatImageView ivSearch, AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputClear = inputClear;
    this.ivSearch = ivSearch;
    this.searchInput = searchInput;
  }

  @NonNull
  public static SearchInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchInputViewBinding>inflateInternal(inflater, R.layout.search_input_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, and the caller
    // is responsible for adding the root view to a hierarchy.
    return ViewDataBinding.<SearchInputViewBinding>inflateInternal(inflater, R.layout.search_input_view, null, false, component);
  }

  public static SearchInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from search_input_view, because bind is
    // given that layout id.
    return (SearchInputViewBinding)bind(component, view, R.layout.search_input_view);
  }
}
