/*
 * Wraps one Video as the arguments of a global navigation action. The constructor stores the video
 * in a raw map. getArguments copies it into a Bundle, checking Video's type at runtime to choose
 * Parcelable or Serializable storage. equals, hashCode and toString all read the same map entry,
 * and hashCode and toString also use the fixed action id.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.domain.models.Video;

/**
 * Arguments for the global full-screen video navigation action. getActionId returns the action
 * id, and getArguments
 * packs the video into a Bundle under the key "video".
 */
public final class FullScreenVideoArgs implements NavDirections {
  /**
   * Raw map keyed by argument name. The constructor always puts "video", so the containsKey checks
   * pass for every instance built here, even when the stored video is null.
   */
  public final HashMap arguments = new HashMap();

  public FullScreenVideoArgs(Video video) {
    this.arguments.put("video", video);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    if (this.arguments.containsKey("video")) {
      Video videoVal = (Video) this.arguments.get("video");
      // Parcelable is preferred. The else branch runs whenever Video implements Parcelable, and
      // also whenever the value is null, in which case a null Parcelable is stored under "video".
      if (!Parcelable.class.isAssignableFrom(Video.class) && videoVal != null) {
        if (Serializable.class.isAssignableFrom(Video.class)) {
          bundle.putSerializable("video", (Serializable)Serializable.class.cast(videoVal));
        } else {
          // Reached only for a non-null video whose class implements neither interface. Because
          // the test is on the class and not the value, every non-null call then throws.
          throw new UnsupportedOperationException(Video.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        bundle.putParcelable("video", (Parcelable) Parcelable.class.cast(videoVal));
      }
    }

    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_global_fullScreenVideo;
  }

  @SuppressWarnings("unchecked")
  public Video getVideo() {
    return (Video) this.arguments.get("video");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;

    FullScreenVideoArgs that = (FullScreenVideoArgs) object;
    if (this.arguments.containsKey("video") != that.arguments.containsKey("video")) {
      return false;
    }
    // Null-safe comparison: two instances holding null videos are equal, and otherwise the result
    // is Video.equals.
    if (getVideo() != null ? !getVideo().equals(that.getVideo()) : that.getVideo() != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getVideo() != null ? getVideo().hashCode() : 0);
    // Every instance shares this constant, so it never separates two instances. Equal videos still
    // give equal hashes, which keeps hashCode consistent with equals.
    result = 31 * result + R.id.action_global_fullScreenVideo;
    return result;

  }

  @Override
  public String toString() {
    StringBuilder _resultStringBuilder = new StringBuilder();
    _resultStringBuilder.append("ActionGlobalFullScreenVideo");
    _resultStringBuilder.append("(actionId=").append(getActionId()).append(")");
    _resultStringBuilder.append("{");
    _resultStringBuilder.append("video=").append(getVideo());
    _resultStringBuilder.append("}");
    return _resultStringBuilder.toString();
  }
}
