/*
 * Declares the data-binding holder for the view_dialog_des layout, exposing a description text, a
 * RoundTextView button and a title text. This type is abstract, unlike the ViewBinding holders:
 * every inflate and bind overload delegates to ViewDataBinding helpers with the view_dialog_des
 * layout id, and the instance they return is typed as this class. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ViewDialogDesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDialogDesc;

  @NonNull
  public final RoundTextView tvDialogPosButton;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  /**
   * Receives the three views already resolved by a subclass. _bindingComponent, _root and
   * _localFieldCount are forwarded unchanged to ViewDataBinding.
   */
  public ViewDialogDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDialogDesc, RoundTextView tvDialogPosButton,
      AppCompatTextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogPosButton = tvDialogPosButton;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static ViewDialogDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDialogDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged to the four-argument overload, adding the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDialogDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDialogDesBinding>inflateInternal(inflater, R.layout.view_dialog_des, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDialogDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, like the single-argument ViewBinding
    // inflate methods.
    return ViewDataBinding.<ViewDialogDesBinding>inflateInternal(inflater, R.layout.view_dialog_des, null, false, component);
  }

  public static ViewDialogDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The call resolves to the static ViewDataBinding helper bind(Object, View, int), not to this
    // class's overload, because the parameter types differ. The cast relies on the binding
    // returned for view_dialog_des being a ViewDialogDesBinding.
    return (ViewDialogDesBinding)bind(component, view, R.layout.view_dialog_des);
  }
}
