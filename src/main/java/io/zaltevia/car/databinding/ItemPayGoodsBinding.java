/*
 * Exposes the root and three text views of item_pay_goods as fields, filled once by the
 * constructor. inflate builds the views and the binding together, while bind wraps an existing
 * item_pay_goods root. Each overload without a component argument forwards DataBindingUtil's
 * default component to its deprecated counterpart, and only those counterparts call the library.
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

/**
 * Binding for R.layout.item_pay_goods. The view fields are set once in the constructor and never
 * reassigned.
 */
public abstract class ItemPayGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Parameters follow alphabetical field order (des, name, price). All three text views share one
   * type, so a caller passing them in slot order would compile but swap the texts.
   */
  public ItemPayGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      AppCompatTextView tvDes,
      AppCompatTextView tvName,
      AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayGoodsBinding>inflateInternal(inflater, R.layout.item_pay_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to a parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout params until it is added to a container.
    return ViewDataBinding.<ItemPayGoodsBinding>inflateInternal(inflater, R.layout.item_pay_goods, null, false, component);
  }

  public static ItemPayGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_pay_goods.
    return (ItemPayGoodsBinding)bind(component, view, R.layout.item_pay_goods);
  }
}
