package app.ui;

import androidx.lifecycle.o0_2;

import compat.BaseActivity;

import components.GeneratedComponentOwner;

import viewmodels.ViewModelFactories;

public abstract class HiltActivity extends BaseActivity implements GeneratedComponentOwner {
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager = null;
    public boolean injected = false;

    public HiltActivity() {
        // Injection is deferred to the ready callback rather than done during construction.
        addReadyListener(new HiltInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes a manager built by one thread visible
        // to others, and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public final o0_2.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models come from the activity factory.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
