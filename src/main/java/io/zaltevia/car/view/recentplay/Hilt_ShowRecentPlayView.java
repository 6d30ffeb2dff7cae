/*
 * Sets up a LinearLayoutCompat whose fields Hilt fills as soon as it is built. Every constructor
 * calls inject() after the super constructor returns. inject() gets the view's component through a
 * ViewComponentManager and passes this view to it to be injected.
 */
package io.zaltevia.car.view.recentplay;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShowRecentPlayView extends LinearLayoutCompat implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    /**
     * Ensures injection runs at most once per instance, even if a subclass calls inject() again.
     */
    private boolean injected = false;

    public Hilt_ShowRecentPlayView(Context context) {
        super(context);
        inject();
    }

    public Hilt_ShowRecentPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_ShowRecentPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Made on the first call and then kept, so generatedComponent() and inject() share one
        // manager for the view's whole life.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // Set before the injector is called, so a call to inject() made during injection does
            // not start a second one.
            injected = true;
            ((ShowRecentPlayView_GeneratedInjector) generatedComponent()).injectShowRecentPlayView(UnsafeCasts.unsafeCast(this));
        }
    }
}
