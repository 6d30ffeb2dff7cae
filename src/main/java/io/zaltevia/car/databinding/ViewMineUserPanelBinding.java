/*
 * Declares the typed view fields for the user panel layout and the static methods that inflate or
 * bind it through ViewDataBinding. Every field is declared non-null, because each view exists in
 * this layout. The two included layouts are held as their own view bindings. The concrete
 * subclass, created by the data binding library, assigns all fields once in the constructor.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;
import io.zaltevia.view.CircleImageView;

public abstract class ViewMineUserPanelBinding extends ViewDataBinding {
  @NonNull
  public final ViewMineClockSignBinding includeMineClockSign;

  @NonNull
  public final ViewMineClockSignedBinding includeMineClockSigned;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * This variant declares the background image non-null, unlike the B variant, where it may be
   * absent.
   */
  @NonNull
  public final AppCompatImageView ivBgUserPanel;

  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvLoginOrPay;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Although declared last, this is the sixth constructor argument. Field order here has no
   * bearing on construction.
   */
  @NonNull
  public final AppCompatTextView tvActivityDes;

  /**
   * Subclasses pass views by position in this exact order. Because several parameters share the
   * AppCompatTextView type, swapping two of them would compile and silently misbind views.
   */
  public ViewMineUserPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewMineClockSignBinding includeMineClockSign,
      ViewMineClockSignedBinding includeMineClockSigned, CircleImageView ivAvatar,
      AppCompatImageView ivBgUserPanel, LinearLayoutCompat llSetting,
      AppCompatTextView tvActivityDes, AppCompatTextView tvDes, AppCompatTextView tvLoginOrPay,
      AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMineClockSign = includeMineClockSign;
    this.includeMineClockSigned = includeMineClockSigned;
    this.ivAvatar = ivAvatar;
    this.ivBgUserPanel = ivBgUserPanel;
    this.llSetting = llSetting;
    this.tvActivityDes = tvActivityDes;
    this.tvDes = tvDes;
    this.tvLoginOrPay = tvLoginOrPay;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ViewMineUserPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMineUserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMineUserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_mine_user_panel and returns the binding created for
    // it. The type argument only fixes the cast.
    return ViewDataBinding.<ViewMineUserPanelBinding>inflateInternal(inflater, R.layout.view_mine_user_panel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMineUserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMineUserPanelBinding>inflateInternal(inflater, R.layout.view_mine_user_panel, null, false, component);
  }

  public static ViewMineUserPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineUserPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must have been inflated from R.layout.view_mine_user_panel for
    // the library to produce this binding.
    return (ViewMineUserPanelBinding)bind(component, view, R.layout.view_mine_user_panel);
  }
}
