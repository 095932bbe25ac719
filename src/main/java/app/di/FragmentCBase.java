package app.di;

import app.breaking.BreakingNewsInjector;
import app.common.CommonScreenInjector;
import app.events.EventsInjector;
import app.gallery.GalleryListener;
import app.home.HomeInjector;
import app.martyrs.MartyrsInjector;
import app.martyrs.details.MartyrsDetailsInjector;
import app.martyrs.pager.MartyrVideoInjector;
import app.nav.search.StatementListener;
import app.navigation.NavListener;
import app.navigation.args.Refreshable;
import app.navigation.timeline.TimelineFragmentListener;
import app.news.NewsInjector;
import app.operations.details.OperationDetailsInjector;
import app.search.results.SearchResultsInjector;
import app.settings.SettingsInjector;
import app.settings.SettingsPreferenceInjector;
import app.statements.details.StatementDetailsInjector;
import app.timeline.TimelineInjector;
import app.ui.newsdetails.FragmentBinder;
import app.videos.FullScreenVideoInjector;
import app.videos.VideosInjector;
import contactinjector.ContactUsFragment_GeneratedInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import galleryinjector.GalleryFragment_GeneratedInjector;
import suggestions.SuggestionsFragmentListener;

/**
 * Gathers the fragment injection interfaces into one abstract type so FragmentCImpl
 * implements them all. Adding an injector here obliges FragmentCImpl to implement its
 * method, even with an empty body when that screen has no fields.
 */
public abstract class FragmentCBase implements DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, FragmentComponent, ContactUsFragment_GeneratedInjector, GalleryFragment_GeneratedInjector, SuggestionsFragmentListener, CommonScreenInjector, BreakingNewsInjector, EventsInjector, GalleryListener, HomeInjector, MartyrsInjector, MartyrsDetailsInjector, MartyrVideoInjector, NewsInjector, FragmentBinder, Refreshable, OperationDetailsInjector, NavListener, SearchResultsInjector, SettingsInjector, SettingsPreferenceInjector, StatementListener, StatementDetailsInjector, TimelineInjector, TimelineFragmentListener, FullScreenVideoInjector, VideosInjector {
}
