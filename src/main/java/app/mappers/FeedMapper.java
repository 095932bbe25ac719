/*
 * Converts API response objects into domain models: toMartyrs turns a martyrs response into
 * MartyrMinimal entries, and toFeedItems turns a timeline response into FeedItem values.
 * toFeedItems works in two passes. It first drops results whose post type is not one of seven
 * known strings, then builds one domain object per remaining result, chosen by that type. Most
 * branches require their fields and throw through Intrinsics.checkNotNull when one is missing,
 * which aborts the whole list, while some fields fall back to empty strings. The class keeps no
 * state, so its methods can be called in any order.
 */
package app.mappers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.model.FeedItem;

import ps.alqassam.alqassamnews.domain.models.Ad;
import ps.alqassam.alqassamnews.domain.models.BreakingNews;
import ps.alqassam.alqassamnews.domain.models.Event;
import ps.alqassam.alqassamnews.domain.models.EventsGroup;
import ps.alqassam.alqassamnews.domain.models.Gallery;
import ps.alqassam.alqassamnews.domain.models.MartyrMinimal;
import ps.alqassam.alqassamnews.domain.models.News;
import ps.alqassam.alqassamnews.domain.models.Statement;
import ps.alqassam.alqassamnews.domain.models.Video;

import api.response.MartyrsResponse;
import api.response.TimelineResponse;
import api.response.TimelineResponse.TimelineResult;
import api.response.TimelineResponse.TimelineResult.Rel;

import kotlin.collections.CollectionsKt;

public final class FeedMapper {
    /**
     * Maps every martyr result one-to-one in input order, so the output has as many entries as the
     * response has results.
     */
    public final List<MartyrMinimal> toMartyrs(MartyrsResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Iterable<MartyrsResponse.MartyrResult> results = response.getResult();
        // collectionSizeOrDefault returns the size when results is a Collection and 10 otherwise;
        // it only presizes the list and does not limit how many entries are added.
        ArrayList<MartyrMinimal> martyrs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
        for (MartyrsResponse.MartyrResult r : results) {
            String capacity = r.getCapacity();
            String city = r.getCity();
            String id = r.getId();
            String likes = r.getLikes();
            // A null like count becomes "0" (null gives "0", while "12" passes through unchanged).
            // The rel chain is read without null checks, so a result lacking rel or any of its
            // like, self or share links throws.
            martyrs.add(new MartyrMinimal(capacity, city, id, likes == null ? "0" : likes, r.getMartyrdomDate(), r.getName(), r.getPhoto(), new MartyrMinimal.Interactions(r.getRel().getLike().getUrl(), r.getRel().getSelf().getUrl(), r.getRel().getShareUrl().getUrl()), r.getViews()));
        }
        return martyrs;
    }

