/*
 * Declares bulk insert, full read and full delete of BreakingNewsEntity rows.
 */
package app.data.dao;

import app.entity.BreakingNewsEntity;

import java.util.List;

public interface BreakingNewsDao {

    void insert(List<BreakingNewsEntity> breakingNews);

    List<BreakingNewsEntity> getAll();

    void deleteAll();
}
