package app.data.dao;

import app.entity.OperationEntity;

import java.util.List;

/**
 * Same shape as NewsDao: bulk insert, read all, delete all.
 * Persists OperationEntity rows in operations_table; OperationDaoImpl is the implementation shown.
 */
public interface ItemDao {
    void insert(List<OperationEntity> operationEntities);

    List<OperationEntity> getAll();

    void deleteAll();
}
