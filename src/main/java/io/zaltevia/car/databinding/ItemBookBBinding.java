/*
 * Declares the typed holder for the item_book_b layout, exposing eight views: a root
 * ConstraintLayout, a round-cornered RoundConstraintLayout, three image views, two plain text
 * views and a RoundTextView. The fields are final and set once by the constructor. Every static
 * bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with this layout id
 * and casts back to this abstract type; overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;
import io.zaltevia.view.round.RoundConstraintLayout;
import io.zaltevia.view.round.RoundTextView;

public abstract class ItemBookBBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout clPlaying;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivPlayCount;

  @NonNull
  public final AppCompatImageView ivPlaying;

  @NonNull
  public final AppCompatTextView tvPlayCount;

  @NonNull
  public final RoundTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * order; the types alone do not tell ivCover, ivPlayCount and ivPlaying apart, nor tvPlayCount
   * from tvTitle, so a swap would still compile.
   */
  public ItemBookBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout clPlaying, ConstraintLayout clRoot, AppCompatImageView ivCover,
      AppCompatImageView ivPlayCount, AppCompatImageView ivPlaying, AppCompatTextView tvPlayCount,
      RoundTextView tvTag, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlaying = clPlaying;
    this.clRoot = clRoot;
    this.ivCover = ivCover;
    this.ivPlayCount = ivPlayCount;
    this.ivPlaying = ivPlaying;
    this.tvPlayCount = tvPlayCount;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ItemBookBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookBBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view before the cast to this
    // type.
    return (ItemBookBBinding)bind(component, view, R.layout.item_book_b);
  }

  @Deprecated
  @NonNull
  public static ItemBookBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached, and root only supplies layout
    // params.
    return (ItemBookBBinding)inflateInternal(inflater, R.layout.item_book_b, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout params are not resolved against any container.
    return (ItemBookBBinding)inflateInternal(inflater, R.layout.item_book_b, null, false, component);
  }
}
