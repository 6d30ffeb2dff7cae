/*
 * Gives typed access to the seven views of the item_base_play_list layout, so callers need no
 * findViewById lookups. Every inflate overload ends in inflateInternal with that layout id, and
 * both bind overloads end in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor,
 * which ItemBasePlayListBindingImpl calls with views it has located by slot.
 */
package io.zaltevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.common.R;

public abstract class ItemBasePlayListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final AppCompatTextView tvMediaHint;

  @NonNull
  public final AppCompatTextView tvMediaName;

  @NonNull
  public final View viewFoot;

  /**
   * Stores each view reference as given, with no check here, so the caller must pass views that
   * match the layout. _localFieldCount goes to the superclass unchanged.
   */
  public ItemBasePlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivPlay, ProgressBar pbLoading, Space spaceLeft,
      AppCompatTextView tvMediaHint, AppCompatTextView tvMediaName, View viewFoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivPlay = ivPlay;
    this.pbLoading = pbLoading;
    this.spaceLeft = spaceLeft;
    this.tvMediaHint = tvMediaHint;
    this.tvMediaName = tvMediaName;
    this.viewFoot = viewFoot;
  }

  /**
   * Passes root and attachToRoot through unchanged; with attachToRoot true the inflated row is
   * added to root.
   */
  @NonNull
  public static ItemBasePlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater applies no layout params from
   * a parent.
   */
  @NonNull
  public static ItemBasePlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasePlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasePlayListBinding>inflateInternal(inflater, R.layout.item_base_play_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBasePlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBasePlayListBinding>inflateInternal(inflater, R.layout.item_base_play_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument overload expects that view
   * to come from item_base_play_list.
   */
  public static ItemBasePlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasePlayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBasePlayListBinding)bind(component, view, R.layout.item_base_play_list);
  }
}
