/*
 * Gives typed access to the five views of fragment_simple_web: the ConstraintLayout root, the
 * title view, the frame container, and the loading RelativeLayout and ProgressBar. Inflation and
 * binding run through ViewDataBinding, using DataBindingUtil's default component unless one is
 * passed. Every overload uses the same layout id, so the fields always match that layout.
 */
package io.zaltevia.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.webview.R;

/**
 * Views of fragment_simple_web, the web page with its title and loading cover.
 */
public abstract class FragmentSimpleWebBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWebRoot;

  @NonNull
  public final android.widget.ProgressBar pbWebLoading;

  @NonNull
  public final android.widget.RelativeLayout rlLoading;

  @NonNull
  public final io.zaltevia.common.widget.title.FdcTitleView viewFdcTitle;

  @NonNull
  public final android.widget.FrameLayout viewWebContainer;

  /**
   * The order of the view parameters decides which view each field gets, so a subclass must pass
   * them in exactly this order.
   */
  protected FragmentSimpleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clWebRoot,
      android.widget.ProgressBar pbWebLoading,
      android.widget.RelativeLayout rlLoading,
      io.zaltevia.common.widget.title.FdcTitleView viewFdcTitle,
      android.widget.FrameLayout viewWebContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWebRoot = clWebRoot;
    this.pbWebLoading = pbWebLoading;
    this.rlLoading = rlLoading;
    this.viewFdcTitle = viewFdcTitle;
    this.viewWebContainer = viewWebContainer;
  }

  @NonNull
  public static FragmentSimpleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentSimpleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root is not added to root, which only lends its layout
    // params.
    return ViewDataBinding.<FragmentSimpleWebBinding>inflateInternal(inflater, R.layout.fragment_simple_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root is inflated detached and gets no layout params from a container.
    return ViewDataBinding.<FragmentSimpleWebBinding>inflateInternal(inflater, R.layout.fragment_simple_web, null, false, component);
  }

  public static FragmentSimpleWebBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from fragment_simple_web.
    return (FragmentSimpleWebBinding)bind(component, view, R.layout.fragment_simple_web);
  }
}
