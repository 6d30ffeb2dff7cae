/*
 * Typed access to the three views of fragment_classification, plus static factories for that
 * layout. A subclass finds the title list, the pager and the status view and hands them to the
 * protected constructor, which stores them in final fields. Every inflate overload reaches
 * inflateInternal with R.layout.fragment_classification, and every bind overload reaches the
 * library bind call with that id. Overloads that take no component use DataBindingUtil's default
 * component.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import io.zaltevia.car.R;
import io.zaltevia.car.view.bottomcontrol.status.StatusView;

/**
 * Binding for fragment_classification: the title strip, the category pages and the status view.
 */
public abstract class FragmentClassificationBinding extends ViewDataBinding {
  /**
   * RecyclerView from slot 1 (id recycleView_title) in the subclass.
   */
  @NonNull
  public final RecyclerView recycleViewTitle;

  /**
   * ViewPager2 from slot 2 (id view_pager).
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * StatusView from slot 3 (id view_status).
   */
  @NonNull
  public final StatusView viewStatus;

  /**
   * Protected, so only a subclass builds one. The views arrive in title, pager, status order and
   * are stored as given.
   */
  protected FragmentClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleViewTitle, ViewPager2 viewPager, StatusView viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewTitle = recycleViewTitle;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true, the tree is also
   * added to it.
   */
  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is an untyped Object handed straight to the library.
   */
  @NonNull
  @Deprecated
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassificationBinding>inflateInternal(inflater, R.layout.fragment_classification, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root's parent-dependent layout attributes are dropped.
   */
  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassificationBinding>inflateInternal(inflater, R.layout.fragment_classification, null, false, component);
  }

  /**
   * Finds the binding for a view inflated from fragment_classification, with the default
   * component.
   */
  public static FragmentClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails if the view comes from another layout.
   */
  @Deprecated
  public static FragmentClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClassificationBinding)bind(component, view, R.layout.fragment_classification);
  }
}
