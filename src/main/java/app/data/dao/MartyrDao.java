/*
 * Declares storing one MartyrsEntity and reading back a single row.
 */
package app.data.dao;

import app.entity.MartyrsEntity;

public interface MartyrDao {

    void insert(MartyrsEntity martyr);

    MartyrsEntity getMartyr();
}
