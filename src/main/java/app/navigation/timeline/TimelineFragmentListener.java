/*
 * Callback contract through which a TimelineFragment instance is handed to an implementer.
 */
package app.navigation.timeline;

import ps.alqassam.alqassamnews.ui.screens.timeline.TimelineFragment;

public interface TimelineFragmentListener {

    void bindTimeline(TimelineFragment timelineFragment);

}
