/*
 * Builds the activity-level component: the constructor keeps the application and retained
 * components, activity() records the required Activity, and build() creates an ActivityCImpl from
 * the two kept components.
 */
package app.di;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponentImpl application;
    public final ActivityRetainedCImpl activityRetained;
    public Activity activity;

    public ActivityComponentBuilder(AppComponentImpl application, ActivityRetainedCImpl activityRetainedC) {
        this.application = application;
        this.activityRetained = activityRetainedC;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityCImpl build() {
        // Throws if activity() was never called; the activity is only checked here and is not
        // passed to ActivityCImpl.
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ActivityCImpl(this.application, this.activityRetained);
    }
}
