/*
 * Stores NewsEntity objects, each with an optional embedded VideoEntity, as flat 26-column rows in
 * news_table, and rebuilds them on read. insert binds through an anonymous EntityInsertionAdapter.
 * It flattens the video into the video_* and resolution_* columns and serializes the image and
 * quality lists to JSON with Gson. getAll maps every column by name, decodes images with Gson and
 * qualities with QualityListConverter. It rebuilds the video only when at least one of its columns
 * is non-NULL. deleteAll empties the table through NewsDeleteAdapter. Each public method calls
 * assertNotSuspendingTransaction first.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;

import app.entity.NewsEntity;
import app.entity.VideoEntity;
import app.util.QualityListConverter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArraysKt;

public final class NewsDaoImpl implements NewsDao {
    /**
     * Owns news_table; both adapters are built from it, and every transaction in this class opens
     * on it.
     */
    public final RoomDatabase __db;

    /**
     * One converter instance, created with the DAO, decodes video_qualities in getAll; bind does
     * not use it.
     */
    public final QualityListConverter converters = new QualityListConverter();

    /**
     * Anonymous adapter defined in the constructor, typed as the base class, so its SQL and
     * binding live only there.
     */
    public final EntityInsertionAdapter insertionAdapter;

    /**
     * Holds the DELETE statement that deleteAll acquires and releases around its transaction.
     */
    public final NewsDeleteAdapter deleteAdapter;

    /**
     * Both adapters take the same database, so their statements run inside the transactions this
     * class opens on __db.
     */
    public NewsDaoImpl(RoomDatabase database) {
        this.__db = database;
        // Defined inline, this adapter pairs createQuery's 26-column list with bind's 26 indices;
        // getAll reads the same columns back by name.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // The column list and the bind indices in bind() must stay in the same order.
                // news_arabic_date is 1, news_images is 13, video_date is 14 and resolution_y is
                // 26. Adding or moving a column means renumbering every index after it.
                // news_summery must be spelled exactly as the table column, since getAll looks it
                // up by that name.
                return "INSERT OR REPLACE INTO `news_table` (`news_arabic_date`,`news_date`,`news_id`,`news_image_url`,`news_likes_count`,`news_summery`,`news_title`,`news_views`,`news_details_url`,`news_like_url`,`news_share_url`,`news_body`,`news_images`,`video_date`,`video_id`,`video_image`,`video_likes`,`video_thumbnail`,`video_title`,`video_views`,`video_increment_views_url`,`video_like_url`,`video_share_url`,`video_qualities`,`resolution_x`,`resolution_y`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                // The cast assumes insert passes only NewsEntity values; anything else throws
                // ClassCastException.
                NewsEntity entity = (NewsEntity) value;
                // Each nullable string field is bound with bindNull when null and with bindString
                // otherwise.
                if (entity.getArabicDate() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getArabicDate());
                }
                if (entity.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getDate());
                }
                if (entity.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getId());
                }
                if (entity.getImageUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getImageUrl());
                }
                // Counts such as likes and views are Strings on the entity and are bound with
                // bindString, like the other text fields.
                if (entity.getLikesCount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getLikesCount());
                }
                if (entity.getSummary() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getSummary());
                }
                if (entity.getTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getTitle());
                }
                if (entity.getViews() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getViews());
                }
                if (entity.getDetailsUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getDetailsUrl());
                }
                if (entity.getLikeUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getLikeUrl());
                }
                if (entity.getShareUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getShareUrl());
                }
                if (entity.getBody() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getBody());
                }
                // Image list is stored as a JSON array
                final String _tmp = new Gson().toJson(entity.getImages());
                // Gson writes the whole list as one string; for example, a list holding a and b is
                // stored as ["a","b"] in news_images.
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp);
                }
                // The video is read once into a local. A null video takes the else branch, which
                // fills indices 14 to 26 with NULL.
                final VideoEntity _tmpVideo = entity.video;
                if (_tmpVideo != null) {
                    // Video fields follow the column list: date 14, videoId 15, image 16, likes
                    // 17, thumbnail 18, title 19, views 20, incrementViewsUrl 21, likeUrl 22,
                    // shareUrl 23, qualities 24.
                    if (_tmpVideo.getDate() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpVideo.getDate());
                    }
                    if (_tmpVideo.getVideoId() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpVideo.getVideoId());
                    }
                    if (_tmpVideo.getImage() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpVideo.getImage());
                    }
                    if (_tmpVideo.getLikes() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmpVideo.getLikes());
                    }
                    if (_tmpVideo.getThumbnail() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpVideo.getThumbnail());
                    }
                    if (_tmpVideo.getTitle() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpVideo.getTitle());
                    }
                    if (_tmpVideo.getViews() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpVideo.getViews());
                    }
                    if (_tmpVideo.getIncrementViewsUrl() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpVideo.getIncrementViewsUrl());
                    }
                    if (_tmpVideo.getLikeUrl() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpVideo.getLikeUrl());
                    }
                    if (_tmpVideo.getShareUrl() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpVideo.getShareUrl());
                    }
                    // Written with Gson but read back through converters.toList. Both
                    // sides must agree on the stored format.
                    final String _tmp_1 = new Gson().toJson(_tmpVideo.getQualities());
                    // Like the images, the quality list becomes one JSON string, stored in
                    // video_qualities.
                    if (_tmp_1 == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmp_1);
                    }
                    // Resolutions are bound as numbers with no NULL case. So any non-null video
                    // leaves resolution_x non-NULL, which lets getAll detect the video even when
                    // all its strings are null.
                    stmt.bindLong(25, _tmpVideo.getResolutionX());
                    stmt.bindLong(26, _tmpVideo.getResolutionY());
                } else {
                    // Without a video, all 13 video columns (indices 14 to 26) are set to NULL;
                    // getAll reads that all-NULL state back as a null video. Both branches set all
                    // 26 indices, so no value from the previous entity's binding carries over to
                    // the next row.
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAdapter = new NewsDeleteAdapter(database);
    }

    @Override
    public void insert(List<NewsEntity> news) {
        // The suspending-transaction check runs before the transaction begins, so a failed check
        // leaves no transaction open.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All rows are written inside one beginTransaction()/endTransaction() span. If insert
            // throws partway through, setTransactionSuccessful() is skipped and endTransaction()
            // still runs.
            this.insertionAdapter.insert(news);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<NewsEntity> getAll() {
        // Reads every row with no WHERE or ORDER BY, so the result order is whatever SQLite
        // returns.
        final String _sql = "SELECT * FROM news_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // The query runs at once and returns a cursor that this method owns and closes in finally.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // All 26 indices are resolved by name before the loop; a missing column throws before
            // any row is read.
            final int _cursorIndexOfArabicDate = CursorUtil.getColumnIndexOrThrow(_cursor, "news_arabic_date");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "news_date");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "news_image_url");
            final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "news_likes_count");
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "news_summery");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "news_title");
            final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "news_views");
            final int _cursorIndexOfDetailsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "news_details_url");
            final int _cursorIndexOfLikeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "news_like_url");
            final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "news_share_url");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "news_body");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "news_images");
            // The _1 suffix keeps video indices apart from news indices of the same field name:
            // date, title, views, likeUrl and shareUrl.
            final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_date");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_image");
            final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "video_likes");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumbnail");
            final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
            final int _cursorIndexOfViews_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_views");
            final int _cursorIndexOfIncrementViewsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_increment_views_url");
            final int _cursorIndexOfLikeUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_like_url");
            final int _cursorIndexOfShareUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_share_url");
            final int _cursorIndexOfQualities = CursorUtil.getColumnIndexOrThrow(_cursor, "video_qualities");
            final int _cursorIndexOfResolutionX = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution_x");
            final int _cursorIndexOfResolutionY = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution_y");
            // Pre-sized to the row count; an empty table yields an empty list, not null.
            final List<NewsEntity> _result = new ArrayList<NewsEntity>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once and stops
            // after the last.
            while (_cursor.moveToNext()) {
                final NewsEntity _item;
                final String _tmpArabicDate;
                // Each nullable text column becomes null on SQL NULL and its string otherwise, in
                // the order the NewsEntity constructor takes them.
                if (_cursor.isNull(_cursorIndexOfArabicDate)) {
                    _tmpArabicDate = null;
                } else {
                    _tmpArabicDate = _cursor.getString(_cursorIndexOfArabicDate);
                }
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final String _tmpLikesCount;
                if (_cursor.isNull(_cursorIndexOfLikesCount)) {
                    _tmpLikesCount = null;
                } else {
                    _tmpLikesCount = _cursor.getString(_cursorIndexOfLikesCount);
                }
                final String _tmpSummary;
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                    _tmpSummary = null;
                } else {
                    _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpViews;
                if (_cursor.isNull(_cursorIndexOfViews)) {
                    _tmpViews = null;
                } else {
                    _tmpViews = _cursor.getString(_cursorIndexOfViews);
                }
                final String _tmpDetailsUrl;
                if (_cursor.isNull(_cursorIndexOfDetailsUrl)) {
                    _tmpDetailsUrl = null;
                } else {
                    _tmpDetailsUrl = _cursor.getString(_cursorIndexOfDetailsUrl);
                }
                final String _tmpLikeUrl;
                if (_cursor.isNull(_cursorIndexOfLikeUrl)) {
                    _tmpLikeUrl = null;
                } else {
                    _tmpLikeUrl = _cursor.getString(_cursorIndexOfLikeUrl);
                }
                final String _tmpShareUrl;
                if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                    _tmpShareUrl = null;
                } else {
                    _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                }
                final String _tmpBody;
                if (_cursor.isNull(_cursorIndexOfBody)) {
                    _tmpBody = null;
                } else {
                    _tmpBody = _cursor.getString(_cursorIndexOfBody);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfImages)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfImages);
                }
                // Image list is stored as a JSON array
                final Object _tmpImagesArray = new Gson().fromJson(_tmp, String[].class);
                // The result is cast to Object[] before it is passed to toList.
                final List _tmpImages = ArraysKt.toList((Object[]) _tmpImagesArray);
                final VideoEntity _tmpVideo;
                // A VideoEntity is built if any one of the 13 video columns, video_date through
                // resolution_y, is non-NULL. Only an all-NULL set, as bind writes for a null
                // video, yields null. For example, a row with only video_id set still gets a video
                // whose other string fields are null.
                if (!_cursor.isNull(_cursorIndexOfDate_1) || !_cursor.isNull(_cursorIndexOfVideoId) || !_cursor.isNull(_cursorIndexOfImage) || !_cursor.isNull(_cursorIndexOfLikes) || !_cursor.isNull(_cursorIndexOfThumbnail) || !_cursor.isNull(_cursorIndexOfTitle_1) || !_cursor.isNull(_cursorIndexOfViews_1) || !_cursor.isNull(_cursorIndexOfIncrementViewsUrl) || !_cursor.isNull(_cursorIndexOfLikeUrl_1) || !_cursor.isNull(_cursorIndexOfShareUrl_1) || !_cursor.isNull(_cursorIndexOfQualities) || !_cursor.isNull(_cursorIndexOfResolutionX) || !_cursor.isNull(_cursorIndexOfResolutionY)) {
                    final String _tmpDate_1;
                    if (_cursor.isNull(_cursorIndexOfDate_1)) {
                        _tmpDate_1 = null;
                    } else {
                        _tmpDate_1 = _cursor.getString(_cursorIndexOfDate_1);
                    }
                    final String _tmpVideoId;
                    if (_cursor.isNull(_cursorIndexOfVideoId)) {
                        _tmpVideoId = null;
                    } else {
                        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
                    }
                    final String _tmpImage;
                    if (_cursor.isNull(_cursorIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                    }
                    final String _tmpLikes;
                    if (_cursor.isNull(_cursorIndexOfLikes)) {
                        _tmpLikes = null;
                    } else {
                        _tmpLikes = _cursor.getString(_cursorIndexOfLikes);
                    }
                    final String _tmpThumbnail;
                    if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                        _tmpThumbnail = null;
                    } else {
                        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                    }
                    final String _tmpTitle_1;
                    if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                        _tmpTitle_1 = null;
                    } else {
                        _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
                    }
                    final String _tmpViews_1;
                    if (_cursor.isNull(_cursorIndexOfViews_1)) {
                        _tmpViews_1 = null;
                    } else {
                        _tmpViews_1 = _cursor.getString(_cursorIndexOfViews_1);
                    }
                    final String _tmpIncrementViewsUrl;
                    if (_cursor.isNull(_cursorIndexOfIncrementViewsUrl)) {
                        _tmpIncrementViewsUrl = null;
                    } else {
                        _tmpIncrementViewsUrl = _cursor.getString(_cursorIndexOfIncrementViewsUrl);
                    }
                    final String _tmpLikeUrl_1;
                    if (_cursor.isNull(_cursorIndexOfLikeUrl_1)) {
                        _tmpLikeUrl_1 = null;
                    } else {
                        _tmpLikeUrl_1 = _cursor.getString(_cursorIndexOfLikeUrl_1);
                    }
                    final String _tmpShareUrl_1;
                    if (_cursor.isNull(_cursorIndexOfShareUrl_1)) {
                        _tmpShareUrl_1 = null;
                    } else {
                        _tmpShareUrl_1 = _cursor.getString(_cursorIndexOfShareUrl_1);
                    }
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfQualities)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfQualities);
                    }
                    final List<VideoEntity.QualityEntity> _tmpQualities;
                    // Qualities go through converters here, not through Gson as on the write
                    // side.
                    _tmpQualities = this.converters.toList(_tmp_2);
                    // Resolutions are read as primitive ints with no NULL check, unlike the string
                    // columns.
                    final int _tmpResolutionX;
                    _tmpResolutionX = _cursor.getInt(_cursorIndexOfResolutionX);
                    final int _tmpResolutionY;
                    _tmpResolutionY = _cursor.getInt(_cursorIndexOfResolutionY);
                    // Argument order must match VideoEntity's constructor: the ten strings, then
                    // qualities, then resolution x and y.
                    _tmpVideo = new VideoEntity(_tmpDate_1,_tmpVideoId,_tmpImage,_tmpLikes,_tmpThumbnail,_tmpTitle_1,_tmpViews_1,_tmpIncrementViewsUrl,_tmpLikeUrl_1,_tmpShareUrl_1,_tmpQualities,_tmpResolutionX,_tmpResolutionY);
                } else {
                    _tmpVideo = null;
                }
                // NewsEntity takes the video before the images, the reverse of the column order,
                // where news_images comes before the video columns.
                _item = new NewsEntity(_tmpArabicDate,_tmpDate,_tmpId,_tmpImageUrl,_tmpLikesCount,_tmpSummary,_tmpTitle,_tmpViews,_tmpDetailsUrl,_tmpLikeUrl,_tmpShareUrl,_tmpBody,_tmpVideo,_tmpImages);
                _result.add(_item);
            }
            // The entities are plain objects built from the cursor, so later changes to the table
            // do not alter them.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement comes from deleteAdapter before beginTransaction() and goes back through
        // release() after endTransaction(),
        // on success or failure.
        final SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        // One statement inside one transaction, so either every row is deleted or, on failure,
        // none are.
        this.__db.beginTransaction();
        try {
            // Deletes every row of news_table in one statement; the affected-row count is not
            // used.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.deleteAdapter.release(_stmt);
        }
    }
}
