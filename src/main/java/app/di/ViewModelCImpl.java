package app.di;

import androidx.lifecycle.SavedStateHandle;
import builders.ViewModelBuilder;

public final class ViewModelCImpl implements ViewModelBuilder {
    public final AppComponentImpl application;
    public final ActivityRetainedCImpl activityRetained;
    /**
     * The constructor leaves this null; it must be assigned before anything reads it.
     */
    public SavedStateHandle handle;

    public ViewModelCImpl(AppComponentImpl application, ActivityRetainedCImpl activityRetainedC) {
        this.application = application;
        this.activityRetained = activityRetainedC;
    }
}
