/*
 * Exposes the guide screen's three views as final fields and supplies static factories that either
 * inflate the layout or wrap a view already inflated from it. Each short overload passes
 * DataBindingUtil.getDefaultComponent() to its Object-typed twin. That twin hands
 * R.layout.activity_start_guide_layout to ViewDataBinding, and a concrete subclass fills the
 * fields.
 */
package io.zaltevia.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.guide.R;

/**
 * Views of activity_start_guide_layout, the guide pager and its indicators.
 */
public abstract class ActivityStartGuideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout guideParent;

  @NonNull
  public final android.widget.LinearLayout llIndicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpMain;

  /**
   * Invoked by the subclass with views it has already found in the tree; _localFieldCount counts
   * observed fields and is 0 in ActivityStartGuideLayoutBindingImpl.
   */
  protected ActivityStartGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout guideParent,
      android.widget.LinearLayout llIndicator,
      androidx.viewpager2.widget.ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideParent = guideParent;
    this.llIndicator = llIndicator;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityStartGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityStartGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityStartGuideLayoutBinding>inflateInternal(inflater, R.layout.activity_start_guide_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<ActivityStartGuideLayoutBinding>inflateInternal(inflater, R.layout.activity_start_guide_layout, null, false, component);
  }

  public static ActivityStartGuideLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartGuideLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper selects the binding by layout id, and the cast assumes that binding is of this
    // type.
    return (ActivityStartGuideLayoutBinding)bind(component, view, R.layout.activity_start_guide_layout);
  }
}
