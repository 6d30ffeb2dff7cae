/*
 * Exposes the three id-carrying views of the fragment_account_safe layout as final fields and
 * provides static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_account_safe, which builds the concrete subclass and fills these fields. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;
import io.zaltevia.common.widget.title.FdcTitleView;

public abstract class FragmentAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLogoutAccount;

  @NonNull
  public final ConstraintLayout clPrivateSetting;

  @NonNull
  public final FdcTitleView viewFdcTitle;

  /**
   * A subclass calls this with views it has already found in the tree. _localFieldCount is the
   * number of observable fields the binding tracks, and the implementation for this layout passes
   * 0.
   */
  public FragmentAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLogoutAccount, ConstraintLayout clPrivateSetting,
      FdcTitleView viewFdcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogoutAccount = clLogoutAccount;
    this.clPrivateSetting = clPrivateSetting;
    this.viewFdcTitle = viewFdcTitle;
  }

  /**
   * The view must be the root of a fragment_account_safe inflation. Otherwise the lookup by layout
   * id cannot return this type.
   */
  public static FragmentAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSafeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountSafeBinding)bind(component, view, R.layout.fragment_account_safe);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAccountSafeBinding)inflateInternal(inflater, R.layout.fragment_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAccountSafeBinding)inflateInternal(inflater, R.layout.fragment_account_safe, null, false, component);
  }
}
