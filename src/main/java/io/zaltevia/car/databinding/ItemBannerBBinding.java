/*
 * Wraps the item_banner_b layout, whose root is a single RoundedImageView, in a ViewBinding.
 * inflate always inflates unattached and then adds the view to the parent itself when asked, so
 * bind is the one place a binding is built. The root and bannerImage end up as the same view
 * object.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import io.zaltevia.car.R;

public final class ItemBannerBBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView bannerImage;

  private ItemBannerBBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params be resolved against the parent
    // without attaching it yet.
    View root = inflater.inflate(R.layout.item_banner_b, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBBinding bind(@NonNull View rootView) {
    // Guards the explicit null case, since the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has one view, so the image is the root itself; any other view type fails this
    // cast with ClassCastException.
    RoundedImageView bannerImage = (RoundedImageView) rootView;

    return new ItemBannerBBinding((RoundedImageView) rootView, bannerImage);
  }
}
