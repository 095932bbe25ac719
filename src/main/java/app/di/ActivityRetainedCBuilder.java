/*
 * Builds the activity-retained component from the application component, ignoring the saved-state
 * holder passed to it.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Holds only the application component; nothing else is set.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl application;

    public ActivityRetainedCBuilder(AppComponentImpl application) {
        this.application = application;
    }

    /**
     * The retained component keeps no saved state of its own, so the holder is not kept.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public ActivityRetainedCImpl build() {
        // Each build makes a new retained component; nothing is cached here.
        return new ActivityRetainedCImpl(this.application);
    }
}
