package app.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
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

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentInjectorImpl build() {
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new FragmentInjectorImpl(this.application, this.activityRetained, this.viewModelComponent);
    }
}
