/*
 * Exposes the seven views of a page as final fields and provides inflate and bind factories for
 * its layout. ItemStartGuideLayoutBindingImpl and ItemStartGuideLayoutBindingPortImpl both extend
 * it, so a caller holding this type works with either layout folder's view tree. Short overloads
 * plug in DataBindingUtil.getDefaultComponent() and reach ViewDataBinding through the Object-typed
 * ones, which pass R.layout.item_start_guide_layout.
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
 * Views of item_start_guide_layout (landscape and portrait variants), one guide page.
 */
public abstract class ItemStartGuideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGuideItemRoot;

  @NonNull
  public final android.widget.ImageView ivGuideLeft;

  @NonNull
  public final android.widget.ImageView ivGuideRight;

  @NonNull
  public final android.widget.TextView tvGuideTipBottom;

  @NonNull
  public final android.widget.TextView tvGuideTipTop;

  @NonNull
  public final android.widget.TextView tvSkip;

  @NonNull
  public final android.widget.TextView tvStart;

  /**
   * This order differs from slot order in both subclasses; for example, tvGuideTipBottom is fourth
   * here but read from slot 2. Reordering parameters means editing both constructors.
   */
  protected ItemStartGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clGuideItemRoot,
      android.widget.ImageView ivGuideLeft,
      android.widget.ImageView ivGuideRight,
      android.widget.TextView tvGuideTipBottom,
      android.widget.TextView tvGuideTipTop,
      android.widget.TextView tvSkip,
      android.widget.TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuideItemRoot = clGuideItemRoot;
    this.ivGuideLeft = ivGuideLeft;
    this.ivGuideRight = ivGuideRight;
    this.tvGuideTipBottom = tvGuideTipBottom;
    this.tvGuideTipTop = tvGuideTipTop;
    this.tvSkip = tvSkip;
    this.tvStart = tvStart;
  }

  @NonNull
  public static ItemStartGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent with attachToRoot false only supplies layout parameters; true also adds the view to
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
  public static ItemStartGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStartGuideLayoutBinding>inflateInternal(inflater, R.layout.item_start_guide_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStartGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStartGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root stays detached and has no container layout parameters.
    return ViewDataBinding.<ItemStartGuideLayoutBinding>inflateInternal(inflater, R.layout.item_start_guide_layout, null, false, component);
  }

  public static ItemStartGuideLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStartGuideLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast expects the mapper to return this type.
    return (ItemStartGuideLayoutBinding)bind(component, view, R.layout.item_start_guide_layout);
  }
}
