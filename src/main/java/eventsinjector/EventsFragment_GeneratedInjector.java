/*
 * One call that takes no argument and returns nothing.
 */
package eventsinjector;

/**
 * What Hilt_EventsFragment asks of its component on attach; the DI component implements it.
 */
public interface EventsFragment_GeneratedInjector {
    void injectEventsFragment();
}
