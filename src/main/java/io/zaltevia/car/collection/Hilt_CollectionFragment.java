/*
 * Makes CollectionFragment injectable. On attach it wraps the host context in a wrapper tied to
 * this fragment, then has the fragment component, created lazily by a FragmentComponentManager,
 * inject the subclass's fields. From then on getContext returns that wrapper, and each layout
 * inflater is wrapped the same way, so views made for the fragment can reach its component.
 * ViewModels come through the component via the wrapped default factory.
 */
package io.zaltevia.car.collection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import io.zaltevia.common.base.BaseDataBindingFragment;
import io.zaltevia.common.base.BaseModel;
import io.zaltevia.common.base.BasePresenter;
import io.zaltevia.lib_core.base.IBaseView;

/**
 * Base for CollectionFragment. It injects the fragment's fields on attach, from a fragment component built on
 * the host activity's, and keeps BaseDataBindingFragment's binding, presenter, view and model type
 * parameters so the binding type is still read from the subclass's superclass.
 */
public abstract class Hilt_CollectionFragment<D extends ViewDataBinding, P extends BasePresenter<V, M>, V extends IBaseView, M extends BaseModel> extends BaseDataBindingFragment<D, P, V, M> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in componentManager hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and the Context overload also leads into the Activity
   * one; this flag lets only the first call inject.
   */
  private boolean injected = false;

  Hilt_CollectionFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if a later attach brings a different activity than the one the existing wrapper was
    // built from; the wrapper is never rebuilt.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built on the first attach only; later attaches reuse it.
    if (componentContext == null) {
      // The wrapper's inflater comes from the base context, not cloned from the fragment's.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null while detached; while attached, the component's context wrapper.
    if (super.getContext() == null) {
      return null;
    }
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is wrapped anew, so views inflated through it can reach this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call made during injection does not inject a second time.
      injected = true;
      ((CollectionFragment_GeneratedInjector) this.generatedComponent()).injectCollectionFragment(UnsafeCasts.<CollectionFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the standard factory so ViewModels are created through the component, with the
    // standard one as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
