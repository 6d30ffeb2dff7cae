/*
 * Exposes the eight views of dialog_search as typed final fields. Its static factories either
 * inflate that layout or bind to a view already inflated from it. The protected constructor
 * receives the views in alphabetical field order, and DialogSearchBindingImpl decides which
 * captured view goes into each parameter. Every factory overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_search. When no
 * component is given, they fill in DataBindingUtil.getDefaultComponent().
 */
package io.zaltevia.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.app.login.R;

/**
 * Views of dialog_search, the region search dialog.
 */
public abstract class DialogSearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSearchPanel;

  /**
   * The layout's root: the Impl passes bindings[0] here, whereas clSearchPanel is the child at
   * slot 2.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSearchRoot;

  @NonNull
  public final android.widget.EditText inputAreaCode;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRegion;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvSearchTitle;

  @NonNull
  public final android.view.View viewMask;

  /**
   * Parameters follow field-name order, not layout order. A new view therefore needs a field, a
   * parameter at its alphabetical place here, and the same position in the Impl's super call.
   */
  protected DialogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clSearchPanel,
      androidx.constraintlayout.widget.ConstraintLayout clSearchRoot,
      android.widget.EditText inputAreaCode,
      androidx.recyclerview.widget.RecyclerView rvRegion,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvSearchTitle,
      android.view.View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchPanel = clSearchPanel;
    this.clSearchRoot = clSearchRoot;
    this.inputAreaCode = inputAreaCode;
    this.rvRegion = rvRegion;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSearchTitle = tvSearchTitle;
    this.viewMask = viewMask;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchBinding>inflateInternal(inflater, R.layout.dialog_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root without parent-derived
    // layout params, so the caller has to attach it.
    return ViewDataBinding.<DialogSearchBinding>inflateInternal(inflater, R.layout.dialog_search, null, false, component);
  }

  public static DialogSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id makes the runtime create a DialogSearchBinding subclass
    // for the view.
    return (DialogSearchBinding)bind(component, view, R.layout.dialog_search);
  }
}
