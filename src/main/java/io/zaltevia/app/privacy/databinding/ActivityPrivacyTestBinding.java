/*
 * Typed handle to the five buttons and the root LinearLayout of activity_privacy_test. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. bind goes through
 * ViewDataBinding.bind, which yields an ActivityPrivacyTestBindingImpl for a root tagged
 * "layout/activity_privacy_test_0".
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
 * Views of activity_privacy_test, the privacy test buttons.
 */
public abstract class ActivityPrivacyTestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDeviceId;

  @NonNull
  public final android.widget.Button btnForceFinish;

  @NonNull
  public final android.widget.Button btnIccid;

  @NonNull
  public final android.widget.Button btnImei;

  @NonNull
  public final android.widget.Button btnImsi;

  @NonNull
  public final android.widget.LinearLayout llPrivacyTest;

  /**
   * Parameters follow the alphabetical field order, not the slot order, so the Impl passes slots
   * 1, 5, 4, 2, 3 and 0.
   */
  protected ActivityPrivacyTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnDeviceId,
      android.widget.Button btnForceFinish,
      android.widget.Button btnIccid,
      android.widget.Button btnImei,
      android.widget.Button btnImsi,
      android.widget.LinearLayout llPrivacyTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceId = btnDeviceId;
    this.btnForceFinish = btnForceFinish;
    this.btnIccid = btnIccid;
    this.btnImei = btnImei;
    this.btnImsi = btnImsi;
    this.llPrivacyTest = llPrivacyTest;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static ActivityPrivacyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityPrivacyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, and the returned binding still
    // refers to the inflated layout's own root.
    return ViewDataBinding.<ActivityPrivacyTestBinding>inflateInternal(inflater, R.layout.activity_privacy_test, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the root's layout attributes have no container to resolve against, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityPrivacyTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyTestBinding>inflateInternal(inflater, R.layout.activity_privacy_test, null, false, component);
  }

  /**
   * Fails in the mapper if the view is not a tagged root of activity_privacy_test.
   */
  public static ActivityPrivacyTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the Impl type the mapper builds for this layout id.
    return (ActivityPrivacyTestBinding)bind(component, view, R.layout.activity_privacy_test);
  }
}
