package app.data.dao;

import androidx.room.RoomDatabase;

import app.entity.OperationEntity;

import app.storage.events.k_2;
import app.database.f_2;

/**
 * Binds one OperationEntity to the INSERT OR REPLACE statement below, which has 13 placeholders,
 * one per column.
 */
public final class OperationInsertAdapter extends k_2 {
    public OperationInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * This column list fixes the placeholder numbers used in e. Adding or moving a column means
     * renumbering every bind there.
     */
    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `operations_table` (`operation_category`,`operation_date`,`operation_description`,`operation_id`,`operation_image_url`,`operation_likes_count`,`operation_occurrence_date`,`operation_title`,`operation_views`,`operation_like_url`,`operation_details_url`,`operation_share_url`,`operation_body`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Indexes are 1-based and follow the column list: 1 is operation_category and 13 is
     * operation_body. A null field binds SQL NULL rather than an empty string. Passing anything
     * but an OperationEntity throws ClassCastException.
     */
    @Override
    public void e(f_2 sqliteStatement, Object object) {
        OperationEntity operationEntity = (OperationEntity) object;
        if (operationEntity.getCategory() == null) {
            sqliteStatement.K(1);
        } else {
            sqliteStatement.v(1, operationEntity.getCategory());
        }
        if (operationEntity.getDate() == null) {
            sqliteStatement.K(2);
        } else {
            sqliteStatement.v(2, operationEntity.getDate());
        }
        if (operationEntity.getDescription() == null) {
            sqliteStatement.K(3);
        } else {
            sqliteStatement.v(3, operationEntity.getDescription());
        }
        if (operationEntity.getId() == null) {
            sqliteStatement.K(4);
        } else {
            sqliteStatement.v(4, operationEntity.getId());
        }
        if (operationEntity.getImageUrl() == null) {
            sqliteStatement.K(5);
        } else {
            sqliteStatement.v(5, operationEntity.getImageUrl());
        }
        if (operationEntity.getLikesCount() == null) {
            sqliteStatement.K(6);
        } else {
            sqliteStatement.v(6, operationEntity.getLikesCount());
        }
        if (operationEntity.getOccurrenceDate() == null) {
            sqliteStatement.K(7);
        } else {
            sqliteStatement.v(7, operationEntity.getOccurrenceDate());
        }
        if (operationEntity.getTitle() == null) {
            sqliteStatement.K(8);
        } else {
            sqliteStatement.v(8, operationEntity.getTitle());
        }
        if (operationEntity.getViews() == null) {
            sqliteStatement.K(9);
        } else {
            sqliteStatement.v(9, operationEntity.getViews());
        }
        if (operationEntity.getLikeUrl() == null) {
            sqliteStatement.K(10);
        } else {
            sqliteStatement.v(10, operationEntity.getLikeUrl());
        }
        if (operationEntity.getDetailsUrl() == null) {
            sqliteStatement.K(11);
        } else {
            sqliteStatement.v(11, operationEntity.getDetailsUrl());
        }
        if (operationEntity.getShareUrl() == null) {
            sqliteStatement.K(12);
        } else {
            sqliteStatement.v(12, operationEntity.getShareUrl());
        }
        if (operationEntity.getBody() == null) {
            sqliteStatement.K(13);
        } else {
            sqliteStatement.v(13, operationEntity.getBody());
        }
    }
}
