/*
 * Declares the typed holder for the item_banner_view_b layout, which exposes one FBannerView. All
 * static bind and inflate overloads end in ViewDataBinding's bind or inflateInternal with this
 * layout id and cast the result to this abstract type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it.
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

public abstract class ItemBannerViewBBinding extends ViewDataBinding {
  @NonNull
  public final FBannerView bannerView;

  /**
   * In the subclasses the banner view is the layout root, passed in from bindings[0].
   */
  public ItemBannerViewBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FBannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ItemBannerViewBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerViewBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerViewBBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for this view before the cast.
    return (ItemBannerViewBBinding)bind(component, view, R.layout.item_banner_view_b);
  }

  @Deprecated
  @NonNull
  public static ItemBannerViewBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached even when root is given.
    return (ItemBannerViewBBinding)inflateInternal(inflater, R.layout.item_banner_view_b, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerViewBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerViewBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout params are not resolved against any container.
    return (ItemBannerViewBBinding)inflateInternal(inflater, R.layout.item_banner_view_b, null, false, component);
  }
}
