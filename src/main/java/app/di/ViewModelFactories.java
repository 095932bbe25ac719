/*
 * Builds the screens' ViewModels on demand for one SavedStateHandle scope. initialize creates one
 * SwitchingProvider per ViewModel type, and each provider holds an index. getHiltViewModelMap
 * exposes these providers keyed by class name. A provider's get switches on its index and
 * constructs a new ViewModel, wiring use cases from the shared AppComponentImpl providers for the
 * API client, DAOs and app-state observables. The static make helpers build the use cases that
 * list and detail screens both need, and initialize must run before the map is read, or the map
 * would hold null providers.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.mappers.MartyrDetailsMapper;
import app.mappers.FeedMapper;
import app.mappers.UnusedMapper;
import app.mappers.UnusedDetailsMapper;
import app.mappers.VideoMapper;
import cache.EntityMapper;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import javax.inject.Provider;

import ps.alqassam.alqassamnews.domain.AppStateObservables;
import ps.alqassam.alqassamnews.domain.usecases.BreakingNewsUseCase;
import ps.alqassam.alqassamnews.domain.usecases.EventsUseCase;
import ps.alqassam.alqassamnews.domain.usecases.MartyrsUseCase;
import ps.alqassam.alqassamnews.domain.usecases.NewsUseCase;
import ps.alqassam.alqassamnews.domain.usecases.OperationsUseCase;
import ps.alqassam.alqassamnews.domain.usecases.ReleasesUseCase;
import ps.alqassam.alqassamnews.domain.usecases.SearchUseCase;
import ps.alqassam.alqassamnews.domain.usecases.TimelineUseCase;
import ps.alqassam.alqassamnews.ui.screens.MainViewModel;
import ps.alqassam.alqassamnews.ui.screens.breaking.BreakingNewsViewModel;
import ps.alqassam.alqassamnews.ui.screens.events.EventsViewModel;
import ps.alqassam.alqassamnews.ui.screens.gallery.GalleryViewModel;
import ps.alqassam.alqassamnews.ui.screens.home.HomeViewModel;
import ps.alqassam.alqassamnews.ui.screens.martyrs.MartyrsViewModel;
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.MartyrsDetailsViewModel;
import ps.alqassam.alqassamnews.ui.screens.news.NewsViewModel;
import ps.alqassam.alqassamnews.ui.screens.news.details.NewsDetailsViewModel;
import ps.alqassam.alqassamnews.ui.screens.operation.OperationsViewModel;
import ps.alqassam.alqassamnews.ui.screens.operation.details.OperationDetailsViewModel;
import ps.alqassam.alqassamnews.ui.screens.search.SearchViewModel;
import ps.alqassam.alqassamnews.ui.screens.search.results.SearchResultsViewModel;
import ps.alqassam.alqassamnews.ui.screens.settings.SettingsPreferenceViewModel;
import ps.alqassam.alqassamnews.ui.screens.splash.SplashViewModel;
import ps.alqassam.alqassamnews.ui.screens.statements.StatementsViewModel;
import ps.alqassam.alqassamnews.ui.screens.statements.details.StatementDetailsViewModel;
import ps.alqassam.alqassamnews.ui.screens.timeline.TimelineViewModel;
import ps.alqassam.alqassamnews.ui.screens.videos.FullScreenVideoViewModel;
import ps.alqassam.alqassamnews.ui.screens.videos.VideosViewModel;

import sources.DataSources;
import suggestion.SuggestionsViewModel;
import viewmodels.ContactUsViewModel;
import remote.RemoteDataSource;
import releases.ReleasesRepository;
import repository.MartyrsRepository;
import repository.NewsRepository;
import repository.OperationsRepository;
import repository.TimelineRepository;

public final class ViewModelFactories extends ViewModelCBase {
  /**
   * Application component. Every switch case and helper reads its providers for the API client,
   * DAOs, app state and the statements use case.
   */
  public final AppComponentImpl component;

  /**
   * Handed to the detail and media ViewModels. Every ViewModel built through this instance
   * receives this same handle.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Each provider field below is assigned once in initialize and is null before that. All of them
   * are cast to raw Provider in getHiltViewModelMap.
   */
  public SwitchingProvider<BreakingNewsViewModel> breakingNewsViewModelProvider;

  public SwitchingProvider<EventsViewModel> eventsViewModelProvider;

  public SwitchingProvider<FullScreenVideoViewModel> fullScreenVideoViewModelProvider;

  public SwitchingProvider<GalleryViewModel> galleryViewModelProvider;

  public SwitchingProvider<HomeViewModel> homeViewModelProvider;

  public SwitchingProvider<MainViewModel> mainViewModelProvider;

  public SwitchingProvider<MartyrsDetailsViewModel> martyrsDetailsViewModelProvider;

  public SwitchingProvider<MartyrsViewModel> martyrsViewModelProvider;

  public SwitchingProvider<NewsDetailsViewModel> newsDetailsViewModelProvider;

  public SwitchingProvider<NewsViewModel> newsViewModelProvider;

  public SwitchingProvider<OperationDetailsViewModel> operationDetailsViewModelProvider;

  public SwitchingProvider<OperationsViewModel> operationsViewModelProvider;

  public SwitchingProvider<SearchResultsViewModel> searchResultsViewModelProvider;

  public SwitchingProvider<SearchViewModel> searchViewModelProvider;

  public SwitchingProvider<SettingsPreferenceViewModel> settingsPreferenceViewModelProvider;

  public SwitchingProvider<SplashViewModel> splashViewModelProvider;

  public SwitchingProvider<StatementDetailsViewModel> statementDetailsViewModelProvider;

  public SwitchingProvider<StatementsViewModel> statementsViewModelProvider;

  public SwitchingProvider<TimelineViewModel> timelineViewModelProvider;

  public SwitchingProvider<VideosViewModel> videosViewModelProvider;

  public SwitchingProvider<SuggestionsViewModel> suggestionsViewModelProvider;

  public SwitchingProvider<ContactUsViewModel> contactUsViewModelProvider;

  public ViewModelFactories(AppComponentImpl component,
      ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
    // component and the handle are assigned before initialize because each provider keeps a
    // reference to this instance and reads both fields only later, when get runs.
    this.component = component;
    this.savedStateHandle = savedStateHandleParam;
    initialize(savedStateHandleParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final SavedStateHandle savedStateHandleParam) {
    // Each index must equal the case label in SwitchingProvider.get that builds the same type. The
    // casts there are unchecked, so a swapped index returns the wrong ViewModel and fails later
    // with a ClassCastException at the caller. Valid indices run from 0 to 21; any other reaches
    // the default branch.
    this.breakingNewsViewModelProvider = new SwitchingProvider<BreakingNewsViewModel>(component, this, 0);
    this.eventsViewModelProvider = new SwitchingProvider<EventsViewModel>(component, this, 1);
    this.fullScreenVideoViewModelProvider = new SwitchingProvider<FullScreenVideoViewModel>(component, this, 2);
    this.galleryViewModelProvider = new SwitchingProvider<GalleryViewModel>(component, this, 3);
    this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(component, this, 4);
    this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(component, this, 5);
    this.martyrsDetailsViewModelProvider = new SwitchingProvider<MartyrsDetailsViewModel>(component, this, 6);
    this.martyrsViewModelProvider = new SwitchingProvider<MartyrsViewModel>(component, this, 7);
    this.newsDetailsViewModelProvider = new SwitchingProvider<NewsDetailsViewModel>(component, this, 8);
    this.newsViewModelProvider = new SwitchingProvider<NewsViewModel>(component, this, 9);
    this.operationDetailsViewModelProvider = new SwitchingProvider<OperationDetailsViewModel>(component, this, 10);
    this.operationsViewModelProvider = new SwitchingProvider<OperationsViewModel>(component, this, 11);
    this.searchResultsViewModelProvider = new SwitchingProvider<SearchResultsViewModel>(component, this, 12);
    this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(component, this, 13);
    this.settingsPreferenceViewModelProvider = new SwitchingProvider<SettingsPreferenceViewModel>(component, this, 14);
    this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(component, this, 15);
    this.statementDetailsViewModelProvider = new SwitchingProvider<StatementDetailsViewModel>(component, this, 16);
    this.statementsViewModelProvider = new SwitchingProvider<StatementsViewModel>(component, this, 17);
    this.timelineViewModelProvider = new SwitchingProvider<TimelineViewModel>(component, this, 18);
    this.videosViewModelProvider = new SwitchingProvider<VideosViewModel>(component, this, 19);
    this.suggestionsViewModelProvider = new SwitchingProvider<SuggestionsViewModel>(component, this, 20);
    this.contactUsViewModelProvider = new SwitchingProvider<ContactUsViewModel>(component, this, 21);
  }

  /**
   * Each typed provider is cast to a raw Provider to fit the map's value type. LazyClassKeyMap
   * resolves a Class key through its name, so a misspelled key gives no provider.
   */
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Keys are fully qualified class names and must match each ViewModel's real name exactly, or
    // the lookup finds no provider. The expected size of 22 matches the 22 entries. The Guava
    // builder rejects duplicate keys when build runs, so two entries under one name fail at this
    // call.
    return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(22).put("suggestion.SuggestionsViewModel", (Provider) suggestionsViewModelProvider).put("viewmodels.ContactUsViewModel", (Provider) contactUsViewModelProvider).put("ps.alqassam.alqassamnews.ui.screens.breaking.BreakingNewsViewModel", ((Provider) breakingNewsViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.events.EventsViewModel", ((Provider) eventsViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.videos.FullScreenVideoViewModel", ((Provider) fullScreenVideoViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.gallery.GalleryViewModel", ((Provider) galleryViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.MainViewModel", ((Provider) mainViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.martyrs.details.MartyrsDetailsViewModel", ((Provider) martyrsDetailsViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.martyrs.MartyrsViewModel", ((Provider) martyrsViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.news.details.NewsDetailsViewModel", ((Provider) newsDetailsViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.news.NewsViewModel", ((Provider) newsViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.operation.details.OperationDetailsViewModel", ((Provider) operationDetailsViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.operation.OperationsViewModel", ((Provider) operationsViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.search.results.SearchResultsViewModel", ((Provider) searchResultsViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.settings.SettingsPreferenceViewModel", ((Provider) settingsPreferenceViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.statements.details.StatementDetailsViewModel", ((Provider) statementDetailsViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.statements.StatementsViewModel", ((Provider) statementsViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.timeline.TimelineViewModel", ((Provider) timelineViewModelProvider)).put("ps.alqassam.alqassamnews.ui.screens.videos.VideosViewModel", ((Provider) videosViewModelProvider)).build());
  }

  /**
   * No view model here takes assisted arguments.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Any assisted lookup finds nothing in this empty map.
    return ImmutableMap.of();
  }

  /**
   * One provider class serves all 22 ViewModel types, and its index picks which one it builds. get
   * keeps no cached result, so each call makes a new ViewModel along with new use cases,
   * repositories and mappers.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponentImpl component;

    public final ViewModelFactories factories;

    /**
     * Fixed at construction. It must be a case label in get, or get throws an AssertionError.
     */
    public final int providerIndex;

    public SwitchingProvider(AppComponentImpl component, ViewModelFactories factories, int providerIndex) {
      this.component = component;
      this.factories = factories;
      this.providerIndex = providerIndex;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (providerIndex) {
        case 0: { // BreakingNewsViewModel
          // The use case is built from a DataSources that joins the API client and the
          // breaking-news DAO. appState is a field, not a constructor argument, so it is assigned
          // on the next line before the ViewModel receives the use case.
          BreakingNewsUseCase breakingNewsUseCase = new BreakingNewsUseCase(new DataSources(factories.component.alQassamApiProvider.get(), factories.component.breakingNewsDaoProvider.get()), new VideoMapper(), new UnusedDetailsMapper());
          breakingNewsUseCase.appState = factories.component.appStateObservablesProvider.get();
          return (T) new BreakingNewsViewModel(breakingNewsUseCase);
        }

        case 1: { // EventsViewModel
          // Built with 0 as RemoteDataSource's second argument, while makeSearchUseCase passes 1,
          // so the events and search use cases get separately configured sources.
          EventsUseCase eventsUseCase = new EventsUseCase(new RemoteDataSource(factories.component.alQassamApiProvider.get(), 0), new UnusedDetailsMapper());
          eventsUseCase.appState = factories.component.appStateObservablesProvider.get();
          return (T) new EventsViewModel(factories.savedStateHandle, eventsUseCase);
        }

        case 2: // FullScreenVideoViewModel
        // Needs only the saved state, so no component provider is touched.
        return (T) new FullScreenVideoViewModel(factories.savedStateHandle);

        case 3: // GalleryViewModel
        return (T) new GalleryViewModel(factories.savedStateHandle);

        case 4: // HomeViewModel
        return (T) new HomeViewModel();

        case 5: // MainViewModel
        // Reads the provider's own component field rather than factories.component. Both come from
        // the same constructor argument in initialize, so they are the same object.
        return (T) new MainViewModel(component.appStateObservablesProvider.get());

        case 6: // MartyrsDetailsViewModel
        // The detail and list ViewModels (cases 6 and 7) each call makeMartyrsUseCase, so each
        // gets its own use case and repository and shares no state through them.
        return (T) new MartyrsDetailsViewModel(factories.savedStateHandle, ViewModelFactories.makeMartyrsUseCase(factories));

        case 7: // MartyrsViewModel
        return (T) new MartyrsViewModel(ViewModelFactories.makeMartyrsUseCase(factories));

        case 8: // NewsDetailsViewModel
        return (T) new NewsDetailsViewModel(factories.savedStateHandle, ViewModelFactories.makeNewsUseCase(factories));

        case 9: // NewsViewModel
        return (T) new NewsViewModel(ViewModelFactories.makeNewsUseCase(factories));

        case 10: // OperationDetailsViewModel
        return (T) new OperationDetailsViewModel(factories.savedStateHandle, ViewModelFactories.makeOperationsUseCase(factories));

        case 11: // OperationsViewModel
        return (T) new OperationsViewModel(ViewModelFactories.makeOperationsUseCase(factories));

        case 12: // SearchResultsViewModel
        // Takes two use cases: a search use case built here and a videos use case from
        // AppComponentImpl's static helper. Case 19 calls that same helper.
        return (T) new SearchResultsViewModel(factories.savedStateHandle, ViewModelFactories.makeSearchUseCase(factories), AppComponentImpl.createVideosUseCase(component));

        case 13: // SearchViewModel
        return (T) new SearchViewModel(ViewModelFactories.makeSearchUseCase(factories));

        case 14: // SettingsPreferenceViewModel
        return (T) new SettingsPreferenceViewModel();

        case 15: { // SplashViewModel
          // appState is taken from the provider twice, once for the ViewModel and once for the
          // releases use case. Whether these are the same object depends on how that provider is
          // scoped.
          AppStateObservables appStateObservables = component.appStateObservablesProvider.get();
          ReleasesUseCase releasesUseCase = new ReleasesUseCase(new ReleasesRepository(factories.component.alQassamApiProvider.get()), new FeedMapper(), new UnusedMapper());
          releasesUseCase.appState = factories.component.appStateObservablesProvider.get();
          return (T) new SplashViewModel(appStateObservables, releasesUseCase);
        }

        case 16: // StatementDetailsViewModel
        // Cases 16 and 17 take the statements use case from a component provider instead of
        // building it, so whether they share one instance depends on that provider's scope.
        return (T) new StatementDetailsViewModel(factories.savedStateHandle, component.statementsUseCaseProvider.get());

        case 17: // StatementsViewModel
        return (T) new StatementsViewModel(component.statementsUseCaseProvider.get());

        case 18: { // TimelineViewModel
          // The timeline DAO goes straight to the use case, not to the repository, unlike the
          // martyrs, news and operations helpers, which pass the DAO into the repository.
          TimelineUseCase timelineUseCase = new TimelineUseCase(new TimelineRepository(factories.component.alQassamApiProvider.get()), new FeedMapper(), factories.component.timelineDaoProvider.get());
          timelineUseCase.appState = factories.component.appStateObservablesProvider.get();
          return (T) new TimelineViewModel(timelineUseCase);
        }

        case 19: // VideosViewModel
        return (T) new VideosViewModel(AppComponentImpl.createVideosUseCase(component));

        case 20: // SuggestionsViewModel
        return (T) new SuggestionsViewModel();

        case 21: // ContactUsViewModel
        return (T) new ContactUsViewModel();

        // Reached only when a provider was created with an index outside 0 to 21.
        default: throw new AssertionError(providerIndex);
      }
    }
  }

  /**
   * Each call builds a new repository over the API client and the martyr DAO, plus two new
   * mappers. appState is assigned after construction, before the use case is returned.
   */
  public static MartyrsUseCase makeMartyrsUseCase(ViewModelFactories factories) {
    MartyrsUseCase martyrsUseCase = new MartyrsUseCase(new MartyrsRepository(factories.component.alQassamApiProvider.get(), factories.component.martyrDaoProvider.get()), new FeedMapper(), new MartyrDetailsMapper());
    martyrsUseCase.appState = factories.component.appStateObservablesProvider.get();
    return martyrsUseCase;
  }

  public static NewsUseCase makeNewsUseCase(ViewModelFactories factories) {
    // Two separate VideoMapper instances are created: one wrapped inside EntityMapper and one
    // passed directly.
    NewsUseCase newsUseCase = new NewsUseCase(new NewsRepository(factories.component.alQassamApiProvider.get(), factories.component.newsDaoProvider.get()), new UnusedMapper(), new EntityMapper(new VideoMapper()), new VideoMapper());
    newsUseCase.appState = factories.component.appStateObservablesProvider.get();
    return newsUseCase;
  }

  public static OperationsUseCase makeOperationsUseCase(ViewModelFactories factories) {
    // Pairs the API client with the item DAO, not a dedicated operations DAO, and passes three new
    // mappers.
    OperationsUseCase operationsUseCase = new OperationsUseCase(new OperationsRepository(factories.component.alQassamApiProvider.get(), factories.component.itemDaoProvider.get()), new MartyrDetailsMapper(), new FeedMapper(), new UnusedDetailsMapper());
    operationsUseCase.appState = factories.component.appStateObservablesProvider.get();
    return operationsUseCase;
  }

  public static SearchUseCase makeSearchUseCase(ViewModelFactories factories) {
    // No DAO is involved: search reads only through RemoteDataSource and maps results with the two
    // mappers.
    SearchUseCase searchUseCase = new SearchUseCase(new RemoteDataSource(factories.component.alQassamApiProvider.get(), 1), new UnusedMapper(), new VideoMapper());
    searchUseCase.appState = factories.component.appStateObservablesProvider.get();
    return searchUseCase;
  }
}
