/*
 * Contract for bulk writes, full reads and clearing of statement entities.
 */
package app.data.dao;

import app.entity.StatementEntity;

import java.util.List;

public interface StatementDao {
    void insert(List<StatementEntity> list);

    List<StatementEntity> getAll();

    void deleteAll();
}
