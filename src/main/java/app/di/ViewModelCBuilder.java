/*
 * Collects what a view model component needs, then builds its ViewModelFactories. The application
 * and activity-retained components are fixed at construction. savedStateHandle must be called
 * before build, and build rejects a missing handle. viewModelLifecycle may be called at any point
 * and changes nothing.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

public final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponentImpl application;
    public final ActivityRetainedCImpl activityRetained;
    /**
     * The constructor leaves this null; it must be assigned before anything reads it.
     */
    public SavedStateHandle handle;

    public ViewModelCBuilder(AppComponentImpl application, ActivityRetainedCImpl activityRetainedC) {
        this.application = application;
        this.activityRetained = activityRetainedC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected here, so the failure surfaces at the call that passed it
        // rather than later at build.
        this.handle = Preconditions.checkNotNull(handle);
        return this;
    }

    /**
     * No view model here listens for its own clearing, so the lifecycle is not kept.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelFactories build() {
        Preconditions.checkBuilderRequirement(this.handle, SavedStateHandle.class);
        return new ViewModelFactories(this.application, this.activityRetained, this.handle);
    }
}
