/*
 * Gives typed access to the three views of activity_main, plus the static entry points that
 * produce a binding for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_main, and every bind overload ends in the library bind call with the same id.
 * The overloads without a component argument fill in DataBindingUtil's default component. A
 * subclass constructor looks the views up and fills the final fields once.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;
import io.zaltevia.car.view.bottomcontrol.BottomControlView;
import io.zaltevia.car.view.recentplay.ShowRecentPlayView;

/**
 * Binding for activity_main: the bottom play bar, the recent-play pop-up and the test button around the main NavHost.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btTest;

  @NonNull
  public final ShowRecentPlayView recentPlayView;

  @NonNull
  public final BottomControlView viewBottom;

  /**
   * Protected, so only a subclass can create one. It receives views that were already found and
   * stores them in the order button, recent-play view, bottom bar.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btTest, ShowRecentPlayView recentPlayView, BottomControlView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTest = btTest;
    this.recentPlayView = recentPlayView;
    this.viewBottom = viewBottom;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated tree is
   * also added to root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed only as Object and is handed to the library unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout attributes that need a parent are not
   * applied.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Finds the binding for a view already inflated from activity_main, using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so a view from a different layout makes the call fail.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
