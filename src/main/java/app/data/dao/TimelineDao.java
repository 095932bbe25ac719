/*
 * Contract for reading and writing one timeline entity.
 */
package app.data.dao;

import app.entity.TimelineEntity;

public interface TimelineDao {
    TimelineEntity get();

    void insert(TimelineEntity timelineEntity);
}
