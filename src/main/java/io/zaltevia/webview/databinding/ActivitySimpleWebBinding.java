/*
 * Gives typed access to the views of the activity_simple_web layout, whose only bound view is the
 * root FrameLayout. The inflate overloads without a component fill in DataBindingUtil's default
 * component and pass on to the overloads that take one, which inflate the layout through
 * ViewDataBinding. The bind overloads do the same for a view already inflated from this layout.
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
 * Views of activity_simple_web, the host of the web navigation graph.
 */
public abstract class ActivitySimpleWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flWebRoot;

  protected ActivitySimpleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flWebRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebRoot = flWebRoot;
  }

  @NonNull
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root is not added to root, which then only supplies
    // its layout params.
    return ViewDataBinding.<ActivitySimpleWebBinding>inflateInternal(inflater, R.layout.activity_simple_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivitySimpleWebBinding>inflateInternal(inflater, R.layout.activity_simple_web, null, false, component);
  }

  public static ActivitySimpleWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from activity_simple_web.
    return (ActivitySimpleWebBinding)bind(component, view, R.layout.activity_simple_web);
  }
}
