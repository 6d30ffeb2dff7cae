/*
 * Exposes the three views of item_region as typed final fields. Its static factories either
 * inflate that layout or bind to a view already inflated from it. All overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_region. When no
 * component is passed, they use DataBindingUtil.getDefaultComponent().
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
 * Views of item_region, one row of the region list.
 */
public abstract class ItemRegionBinding extends ViewDataBinding {
  /**
   * The row's root, taken from bindings[0] by ItemRegionBindingImpl.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemRegionRoot;

  @NonNull
  public final android.view.View loginRegionItemLine;

  @NonNull
  public final android.widget.TextView loginRegionName;

  protected ItemRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout itemRegionRoot,
      android.view.View loginRegionItemLine,
      android.widget.TextView loginRegionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRegionRoot = itemRegionRoot;
    this.loginRegionItemLine = loginRegionItemLine;
    this.loginRegionName = loginRegionName;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets layout params from that parent but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegionBinding>inflateInternal(inflater, R.layout.item_region, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the XML layout params are not applied through a parent, and the row is
    // returned unattached.
    return ViewDataBinding.<ItemRegionBinding>inflateInternal(inflater, R.layout.item_region, null, false, component);
  }

  public static ItemRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id leads the runtime to create an ItemRegionBinding
    // subclass for the view.
    return (ItemRegionBinding)bind(component, view, R.layout.item_region);
  }
}
