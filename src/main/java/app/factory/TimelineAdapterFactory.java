/*
 * Builds a TimelineAdapter from the TimelineInteractor passed in as its dependencies.
 */
package app.factory;

import ps.alqassam.alqassamnews.ui.adapters.list.timeline.TimelineAdapter;

import ui.TimelineInteractor;

public interface TimelineAdapterFactory {
    TimelineAdapter create(TimelineInteractor dependencies);
}
