/*
 * Binding type for the dialog layout with a title, a description and positive and negative
 * buttons. It exposes those four views as final fields, assigned once in the constructor. Every
 * static factory resolves to either ViewDataBinding.inflateInternal or the base bind, keyed by
 * R.layout.view_dialog_pos_nega. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally never handle a component themselves.
 */
package io.zaltevia.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.view.R;
import io.zaltevia.view.round.RoundTextView;

public abstract class ViewDialogPosNegaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDialogDesc;

  @NonNull
  public final RoundTextView tvDialogNegaButton;

  @NonNull
  public final RoundTextView tvDialogPosButton;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  /**
   * Subclasses must find the four views first and pass them in; the component, root and local
   * field count go to ViewDataBinding unchanged.
   */
  public ViewDialogPosNegaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDialogDesc, RoundTextView tvDialogNegaButton,
      RoundTextView tvDialogPosButton, AppCompatTextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogNegaButton = tvDialogNegaButton;
    this.tvDialogPosButton = tvDialogPosButton;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static ViewDialogPosNegaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the result is the same as
    // calling that overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewDialogPosNegaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the binding for this layout id and returns it typed as this abstract
    // class; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ViewDialogPosNegaBinding>inflateInternal(inflater, R.layout.view_dialog_pos_nega, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogPosNegaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewDialogPosNegaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the dialog view is inflated detached, and its own root becomes
    // the binding's root.
    return ViewDataBinding.<ViewDialogPosNegaBinding>inflateInternal(inflater, R.layout.view_dialog_pos_nega, null, false, component);
  }

  public static ViewDialogPosNegaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewDialogPosNegaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this class;
    // the layout id tells the library which binding the view belongs to.
    return (ViewDialogPosNegaBinding)bind(component, view, R.layout.view_dialog_pos_nega);
  }
}
