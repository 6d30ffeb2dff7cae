/*
 * Binding for view_user_panel. It exposes the avatar image, five text views and two
 * ConstraintLayout Group views as non-null fields. A Group changes the visibility of all the views
 * it references at once, so callers can switch between the login state and the user state through
 * groupLogin and groupUser. The inflate and bind overloads supply DataBindingUtil's default
 * component and pass R.layout.view_user_panel to the base class. A subclass maps the views and
 * passes them in through the constructor.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;

/**
 * Binding for R.layout.view_user_panel. The view fields are set once in the constructor and never
 * reassigned.
 */
public abstract class ViewUserPanelBinding extends ViewDataBinding {
  /**
   * Setting visibility on this Group applies to every view it references, not only to the Group
   * itself.
   */
  @NonNull
  public final Group groupLogin;

  @NonNull
  public final Group groupUser;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvActivityDes;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUserDes;

  /**
   * The views are stored in alphabetical field order, groups first. A subclass must pass them in
   * exactly this order, whatever their slot numbers are.
   */
  public ViewUserPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupLogin,
      Group groupUser,
      AppCompatImageView ivAvatar,
      AppCompatTextView tvAction,
      AppCompatTextView tvActivityDes,
      AppCompatTextView tvLogin,
      AppCompatTextView tvName,
      AppCompatTextView tvUserDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLogin = groupLogin;
    this.groupUser = groupUser;
    this.ivAvatar = ivAvatar;
    this.tvAction = tvAction;
    this.tvActivityDes = tvActivityDes;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvUserDes = tvUserDes;
  }

  @NonNull
  public static ViewUserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated panel to root, so root must not be null in that case.
    return ViewDataBinding.<ViewUserPanelBinding>inflateInternal(inflater, R.layout.view_user_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached panel; the caller attaches getRoot() where it is needed.
    return ViewDataBinding.<ViewUserPanelBinding>inflateInternal(inflater, R.layout.view_user_panel, null, false, component);
  }

  public static ViewUserPanelBinding bind(@NonNull View view) {
    // Reuses a binding already linked to view, otherwise maps view against view_user_panel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_user_panel.
    return (ViewUserPanelBinding)bind(component, view, R.layout.view_user_panel);
  }
}
