/*
 * Holds one statement record as eleven immutable strings with value semantics: equals, hashCode
 * and toString all cover the same fields in the same order, so two instances built from identical
 * strings are interchangeable as map keys or list entries. Counts such as likes, views and number
 * are kept as text and are not parsed here. Instances are filled once through the constructor and
 * only read afterwards.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class StatementEntity
{
    private final String category;
    private final String date;
    private final String statementId;
    private final String likesCount;
    private final String number;
    private final String title;
    private final String views;
    private final String likeUrl;
    private final String detailsUrl;
    private final String shareUrl;
    private final String body;

    /**
     * Throws through Intrinsics.checkNotNullParameter on the first null argument. The id argument is
     * stored as statementId.
     */
    public StatementEntity(final String category, final String date, final String id, final String likesCount,
                           final String number, final String title, final String views, final String likeUrl,
                           final String detailsUrl, final String shareUrl, final String body)
    {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(likesCount, "likesCount");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(views, "views");
        Intrinsics.checkNotNullParameter(likeUrl, "likeUrl");
        Intrinsics.checkNotNullParameter(detailsUrl, "detailsUrl");
        Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
        Intrinsics.checkNotNullParameter(body, "body");

        this.category = category;
        this.date = date;
        this.statementId = id;
        this.likesCount = likesCount;
        this.number = number;
        this.title = title;
        this.views = views;
        this.likeUrl = likeUrl;
        this.detailsUrl = detailsUrl;
        this.shareUrl = shareUrl;
        this.body = body;
    }

    public final String getCategory()
    {
        return category;
    }

    public final String getDate()
    {
        return date;
    }

    public final String getStatementId()
    {
        return statementId;
    }

    public final String getLikesCount()
    {
        return likesCount;
    }

    public final String getNumber()
    {
        return number;
    }

    public final String getTitle()
    {
        return title;
    }

    public final String getViews()
    {
        return views;
    }

    public final String getLikeUrl()
    {
        return likeUrl;
    }

    public final String getDetailsUrl()
    {
        return detailsUrl;
    }

    public final String getShareUrl()
    {
        return shareUrl;
    }

    public final String getBody()
    {
        return body;
    }

    @Override
    public final int hashCode()
    {
        // Folds each field's hash in declaration order as result * 31 + next, wrapping on int
        // overflow; for example, category hash 1 and date hash 2 give 1 * 31 + 2 = 33 after the
        // first step. Because equals compares exactly these fields, equal entities always hash
        // alike.
        int result = category.hashCode();

        result = result * 31 + date.hashCode();
        result = result * 31 + statementId.hashCode();
        result = result * 31 + likesCount.hashCode();
        result = result * 31 + number.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + views.hashCode();
        result = result * 31 + likeUrl.hashCode();
        result = result * 31 + detailsUrl.hashCode();
        result = result * 31 + shareUrl.hashCode();
        result = result * 31 + body.hashCode();

        return result;
    }

    @Override
    public final String toString()
    {
        // The statementId field is printed under the label id, matching the constructor parameter
        // name.
        return "StatementEntity(category=" + category + ", date=" + date + ", id=" + statementId
                + ", likesCount=" + likesCount + ", number=" + number + ", title=" + title + ", views=" + views
                + ", likeUrl=" + likeUrl + ", detailsUrl=" + detailsUrl + ", shareUrl=" + shareUrl
                + ", body=" + body + ')';
    }

    @Override
    public final boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }

        // The class is final, so this instanceof test admits only other StatementEntity instances,
        // and equality stays symmetric.
        if (!(other instanceof StatementEntity))
        {
            return false;
        }

        final StatementEntity that = (StatementEntity) other;

        // Intrinsics.areEqual tolerates nulls, but every field was checked non-null on
        // construction, so these comparisons act as String.equals. The first field that differs
        // ends the method with false.
        if (!Intrinsics.areEqual(this.category, that.category))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.date, that.date))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.statementId, that.statementId))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.likesCount, that.likesCount))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.number, that.number))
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

        if (!Intrinsics.areEqual(this.likeUrl, that.likeUrl))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.detailsUrl, that.detailsUrl))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.shareUrl, that.shareUrl))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.body, that.body))
        {
            return false;
        }

        // Reached only when all eleven fields match.
        return true;
    }
}
