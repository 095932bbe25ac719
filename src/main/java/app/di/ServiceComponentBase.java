package app.di;

import generated.ComponentMarker;
import notifications.NotificationServiceTarget;

/**
 * Base of NotificationServiceInjector, which implements the notification service injection method.
 */
public abstract class ServiceComponentBase implements ComponentMarker, NotificationServiceTarget {
}
