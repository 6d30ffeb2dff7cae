/*
 * Holds typed references to the seven views of item_book_collection, the same set as item_book_cf
 * without tvTag. The static inflate overloads create the views and the binding together, while
 * bind wraps an already inflated item_book_collection tree. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which do the work. The library
 * returns the concrete binding matching the inflated layout.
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

/**
 * Binding for item_book_collection: one book of the horizontal collection or history list.
 */
public abstract class ItemBookCollectionBinding extends ViewDataBinding {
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
  public final AppCompatTextView tvTitle;

  /**
   * The argument order is fixed by this signature; three AppCompatImageView and two
   * AppCompatTextView parameters sit side by side, so a reordered call compiles but cross-wires
   * the fields.
   */
  protected ItemBookCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundConstraintLayout clPlaying, ConstraintLayout clRoot, AppCompatImageView ivCover, AppCompatImageView ivPlayCount, AppCompatImageView ivPlaying, AppCompatTextView tvPlayCount, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlaying = clPlaying;
    this.clRoot = clRoot;
    this.ivCover = ivCover;
    this.ivPlayCount = ivPlayCount;
    this.ivPlaying = ivPlaying;
    this.tvPlayCount = tvPlayCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBookCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params, and the caller is expected to
    // add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookCollectionBinding>inflateInternal(inflater, R.layout.item_book_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root has no layout params until it is added to a container.
    return ViewDataBinding.<ItemBookCollectionBinding>inflateInternal(inflater, R.layout.item_book_collection, null, false, component);
  }

  public static ItemBookCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_book_collection tree; the layout id selects the binding
    // class to build.
    return (ItemBookCollectionBinding)bind(component, view, R.layout.item_book_collection);
  }
}
