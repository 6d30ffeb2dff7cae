/*
 * Declares the typed view fields for the private settings screen and the static entry points that
 * produce a binding for it. Three switch rows each expose a ConstraintLayout, a text view and an
 * image view, and there is also an FdcTitleView. Every bind and inflate variant ends in
 * ViewDataBinding's bind or inflateInternal with the fragment_private_setting layout. When no
 * DataBindingComponent is given, they use DataBindingUtil's default one. A concrete subclass
 * supplies the views through the constructor.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;
import io.zaltevia.common.widget.title.FdcTitleView;

public abstract class FragmentPrivateSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoneSwitch;

  @NonNull
  public final ConstraintLayout clRecommendSwitch;

  @NonNull
  public final ConstraintLayout clSmsSwitch;

  @NonNull
  public final AppCompatImageView ivPhoneSwitch;

  @NonNull
  public final AppCompatImageView ivRecommendSwitch;

  @NonNull
  public final AppCompatImageView ivSmsSwitch;

  @NonNull
  public final AppCompatTextView tvPhoneSwitch;

  @NonNull
  public final AppCompatTextView tvRecommendSwitch;

  @NonNull
  public final AppCompatTextView tvSmsSwitch;

  @NonNull
  public final FdcTitleView viewFdcTitle;

  /**
   * Stores the views the subclass resolved in final fields, so they are fixed for the life of the
   * binding. _localFieldCount goes to the base class as the number of observable fields to track.
   */
  public FragmentPrivateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhoneSwitch, ConstraintLayout clRecommendSwitch,
      ConstraintLayout clSmsSwitch, AppCompatImageView ivPhoneSwitch,
      AppCompatImageView ivRecommendSwitch, AppCompatImageView ivSmsSwitch,
      AppCompatTextView tvPhoneSwitch, AppCompatTextView tvRecommendSwitch,
      AppCompatTextView tvSmsSwitch, FdcTitleView viewFdcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoneSwitch = clPhoneSwitch;
    this.clRecommendSwitch = clRecommendSwitch;
    this.clSmsSwitch = clSmsSwitch;
    this.ivPhoneSwitch = ivPhoneSwitch;
    this.ivRecommendSwitch = ivRecommendSwitch;
    this.ivSmsSwitch = ivSmsSwitch;
    this.tvPhoneSwitch = tvPhoneSwitch;
    this.tvRecommendSwitch = tvRecommendSwitch;
    this.tvSmsSwitch = tvSmsSwitch;
    this.viewFdcTitle = viewFdcTitle;
  }

  /**
   * Expects a view tree inflated from fragment_private_setting and uses the default component.
   */
  public static FragmentPrivateSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It casts the base bind result, which assumes the view's layout maps to this
   * binding type.
   */
  @Deprecated
  public static FragmentPrivateSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPrivateSettingBinding)bind(component, view, R.layout.fragment_private_setting);
  }

  @Deprecated
  @NonNull
  public static FragmentPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return (FragmentPrivateSettingBinding)inflateInternal(inflater, R.layout.fragment_private_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is returned detached and gets no layout parameters
    // from a parent.
    return (FragmentPrivateSettingBinding)inflateInternal(inflater, R.layout.fragment_private_setting, null, false, component);
  }
}
