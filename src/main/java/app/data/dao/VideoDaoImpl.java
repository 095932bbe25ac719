/*
 * Persists VideoEntity rows in videos_table through Room. Writes go through an insert adapter
 * defined inline in the constructor, which turns each entity's quality list into JSON text with
 * Gson. Reads turn that text back into a list with the QualityListConverter field and read the two
 * resolution columns as plain ints. The shared VideoDeleteAll statement clears the table. Each
 * method is blocking and releases its transaction, cursor or statement in a finally block.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import com.google.gson.Gson;

import app.entity.VideoEntity;
import app.util.QualityListConverter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoDaoImpl implements VideoDao {
    /**
     * Used only on the read path, to turn stored quality text back into a list; its format must
     * stay compatible with the Gson JSON written by bind.
     */
    public final QualityListConverter converters = new QualityListConverter();
    public final RoomDatabase database;
    /**
     * Declared with the raw base type, so bind receives an Object and casts it.
     */
    public final EntityInsertionAdapter insertionAdapterOfVideoEntity;
    /**
     * Compiled once; each deleteAll acquires it and returns it with release.
     */
    public final VideoDeleteAll preparedStmtOfDeleteAll;

    public VideoDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Anonymous insert adapter. Its column list fixes the placeholder numbers in bind, so the two
        // must change together.
        this.insertionAdapterOfVideoEntity = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with an existing key overwrites it instead
                // of aborting the batch.
                return "INSERT OR REPLACE INTO `videos_table` (`video_date`,`video_id`,`video_image`,`video_likes`,`video_thumbnail`,`video_title`,`video_views`,`video_increment_views_url`,`video_like_url`,`video_share_url`,`video_qualities`,`resolution_x`,`resolution_y`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, Object object) {
                // Throws ClassCastException if the list held anything other than VideoEntity.
                VideoEntity videoEntity = (VideoEntity) object;
                // Text fields follow one rule: null binds SQL NULL, and anything else binds the
                // string at its 1-based position from createQuery.
                if (videoEntity.getDate() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, videoEntity.getDate());
                }
                if (videoEntity.getVideoId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, videoEntity.getVideoId());
                }
                if (videoEntity.getImage() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, videoEntity.getImage());
                }
                if (videoEntity.getLikes() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, videoEntity.getLikes());
                }
                if (videoEntity.getThumbnail() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, videoEntity.getThumbnail());
                }
                if (videoEntity.getTitle() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, videoEntity.getTitle());
                }
                if (videoEntity.getViews() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, videoEntity.getViews());
                }
                if (videoEntity.getIncrementViewsUrl() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, videoEntity.getIncrementViewsUrl());
                }
                if (videoEntity.getLikeUrl() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, videoEntity.getLikeUrl());
                }
                if (videoEntity.getShareUrl() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, videoEntity.getShareUrl());
                }
                // the quality list is stored as a serialized string
                String fromList = new Gson().toJson(videoEntity.getQualities());
                if (fromList == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, fromList);
                }
                // Resolution values are bound as integers in the last two slots, 12 and 13, with
                // no null branch.
                sqliteStatement.bindLong(12, videoEntity.getResolutionX());
                sqliteStatement.bindLong(13, videoEntity.getResolutionY());
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.preparedStmtOfDeleteAll = new VideoDeleteAll(roomDatabase);
    }

    @Override
    public void insert(List<VideoEntity> list) {
        // Room guard against blocking calls made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // all rows are written in one transaction
        this.database.beginTransaction();
        try {
            // Binds and runs the statement once per element; an empty list inserts nothing but
            // still commits the empty transaction.
            this.insertionAdapterOfVideoEntity.insert(list);
            // Reached only when every row has been inserted; otherwise endTransaction rolls the
            // whole batch back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<VideoEntity> getAll() {
        String date;
        String id;
        String image;
        String likes;
        String thumbnail;
        String title;
        String views;
        String incrementViewsUrl;
        String likeUrl;
        String shareUrl;
        String qualities;
        // There are no bind arguments, hence the 0; the query object comes from Room's pool and
        // goes back in finally.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM videos_table", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            // Each column index is found by name once, so table column order does not matter; any
            // missing column throws before rows are read.
            int dateColumn = CursorUtil.getColumnIndexOrThrow(query, "video_date");
            int idColumn = CursorUtil.getColumnIndexOrThrow(query, "video_id");
            int imageColumn = CursorUtil.getColumnIndexOrThrow(query, "video_image");
            int likesColumn = CursorUtil.getColumnIndexOrThrow(query, "video_likes");
            int thumbnailColumn = CursorUtil.getColumnIndexOrThrow(query, "video_thumbnail");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(query, "video_title");
            int viewsColumn = CursorUtil.getColumnIndexOrThrow(query, "video_views");
            int incrementViewsUrlColumn = CursorUtil.getColumnIndexOrThrow(query, "video_increment_views_url");
            int likeUrlColumn = CursorUtil.getColumnIndexOrThrow(query, "video_like_url");
            int shareUrlColumn = CursorUtil.getColumnIndexOrThrow(query, "video_share_url");
            int qualitiesColumn = CursorUtil.getColumnIndexOrThrow(query, "video_qualities");
            int resolutionXColumn = CursorUtil.getColumnIndexOrThrow(query, "resolution_x");
            int resolutionYColumn = CursorUtil.getColumnIndexOrThrow(query, "resolution_y");
            // Presized to the row count; no rows gives an empty list rather than null.
            ArrayList<VideoEntity> arrayList = new ArrayList<>(query.getCount());
            while (true) {
                if (!query.moveToNext()) {
                    return arrayList;
                }
                if (query.isNull(dateColumn)) {
                    date = null;
                } else {
                    date = query.getString(dateColumn);
                }
                if (query.isNull(idColumn)) {
                    id = null;
                } else {
                    id = query.getString(idColumn);
                }
                if (query.isNull(imageColumn)) {
                    image = null;
                } else {
                    image = query.getString(imageColumn);
                }
                if (query.isNull(likesColumn)) {
                    likes = null;
                } else {
                    likes = query.getString(likesColumn);
                }
                if (query.isNull(thumbnailColumn)) {
                    thumbnail = null;
                } else {
                    thumbnail = query.getString(thumbnailColumn);
                }
                if (query.isNull(titleColumn)) {
                    title = null;
                } else {
                    title = query.getString(titleColumn);
                }
                if (query.isNull(viewsColumn)) {
                    views = null;
                } else {
                    views = query.getString(viewsColumn);
                }
                if (query.isNull(incrementViewsUrlColumn)) {
                    incrementViewsUrl = null;
                } else {
                    incrementViewsUrl = query.getString(incrementViewsUrlColumn);
                }
                if (query.isNull(likeUrlColumn)) {
                    likeUrl = null;
                } else {
                    likeUrl = query.getString(likeUrlColumn);
                }
                if (query.isNull(shareUrlColumn)) {
                    shareUrl = null;
                } else {
                    shareUrl = query.getString(shareUrlColumn);
                }
                // Qualities stay as raw text here and are decoded only when the entity is built; a
                // NULL column passes null to toList.
                if (query.isNull(qualitiesColumn)) {
                    qualities = null;
                } else {
                    qualities = query.getString(qualitiesColumn);
                }
                // Arguments must follow the VideoEntity constructor order. getInt reads the two
                // resolution columns directly, with no null check.
                arrayList.add(new VideoEntity(date, id, image, likes, thumbnail, title, views, incrementViewsUrl, likeUrl, shareUrl, this.converters.toList(qualities), query.getInt(resolutionXColumn), query.getInt(resolutionYColumn)));
            }
        } finally {
            // Runs on every exit, including a failure inside toList or the constructor, so the
            // cursor and the query are not leaked.
            query.close();
            acquire.release();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released only after endTransaction, the same as in
        // the other DAOs.
        SupportSQLiteStatement acquire = this.preparedStmtOfDeleteAll.acquire();
        this.database.beginTransaction();
        try {
            // Removes all rows; the returned count is not used.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.preparedStmtOfDeleteAll.release(acquire);
        }
    }
}
