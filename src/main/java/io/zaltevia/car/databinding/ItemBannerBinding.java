/*
 * Wraps the item_banner layout, whose only view is an AppCompatImageView, in a ViewBinding. Both
 * inflate overloads inflate without attaching, add the view to the parent only when asked, and
 * build the binding through bind. getRoot and bannerImage refer to the same view.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.zaltevia.car.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  private ItemBannerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to resolve layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // An explicit check, because casting null would succeed silently and build a binding with null
    // views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and image are one view, so a root of any other type fails here with ClassCastException.
    AppCompatImageView bannerImage = (AppCompatImageView) rootView;

    return new ItemBannerBinding((AppCompatImageView) rootView, bannerImage);
  }
}
