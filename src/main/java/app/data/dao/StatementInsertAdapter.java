/*
 * Maps StatementEntity objects onto the eleven columns of statements_table. createQuery supplies
 * the INSERT OR REPLACE text, and bind fills its placeholders from one entity; Room's
 * EntityInsertionAdapter repeats this for each entity in a batch.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import app.entity.StatementEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementInsertAdapter extends EntityInsertionAdapter {
    public StatementInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * This column order fixes the placeholder numbers in bind, so reordering columns means
     * renumbering every bind.
     */
    @Override
    public String createQuery() {
        // A new row whose key matches an existing one replaces that row rather than failing the
        // batch.
        return "INSERT OR REPLACE INTO `statements_table` (`category`,`date_formatted`,`id`,`likes_count`,`number`,`title`,`views`,`like_url`,`details_url`,`share_url`,`body`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqliteStatement, Object object) {
        // The adapter is raw-typed, so a non-StatementEntity argument throws ClassCastException
        // here.
        StatementEntity statementEntity = (StatementEntity) object;
        // Each nullable field binds SQL NULL when it is null and its text otherwise; indexes are
        // 1-based and follow the column list.
        if (statementEntity.getCategory() == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, statementEntity.getCategory());
        }
        // date_formatted is filled from getDate, and below, the id column is filled from
        // getStatementId. Getter and column names differ, so match them by position.
        if (statementEntity.getDate() == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, statementEntity.getDate());
        }
        if (statementEntity.getStatementId() == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, statementEntity.getStatementId());
        }
        if (statementEntity.getLikesCount() == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, statementEntity.getLikesCount());
        }
        if (statementEntity.getNumber() == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, statementEntity.getNumber());
        }
        if (statementEntity.getTitle() == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindString(6, statementEntity.getTitle());
        }
        if (statementEntity.getViews() == null) {
            sqliteStatement.bindNull(7);
        } else {
            sqliteStatement.bindString(7, statementEntity.getViews());
        }
        if (statementEntity.getLikeUrl() == null) {
            sqliteStatement.bindNull(8);
        } else {
            sqliteStatement.bindString(8, statementEntity.getLikeUrl());
        }
        if (statementEntity.getDetailsUrl() == null) {
            sqliteStatement.bindNull(9);
        } else {
            sqliteStatement.bindString(9, statementEntity.getDetailsUrl());
        }
        if (statementEntity.getShareUrl() == null) {
            sqliteStatement.bindNull(10);
        } else {
            sqliteStatement.bindString(10, statementEntity.getShareUrl());
        }
        // Body is placeholder 11, the last question mark in VALUES.
        if (statementEntity.getBody() == null) {
            sqliteStatement.bindNull(11);
        } else {
            sqliteStatement.bindString(11, statementEntity.getBody());
        }
    }
}
