/*
 * Exposes typed references to the B user panel and the collection and history containers of
 * fragment_mine_b, along with the static factories that inflate or bind that layout. The
 * component-less overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call ViewDataBinding with R.layout.fragment_mine_b. Subclasses supply the views through
 * the constructor.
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
import io.zaltevia.car.mine.userpanel.MineUserPanelB;

/**
 * Binding for fragment_mine_b (and its layout-port twin): the B user panel and the collection and history entries.
 */
public abstract class FragmentMineBBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final MineUserPanelB viewUserMinePanel;

  /**
   * Views arrive in the order clCollect, clHistory, viewUserMinePanel. The two ConstraintLayout
   * parameters share a type, so swapping them still compiles but wires the wrong entry.
   */
  protected FragmentMineBBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCollect, ConstraintLayout clHistory, MineUserPanelB viewUserMinePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollect = clCollect;
    this.clHistory = clHistory;
    this.viewUserMinePanel = viewUserMinePanel;
  }

  @NonNull
  public static FragmentMineBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false lends only layout params; true also adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBBinding>inflateInternal(inflater, R.layout.fragment_mine_b, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBBinding>inflateInternal(inflater, R.layout.fragment_mine_b, null, false, component);
  }

  public static FragmentMineBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated from fragment_mine_b; other layouts do not
    // match this cast.
    return (FragmentMineBBinding)bind(component, view, R.layout.fragment_mine_b);
  }
}
