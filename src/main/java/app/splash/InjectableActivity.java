/*
 * Base activity that lazily creates its Hilt activity component manager and hands out that
 * manager's component. It also routes default ViewModel creation through Hilt's activity factory.
 * The constructor registers a SplashContextListener, which asks the component to inject this
 * activity the first time a context becomes available.
 */
package app.splash;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   public final Object componentLock = new Object();
   public volatile ActivityComponentManager componentManager;
   /**
    * Set by SplashContextListener so that injection runs only once.
    */
   public boolean injected = false;

   public InjectableActivity() {
      addOnContextAvailableListener(new SplashContextListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on a volatile field, so only one manager is ever created even when
      // several threads call at once.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getActivityFactory(this, factory);
   }
}
