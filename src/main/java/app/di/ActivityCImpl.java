/*
 * Builds the activity-level component. It keeps the application and retained components and passes
 * them, together with itself, to every fragment builder and view model builder it creates. The
 * view model factory pairs a set of view model class names with a fresh ViewModelCBuilder, and
 * fragments reach the same method through their own component. Injection and proceed do nothing
 * here.
 */
package app.di;

import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import java.util.HashMap;
import java.util.Map;

public final class ActivityCImpl extends ActivityCBase {
    /**
     * Parent components that are passed unchanged to every builder this component makes.
     */
    public final AppComponentImpl application;
    public final ActivityRetainedCImpl activityRetained;
    /**
     * Holds this, so getFragmentComponentBuilder hands this same instance to every fragment
     * builder.
     */
    public final ActivityCImpl self;

    public ActivityCImpl(AppComponentImpl application, ActivityRetainedCImpl activityRetainedC) {
        this.self = this;
        this.application = application;
        this.activityRetained = activityRetainedC;
    }

    /**
     * Empty: this component has no fields to inject.
     */
    @Override
    public final void inject() {
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Both entry points build their factory through one method, so the activity and its
        // fragments see the same key list.
        return getViewModelFactoryBuilder();
    }

    /**
     * The view model factory of this activity; fragments get theirs from here too.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory getViewModelFactoryBuilder() {
        // Class names of the view models this component can create.
        String[] otherKeys = {"ps.alqassam.alqassamnews.ui.screens.martyrs.details.MartyrsDetailsViewModel",
                "ps.alqassam.alqassamnews.ui.screens.martyrs.MartyrsViewModel",
                "ps.alqassam.alqassamnews.ui.screens.news.details.NewsDetailsViewModel",
                "ps.alqassam.alqassamnews.ui.screens.news.NewsViewModel",
                "ps.alqassam.alqassamnews.ui.screens.operation.details.OperationDetailsViewModel",
                "ps.alqassam.alqassamnews.ui.screens.operation.OperationsViewModel",
                "ps.alqassam.alqassamnews.ui.screens.search.results.SearchResultsViewModel",
                "ps.alqassam.alqassamnews.ui.screens.search.SearchViewModel",
                "ps.alqassam.alqassamnews.ui.screens.settings.SettingsPreferenceViewModel",
                "ps.alqassam.alqassamnews.ui.screens.splash.SplashViewModel",
                "ps.alqassam.alqassamnews.ui.screens.statements.details.StatementDetailsViewModel",
                "ps.alqassam.alqassamnews.ui.screens.statements.StatementsViewModel",
                "ps.alqassam.alqassamnews.ui.screens.timeline.TimelineViewModel",
                "ps.alqassam.alqassamnews.ui.screens.videos.VideosViewModel"};
        // Eight keys are set here and 14 are copied from otherKeys, so the size is 8 + 14 = 22.
        Object[] keys = new Object[22];
        // Slots 0 to 5 are filled by hand; the copied block then takes slots 6 to 19.
        keys[0] = "ps.alqassam.alqassamnews.ui.screens.breaking.BreakingNewsViewModel";
        keys[1] = "ps.alqassam.alqassamnews.ui.screens.events.EventsViewModel";
        keys[2] = "ps.alqassam.alqassamnews.ui.screens.videos.FullScreenVideoViewModel";
        keys[3] = "ps.alqassam.alqassamnews.ui.screens.gallery.GalleryViewModel";
        keys[4] = "ps.alqassam.alqassamnews.ui.screens.home.HomeViewModel";
        keys[5] = "ps.alqassam.alqassamnews.ui.screens.MainViewModel";
        // Copies all 14 otherKeys into slots 6 to 19. Changing either list means updating this
        // count, the array size and the construct count together.
        System.arraycopy(otherKeys, 0, keys, 6, 14);
        // The last two keys take slots 20 and 21, right after the copied block ends at 19.
        keys[20] = "suggestion.SuggestionsViewModel";
        keys[21] = "viewmodels.ContactUsViewModel";
        // Builds the set from all 22 array elements. A repeated class name would leave a
        // smaller set rather than fail.
        Map<Class<?>, Boolean> viewModelKeys = keySet(keys);
        // Each call makes a new builder and key set; nothing is cached between calls.
        ViewModelCBuilder viewModelBuilder = new ViewModelCBuilder(this.application, this.activityRetained);
        // Pairs the key set with the builder that constructs the view models.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelBuilder);
    }

    /**
     * The key set the view model factory looks the requested class up in, by class name.
     */
    private static Map<Class<?>, Boolean> keySet(Object[] keys) {
        Map<String, Boolean> names = new HashMap<>();
        for (Object key : keys) {
            // Every key must be a String, or this cast throws ClassCastException.
            names.put((String) key, Boolean.TRUE);
        }
        return LazyClassKeyMap.of(names);
    }

    /**
     * Empty: proceed has no work to do here.
     */
    @Override
    public final void proceed() {
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder, but every builder carries the same three components, so
        // all fragments of this activity share them.
        return new FragmentComponentBuilder(this.application, this.activityRetained, this.self);
    }
}
