/*
 * Contract for bulk writes, full reads and clearing of video entities.
 */
package app.data.dao;

import app.entity.VideoEntity;

import java.util.List;

public interface VideoDao {
    void insert(List<VideoEntity> list);

    List<VideoEntity> getAll();

    void deleteAll();
}
