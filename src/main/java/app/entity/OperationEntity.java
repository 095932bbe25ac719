/*
 * Immutable record of an operation item made of thirteen strings, including category, date,
 * occurrence date, description, id, title, body, several URLs, a likes count and views. The
 * constructor rejects a null for every one of them, which lets hashCode and toString call into
 * each field with no null branch. equals, hashCode and toString all follow constructor parameter
 * order, which differs from the field declaration order.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class OperationEntity {
  private final String body;

  private final String category;

  private final String date;

  private final String description;

  private final String detailsUrl;

  private final String id;

  private final String imageUrl;

  /**
   * Held as text, like views; nothing here converts either value to a number.
   */
  private final String likesCount;

  private final String likeUrl;

  /**
   * A second date string beside date; the class treats both as opaque text and never compares or
   * parses them.
   */
  private final String occurrenceDate;

  private final String shareUrl;

  private final String title;

  private final String views;

  @Override
  public final int hashCode() {
    // Starts from category and, for each later field in constructor order, multiplies the running
    // total by 31 before adding that field's hash, ending with body; overflow wraps.
    int result = this.category.hashCode();
    result = result * 31 + this.date.hashCode();
    result = result * 31 + this.description.hashCode();
    result = result * 31 + this.id.hashCode();
    result = result * 31 + this.imageUrl.hashCode();
    result = result * 31 + this.likesCount.hashCode();
    result = result * 31 + this.occurrenceDate.hashCode();
    result = result * 31 + this.title.hashCode();
    result = result * 31 + this.views.hashCode();
    result = result * 31 + this.likeUrl.hashCode();
    result = result * 31 + this.detailsUrl.hashCode();
    result = result * 31 + this.shareUrl.hashCode();
    return result * 31 + this.body.hashCode();
  }

  @Override
  public final String toString() {
    // Lists every field in constructor order, the same order that equals and hashCode use.
    return "OperationEntity(category=" + this.category + ", date=" + this.date + ", description=" + this.description + ", id=" + this.id + ", imageUrl=" + this.imageUrl
        + ", likesCount=" + this.likesCount + ", occurrenceDate=" + this.occurrenceDate + ", title=" + this.title + ", views=" + this.views + ", likeUrl=" + this.likeUrl + ", detailsUrl="
        + this.detailsUrl + ", shareUrl=" + this.shareUrl + ", body=" + this.body + ')';
  }


  /**
   * All thirteen checks run before any assignment, so a null argument throws an exception naming
   * that parameter and no field is set.
   */
  public OperationEntity(String category, String date, String description, String id, String imageUrl,
      String likesCount, String occurrenceDate, String title, String views, String likeUrl, String detailsUrl, String shareUrl, String body) {
    Intrinsics.checkNotNullParameter(category, "category");
    Intrinsics.checkNotNullParameter(date, "date");
    Intrinsics.checkNotNullParameter(description, "description");
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
    Intrinsics.checkNotNullParameter(likesCount, "likesCount");
    Intrinsics.checkNotNullParameter(occurrenceDate, "occurrenceDate");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(views, "views");
    Intrinsics.checkNotNullParameter(likeUrl, "likeUrl");
    Intrinsics.checkNotNullParameter(detailsUrl, "detailsUrl");
    Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
    Intrinsics.checkNotNullParameter(body, "body");

      this.category = category;
      this.date = date;
      this.description = description;
      this.id = id;
      this.imageUrl = imageUrl;
      this.likesCount = likesCount;
      this.occurrenceDate = occurrenceDate;
      this.title = title;
      this.views = views;
      this.likeUrl = likeUrl;
      this.detailsUrl = detailsUrl;
      this.shareUrl = shareUrl;
      this.body = body;
  }

  /**
   * Each getter returns its field directly, without formatting or converting the stored string.
   */
  public final String getBody() {
      return this.body;
  }

  public final String getCategory() {
      return this.category;
  }

  public final String getDate() {
      return this.date;
  }

  public final String getDescription() {
      return this.description;
  }

  public final String getDetailsUrl() {
      return this.detailsUrl;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof OperationEntity)) {
      return false;
    } else {
      // Checks each field in constructor order and returns false at the first difference, so
      // category is compared first and body last; because no field can be null, areEqual here
      // amounts to plain String equality.
      if (!Intrinsics.areEqual(this.category, ((OperationEntity)other).category)) {
        return false;
      } else if (!Intrinsics.areEqual(this.date, ((OperationEntity)other).date)) {
        return false;
      } else if (!Intrinsics.areEqual(this.description, ((OperationEntity)other).description)) {
        return false;
      } else if (!Intrinsics.areEqual(this.id, ((OperationEntity)other).id)) {
        return false;
      } else if (!Intrinsics.areEqual(this.imageUrl, ((OperationEntity)other).imageUrl)) {
        return false;
      } else if (!Intrinsics.areEqual(this.likesCount, ((OperationEntity)other).likesCount)) {
        return false;
      } else if (!Intrinsics.areEqual(this.occurrenceDate, ((OperationEntity)other).occurrenceDate)) {
        return false;
      } else if (!Intrinsics.areEqual(this.title, ((OperationEntity)other).title)) {
        return false;
      } else if (!Intrinsics.areEqual(this.views, ((OperationEntity)other).views)) {
        return false;
      } else if (!Intrinsics.areEqual(this.likeUrl, ((OperationEntity)other).likeUrl)) {
        return false;
      } else if (!Intrinsics.areEqual(this.detailsUrl, ((OperationEntity)other).detailsUrl)) {
        return false;
      } else if (!Intrinsics.areEqual(this.shareUrl, ((OperationEntity)other).shareUrl)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.body, ((OperationEntity)other).body);
      }
    }
  }

  public final String getId() {
      return this.id;
  }

  public final String getImageUrl() {
      return this.imageUrl;
  }

  public final String getLikeUrl() {
      return this.likeUrl;
  }

  public final String getLikesCount() {
      return this.likesCount;
  }

  public final String getOccurrenceDate() {
      return this.occurrenceDate;
  }

  public final String getShareUrl() {
      return this.shareUrl;
  }

  public final String getTitle() {
      return this.title;
  }

  public final String getViews() {
      return this.views;
  }
}
