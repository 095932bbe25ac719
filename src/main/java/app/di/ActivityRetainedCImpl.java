package app.di;

import builders.ActivityBuilder;
import providers.Caching;
import provision.Provider;
import retained.RetainedLifecycle;

public final class ActivityRetainedCImpl extends ViewModelComponentBase {
    public final AppComponentImpl application;
    public Provider<RetainedLifecycle> activityRetainedLifecycleProvider;
    public final ActivityRetainedCImpl self;

    public ActivityRetainedCImpl(AppComponentImpl application) {
        this.self = this;
        this.application = application;
        // Must run in the constructor so the provider field is set before
        // getActivityRetainedLifecycle reads it.
        initialize();
    }

    private void initialize() {
        // The inner provider creates a new object on each get; callers go through this wrapper
        // instead.
        this.activityRetainedLifecycleProvider = Caching.wrap(new ActivityRetainedLifecycleProvider<>());
    }

    @Override
    public final ActivityBuilder getActivityComponentBuilder() {
        return new ActivityComponentBuilder(this.application, this.self);
    }

    @Override
    public final RetainedLifecycle getActivityRetainedLifecycle() {
        return this.activityRetainedLifecycleProvider.get();
    }

    public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            // Unchecked cast: if T does not fit the created object, the caller fails with
            // ClassCastException.
            return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
        }
    }
}
