/*
 * Writes one MartyrsEntity into martyrs_table with INSERT OR REPLACE, binding id at index 1 and
 * response at index 2.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.MartyrsEntity;

import androidx.room.EntityInsertionAdapter;

public final class MartyrInsertAdapter extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `martyrs_table` (`id`,`response`) VALUES (?,?)";
    }

    public MartyrInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        MartyrsEntity entity = (MartyrsEntity) value;
        // id is bound with no null check; only response may be written as NULL.
        stmt.bindLong(1, entity.getId());
        if (entity.getResponse() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getResponse());
        }
    }
}
