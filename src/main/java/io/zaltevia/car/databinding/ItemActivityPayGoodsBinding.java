/*
 * Declares the typed holder for the item_activity_pay_goods layout: a root ConstraintLayout and
 * three text views, kept as final fields that the constructor sets once. Every static bind and
 * inflate overload ends in ViewDataBinding's bind or inflateInternal with this layout's resource
 * id, and casts the result back to this abstract type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;

public abstract class ItemActivityPayGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclasses in this document pass 0
   * because they observe nothing.
   */
  public ItemActivityPayGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatTextView tvDes, AppCompatTextView tvName,
      AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ItemActivityPayGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityPayGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the result is
    // cast back to this type.
    return (ItemActivityPayGoodsBinding)bind(component, view, R.layout.item_activity_pay_goods);
  }

  @Deprecated
  @NonNull
  public static ItemActivityPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; attachToRoot follows LayoutInflater's rule,
    // so with a null root the view stays unattached.
    return (ItemActivityPayGoodsBinding)inflateInternal(inflater, R.layout.item_activity_pay_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityPayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout params are not resolved against any parent, and
    // the view is never attached.
    return (ItemActivityPayGoodsBinding)inflateInternal(inflater, R.layout.item_activity_pay_goods, null, false, component);
  }
}
