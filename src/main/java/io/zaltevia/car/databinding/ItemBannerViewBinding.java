/*
 * Declares the typed holder for the item_banner_view layout, exposing one FBannerView as a final
 * field. Every bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * this layout id and casts back to this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.app.view.banner.FBannerView;
import io.zaltevia.car.R;

public abstract class ItemBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final FBannerView bannerView;

  /**
   * Subclasses pass 0 local fields and the root view as bannerView.
   */
  public ItemBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FBannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  /**
   * For a view that is already inflated; uses the default component.
   */
  public static ItemBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view.
    return (ItemBannerViewBinding)bind(component, view, R.layout.item_banner_view);
  }

  @Deprecated
  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether LayoutInflater adds the view to root; root alone only supplies
    // layout params.
    return (ItemBannerViewBinding)inflateInternal(inflater, R.layout.item_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root element's layout params are not applied against any container.
    return (ItemBannerViewBinding)inflateInternal(inflater, R.layout.item_banner_view, null, false, component);
  }
}
