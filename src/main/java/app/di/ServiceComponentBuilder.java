package app.di;

import builders.ServiceBuilder;

/**
 * Stores only the application component passed in.
 */
public final class ServiceComponentBuilder implements ServiceBuilder {
    public final AppComponentImpl application;

    public ServiceComponentBuilder(AppComponentImpl application) {
        this.application = application;
    }
}
