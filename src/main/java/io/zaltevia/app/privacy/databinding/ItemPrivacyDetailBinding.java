/*
 * Exposes the two views of the item_privacy_detail row as final fields, and offers static inflate
 * and bind entry points that all end in ViewDataBinding with that layout's id. The overloads
 * without a component pass DataBindingUtil's default component along. Callers never build an
 * instance directly: inflate and bind return an instance already filled for that layout.
 */
package io.zaltevia.app.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.app.privacy.R;

/**
 * Views of item_privacy_detail, one row of the privacy call list.
 */
public abstract class ItemPrivacyDetailBinding extends ViewDataBinding {
  /**
   * Row container; the concrete binding fills it with the layout's root view.
   */
  @NonNull
  public final android.widget.LinearLayout llPrivacyItem;

  @NonNull
  public final android.widget.TextView tvPrivacyItem;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the fields are
   * final and are never re-pointed afterwards.
   */
  protected ItemPrivacyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llPrivacyItem,
      android.widget.TextView tvPrivacyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrivacyItem = llPrivacyItem;
    this.tvPrivacyItem = tvPrivacyItem;
  }

  @NonNull
  public static ItemPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrivacyDetailBinding>inflateInternal(inflater, R.layout.item_privacy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // turned into layout params until a parent adds the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPrivacyDetailBinding>inflateInternal(inflater, R.layout.item_privacy_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_privacy_detail, because the result is cast to
   * this type.
   */
  public static ItemPrivacyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrivacyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrivacyDetailBinding)bind(component, view, R.layout.item_privacy_detail);
  }
}
