package app.data.dao;

import androidx.room.RoomDatabase;

import app.entity.StatementEntity;

import app.storage.events.k_2;
import app.database.f_2;

/**
 * Binds one StatementEntity to the INSERT OR REPLACE statement below, which has 11 placeholders.
 */
public final class StatementInsertAdapter extends k_2 {
    public StatementInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * This column order fixes the placeholder numbers in e, so reordering columns means
     * renumbering every bind.
     */
    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `statements_table` (`category`,`date_formatted`,`id`,`likes_count`,`number`,`title`,`views`,`like_url`,`details_url`,`share_url`,`body`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Indexes are 1-based in column order: 3 is id, taken from getStatementId, and 11 is body. A
     * null field binds SQL NULL. Anything other than a StatementEntity throws ClassCastException.
     */
    @Override
    public void e(f_2 sqliteStatement, Object object) {
        StatementEntity statementEntity = (StatementEntity) object;
        if (statementEntity.getCategory() == null) {
            sqliteStatement.K(1);
        } else {
            sqliteStatement.v(1, statementEntity.getCategory());
        }
        if (statementEntity.getDate() == null) {
            sqliteStatement.K(2);
        } else {
            sqliteStatement.v(2, statementEntity.getDate());
        }
        if (statementEntity.getStatementId() == null) {
            sqliteStatement.K(3);
        } else {
            sqliteStatement.v(3, statementEntity.getStatementId());
        }
        if (statementEntity.getLikesCount() == null) {
            sqliteStatement.K(4);
        } else {
            sqliteStatement.v(4, statementEntity.getLikesCount());
        }
        if (statementEntity.getNumber() == null) {
            sqliteStatement.K(5);
        } else {
            sqliteStatement.v(5, statementEntity.getNumber());
        }
        if (statementEntity.getTitle() == null) {
            sqliteStatement.K(6);
        } else {
            sqliteStatement.v(6, statementEntity.getTitle());
        }
        if (statementEntity.getViews() == null) {
            sqliteStatement.K(7);
        } else {
            sqliteStatement.v(7, statementEntity.getViews());
        }
        if (statementEntity.getLikeUrl() == null) {
            sqliteStatement.K(8);
        } else {
            sqliteStatement.v(8, statementEntity.getLikeUrl());
        }
        if (statementEntity.getDetailsUrl() == null) {
            sqliteStatement.K(9);
        } else {
            sqliteStatement.v(9, statementEntity.getDetailsUrl());
        }
        if (statementEntity.getShareUrl() == null) {
            sqliteStatement.K(10);
        } else {
            sqliteStatement.v(10, statementEntity.getShareUrl());
        }
        if (statementEntity.getBody() == null) {
            sqliteStatement.K(11);
        } else {
            sqliteStatement.v(11, statementEntity.getBody());
        }
    }
}
