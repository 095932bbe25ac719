package app.di;

import androidx.fragment.app.Fragment;
import builders.FragmentBuilder;

public final class FragmentComponentBuilder implements FragmentBuilder {
    public final AppComponentImpl application;
    public final ActivityRetainedCImpl activityRetained;
    public final ActivityRetainedComponentImpl viewModelComponent;
    /**
     * The constructor leaves this null until it is assigned.
     */
    public Fragment fragment;

    public FragmentComponentBuilder(AppComponentImpl application, ActivityRetainedCImpl activityRetainedC, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.application = application;
        this.activityRetained = activityRetainedC;
        // Receives the ActivityRetainedComponentImpl that created this builder, through its self
        // field.
        this.viewModelComponent = activityRetainedComponent;
    }
}
