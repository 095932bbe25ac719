/*
 * Immutable value holding an end time, a start time and a title as strings, with equality, hashing
 * and text form taken over all three fields. The constructor rejects a null for any field, so the
 * other methods read the fields without null checks.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class BreakingNewsEntity
{
    public final String endTime;
    public final String startTime;
    public final String title;

    @Override
    public final int hashCode()
    {
        // Folds the three string hashes in the order endTime, startTime, title, multiplying the
        // running total by 31 before each addition; int overflow simply wraps.
        int result = this.endTime.hashCode();
        result = result * 31 + this.startTime.hashCode();
        result = result * 31 + this.title.hashCode();
        return result;
    }

    @Override
    public final String toString()
    {
        return "BreakingNewsEntity(endTime=" + this.endTime + ", startTime=" + this.startTime + ", title=" + this.title + ')';
    }


    public BreakingNewsEntity(String endTime, String startTime, String title)
    {
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(title, "title");
        this.endTime = endTime;
        this.startTime = startTime;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BreakingNewsEntity)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.endTime, ((BreakingNewsEntity) other).endTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startTime, ((BreakingNewsEntity) other).startTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, ((BreakingNewsEntity) other).title);
            }
        }
    }
}
