/*
 * Gives callers typed access to the views of the settings layout: five row containers, two text
 * views and a title bar. The inflate overloads and bind turn a LayoutInflater or an already
 * inflated view into an instance by passing R.layout.fragment_setting to ViewDataBinding, which
 * builds the concrete subclass. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which do the
 * work.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;
import io.zaltevia.common.widget.title.FdcTitleView;

/**
 * Binding for R.layout.fragment_setting. The view fields are set once in the constructor and never
 * reassigned.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccountSafe;

  @NonNull
  public final ConstraintLayout clClearCache;

  @NonNull
  public final ConstraintLayout clLoginOut;

  @NonNull
  public final ConstraintLayout clUserPrivate;

  @NonNull
  public final ConstraintLayout clUserProtocol;

  @NonNull
  public final AppCompatTextView tvCacheSize;

  @NonNull
  public final AppCompatTextView tvCurrentVersion;

  @NonNull
  public final FdcTitleView viewFdcTitle;

  /**
   * Subclasses pass the views in this parameter order, not in the slot order of their id tables;
   * five arguments share the ConstraintLayout type, so swapping two of them still compiles and
   * points a field at the wrong row.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccountSafe,
      ConstraintLayout clClearCache,
      ConstraintLayout clLoginOut,
      ConstraintLayout clUserPrivate,
      ConstraintLayout clUserProtocol,
      AppCompatTextView tvCacheSize,
      AppCompatTextView tvCurrentVersion,
      FdcTitleView viewFdcTitle) {
    // The base takes the component, root and local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountSafe = clAccountSafe;
    this.clClearCache = clClearCache;
    this.clLoginOut = clLoginOut;
    this.clUserPrivate = clUserPrivate;
    this.clUserProtocol = clUserProtocol;
    this.tvCacheSize = tvCacheSize;
    this.tvCurrentVersion = tvCurrentVersion;
    this.viewFdcTitle = viewFdcTitle;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater defines.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without parent layout
    // parameters, so the caller must attach it.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_setting.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
