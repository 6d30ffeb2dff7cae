/*
 * Hooks NewGuideActivity into Hilt. The constructor registers a context listener that calls
 * inject(). inject() fetches the activity component lazily through componentManager() and has it
 * fill the NewGuideActivity fields. The view-model factory is also wrapped so view models come
 * from the same component.
 */
package io.zaltevia.guide;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.zaltevia.common.base.BaseActivity;
import io.zaltevia.common.base.BaseModel;
import io.zaltevia.common.base.BasePresenter;
import io.zaltevia.lib_core.base.IBaseView;

public abstract class Hilt_NewGuideActivity<P extends BasePresenter<V, M>, V extends IBaseView, M extends BaseModel> extends BaseActivity<P, V, M> implements GeneratedComponentManagerHolder {

    /**
     * The field is volatile so the double-checked locking in componentManager() never hands out a
     * partly built manager. componentManagerLock guards its creation.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_NewGuideActivity() {
        super();
        _initHiltInternal();
    }

    /**
     * Injection waits until a context is available, because the component cannot be built from the
     * constructor, before the activity is attached.
     */
    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag makes repeat calls do nothing, so the fields are written once per
     * activity. The cast assumes this object is a NewGuideActivity.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((NewGuideActivity_GeneratedInjector) generatedComponent()).injectNewGuideActivity(UnsafeCasts.<NewGuideActivity>unsafeCast(this));
        }
    }
}
