package app.di;

import android.app.Service;

/**
 * Stores only the application component passed in.
 */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final AppComponentImpl application;

    public ServiceComponentBuilder(AppComponentImpl application) {
        this.application = application;
    }

    /**
     * The service's injector needs only the application component, so the service is not kept.
     */
    @Override
    public ServiceComponentBuilder service(Service service) {
        return this;
    }

    @Override
    public NotificationServiceInjector build() {
        return new NotificationServiceInjector(this.application);
    }
}
