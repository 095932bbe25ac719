/*
 * Declares bulk insert, full read and full delete of NewsEntity rows.
 */
package app.data.dao;

import app.entity.NewsEntity;

import java.util.List;

public interface NewsDao {
    void insert(List<NewsEntity> news);

    List<NewsEntity> getAll();

    void deleteAll();
}
