package app.di;

import android.app.Activity;
import builders.ActivityBuilder;

public final class ActivityComponentBuilder implements ActivityBuilder {
    public final AppComponentImpl application;
    public final ActivityRetainedCImpl activityRetained;
    /**
     * The constructor leaves this null; it is not final, so it is assigned later.
     */
    public Activity activity;

    public ActivityComponentBuilder(AppComponentImpl application, ActivityRetainedCImpl activityRetainedC) {
        this.application = application;
        this.activityRetained = activityRetainedC;
    }
}
