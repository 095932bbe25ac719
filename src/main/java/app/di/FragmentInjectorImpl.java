package app.di;

import app.factory.ArticleFactory;
import app.factory.RepositoryFactory;
import app.factory.SliderHandlerFactory;
import app.factory.TimelineAdapterFactory;
import app.factory.ViewModelFactory;
import app.timeline.diff.ItemDiffCallback;
import app.video.VideoListListener;
import app.video.diff.VideoDiffCallback;
import app.video.list.VideoListAdapter;
import provision.Provider;
import providers.SingleCaching;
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
import ui.Dependencies;
import viewmodels.ViewModelFactories;

/**
 * Sets fields on fragments. Methods with empty bodies serve screens that have nothing to inject.
 */
public final class FragmentInjectorImpl extends ApplicationComponentBase {
    public final AppComponentImpl application;
    public Provider<RepositoryFactory> breakingFactoryProvider;
    public Provider<ArticleFactory> eventsFactoryProvider;
    public Provider<ViewModelFactory> contentFactoryProvider;
    public Provider<TimelineAdapterFactory> timelineAdapterProvider;
    public final ActivityRetainedComponentImpl viewModelComponent;
    public Provider<SliderHandlerFactory> sliderFactoryProvider;

    public FragmentInjectorImpl(AppComponentImpl application, ActivityRetainedCImpl activityRetained, ActivityRetainedComponentImpl viewModelComponent) {
        this.application = application;
        this.viewModelComponent = viewModelComponent;
        // Each index must match a branch in SwitchingProvider.get: 0 slider, 1 BreakingFactory, 2
        // EventsFactory, 3 timeline adapter, 4 video list adapter. Any other index throws
        // AssertionError on its first get.
        this.sliderFactoryProvider = SingleCaching.wrap(new SwitchingProvider<>(application, 0));
        this.breakingFactoryProvider = SingleCaching.wrap(new SwitchingProvider<>(application, 1));
        this.eventsFactoryProvider = SingleCaching.wrap(new SwitchingProvider<>(application, 2));
        this.timelineAdapterProvider = SingleCaching.wrap(new SwitchingProvider<>(application, 3));
        this.contentFactoryProvider = SingleCaching.wrap(new SwitchingProvider<>(application, 4));
    }

    @Override
    public void injectMartyrVideoFragment(MartyrVideoFragment instance) {
        // The shared dependency comes from the application component, so every fragment here reads
        // the same provider.
        instance.sharedDependency = this.application.sharedDependencyProvider.get();
    }

    @Override
    public void bindGallery(GalleryFragment instance) {
        instance.sliderHandlerFactory = this.sliderFactoryProvider.get();
    }

    @Override
    public void bindTimeline(TimelineFragment instance) {
        instance.sharedDependency = this.application.sharedDependencyProvider.get();
        // Index 3 factory: the shared dependency is read when create runs, not now.
        instance.timelineAdapterFactory = this.timelineAdapterProvider.get();
    }

    @Override
    public void injectMartyrsDetailsFragment(MartyrsDetailsFragment instance) {
        instance.sharedDependency = this.application.sharedDependencyProvider.get();
    }

    @Override
    public void injectNewsFragment(NewsFragment instance) {
        // Index 2 factory: each create returns a new NewsPagingAdapter.
        instance.articleFactory = this.eventsFactoryProvider.get();
    }

    @Override
    public void injectSearchResultsFragment(SearchResultsFragment instance) {
        instance.sharedDependency = this.application.sharedDependencyProvider.get();
    }

    @Override
    public void injectVideosFragment(VideosFragment instance) {
        instance.sharedDependency = this.application.sharedDependencyProvider.get();
        // Index 4 factory: the shared dependency is read at each create call, not now.
        instance.videoListAdapterFactory = this.contentFactoryProvider.get();
    }

    @Override
    public void injectMartyrsFragment(MartyrsFragment instance) {
        // Index 1 factory, which builds OperationsPagingAdapter instances.
        instance.repositoryFactory = this.breakingFactoryProvider.get();
    }

    @Override
    public void injectFullScreenVideoFragment(FullScreenVideoFragment instance) {
        instance.sharedDependency = this.application.sharedDependencyProvider.get();
    }

    @Override
    public void bind(NewsDetailsFragment instance) {
        instance.sharedDependency = this.application.sharedDependencyProvider.get();
    }

    @Override
    public ViewModelFactories.InternalFactory getViewModelComponentBuilder() {
        // Delegates, so fragments get the view model keys of the retained component. Each call
        // builds a new factory.
        return this.viewModelComponent.getViewModelFactoryBuilder();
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

    @Override
    public final void injectOperationsFragment() {
    }

    @Override
    public final void injectOperationDetailsFragment() {
    }

    @Override
    public final void injectSearchFragment() {
    }

    @Override
    public final void injectSettingsFragment() {
    }

    @Override
    public final void injectSettingsPreferenceFragment() {
    }

    @Override
    public final void injectStatementsFragment() {
    }

    @Override
    public final void injectStatementDetailsFragment() {
    }

    @Override
    public final void injectTimelineListener() {
    }

    /**
     * Chooses the concrete factory by index, so one class serves all five providers.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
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
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            throw new AssertionError(this.index);
                        }
                        return (T) new ViewModelFactory() {
                            @Override
                            public final VideoListAdapter create(VideoListListener listener) {
                                // The shared dependency is fetched on every create call, not when
                                // this factory is built.
                                return new VideoListAdapter(listener, SwitchingProvider.this.application.sharedDependencyProvider.get(), new VideoDiffCallback(2));
                            }
                        };
                    }
                    return (T) new TimelineAdapterFactory() {
                        @Override
                        public final TimelineAdapter create(Dependencies dependencies) {
                            return new TimelineAdapter(dependencies, SwitchingProvider.this.application.sharedDependencyProvider.get(), new ItemDiffCallback(2));
                        }
                    };
                }
                return (T) new EventsFactory();
            }
            return (T) new BreakingFactory();
        }
    }
}
