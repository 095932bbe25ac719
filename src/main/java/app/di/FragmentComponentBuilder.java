/*
 * Builds a FragmentCImpl for one fragment: the constructor takes the application, retained and
 * activity components, fragment() records the required Fragment, and build() passes the three
 * components on.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final AppComponentImpl application;
    public final ActivityRetainedCImpl activityRetained;
    public final ActivityCImpl activityComponent;
    public Fragment fragment;

    public FragmentComponentBuilder(AppComponentImpl application, ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityComponent) {
        this.application = application;
        this.activityRetained = activityRetainedC;
        // Receives the ActivityCImpl that created this builder, through its self
        // field.
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment is rejected here, at the moment it is set, rather than later at build
        // time.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentCImpl build() {
        // Throws if fragment() was not called first; the fragment is checked but FragmentCImpl
        // receives only the components.
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new FragmentCImpl(this.application, this.activityRetained, this.activityComponent);
    }
}
