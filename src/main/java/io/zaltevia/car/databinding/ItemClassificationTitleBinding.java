/*
 * Gives typed access to the single text view of item_classification_title. The inflate overloads
 * create the view tree and binding together, while bind wraps an existing
 * item_classification_title root. Overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated variants, which call the library. The concrete binding built
 * for the layout fills tvTitle through the protected constructor.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;

/**
 * Binding for item_classification_title: one category title of the title strip.
 */
public abstract class ItemClassificationTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * tvTitle is the only view reference; the root itself is reached through the inherited root
   * accessor.
   */
  protected ItemClassificationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemClassificationTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root with attachToRoot false only lends layout params; the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassificationTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassificationTitleBinding>inflateInternal(inflater, R.layout.item_classification_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassificationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassificationTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root has no layout params until it is added somewhere.
    return ViewDataBinding.<ItemClassificationTitleBinding>inflateInternal(inflater, R.layout.item_classification_title, null, false, component);
  }

  public static ItemClassificationTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassificationTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_classification_title tree for the library to build this
    // binding.
    return (ItemClassificationTitleBinding)bind(component, view, R.layout.item_classification_title);
  }
}
