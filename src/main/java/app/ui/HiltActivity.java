/*
 * An activity base whose constructor registers a HiltInjector, so injection runs once a context
 * becomes available. generatedComponent creates its ActivityComponentManager lazily, only once,
 * and the default view-model factory is wrapped by Hilt's activity factory.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager = null;
    public boolean injected = false;

    public HiltActivity() {
        addOnContextAvailableListener(new HiltInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so a thread that skips the lock still sees
        // a fully built manager, and the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
