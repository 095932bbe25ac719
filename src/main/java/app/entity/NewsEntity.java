/*
 * Immutable record of a news item made of twelve required strings, an optional video and a list of
 * image strings. The constructor checks every argument except video for null, so hashCode and
 * toString can call into those fields directly and only video needs a null branch. equals,
 * hashCode and toString walk the fields in constructor parameter order rather than declaration
 * order. Every getter returns the stored reference as it is.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NewsEntity {
  private final String arabicDate;
  private final String body;
  private final String date;
  private final String detailsUrl;
  private final String id;
  private final String imageUrl;

  /**
   * Kept as the caller's list object, neither copied nor wrapped, so changes made through another
   * reference show up in equals and hashCode.
   */
  private final List<String> images;

  private final String likeUrl;

  /**
   * Held as text, like views; nothing here parses either value into a number.
   */
  private final String likesCount;

  private final String shareUrl;

  private final String summary;

  private final String title;
  private final String views;
  /**
   * The only public field and the only constructor argument allowed to be null.
   */
  public final VideoEntity video;

  @Override
  public final int hashCode() {
    // Chains the field hashes with a multiplier of 31 in constructor order, from arabicDate
    // through body, then video, then images.
    int result = this.arabicDate.hashCode();
    result = result * 31 + this.date.hashCode();
    result = result * 31 + this.id.hashCode();
    result = result * 31 + this.imageUrl.hashCode();
    result = result * 31 + this.likesCount.hashCode();
    result = result * 31 + this.summary.hashCode();
    result = result * 31 + this.title.hashCode();
    result = result * 31 + this.views.hashCode();
    result = result * 31 + this.detailsUrl.hashCode();
    result = result * 31 + this.likeUrl.hashCode();
    result = result * 31 + this.shareUrl.hashCode();
    result = result * 31 + this.body.hashCode();
    int shifted = result * 31;
    VideoEntity video = this.video;
    // A missing video adds 0 to the shifted total, so an item without a video hashes as if that
    // slot held 0.
    result = shifted + (video == null ? 0 : video.hashCode());
    // List hashing depends on each element and its position, so the same image strings in another
    // order usually give a different hash.
    return result * 31 + this.images.hashCode();
  }

  @Override
  public final String toString() {
    return "NewsEntity(arabicDate=" + this.arabicDate + ", date=" + this.date + ", id=" + this.id + ", imageUrl=" + this.imageUrl + ", likesCount=" + this.likesCount + ", summary=" + this.summary + ", title=" + this.title + ", views=" + this.views + ", detailsUrl=" + this.detailsUrl + ", likeUrl=" + this.likeUrl + ", shareUrl=" + this.shareUrl + ", body=" + this.body + ", video=" + this.video + ", images=" + this.images + ')';
  }

  
  /**
   * A null in any checked argument throws before any field is assigned, because all the checks run
   * first.
   */
  public NewsEntity(String arabicDate, String date, String id, String imageUrl, String likesCount, String summary, String title, String views, String detailsUrl, String likeUrl, String shareUrl, String body, VideoEntity video, List<String> images) {
    Intrinsics.checkNotNullParameter(arabicDate, "arabicDate");
    Intrinsics.checkNotNullParameter(date, "date");
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
    Intrinsics.checkNotNullParameter(likesCount, "likesCount");
    Intrinsics.checkNotNullParameter(summary, "summary");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(views, "views");
    Intrinsics.checkNotNullParameter(detailsUrl, "detailsUrl");
    Intrinsics.checkNotNullParameter(likeUrl, "likeUrl");
    Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
    Intrinsics.checkNotNullParameter(body, "body");
    Intrinsics.checkNotNullParameter(images, "images");

    this.arabicDate = arabicDate;
    this.date = date;
    this.id = id;
    this.imageUrl = imageUrl;
    this.likesCount = likesCount;
    this.summary = summary;
    this.title = title;
    this.views = views;
    this.detailsUrl = detailsUrl;
    this.likeUrl = likeUrl;
    this.shareUrl = shareUrl;
    this.body = body;
    this.video = video;
    this.images = images;
  }

  public final String getArabicDate() {
    return this.arabicDate;
  }

  public final String getBody() {
    return this.body;
  }

  public final String getDate() {
    return this.date;
  }

  public final String getDetailsUrl() {
    return this.detailsUrl;
  }

  public final String getId() {
    return this.id;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NewsEntity)) {
      return false;
    } else {
      // Compares field by field in constructor order and stops at the first mismatch;
      // Intrinsics.areEqual treats two null videos as equal.
      if (!Intrinsics.areEqual(this.arabicDate, ((NewsEntity)other).arabicDate)) {
        return false;
      } else if (!Intrinsics.areEqual(this.date, ((NewsEntity)other).date)) {
        return false;
      } else if (!Intrinsics.areEqual(this.id, ((NewsEntity)other).id)) {
        return false;
      } else if (!Intrinsics.areEqual(this.imageUrl, ((NewsEntity)other).imageUrl)) {
        return false;
      } else if (!Intrinsics.areEqual(this.likesCount, ((NewsEntity)other).likesCount)) {
        return false;
      } else if (!Intrinsics.areEqual(this.summary, ((NewsEntity)other).summary)) {
        return false;
      } else if (!Intrinsics.areEqual(this.title, ((NewsEntity)other).title)) {
        return false;
      } else if (!Intrinsics.areEqual(this.views, ((NewsEntity)other).views)) {
        return false;
      } else if (!Intrinsics.areEqual(this.detailsUrl, ((NewsEntity)other).detailsUrl)) {
        return false;
      } else if (!Intrinsics.areEqual(this.likeUrl, ((NewsEntity)other).likeUrl)) {
        return false;
      } else if (!Intrinsics.areEqual(this.shareUrl, ((NewsEntity)other).shareUrl)) {
        return false;
      } else if (!Intrinsics.areEqual(this.body, ((NewsEntity)other).body)) {
        return false;
      } else if (!Intrinsics.areEqual(this.video, ((NewsEntity)other).video)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.images, ((NewsEntity)other).images);
      }
    }
  }

  public final String getImageUrl() {
    return this.imageUrl;
  }

  /**
   * Returns the stored list itself, not a copy.
   */
  public final List<String> getImages() {
    return this.images;
  }

  public final String getLikeUrl() {
    return this.likeUrl;
  }

  public final String getLikesCount() {
    return this.likesCount;
  }

  public final String getShareUrl() {
    return this.shareUrl;
  }

  public final String getSummary() {
    return this.summary;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getViews() {
    return this.views;
  }
}
