package app.data.dao;

import app.entity.OperationItemEntity;

import java.util.List;

/**
 * Same shape as NewsDao: bulk insert, read all, delete all.
 */
public interface ItemDao {
    void insert(List<OperationItemEntity> items);

    List<OperationItemEntity> getAll();

    void deleteAll();
}
