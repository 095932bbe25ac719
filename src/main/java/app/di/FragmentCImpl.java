/*
 * Sets dependency fields on screen fragments. The video handler comes from the application's
 * shared provider, and adapter factories come from five providers that SwitchingProvider fills by
 * index. SingleCheck wraps each provider, so a factory is built on its first get and then reused
 * for every fragment this component injects. Screens without fields go through empty methods, some
 * reached under other interface names such as refresh or onNavigate. The view model factory comes
 * from the activity component.
 */
package app.di;

import app.factory.NewsPagingAdapterFactory;
import app.factory.PagingAdapterFactory;
import app.factory.SliderHandlerFactory;
import app.factory.TimelineAdapterFactory;
import app.factory.VideoListAdapterFactory;
import app.operations.ItemDiffCallback;
import app.util.ViewHolder;
import app.video.list.VideoListAdapter;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import ps.alqassam.alqassamnews.ui.adapters.list.timeline.TimelineAdapter;
import ps.alqassam.alqassamnews.ui.screens.gallery.GalleryFragment;
import ps.alqassam.alqassamnews.ui.screens.martyrs.MartyrsFragment;
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.MartyrsDetailsFragment;
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager.MartyrVideoFragment;
import ps.alqassam.alqassamnews.ui.screens.news.NewsFragment;
import ps.alqassam.alqassamnews.ui.screens.news.details.NewsDetailsFragment;
import ps.alqassam.alqassamnews.ui.screens.search.results.SearchResultsFragment;
import ps.alqassam.alqassamnews.ui.screens.timeline.TimelineFragment;
import ps.alqassam.alqassamnews.ui.screens.videos.FullScreenVideoFragment;
import ps.alqassam.alqassamnews.ui.screens.videos.VideosFragment;
import ui.TimelineInteractor;

/**
 * Sets fields on fragments. Methods with empty bodies serve screens that have nothing to inject.
 */
public final class FragmentCImpl extends FragmentCBase {
    public final AppComponentImpl application;
    public Provider<PagingAdapterFactory> martyrsAdapterFactoryProvider;
    public Provider<NewsPagingAdapterFactory> newsAdapterFactoryProvider;
    public Provider<VideoListAdapterFactory> videoListAdapterFactoryProvider;
    public Provider<TimelineAdapterFactory> timelineAdapterProvider;
    /**
     * Source of the view model factory that getHiltInternalFactoryFactory returns.
     */
    public final ActivityCImpl activityComponent;
    public Provider<SliderHandlerFactory> sliderFactoryProvider;

