/*
 * Typed handle to the views of activity_privacy_detail. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind goes through ViewDataBinding.bind,
 * which returns an ActivityPrivacyDetailBindingImpl for a correctly tagged root. The fields are
 * final and are set once, by the constructor.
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
 * Views of activity_privacy_detail, the privacy call summary and list.
 */
public abstract class ActivityPrivacyDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPrivacyDetail;

  @NonNull
  public final android.widget.ScrollView svPrivacyDetail;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0.
   */
  protected ActivityPrivacyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvPrivacyDetail,
      android.widget.ScrollView svPrivacyDetail,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrivacyDetail = rvPrivacyDetail;
    this.svPrivacyDetail = svPrivacyDetail;
    this.tvName = tvName;
  }

  /**
   * Uses the process-wide default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static ActivityPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation; with attachToRoot true, the inflated view is
    // added to root.
    return ViewDataBinding.<ActivityPrivacyDetailBinding>inflateInternal(inflater, R.layout.activity_privacy_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout attributes have no container to resolve
   * against and nothing is attached.
   */
  @NonNull
  public static ActivityPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyDetailBinding>inflateInternal(inflater, R.layout.activity_privacy_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_privacy_detail that still carries its layout
   * tag; otherwise the mapper throws.
   */
  public static ActivityPrivacyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper creates the Impl subclass for this layout id.
    return (ActivityPrivacyDetailBinding)bind(component, view, R.layout.activity_privacy_detail);
  }
}
