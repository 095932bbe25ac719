package app.factory;

import ps.alqassam.alqassamnews.ui.adapters.list.timeline.TimelineAdapter;

import ui.Dependencies;

public interface TimelineAdapterFactory {
    /**
     * Builds a timeline adapter from the given dependencies.
     */
    TimelineAdapter create(Dependencies dependencies);
}
