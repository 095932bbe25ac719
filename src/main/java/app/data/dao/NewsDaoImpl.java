package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.entity.NewsEntity;
import app.entity.VideoEntity;
import app.util.Dimens;

import app.storage.events.k_2;
import app.storage.events.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArraysKt___ArraysKt;

/**
 * Stores each NewsEntity as one flat row of 26 columns. The optional VideoEntity lives in the
 * video_* and resolution_* columns.
 */
public final class NewsDaoImpl implements NewsDao {
    public final RoomDatabase __db;

    /**
     * Used only on the read path, to turn the stored video_qualities string back into a list.
     */
    public final Dimens converters = new Dimens();

    public final k_2 insertionAdapter;

    public final NewsDeleteAdapter deleteAdapter;

    public NewsDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.insertionAdapter = new k_2(database) {
            @Override
            public String c() {
                // The column list and the bind indices in e() must stay in the same order.
                // news_arabic_date is 1, news_images is 13, video_date is 14 and resolution_y is
                // 26. Adding or moving a column means renumbering every index after it.
                // news_summery must be spelled exactly as the table column, since getAll looks it
                // up by that name.
                return "INSERT OR REPLACE INTO `news_table` (`news_arabic_date`,`news_date`,`news_id`,`news_image_url`,`news_likes_count`,`news_summery`,`news_title`,`news_views`,`news_details_url`,`news_like_url`,`news_share_url`,`news_body`,`news_images`,`video_date`,`video_id`,`video_image`,`video_likes`,`video_thumbnail`,`video_title`,`video_views`,`video_increment_views_url`,`video_like_url`,`video_share_url`,`video_qualities`,`resolution_x`,`resolution_y`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(n1.f_2 stmt, Object value) {
                NewsEntity entity = (NewsEntity) value;
                // Each nullable string field is bound as K on null and as v otherwise.
                if (entity.getArabicDate() == null) {
                    stmt.K(1);
                } else {
                    stmt.v(1, entity.getArabicDate());
                }
                if (entity.getDate() == null) {
                    stmt.K(2);
                } else {
                    stmt.v(2, entity.getDate());
                }
                if (entity.getId() == null) {
                    stmt.K(3);
                } else {
                    stmt.v(3, entity.getId());
                }
                if (entity.getImageUrl() == null) {
                    stmt.K(4);
                } else {
                    stmt.v(4, entity.getImageUrl());
                }
                if (entity.getLikesCount() == null) {
                    stmt.K(5);
                } else {
                    stmt.v(5, entity.getLikesCount());
                }
                if (entity.getSummary() == null) {
                    stmt.K(6);
                } else {
                    stmt.v(6, entity.getSummary());
                }
                if (entity.getTitle() == null) {
                    stmt.K(7);
                } else {
                    stmt.v(7, entity.getTitle());
                }
                if (entity.getViews() == null) {
                    stmt.K(8);
                } else {
                    stmt.v(8, entity.getViews());
                }
                if (entity.getDetailsUrl() == null) {
                    stmt.K(9);
                } else {
                    stmt.v(9, entity.getDetailsUrl());
                }
                if (entity.getLikeUrl() == null) {
                    stmt.K(10);
                } else {
                    stmt.v(10, entity.getLikeUrl());
                }
                if (entity.getShareUrl() == null) {
                    stmt.K(11);
                } else {
                    stmt.v(11, entity.getShareUrl());
                }
                if (entity.getBody() == null) {
                    stmt.K(12);
                } else {
                    stmt.v(12, entity.getBody());
                }
                // Image list is stored as a JSON array
                final String _tmp = new n9.h_2().f(entity.getImages());
                // A null result from the conversion stores NULL in news_images.
                if (_tmp == null) {
                    stmt.K(13);
                } else {
                    stmt.v(13, _tmp);
                }
                final VideoEntity _tmpVideo = entity.video;
                // A present video fills columns 14 to 26 from its own fields.
                if (_tmpVideo != null) {
                    if (_tmpVideo.getDate() == null) {
                        stmt.K(14);
                    } else {
                        stmt.v(14, _tmpVideo.getDate());
                    }
                    if (_tmpVideo.getVideoId() == null) {
                        stmt.K(15);
                    } else {
                        stmt.v(15, _tmpVideo.getVideoId());
                    }
                    if (_tmpVideo.getImage() == null) {
                        stmt.K(16);
                    } else {
                        stmt.v(16, _tmpVideo.getImage());
                    }
                    if (_tmpVideo.getLikes() == null) {
                        stmt.K(17);
                    } else {
                        stmt.v(17, _tmpVideo.getLikes());
                    }
                    if (_tmpVideo.getThumbnail() == null) {
                        stmt.K(18);
                    } else {
                        stmt.v(18, _tmpVideo.getThumbnail());
                    }
                    if (_tmpVideo.getTitle() == null) {
                        stmt.K(19);
                    } else {
                        stmt.v(19, _tmpVideo.getTitle());
                    }
                    if (_tmpVideo.getViews() == null) {
                        stmt.K(20);
                    } else {
                        stmt.v(20, _tmpVideo.getViews());
                    }
                    if (_tmpVideo.getIncrementViewsUrl() == null) {
                        stmt.K(21);
                    } else {
                        stmt.v(21, _tmpVideo.getIncrementViewsUrl());
                    }
                    if (_tmpVideo.getLikeUrl() == null) {
                        stmt.K(22);
                    } else {
                        stmt.v(22, _tmpVideo.getLikeUrl());
                    }
                    if (_tmpVideo.getShareUrl() == null) {
                        stmt.K(23);
                    } else {
                        stmt.v(23, _tmpVideo.getShareUrl());
                    }
                    // Written with n9.h_2 but read back through converters.toQualityList. Both
                    // sides must agree on the stored format.
                    final String _tmp_1 = new n9.h_2().f(_tmpVideo.getQualities());
                    if (_tmp_1 == null) {
                        stmt.K(24);
                    } else {
                        stmt.v(24, _tmp_1);
                    }
                    // The resolutions have no null branch, so a present video always writes both
                    // of them.
                    stmt.k0(25, _tmpVideo.getResolutionX());
                    stmt.k0(26, _tmpVideo.getResolutionY());
                } else {
                    // A missing video writes NULL into all 13 video columns. getAll reads that
                    // back as a null video.
                    stmt.K(14);
                    stmt.K(15);
                    stmt.K(16);
                    stmt.K(17);
                    stmt.K(18);
                    stmt.K(19);
                    stmt.K(20);
                    stmt.K(21);
                    stmt.K(22);
                    stmt.K(23);
                    stmt.K(24);
                    stmt.K(25);
                    stmt.K(26);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAdapter = new NewsDeleteAdapter(database);
    }

    @Override
    public void insert(List<NewsEntity> news) {
        this.__db.b();
        this.__db.c();
        try {
            // All rows are written inside one c()/k() span. If f throws partway through, o() is
            // skipped and k() still runs.
            this.insertionAdapter.f(news);
            this.__db.o();
        } finally {
            this.__db.k();
        }
    }

    @Override
    public List<NewsEntity> getAll() {
        // Every lookup name below must match a column in the INSERT list. For example,
        // news_summery maps to the summary field.
        final String _sql = "SELECT * FROM news_table";
        final w_2 _statement = w_2.i(_sql, 0);
        this.__db.b();
        final Cursor _cursor = this.__db.n(_statement);
        try {
            final int _cursorIndexOfArabicDate = l1.b_2.a(_cursor, "news_arabic_date");
            final int _cursorIndexOfDate = l1.b_2.a(_cursor, "news_date");
            final int _cursorIndexOfId = l1.b_2.a(_cursor, "news_id");
            final int _cursorIndexOfImageUrl = l1.b_2.a(_cursor, "news_image_url");
            final int _cursorIndexOfLikesCount = l1.b_2.a(_cursor, "news_likes_count");
            final int _cursorIndexOfSummary = l1.b_2.a(_cursor, "news_summery");
            final int _cursorIndexOfTitle = l1.b_2.a(_cursor, "news_title");
            final int _cursorIndexOfViews = l1.b_2.a(_cursor, "news_views");
            final int _cursorIndexOfDetailsUrl = l1.b_2.a(_cursor, "news_details_url");
            final int _cursorIndexOfLikeUrl = l1.b_2.a(_cursor, "news_like_url");
            final int _cursorIndexOfShareUrl = l1.b_2.a(_cursor, "news_share_url");
            final int _cursorIndexOfBody = l1.b_2.a(_cursor, "news_body");
            final int _cursorIndexOfImages = l1.b_2.a(_cursor, "news_images");
            final int _cursorIndexOfDate_1 = l1.b_2.a(_cursor, "video_date");
            final int _cursorIndexOfVideoId = l1.b_2.a(_cursor, "video_id");
            final int _cursorIndexOfImage = l1.b_2.a(_cursor, "video_image");
            final int _cursorIndexOfLikes = l1.b_2.a(_cursor, "video_likes");
            final int _cursorIndexOfThumbnail = l1.b_2.a(_cursor, "video_thumbnail");
            final int _cursorIndexOfTitle_1 = l1.b_2.a(_cursor, "video_title");
            final int _cursorIndexOfViews_1 = l1.b_2.a(_cursor, "video_views");
            final int _cursorIndexOfIncrementViewsUrl = l1.b_2.a(_cursor, "video_increment_views_url");
            final int _cursorIndexOfLikeUrl_1 = l1.b_2.a(_cursor, "video_like_url");
            final int _cursorIndexOfShareUrl_1 = l1.b_2.a(_cursor, "video_share_url");
            final int _cursorIndexOfQualities = l1.b_2.a(_cursor, "video_qualities");
            final int _cursorIndexOfResolutionX = l1.b_2.a(_cursor, "resolution_x");
            final int _cursorIndexOfResolutionY = l1.b_2.a(_cursor, "resolution_y");
            // An empty table gives an empty list. Rows come back in the order the cursor yields
            // them.
            final List<NewsEntity> _result = new ArrayList<NewsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NewsEntity _item;
                final String _tmpArabicDate;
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
                final Object _tmpImagesArray = new n9.h_2().b(_tmp, String[].class);
                // The result at 683 is cast to Object[] before it is passed to E0.
                final List _tmpImages = ArraysKt___ArraysKt.E0((Object[]) _tmpImagesArray);
                final VideoEntity _tmpVideo;
                // A video is rebuilt when at least one of its 13 columns is non-null. If all of
                // them are NULL, the news item gets a null video, which mirrors the insert path.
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
                    // Qualities go through converters here, not through n9.h_2 as on the write
                    // side.
                    _tmpQualities = this.converters.toQualityList(_tmp_2);
                    final int _tmpResolutionX;
                    // Resolutions are read with getInt and have no null check, unlike the string
                    // columns.
                    _tmpResolutionX = _cursor.getInt(_cursorIndexOfResolutionX);
                    final int _tmpResolutionY;
                    _tmpResolutionY = _cursor.getInt(_cursorIndexOfResolutionY);
                    // The argument order follows the VideoEntity constructor, not the column
                    // order.
                    _tmpVideo = new VideoEntity(_tmpDate_1,_tmpVideoId,_tmpImage,_tmpLikes,_tmpThumbnail,_tmpTitle_1,_tmpViews_1,_tmpIncrementViewsUrl,_tmpLikeUrl_1,_tmpShareUrl_1,_tmpQualities,_tmpResolutionX,_tmpResolutionY);
                } else {
                    _tmpVideo = null;
                }
                // The video is passed before the images, although news_images comes before the
                // video columns in the table.
                _item = new NewsEntity(_tmpArabicDate,_tmpDate,_tmpId,_tmpImageUrl,_tmpLikesCount,_tmpSummary,_tmpTitle,_tmpViews,_tmpDetailsUrl,_tmpLikeUrl,_tmpShareUrl,_tmpBody,_tmpVideo,_tmpImages);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.j();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.b();
        // The statement comes from deleteAdapter before c() and goes back through d() after k(),
        // on success or failure.
        final n1.f_2 _stmt = this.deleteAdapter.a();
        this.__db.c();
        try {
            _stmt.D();
            this.__db.o();
        } finally {
            this.__db.k();
            this.deleteAdapter.d(_stmt);
        }
    }
}
