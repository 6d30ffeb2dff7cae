/*
 * Exposes typed references to the user panel and the collection and history containers of
 * fragment_mine, along with static factories that inflate or bind that layout. Component-less
 * overloads hand DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding with R.layout.fragment_mine. The panel here is MineUserPanel, unlike the
 * MineUserPanelB of fragment_mine_b.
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
import io.zaltevia.car.mine.userpanel.MineUserPanel;

/**
 * Binding for fragment_mine: the user panel and the collection and history entries.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final MineUserPanel viewUserMinePanel;

  /**
   * Order is clCollect, clHistory, viewUserMinePanel. Both containers are ConstraintLayout, so a
   * swapped pair compiles silently.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCollect, ConstraintLayout clHistory, MineUserPanel viewUserMinePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollect = clCollect;
    this.clHistory = clHistory;
    this.viewUserMinePanel = viewUserMinePanel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component and no parent, so the inflated root is detached and has no
    // layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the inflated view; the cast holds only for a view from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
