/*
 * Application base that holds the app-wide dependency component. ApplicationComponentManager
 * builds it lazily through a supplier that creates AppComponentImpl bound to this application's
 * context. onCreate fetches that component once and runs its cleanup before the framework's own
 * start-up continues.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base Application that owns the application-scoped Hilt component.
 */
public abstract class InjectableApplication
        extends Application
        implements GeneratedComponentManager<Object> {

  /**
   * Guard so the one-time step in onCreate runs at most once for this instance.
   */
  public   boolean   injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * The manager calls this supplier on the first request and then returns the same component, so
   * generatedComponent and onCreate share one AppComponentImpl.
   */
  public final ApplicationComponentManager componentManager =
          new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
              return new AppComponentImpl(new ApplicationContextModule(InjectableApplication.this));
            }
          });

  /**
   * Runs the generated injector once, before the rest of start-up.
   */
  @Override public void onCreate() {

    if (!injected) {
      injected = true;
      // Asking for the component here forces it to be built before super.onCreate. The cast
      // requires the component to implement Cleanable, or start-up fails at this line.
      Cleanable injector = (Cleanable) componentManager.generatedComponent();
      injector.cleanup();
    }
    // Runs after the one-time step, so work in Application.onCreate sees a component that is
    // already built.
    super.onCreate();
  }
}
