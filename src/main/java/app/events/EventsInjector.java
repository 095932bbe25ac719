package app.events;

/**
 * Injector of the events screen, as the fragment component implements it; the screen's Hilt base
 * calls it under the name it extends.
 */
public interface EventsInjector extends eventsinjector.EventsFragment_GeneratedInjector {
}
