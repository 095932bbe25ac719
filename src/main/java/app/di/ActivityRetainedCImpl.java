/*
 * Retained-activity component that hands out ActivityComponentBuilders carrying the application
 * component and itself, and exposes a single ActivityRetainedLifecycle per component instance
 * through a cached provider.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedCImpl extends ActivityRetainedCBase {
    public final AppComponentImpl application;
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
    public final ActivityRetainedCImpl self;

    public ActivityRetainedCImpl(AppComponentImpl application) {
        this.self = this;
        this.application = application;
        initialize();
    }

    private void initialize() {
        // DoubleCheck caches the first RetainedLifecycleImpl, so every
        // getActivityRetainedLifecycle call on this component returns the same object; a plain
        // provider would create a new lifecycle on each call.
        this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a fresh builder, but all of them share this component.
        return new ActivityComponentBuilder(this.application, this.self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.activityRetainedLifecycleProvider.get();
    }

    public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
