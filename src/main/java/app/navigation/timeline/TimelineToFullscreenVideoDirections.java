/*
 * Navigation action that carries one Video from the timeline to the fullscreen video destination,
 * as an androidx NavDirections. The constructor stores the video in the arguments map, and
 * getArguments copies it into a Bundle for the navigation framework. getActionId supplies the R.id
 * action, and equals, hashCode and toString all read the same map through getVideo.
 */
package app.navigation.timeline;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.domain.models.Video;

public final class TimelineToFullscreenVideoDirections implements NavDirections {
    /**
     * Keyed by argument name, this map holds the single key "video" after construction. It is
     * public and mutable, so equals and getArguments test for the key before reading it.
     */
    public final HashMap arguments;

    public String toString() {
        return new StringBuilder("ActionTimelineToFullscreenVideo(actionId=").append(R.id.action_timeline_to_fullscreen_video)
                .append("){video=").append(getVideo()).append("}").toString();
    }

    @SuppressWarnings("unchecked")
    public TimelineToFullscreenVideoDirections(Video video){
        this.arguments = new HashMap();
        // Null is rejected before it is stored, so a freshly built instance always maps "video" to
        // a non-null Video.
        if (video == null) {
            throw new IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("video", video);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("video")) {
            Video video = (Video) this.arguments.get("video");
            // The branch depends only on the Video class, not on the value; a null video takes the
            // Parcelable path because casting null succeeds.
            if (Parcelable.class.isAssignableFrom(Video.class) || video == null) {
                bundle.putParcelable("video", (Parcelable) Parcelable.class.cast(video));
            } else if (Serializable.class.isAssignableFrom(Video.class)) {
                bundle.putSerializable("video", (Serializable) Serializable.class.cast(video));
            } else {
                throw new UnsupportedOperationException(Video.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_timeline_to_fullscreen_video;
    }

    @SuppressWarnings("unchecked")
    public Video getVideo() {
        return (Video) this.arguments.get("video");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TimelineToFullscreenVideoDirections that = (TimelineToFullscreenVideoDirections) object;
        if (this.arguments.containsKey("video") != that.arguments.containsKey("video")) {
            return false;
        }
        return getVideo() == null ? that.getVideo() == null : getVideo().equals(that.getVideo());
    }

    public int hashCode() {
        // Example: a video with hash h gives 31 * (31 + h) plus the action id.
        int result = 1;
        result = 31 * result + (getVideo() != null ? getVideo().hashCode() : 0);
        result = 31 * result + R.id.action_timeline_to_fullscreen_video;
        return result;
    }
}
