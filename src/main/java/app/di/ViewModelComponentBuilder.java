package app.di;

import builders.RetainedBuilder;

/**
 * Holds only the application component; nothing else is set.
 */
public final class ViewModelComponentBuilder implements RetainedBuilder {
    public final AppComponentImpl application;

    public ViewModelComponentBuilder(AppComponentImpl application) {
        this.application = application;
    }
}
