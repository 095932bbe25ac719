/*
 * Pairs an integer id with a response string as an immutable value whose equals and hashCode both
 * use the id first and then the response.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineEntity
{
    private final int timelineId;
    private final String response;

    public TimelineEntity(final String response)
    {
        // The one-argument form fixes the id at 0 and, unlike the two-argument form, does not
        // check response for null.
        this.timelineId = 0;
        this.response = response;
    }

    public TimelineEntity(final int timelineId, final String response)
    {
        Intrinsics.checkNotNullParameter(response, "response");
        this.timelineId = timelineId;
        this.response = response;
    }

    public final int getTimelineId()
    {
        return timelineId;
    }

    public final String getResponse()
    {
        return response;
    }

    @Override
    public final String toString()
    {
        return "TimelineEntity(id=" + timelineId + ", response=" + response + ')';
    }

    @Override
    public final int hashCode()
    {
        // Starts from the id itself, so id 2 with a response hash of 5 gives 2 * 31 + 5 = 67.
        int result = timelineId;

        result = result * 31 + response.hashCode();
        return result;
    }

    @Override
    public final boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }

        if (!(other instanceof TimelineEntity))
        {
            return false;
        }

        final TimelineEntity that = (TimelineEntity) other;

        if (this.timelineId != that.timelineId)
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.response, that.response))
        {
            return false;
        }

        return true;
    }
}
