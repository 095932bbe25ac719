/*
 * Declares one no-argument injection method for the timeline listeners.
 */
package app.timeline;

/**
 * Injector of the timeline listeners (no fields), as the fragment component implements it.
 */
public interface TimelineInjector {
    void injectTimelineListener();
}
