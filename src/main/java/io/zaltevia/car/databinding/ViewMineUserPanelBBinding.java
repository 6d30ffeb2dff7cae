/*
 * Declares the typed view fields shared by the user panel B layout variants, plus the static entry
 * points that create them. The inflate and bind overloads route through ViewDataBinding, which
 * inflates R.layout.view_mine_user_panel_b. The data binding library then returns whichever
 * concrete subclass it selects for the inflated view. Subclasses fill every field through the
 * constructor. The two included layouts are exposed as their own view bindings rather than as raw
 * views.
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

public abstract class ViewMineUserPanelBBinding extends ViewDataBinding {
  @NonNull
  public final ViewMineClockSignBinding includeMineClockSign;

  @NonNull
  public final ViewMineClockSignedBinding includeMineClockSigned;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llSetting;

  /**
   * Nullable because one layout variant lacks this view and its subclass passes null. Callers must
   * check it before use.
   */
  @Nullable
  public final AppCompatImageView ivBgUserPanel;

  /**
   * Like ivBgUserPanel, this view is missing from one variant and may be null.
   */
  @Nullable
  public final AppCompatTextView tvActivityDes;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvLoginOrPay;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Parameter order differs from field order: ivBgUserPanel comes before llSetting, and
   * tvActivityDes comes before tvDes. Subclasses pass views by position, so reordering same-typed
   * parameters would still compile but bind the wrong views.
   */
  public ViewMineUserPanelBBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ViewMineUserPanelBBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component from DataBindingUtil, then uses the unattached overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMineUserPanelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMineUserPanelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. The type argument only fixes
    // the cast of the result.
    return ViewDataBinding.<ViewMineUserPanelBBinding>inflateInternal(inflater, R.layout.view_mine_user_panel_b, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMineUserPanelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMineUserPanelBBinding>inflateInternal(inflater, R.layout.view_mine_user_panel_b, null, false, component);
  }

  public static ViewMineUserPanelBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineUserPanelBBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The view must come from
    // R.layout.view_mine_user_panel_b for the library to match a binding to it.
    return (ViewMineUserPanelBBinding)bind(component, view, R.layout.view_mine_user_panel_b);
  }
}
