/*
 * Base service that lazily builds its dependency component and injects the concrete service once,
 * before FirebaseMessagingService's own setup runs.
 */
package ps.alqassam.alqassamnews.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import notifications.NotificationServiceTarget;

/**
 * Base of the push service that owns its component and injects the service once, in onCreate.
 */
public abstract class InjectableNotificationService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * Volatile lets the double-checked creation below publish a fully built manager to other
     * threads.
     */
    public volatile ServiceComponentManager componentManager;
    public boolean injected = false;

    @Override
    public void onCreate() {
        if (!this.injected) {
            // Set before injecting, so a repeated onCreate on the same instance does not inject
            // twice.
            this.injected = true;
            ((NotificationServiceTarget) generatedComponent()).injectNotificationService((AlQassamNotificationService) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so that two threads racing past the first check build
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
