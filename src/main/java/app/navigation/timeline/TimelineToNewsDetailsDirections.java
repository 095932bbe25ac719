/*
 * Navigation action from the timeline to the news details destination, carrying a News item and a
 * url string as an androidx NavDirections. The constructor fills the arguments map, getArguments
 * turns it into a Bundle under the same keys, and getActionId names the R.id action the navigator
 * follows. getNews and getUrl read the same map, and equals, hashCode and toString use those
 * getters.
 */
package app.navigation.timeline;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.domain.models.News;

public final class TimelineToNewsDetailsDirections implements NavDirections {
    public final HashMap arguments;

    public String toString() {
        return new StringBuilder("ActionTimelineToNewsDetails(actionId=").append(R.id.action_timeline_to_newsDetails).append("){news=")
                .append(getNews()).append(", url=").append(getUrl()).append("}").toString();
    }

    @SuppressWarnings("unchecked")
    public TimelineToNewsDetailsDirections(News news) {
        // Unlike the fullscreen video action, news is not null-checked here, and url is always
        // stored as null, so both keys exist from the start.
        this.arguments = new HashMap();
        this.arguments.put("news", news);
        this.arguments.put("url", null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("news")) {
            News news = (News) this.arguments.get("news");
            // This is a class-level test: if News is Parcelable, every value goes through
            // putParcelable, and a null news also goes there, which stores a null entry.
            if (Parcelable.class.isAssignableFrom(News.class) || news == null) {
                bundle.putParcelable("news", (Parcelable) Parcelable.class.cast(news));
            } else if (Serializable.class.isAssignableFrom(News.class)) {
                bundle.putSerializable("news", (Serializable) Serializable.class.cast(news));
            } else {
                throw new UnsupportedOperationException(News.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("url")) {
            // A null url still writes the key, so the receiver sees "url" present with a null
            // value.
            bundle.putString("url", (String) this.arguments.get("url"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_timeline_to_newsDetails;
    }

    @SuppressWarnings("unchecked")
    public News getNews() {
        return (News) this.arguments.get("news");
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
        return (String) this.arguments.get("url");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TimelineToNewsDetailsDirections that = (TimelineToNewsDetailsDirections) object;
        if (this.arguments.containsKey("news") != that.arguments.containsKey("news")) {
            return false;
        }
        // Non-null values are compared with News.equals, and two null news values count as equal.
        if (getNews() != null ? !getNews().equals(that.getNews()) : that.getNews() != null) {
            return false;
        }
        if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
            return false;
        }
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 1;
        // With news and url both null, this yields 31 * 31 * 31 = 29791 plus the action id.
        result = 31 * result + (getNews() != null ? getNews().hashCode() : 0);
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        result = 31 * result + R.id.action_timeline_to_newsDetails;
        return result;
    }
}