    public FragmentCImpl(AppComponentImpl application, ActivityRetainedCImpl activityRetained, ActivityCImpl activityComponent) {
        this.application = application;
        this.activityComponent = activityComponent;
        // Each index must match a branch in SwitchingProvider.get: 0 slider, 1 MartyrsAdapterFactory, 2
        // NewsAdapterFactory, 3 timeline adapter, 4 video list adapter. Any other index throws
        // AssertionError on its first get.
        this.sliderFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(application, 0));
        this.martyrsAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(application, 1));
        this.newsAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(application, 2));
        this.timelineAdapterProvider = SingleCheck.provider(new SwitchingProvider<>(application, 3));
        this.videoListAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(application, 4));
    }

    @Override
    public void injectMartyrVideoFragment(MartyrVideoFragment instance) {
        // The shared dependency comes from the application component, so every fragment here reads
        // the same provider.
        instance.videoHandler = this.application.sharedDependencyProvider.get();
    }

    @Override
    public void bindGallery(GalleryFragment instance) {
        // Index 0 slider factory; every gallery injected by this component gets the same instance.
        instance.handlerAssistedFactory = this.sliderFactoryProvider.get();
    }

    @Override
    public void bindTimeline(TimelineFragment instance) {
        instance.videoHandler = this.application.sharedDependencyProvider.get();
        // Index 3 factory: the shared dependency is read when create runs, not now.
        instance.pagingAdapterFactory = this.timelineAdapterProvider.get();
    }

    @Override
    public void injectMartyrsDetailsFragment(MartyrsDetailsFragment instance) {
        instance.videoHandler = this.application.sharedDependencyProvider.get();
    }

    @Override
    public void injectNewsFragment(NewsFragment instance) {
        // Index 2 factory: each create returns a new NewsPagingAdapter.
        instance.pagingAdapterFactory = this.newsAdapterFactoryProvider.get();
    }

    @Override
    public void injectSearchResultsFragment(SearchResultsFragment instance) {
        instance.videoHandler = this.application.sharedDependencyProvider.get();
    }

    @Override
    public void injectVideosFragment(VideosFragment instance) {
        instance.videoHandler = this.application.sharedDependencyProvider.get();
        // Index 4 factory: the shared dependency is read at each create call, not now.
        instance.pagingAdapterFactory = this.videoListAdapterFactoryProvider.get();
    }

    @Override
    public void injectMartyrsFragment(MartyrsFragment instance) {
        // Index 1 factory, which builds MartyrsPagingAdapter instances.
        instance.pagingAdapterFactory = this.martyrsAdapterFactoryProvider.get();
    }

    @Override
    public void injectFullScreenVideoFragment(FullScreenVideoFragment instance) {
        instance.videoHandler = this.application.sharedDependencyProvider.get();
    }

    @Override
    public void bind(NewsDetailsFragment instance) {
        instance.videoHandler = this.application.sharedDependencyProvider.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates, so fragments get the view model keys of the retained component. Each call
        // builds a new factory.
        return this.activityComponent.getViewModelFactoryBuilder();
    }

    @Override
    public final void injectCommonScreen() {
    }

    @Override
    public final void injectBreakingNewsFragment() {
    }

    @Override
    public final void injectEventsFragment() {
    }

    @Override
    public final void injectHomeFragment() {
    }

    public final void injectOperationsFragment() {
    }

    @Override
    public final void injectOperationDetailsFragment() {
    }

    public final void injectSearchFragment() {
    }

    @Override
    public final void injectSettingsFragment() {
    }

    @Override
    public final void injectSettingsPreferenceFragment() {
    }

    public final void injectStatementsFragment() {
    }

    @Override
    public final void injectStatementDetailsFragment() {
    }

    @Override
    public final void injectTimelineListener() {
    }

    @Override
    public void injectGalleryFragment(GalleryFragment instance) {
        // Both gallery entry points lead to bindGallery, so they set the same field the same way.
        bindGallery(instance);
    }

    /**
     * The operations list's Hilt base calls this.
     */
    @Override
    public void refresh() {
        injectOperationsFragment();
    }

    /**
     * The search screen's Hilt base calls this.
     */
    @Override
    public void onNavigate() {
        injectSearchFragment();
    }

    /**
     * The statements list's Hilt base calls this.
     */
    @Override
    public void onStatementClicked() {
        injectStatementsFragment();
    }

    /**
     * One no-argument inject serves the operation details and both settings screens, none of which
     * has injected fields.
     */
    @Override
    public void inject() {
    }

    @Override
    public void injectContactUsFragment() {
    }

    @Override
    public void bindSuggestions() {
    }

    /**
     * Chooses the concrete factory by index, so one class serves all five providers.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * The application component that gives the timeline and video list factories the shared
         * dependency on each create.
         */
        public final AppComponentImpl application;
        public final int index;

        public SwitchingProvider(AppComponentImpl application, int i) {
            this.application = application;
            this.index = i;
        }

        // Creates the factory selected by the index.
        @Override
        public final T get() {
            // The nested checks map 0 to 4 onto factories. Any other value, negative included,
            // reaches the AssertionError with the index as its message.
            int i = this.index;
            if (i == 0) {
                // Unchecked casts: the provider's type parameter must match the factory for this
                // index, or its later use throws ClassCastException.
                return (T) new SliderFactory();
            }
            // The negated checks select by index: 3 passes i != 1 and i != 2, fails i != 3 and
            // returns the timeline factory, while 1 skips the whole block and reaches the martyrs
            // factory.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            throw new AssertionError(this.index);
                        }
                        return (T) new VideoListAdapterFactory() {
                            @Override
                            public final VideoListAdapter create(ViewHolder listener) {
                                // The shared dependency is fetched on every create call, not when
                                // this factory is built.
                                return new VideoListAdapter(listener, SwitchingProvider.this.application.sharedDependencyProvider.get(), new app.news.breaking.ItemDiffCallback(2));
                            }
                        };
                    }
                    return (T) new TimelineAdapterFactory() {
                        @Override
                        public final TimelineAdapter create(TimelineInteractor dependencies) {
                            // Like the video list factory, each create builds a new adapter around
                            // the interactor passed in.
                            return new TimelineAdapter(dependencies, SwitchingProvider.this.application.sharedDependencyProvider.get(), new ItemDiffCallback(2));
                        }
                    };
                }
                // Index 2 only.
                return (T) new NewsAdapterFactory();
            }
            return (T) new MartyrsAdapterFactory();
        }
    }
}
