/*
 * Declares the typed view references for the fragment_detail layout and the static factories that
 * inflate or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_detail, and every bind overload ends in ViewDataBinding.bind. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). Concrete subclasses map the
 * inflated views to slots and pass them to the constructor in its parameter order.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;
import io.zaltevia.car.view.bottomcontrol.DetailControlView;

/**
 * Binding for R.layout.fragment_detail. The view fields are set once in the constructor and never
 * reassigned.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgBlur;

  /**
   * This is the binding of the included collect panel, not a plain view. Reach that panel's views
   * through its own fields.
   */
  @NonNull
  public final ViewDetailCollectBinding includeClCollect;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llOpenVip;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatSeekBar seekBarBig;

  @NonNull
  public final AppCompatTextView tvActivityTip;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvDurationCurrent;

  @NonNull
  public final AppCompatTextView tvDurationTotal;

  @NonNull
  public final AppCompatTextView tvOpenVip;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final DetailControlView viewControl;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and both
   * fragment_detail subclasses pass 0. The view arguments must arrive in exactly this order:
   * several share a type, so a swap would still compile but wire the wrong view.
   */
  public FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgBlur,
      ViewDetailCollectBinding includeClCollect,
      AppCompatImageView ivBack,
      AppCompatImageView ivCover,
      LinearLayoutCompat llOpenVip,
      AppCompatSeekBar seekBar,
      AppCompatSeekBar seekBarBig,
      AppCompatTextView tvActivityTip,
      AppCompatTextView tvAuthor,
      AppCompatTextView tvDurationCurrent,
      AppCompatTextView tvDurationTotal,
      AppCompatTextView tvOpenVip,
      AppCompatTextView tvTip,
      AppCompatTextView tvTitle,
      DetailControlView viewControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBlur = bgBlur;
    this.includeClCollect = includeClCollect;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.llOpenVip = llOpenVip;
    this.seekBar = seekBar;
    this.seekBarBig = seekBarBig;
    this.tvActivityTip = tvActivityTip;
    this.tvAuthor = tvAuthor;
    this.tvDurationCurrent = tvDurationCurrent;
    this.tvDurationTotal = tvDurationTotal;
    this.tvOpenVip = tvOpenVip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewControl = viewControl;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only for layout
    // params. With true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the two-argument inflate above, but with the component chosen by the caller.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  public static FragmentDetailBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_detail; the binding is built against the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_detail.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
