/*
 * Contract a dependency component implements to inject the push service's members.
 */
package notifications;

import ps.alqassam.alqassamnews.service.AlQassamNotificationService;

/**
 * Injector of the push service; the service component implements it.
 */
public interface NotificationServiceTarget {
    void injectNotificationService(AlQassamNotificationService instance);
}
