/*
 * Turns OperationEntity objects into rows of operations_table. createQuery gives the INSERT OR
 * REPLACE text that Room compiles, and bind fills its thirteen placeholders from one entity before
 * each execution. Room's EntityInsertionAdapter calls bind once per entity, so one compiled
 * statement serves a whole batch.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import app.entity.OperationEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OperationInsertAdapter extends EntityInsertionAdapter {
    public OperationInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * This column list fixes the placeholder numbers used in bind. Adding or moving a column means
     * renumbering every bind there.
     */
    @Override
    public String createQuery() {
        // OR REPLACE means that a row whose key matches an existing row deletes and replaces the
        // old row instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `operations_table` (`operation_category`,`operation_date`,`operation_description`,`operation_id`,`operation_image_url`,`operation_likes_count`,`operation_occurrence_date`,`operation_title`,`operation_views`,`operation_like_url`,`operation_details_url`,`operation_share_url`,`operation_body`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqliteStatement, Object object) {
        // The adapter is raw-typed, so passing anything other than an OperationEntity fails here
        // with ClassCastException.
        OperationEntity operationEntity = (OperationEntity) object;
        // Every column is nullable text: a null getter result binds SQL NULL, otherwise its string
        // is bound. Placeholder indexes start at 1.
        if (operationEntity.getCategory() == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, operationEntity.getCategory());
        }
        if (operationEntity.getDate() == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, operationEntity.getDate());
        }
        if (operationEntity.getDescription() == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, operationEntity.getDescription());
        }
        if (operationEntity.getId() == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, operationEntity.getId());
        }
        if (operationEntity.getImageUrl() == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, operationEntity.getImageUrl());
        }
        if (operationEntity.getLikesCount() == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindString(6, operationEntity.getLikesCount());
        }
        if (operationEntity.getOccurrenceDate() == null) {
            sqliteStatement.bindNull(7);
        } else {
            sqliteStatement.bindString(7, operationEntity.getOccurrenceDate());
        }
        if (operationEntity.getTitle() == null) {
            sqliteStatement.bindNull(8);
        } else {
            sqliteStatement.bindString(8, operationEntity.getTitle());
        }
        if (operationEntity.getViews() == null) {
            sqliteStatement.bindNull(9);
        } else {
            sqliteStatement.bindString(9, operationEntity.getViews());
        }
        // Positions 10 to 13 hold the like, details and share URLs and the body, matching the last
        // four names in createQuery. A mismatch would silently store values in the wrong columns.
        if (operationEntity.getLikeUrl() == null) {
            sqliteStatement.bindNull(10);
        } else {
            sqliteStatement.bindString(10, operationEntity.getLikeUrl());
        }
        if (operationEntity.getDetailsUrl() == null) {
            sqliteStatement.bindNull(11);
        } else {
            sqliteStatement.bindString(11, operationEntity.getDetailsUrl());
        }
        if (operationEntity.getShareUrl() == null) {
            sqliteStatement.bindNull(12);
        } else {
            sqliteStatement.bindString(12, operationEntity.getShareUrl());
        }
        // Body is the thirteenth and last placeholder, matching the thirteenth question mark in
        // VALUES.
        if (operationEntity.getBody() == null) {
            sqliteStatement.bindNull(13);
        } else {
            sqliteStatement.bindString(13, operationEntity.getBody());
        }
    }
}
