/*
 * Declares the overlay's six views as final fields and gives the same inflate and bind factories
 * as the other guide bindings. GuideListenerViewLayoutBindingImpl and
 * GuideListenerViewLayoutBindingPortImpl both extend it and pass the views in one parameter order,
 * so code holding this type reads the same fields whichever orientation's layout was inflated.
 * Short overloads add DataBindingUtil.getDefaultComponent() and delegate to the Object-typed ones,
 * which call ViewDataBinding with R.layout.guide_listener_view_layout.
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
 * Views of guide_listener_view_layout (landscape and portrait variants), the start-listening overlay.
 */
public abstract class GuideListenerViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGuideListenerRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStartPlay;

  @NonNull
  public final android.widget.ImageView ivGuideCover;

  @NonNull
  public final android.widget.TextView tvGuideKnow;

  @NonNull
  public final android.widget.TextView tvGuideLoginMsg;

  @NonNull
  public final android.widget.TextView tvStartPlay;

  /**
   * Parameter order differs from slot order in the subclasses: tvGuideKnow comes fourth here but
   * is read from slot 5 there, so both must change together.
   */
  protected GuideListenerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clGuideListenerRoot,
      androidx.constraintlayout.widget.ConstraintLayout clStartPlay,
      android.widget.ImageView ivGuideCover,
      android.widget.TextView tvGuideKnow,
      android.widget.TextView tvGuideLoginMsg,
      android.widget.TextView tvStartPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuideListenerRoot = clGuideListenerRoot;
    this.clStartPlay = clStartPlay;
    this.ivGuideCover = ivGuideCover;
    this.tvGuideKnow = tvGuideKnow;
    this.tvGuideLoginMsg = tvGuideLoginMsg;
    this.tvStartPlay = tvStartPlay;
  }

  @NonNull
  public static GuideListenerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters; true also adds the view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static GuideListenerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideListenerViewLayoutBinding>inflateInternal(inflater, R.layout.guide_listener_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuideListenerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideListenerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // parameters.
    return ViewDataBinding.<GuideListenerViewLayoutBinding>inflateInternal(inflater, R.layout.guide_listener_view_layout, null, false, component);
  }

  public static GuideListenerViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideListenerViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from this layout; the cast expects the mapper's result to be
    // of this type.
    return (GuideListenerViewLayoutBinding)bind(component, view, R.layout.guide_listener_view_layout);
  }
}
