/*
 * Groups the service component interfaces with NotificationServiceTarget, whose injection method
 * NotificationServiceInjector implements.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import notifications.NotificationServiceTarget;

public abstract class ServiceComponentBase implements GeneratedComponent, ServiceComponent, NotificationServiceTarget {
}