    /**
     * Unsupported types are removed entirely rather than mapped to a placeholder, and kept results
     * stay in input order. For results typed news, podcast and video, the list holds two items.
     */
    public final List<FeedItem> toFeedItems(TimelineResponse response) {
        Iterable<TimelineResult> results = response.getResults();
        // Keep only the post types that can be shown in the feed
        ArrayList<TimelineResult> supported = new ArrayList<>();
        for (TimelineResult it : results) {
            // Intrinsics.areEqual tolerates a null post type, so results without one are dropped
            // here, and postType is never null when hashCode is called on it below.
            boolean supportedType = Intrinsics.areEqual(it.getPostType(), "news") || Intrinsics.areEqual(it.getPostType(), "event") || Intrinsics.areEqual(it.getPostType(), "video") || Intrinsics.areEqual(it.getPostType(), "statement") || Intrinsics.areEqual(it.getPostType(), "breaking_news") || Intrinsics.areEqual(it.getPostType(), "gallery") || Intrinsics.areEqual(it.getPostType(), "ads");
            if (supportedType) {
                supported.add(it);
            }
        }
        // Sized to the filtered list because each kept result adds exactly one item.
        ArrayList<FeedItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(supported, 10));
        for (TimelineResult result : supported) {
            String postType = result.getPostType();
            FeedItem item;
            // Dispatches on the string hash first, and each case then confirms with equals. A
            // different string that shares a hash therefore falls back to
            // FeedItem.Unavailable.NOT_AVAILABLE instead of being mapped with the wrong fields.
            switch (postType.hashCode()) {
                case -2085148305:
                    if (postType.equals("statement")) {
                        // A statement needs category, date, id, likes, number, title and views;
                        // any null one throws and aborts the mapping of the whole response.
                        String category = result.getCategory();
                        Intrinsics.checkNotNull(category);
                        String date = result.getDate();
                        Intrinsics.checkNotNull(date);
                        String id = result.getId();
                        Intrinsics.checkNotNull(id);
                        String likes = result.getLikes();
                        Intrinsics.checkNotNull(likes);
                        String number = result.getNumber();
                        Intrinsics.checkNotNull(number);
                        // The title field carries the statement text.
                        String statementText = result.getTitle();
                        Intrinsics.checkNotNull(statementText);
                        String views = result.getViews();
                        Intrinsics.checkNotNull(views);
                        // The three links are optional: a missing rel, missing link object or
                        // missing URL each yields an empty string in the Statement rather than an
                        // exception.
                        Rel rel = result.getRel();
                        Rel.Like like;
                        String likeUrl = rel != null && (like = rel.getLike()) != null ? like.getUrl() : null;
                        Rel selfRel = result.getRel();
                        Rel.Self self;
                        String selfUrl = selfRel != null && (self = selfRel.getSelf()) != null ? self.getUrl() : null;
                        Rel shareRel = result.getRel();
                        String shareUrl = null;
                        if (shareRel != null) {
                            Rel.ShareUrl share = shareRel.getShareUrl();
                            if (share != null) {
                                shareUrl = share.getUrl();
                            }
                        }
                        // The URL arguments go in the order like, share, self, which differs from
                        // the order they were read above.
                        item = new Statement(category, date, id, likes, number, statementText, views, likeUrl == null ? "" : likeUrl, shareUrl == null ? "" : shareUrl, selfUrl == null ? "" : selfUrl);
                        break;
                    }
                    item = FeedItem.Unavailable.NOT_AVAILABLE;
                    break;
                case -196315310:
                    if (postType.equals("gallery")) {
                        // Title, photo count, date and photo list are all required; photosCount is
                        // unboxed to an int only after its null check.
                        String title = result.getTitle();
                        Intrinsics.checkNotNull(title);
                        Integer photosCount = result.getPhotosCount();
                        Intrinsics.checkNotNull(photosCount);
                        int photoCount = photosCount.intValue();
                        String galleryDate = result.getDate();
                        Intrinsics.checkNotNull(galleryDate);
                        Iterable<TimelineResult.Photo> photos = result.getPhotos();
                        Intrinsics.checkNotNull(photos);
                        ArrayList<Gallery.Photo> photoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
                        for (TimelineResult.Photo photo : photos) {
                            // Each photo's rel and like link are read unguarded, so a photo
                            // missing either throws. The photo URL is passed on exactly as taken
                            // from rel.
                            photoList.add(new Gallery.Photo(photo.getLikes(), new Gallery.Interactions(photo.getRel().getLike().getUrl()), photo.getTitle(), photo.getRel().getPhoto()));
                        }
                        item = new Gallery(title, photoCount, galleryDate, photoList);
                        break;
                    }
                    item = FeedItem.Unavailable.NOT_AVAILABLE;
                    break;
                case 96432:
                    if (postType.equals("ads")) {
                        // Unlike the other types, an ad never fails on missing data: id, title,
                        // picture, date and link URL each default to an empty string.
                        String adId = result.getId();
                        if (adId == null) {
                            adId = "";
                        }
                        String adTitle = result.getTitle();
                        if (adTitle == null) {
                            adTitle = "";
                        }
                        String picture = result.getPicture();
                        if (picture == null) {
                            picture = "";
                        }
                        String adDate = result.getDate();
                        if (adDate == null) {
                            adDate = "";
                        }
                        Rel adRel = result.getRel();
                        Rel.Self link;
                        String linkUrl;
                        // The short-circuit stops at the first null among rel, its link and the
                        // link's URL. For example, a rel with no link gives an empty linkUrl.
                        if (adRel == null || (link = adRel.getLink()) == null || (linkUrl = link.getUrl()) == null) {
                            linkUrl = "";
                        }
                        item = new Ad(adId, adTitle, picture, adDate, linkUrl);
                        break;
                    }
                    item = FeedItem.Unavailable.NOT_AVAILABLE;
                    break;
                case 3377875:
                    if (postType.equals("news")) {
                        // News needs ardate, date, id, image, likes, summary, title and views,
                        // plus a rel with self, like and share links; the self URL becomes the
                        // News url.
                        String ardate = result.getArdate();
                        Intrinsics.checkNotNull(ardate);
                        String newsDate = result.getDate();
                        Intrinsics.checkNotNull(newsDate);
                        String newsId = result.getId();
                        Intrinsics.checkNotNull(newsId);
                        String image = result.getImage();
                        Intrinsics.checkNotNull(image);
                        String newsLikes = result.getLikes();
                        Intrinsics.checkNotNull(newsLikes);
                        String newsSummary = result.getSummary();
                        Intrinsics.checkNotNull(newsSummary);
                        String newsTitle = result.getTitle();
                        Intrinsics.checkNotNull(newsTitle);
                        String newsViews = result.getViews();
                        Intrinsics.checkNotNull(newsViews);
                        Rel newsRel = result.getRel();
                        Intrinsics.checkNotNull(newsRel);
                        Rel.Self self = newsRel.getSelf();
                        Intrinsics.checkNotNull(self);
                        String url = self.getUrl();
                        // These calls repeat getRel() and rely on newsRel having been checked
                        // non-null just above.
                        Rel.Like like = result.getRel().getLike();
                        Intrinsics.checkNotNull(like);
                        String newsLikeUrl = like.getUrl();
                        Rel.ShareUrl shareUrl = result.getRel().getShareUrl();
                        Intrinsics.checkNotNull(shareUrl);
                        News.Interactions interactions = new News.Interactions(newsLikeUrl, shareUrl.getUrl());
                        // An embedded video is optional: when absent, the News carries null. When
                        // present, its nested rel links, source list and resolution are all read
                        // without checks.
                        Rel.Video videoItem = result.getRel().getVideo();
                        Video video;
                        if (videoItem != null) {
                            String videoDate = videoItem.getDate();
                            String videoId = videoItem.getId();
                            String videoImage = videoItem.getImage();
                            String videoLikes = videoItem.getLikes();
                            String incrementViewsUrl = videoItem.getRel().getIncrementViews().getUrl();
                            String likeUrl = videoItem.getRel().getLike().getUrl();
                            String videoShareUrl = videoItem.getRel().getShareUrl().getUrl();
                            Video.Interactions videoInteractions = new Video.Interactions(incrementViewsUrl, likeUrl, videoShareUrl);
                            String videoThumbnail = videoItem.getThumbnail();
                            String videoTitle = videoItem.getTitle();
                            Iterable<Rel.Video.VideoSource> sources = videoItem.getVideo();
                            ArrayList<Video.Quality> qualities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
                            // Sources map one-to-one to Video.Quality and keep their original
                            // order.
                            for (Rel.Video.VideoSource source : sources) {
                                qualities.add(new Video.Quality(source.getQuality(), source.getUrl()));
                            }
                            String videoViews = videoItem.getViews();
                            int pixelX = videoItem.getResolution().getPixelX();
                            int pixelY = videoItem.getResolution().getPixelY();
                            video = new Video(videoDate, videoId, videoImage, videoLikes, videoInteractions, videoThumbnail, videoTitle, qualities, videoViews, new Video.Resolution(pixelX, pixelY));
                        } else {
                            video = null;
                        }
                        item = new News(ardate, newsDate, newsId, image, newsLikes, newsSummary, newsTitle, newsViews, url, interactions, video);
                        break;
                    }
                    item = FeedItem.Unavailable.NOT_AVAILABLE;
                    break;
                case 96891546:
                    if (postType.equals("event")) {
                        // The result's date becomes the group date and eventMonthDay the second
                        // field; each nested event keeps only its date and text.
                        String groupDate = result.getDate();
                        Intrinsics.checkNotNull(groupDate);
                        String eventDate = result.getEventMonthDay();
                        Intrinsics.checkNotNull(eventDate);
                        Iterable<TimelineResult.Event> events = result.getEvents();
                        Intrinsics.checkNotNull(events);
                        ArrayList<Event> eventList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
                        for (TimelineResult.Event event : events) {
                            eventList.add(new Event(event.getDate(), event.getEvent()));
                        }
                        item = new EventsGroup(groupDate, eventDate, eventList);
                        break;
                    }
                    item = FeedItem.Unavailable.NOT_AVAILABLE;
                    break;
                case 112202875:
                    if (postType.equals("video")) {
                        // A standalone video requires every field except the share link, which
                        // defaults to an empty string when the link or its URL is missing.
                        String moduleDate = result.getDate();
                        Intrinsics.checkNotNull(moduleDate);
                        String itemId = result.getId();
                        Intrinsics.checkNotNull(itemId);
                        String itemImage = result.getImage();
                        Intrinsics.checkNotNull(itemImage);
                        String itemLikes = result.getLikes();
                        Intrinsics.checkNotNull(itemLikes);
                        Rel itemRel = result.getRel();
                        Intrinsics.checkNotNull(itemRel);
                        Rel.IncrementViews incrementViews = itemRel.getIncrementViews();
                        Intrinsics.checkNotNull(incrementViews);
                        String itemIncrementViewsUrl = incrementViews.getUrl();
                        Rel.Like itemLike = result.getRel().getLike();
                        Intrinsics.checkNotNull(itemLike);
                        String itemLikeUrl = itemLike.getUrl();
                        Rel.ShareUrl itemShare = result.getRel().getShareUrl();
                        String itemShareUrl = "";
                        if (itemShare != null) {
                            String shareLinkUrl = itemShare.getUrl();
                            if (shareLinkUrl != null) {
                                itemShareUrl = shareLinkUrl;
                            }
                        }
                        Video.Interactions itemInteractions = new Video.Interactions(itemIncrementViewsUrl, itemLikeUrl, itemShareUrl);
                        String itemThumbnail = result.getThumbnail();
                        Intrinsics.checkNotNull(itemThumbnail);
                        String itemTitle = result.getTitle();
                        Intrinsics.checkNotNull(itemTitle);
                        Iterable<TimelineResult.VideoFile> videoFiles = result.getVideo();
                        Intrinsics.checkNotNull(videoFiles);
                        ArrayList<Video.Quality> qualityList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videoFiles, 10));
                        for (TimelineResult.VideoFile videoFile : videoFiles) {
                            qualityList.add(new Video.Quality(videoFile.getQuality(), videoFile.getUrl()));
                        }
                        String itemViews = result.getViews();
                        Intrinsics.checkNotNull(itemViews);
                        Rel.Video.Resolution resolution = result.getResolution();
                        Intrinsics.checkNotNull(resolution);
                        // Width comes from the checked resolution, while height is read through a
                        // second getResolution() call.
                        item = new Video(moduleDate, itemId, itemImage, itemLikes, itemInteractions, itemThumbnail, itemTitle, qualityList, itemViews, new Video.Resolution(resolution.getPixelX(), result.getResolution().getPixelY()));
                        break;
                    }
                    item = FeedItem.Unavailable.NOT_AVAILABLE;
                    break;
                case 224867087:
                    if (postType.equals("breaking_news")) {
                        // Breaking news needs only the end time, start time and title, passed to
                        // BreakingNews in that order.
                        String breakingEnd = result.getEndTime();
                        Intrinsics.checkNotNull(breakingEnd);
                        String breakingStart = result.getStartTime();
                        Intrinsics.checkNotNull(breakingStart);
                        String breakingText = result.getTitle();
                        Intrinsics.checkNotNull(breakingText);
                        item = new BreakingNews(breakingEnd, breakingStart, breakingText);
                        break;
                    }
                    item = FeedItem.Unavailable.NOT_AVAILABLE;
                    break;
                // Any other post type becomes the NOT_AVAILABLE placeholder rather than an
                // exception.
                default:
                    item = FeedItem.Unavailable.NOT_AVAILABLE;
                    break;
            }
            // One item is added per kept result, so positions in items match positions in the
            // filtered list.
            items.add(item);
        }
        return items;
    }
}
