/*
 * Holds one video record as an immutable value made of ten strings, a list of quality entries and
 * two integer resolution components, with a nested QualityEntity that pairs a quality label with
 * its address. equals, hashCode and toString cover all thirteen fields in declaration order. The
 * nested type follows the same pattern for its two fields, so a video's equality and hash depend
 * on its quality list element by element. Counts such as likes and views are stored as text and
 * are not parsed.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VideoEntity
{
    private final String date;
    private final String videoId;
    private final String image;
    private final String likes;
    private final String thumbnail;
    private final String title;
    private final String views;
    private final String incrementViewsUrl;
    private final String likeUrl;
    private final String shareUrl;
    /**
     * Stored as the reference the caller passed and returned as-is by getQualities, so changing
     * that list afterwards changes this entity's equals and hashCode results; treat it as
     * read-only once the entity is built.
     */
    private final List<QualityEntity> qualities;
    /**
     * Plain ints that the constructor does not check, so zero or negative values are kept
     * unchanged.
     */
    private final int resolutionX;
    private final int resolutionY;

    public VideoEntity(final String date, final String id, final String image, final String likes, final String thumbnail,
                       final String title, final String views, final String incrementViewsUrl,
                       final String likeUrl, final String shareUrl, final List<QualityEntity> qualities, final int resolutionX,
                       final int resolutionY)
    {
        // Only the eleven reference parameters are null-checked, in parameter order, so the first
        // null one throws; the two ints cannot be null.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(likes, "likes");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(views, "views");
        Intrinsics.checkNotNullParameter(incrementViewsUrl, "incrementViewsUrl");
        Intrinsics.checkNotNullParameter(likeUrl, "likeUrl");
        Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
        Intrinsics.checkNotNullParameter(qualities, "qualities");

        this.date = date;
        // The id argument is stored as videoId, and toString labels it id.
        this.videoId = id;
        this.image = image;
        this.likes = likes;
        this.thumbnail = thumbnail;
        this.title = title;
        this.views = views;
        this.incrementViewsUrl = incrementViewsUrl;
        this.likeUrl = likeUrl;
        this.shareUrl = shareUrl;
        this.qualities = qualities;
        this.resolutionX = resolutionX;
        this.resolutionY = resolutionY;
    }

    public final String getDate()
    {
        return date;
    }

    public final String getVideoId()
    {
        return videoId;
    }

    public final String getImage()
    {
        return image;
    }

    public final String getLikes()
    {
        return likes;
    }

    public final String getThumbnail()
    {
        return thumbnail;
    }

    public final String getTitle()
    {
        return title;
    }

    public final String getViews()
    {
        return views;
    }

    public final String getIncrementViewsUrl()
    {
        return incrementViewsUrl;
    }

    public final String getLikeUrl()
    {
        return likeUrl;
    }

    public final String getShareUrl()
    {
        return shareUrl;
    }

    public final List<QualityEntity> getQualities()
    {
        return qualities;
    }

    public final int getResolutionX()
    {
        return resolutionX;
    }

    public final int getResolutionY()
    {
        return resolutionY;
    }

    @Override
    public final int hashCode()
    {
        // Uses the same 31-multiplier fold as the other entities. The list contributes its own
        // hash, which mixes each QualityEntity hash by position, and the two ints are added
        // directly; for example, a running value of 10 followed by resolutionX 1280 gives 10 * 31
        // + 1280 = 1590.
        int result = date.hashCode();

        result = result * 31 + videoId.hashCode();
        result = result * 31 + image.hashCode();
        result = result * 31 + likes.hashCode();
        result = result * 31 + thumbnail.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + views.hashCode();
        result = result * 31 + incrementViewsUrl.hashCode();
        result = result * 31 + likeUrl.hashCode();
        result = result * 31 + shareUrl.hashCode();
        result = result * 31 + qualities.hashCode();
        result = result * 31 + resolutionX;
        result = result * 31 + resolutionY;

        return result;
    }

    @Override
    public final String toString()
    {
        return "VideoEntity(date=" + date + ", id=" + videoId + ", image=" + image + ", likes=" + likes
                + ", thumbnail=" + thumbnail + ", title=" + title + ", views=" + views
                + ", incrementViewsUrl=" + incrementViewsUrl + ", likeUrl=" + likeUrl + ", shareUrl=" + shareUrl
                + ", qualities=" + qualities + ", resolutionX=" + resolutionX + ", resolutionY=" + resolutionY
                + ')';
    }

    @Override
    public final boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }

        if (!(other instanceof VideoEntity))
        {
            return false;
        }

        final VideoEntity that = (VideoEntity) other;

        if (!Intrinsics.areEqual(this.date, that.date))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.videoId, that.videoId))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.image, that.image))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.likes, that.likes))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.thumbnail, that.thumbnail))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, that.title))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.views, that.views))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.incrementViewsUrl, that.incrementViewsUrl))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.likeUrl, that.likeUrl))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.shareUrl, that.shareUrl))
        {
            return false;
        }

        // List equality is order-sensitive and element-wise through QualityEntity.equals, so the
        // same qualities in a different order make two videos unequal.
        if (!Intrinsics.areEqual(this.qualities, that.qualities))
        {
            return false;
        }

        // The ints are compared with != directly since they cannot be null.
        if (this.resolutionX != that.resolutionX)
        {
            return false;
        }

        if (this.resolutionY != that.resolutionY)
        {
            return false;
        }

        return true;
    }

    /**
     * Static nested value type with no reference to an enclosing VideoEntity; both strings are
     * required to be non-null and are fixed after construction.
     */
    public static final class QualityEntity
    {
        private final String quality;
        private final String url;

        public QualityEntity(final String quality, final String url)
        {
            Intrinsics.checkNotNullParameter(quality, "quality");
            Intrinsics.checkNotNullParameter(url, "url");

            this.quality = quality;
            this.url = url;
        }

        public final String getQuality()
        {
            return quality;
        }

        public final String getUrl()
        {
            return url;
        }

        @Override
        public final String toString()
        {
            return "QualityEntity(quality=" + quality + ", url=" + url + ')';
        }

        @Override
        public final int hashCode()
        {
            // Combines the two hashes as quality hash * 31 + url hash, so equal pairs hash alike.
            int result = quality.hashCode();

            result = result * 31 + url.hashCode();

            return result;
        }

        @Override
        public final boolean equals(final Object other)
        {
            if (this == other)
            {
                return true;
            }

            if (!(other instanceof QualityEntity))
            {
                return false;
            }

            final QualityEntity that = (QualityEntity) other;

            // Both the label and the address must match; two entries with the same label but
            // different addresses are unequal.
            if (!Intrinsics.areEqual(this.quality, that.quality))
            {
                return false;
            }

            if (!Intrinsics.areEqual(this.url, that.url))
            {
                return false;
            }

            return true;
        }
    }
}
