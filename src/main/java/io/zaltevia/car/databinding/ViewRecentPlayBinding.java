/*
 * Exposes the cover and close image views and four text views of view_recent_play as non-null
 * fields of a data binding. The inflate overloads all resolve to inflateInternal with
 * R.layout.view_recent_play. The default-component overloads delegate to the deprecated ones,
 * which take an explicit component. bind follows the same pattern for a view that is already
 * inflated. This abstract class only keeps references; a subclass does the slot mapping and hands
 * the views to the constructor.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;

/**
 * Binding for R.layout.view_recent_play. The view fields are set once in the constructor and never
 * reassigned.
 */
public abstract class ViewRecentPlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvContinuePlay;

  @NonNull
  public final AppCompatTextView tvPlayCount;

  @NonNull
  public final AppCompatTextView tvPlayDuration;

  /**
   * The six view parameters are in alphabetical field order, which differs from their order in the
   * layout. A subclass must match this order exactly, or it will assign a view to the wrong field
   * or fail the cast.
   */
  public ViewRecentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      AppCompatImageView ivCover,
      AppCompatTextView tvBookName,
      AppCompatTextView tvContinuePlay,
      AppCompatTextView tvPlayCount,
      AppCompatTextView tvPlayDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tvBookName = tvBookName;
    this.tvContinuePlay = tvContinuePlay;
    this.tvPlayCount = tvPlayCount;
    this.tvPlayDuration = tvPlayDuration;
  }

  @NonNull
  public static ViewRecentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a null root cannot attach anything. Callers that want the
    // card added must supply the container.
    return ViewDataBinding.<ViewRecentPlayBinding>inflateInternal(inflater, R.layout.view_recent_play, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used when the card is built off-screen. The caller decides later where getRoot() is added.
    return ViewDataBinding.<ViewRecentPlayBinding>inflateInternal(inflater, R.layout.view_recent_play, null, false, component);
  }

  public static ViewRecentPlayBinding bind(@NonNull View view) {
    // Returns the binding already linked to view if there is one; otherwise it maps the view
    // against view_recent_play.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecentPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_recent_play.
    return (ViewRecentPlayBinding)bind(component, view, R.layout.view_recent_play);
  }
}
