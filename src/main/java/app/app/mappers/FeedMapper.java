package app.mappers;

import androidx.fragment.app.q;

import intrinsics.Equality;

import java.util.ArrayList;
import java.util.List;

import app.model.Label;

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
import api.response.TimelineResponse.TimelineResult.TimelineRel;

import util.CollectionUtilsKt;

/**
 * Turns martyr and timeline responses into the models shown in lists.
 */
public final class FeedMapper extends q {
    public final List<MartyrMinimal> toMartyrs(MartyrsResponse response) {
        Equality.checkParameter(response, "response");
        Iterable<MartyrsResponse.MartyrResult> results = response.getResult();
        ArrayList<MartyrMinimal> martyrs = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(results, 10));
        for (MartyrsResponse.MartyrResult r : results) {
            String capacity = r.getCapacity();
            String city = r.getCity();
            String id = r.getId();
            String likes = r.getLikes();
            // Likes default to "0", as in the details mapping. The rel and its like, self and
            // share links are required, and a null one throws.
            martyrs.add(new MartyrMinimal(capacity, city, id, likes == null ? "0" : likes, r.getMartyrdomDate(), r.getName(), r.getPhoto(), new MartyrMinimal.Interactions(r.getRel().getLike().getUrl(), r.getRel().getSelf().getUrl(), r.getRel().getShareUrl().getUrl()), r.getViews()));
        }
        return martyrs;
    }

    /**
     * The output keeps the order of the response. Unsupported post types are dropped, and each
     * remaining result gives exactly one item.
     */
    public final List<Label> toFeedItems(TimelineResponse response) {
        Iterable<TimelineResult> results = response.getResults();
        // Keep only the post types that can be shown in the feed
        ArrayList<TimelineResult> supported = new ArrayList<>();
        for (TimelineResult it : results) {
            // This list must stay in step with the switch below. A type added only here maps to
            // NOT_AVAILABLE, and a case added only below is never reached because its results are
            // filtered out first.
            boolean supportedType = Equality.isEqual(it.getPostType(), "news") || Equality.isEqual(it.getPostType(), "event") || Equality.isEqual(it.getPostType(), "video") || Equality.isEqual(it.getPostType(), "statement") || Equality.isEqual(it.getPostType(), "breaking_news") || Equality.isEqual(it.getPostType(), "gallery") || Equality.isEqual(it.getPostType(), "ads");
            if (supportedType) {
                supported.add(it);
            }
        }
        ArrayList<Label> items = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(supported, 10));
        for (TimelineResult result : supported) {
            String postType = result.getPostType();
            Label item;
            // Dispatches on hashCode, then confirms with equals. Another string that shares a hash
            // falls back to NOT_AVAILABLE instead of being mapped as the wrong type.
            switch (postType.hashCode()) {
                case -2085148305:
                    if (postType.equals("statement")) {
                        // Every text field of a statement must pass checkNotNull; only the three
                        // links are optional.
                        String category = result.getCategory();
                        Equality.checkNotNull(category);
                        String date = result.getDate();
                        Equality.checkNotNull(date);
                        String id = result.getId();
                        Equality.checkNotNull(id);
                        String likes = result.getLikes();
                        Equality.checkNotNull(likes);
                        String number = result.getNumber();
                        Equality.checkNotNull(number);
                        String statementText = result.getTitle();
                        Equality.checkNotNull(statementText);
                        String views = result.getViews();
                        Equality.checkNotNull(views);
                        TimelineRel rel = result.getRel();
                        TimelineRel.LikeUrl like;
                        // Each link is looked up on its own. A rel holding only some links still
                        // yields those, and any missing one becomes "".
                        String likeUrl = rel != null && (like = rel.getLike()) != null ? like.getUrl() : null;
                        TimelineRel selfRel = result.getRel();
                        TimelineRel.SelfLink self;
                        String selfUrl = selfRel != null && (self = selfRel.getSelf()) != null ? self.getUrl() : null;
                        TimelineRel shareRel = result.getRel();
                        String shareUrl = null;
                        if (shareRel != null) {
                            TimelineRel.ShareLink share = shareRel.getShareUrl();
                            if (share != null) {
                                shareUrl = share.getUrl();
                            }
                        }
                        // The self URL goes last, after the like and share URLs.
                        item = new Statement(category, date, id, likes, number, statementText, views, likeUrl == null ? "" : likeUrl, shareUrl == null ? "" : shareUrl, selfUrl == null ? "" : selfUrl);
                        break;
                    }
                    item = Label.Unavailable.NOT_AVAILABLE;
                    break;
                case -196315310:
                    if (postType.equals("gallery")) {
                        String title = result.getTitle();
                        Equality.checkNotNull(title);
                        // The count comes from the response, not from the photo list, so it can
                        // differ from photoList.size().
                        Integer photosCount = result.getPhotosCount();
                        Equality.checkNotNull(photosCount);
                        int photosCount2 = photosCount.intValue();
                        String date2 = result.getDate();
                        Equality.checkNotNull(date2);
                        Iterable<TimelineResult.TimelinePhoto> photos = result.getPhotos();
                        Equality.checkNotNull(photos);
                        ArrayList<Gallery.Photo> photoList = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(photos, 10));
                        for (TimelineResult.TimelinePhoto photo : photos) {
                            // Each photo's rel and like link are read without checks, so a null
                            // one throws for the whole feed.
                            photoList.add(new Gallery.Photo(photo.getLikes(), new Gallery.Interactions(photo.getRel().getLike().getUrl()), photo.getTitle(), photo.getRel().getPhoto()));
                        }
                        item = new Gallery(title, photosCount2, date2, photoList);
                        break;
                    }
                    item = Label.Unavailable.NOT_AVAILABLE;
                    break;
                case 96432:
                    if (postType.equals("ads")) {
                        // Ads are the lenient case. Every field, the link included, falls back to
                        // "", so an incomplete ad still becomes an Ad instead of failing.
                        String id2 = result.getId();
                        if (id2 == null) {
                            id2 = "";
                        }
                        String title2 = result.getTitle();
                        if (title2 == null) {
                            title2 = "";
                        }
                        String picture = result.getPicture();
                        if (picture == null) {
                            picture = "";
                        }
                        String date3 = result.getDate();
                        if (date3 == null) {
                            date3 = "";
                        }
                        TimelineRel rel2 = result.getRel();
                        TimelineRel.SelfLink link;
                        String linkUrl;
                        // Ads read their target from the link entry, not from self as the other
                        // types do.
                        if (rel2 == null || (link = rel2.getLink()) == null || (linkUrl = link.getUrl()) == null) {
                            linkUrl = "";
                        }
                        item = new Ad(id2, title2, picture, date3, linkUrl);
                        break;
                    }
                    item = Label.Unavailable.NOT_AVAILABLE;
                    break;
                case 3377875:
                    if (postType.equals("news")) {
                        // News needs both ardate and date, plus a rel with self, like and share
                        // links; only the attached video is optional.
                        String ardate = result.getArdate();
                        Equality.checkNotNull(ardate);
                        String date4 = result.getDate();
                        Equality.checkNotNull(date4);
                        String id3 = result.getId();
                        Equality.checkNotNull(id3);
                        String image = result.getImage();
                        Equality.checkNotNull(image);
                        String likes2 = result.getLikes();
                        Equality.checkNotNull(likes2);
                        String newsSummary = result.getSummary();
                        Equality.checkNotNull(newsSummary);
                        String newsTitle = result.getTitle();
                        Equality.checkNotNull(newsTitle);
                        String views2 = result.getViews();
                        Equality.checkNotNull(views2);
                        TimelineRel newsRel = result.getRel();
                        Equality.checkNotNull(newsRel);
                        TimelineRel.SelfLink self = newsRel.getSelf();
                        Equality.checkNotNull(self);
                        String url = self.getUrl();
                        TimelineRel.LikeUrl like = result.getRel().getLike();
                        Equality.checkNotNull(like);
                        String url2 = like.getUrl();
                        TimelineRel.ShareLink shareUrl = result.getRel().getShareUrl();
                        Equality.checkNotNull(shareUrl);
                        News.Interactions interactions = new News.Interactions(url2, shareUrl.getUrl());
                        TimelineRel.VideoItem videoItem = result.getRel().getVideoItem();
                        Video video;
                        // Once a video is present, its nested links, sources and resolution are
                        // read without checks, and a null among them throws.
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
                            Iterable<TimelineRel.VideoItem.Source> sources = videoItem.getVideo();
                            ArrayList<Video.Quality> qualities = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(sources, 10));
                            for (TimelineRel.VideoItem.Source source : sources) {
                                qualities.add(new Video.Quality(source.getQuality(), source.getUrl()));
                            }
                            String videoViews = videoItem.getViews();
                            int pixelX = videoItem.getResolution().getPixelX();
                            int pixelY = videoItem.getResolution().getPixelY();
                            video = new Video(videoDate, videoId, videoImage, videoLikes, videoInteractions, videoThumbnail, videoTitle, qualities, videoViews, new Video.Resolution(pixelX, pixelY));
                        } else {
                            video = null;
                        }
                        // News takes the self URL separately from interactions, which hold only
                        // the like and share URLs.
                        item = new News(ardate, date4, id3, image, likes2, newsSummary, newsTitle, views2, url, interactions, video);
                        break;
                    }
                    item = Label.Unavailable.NOT_AVAILABLE;
                    break;
                case 96891546:
                    if (postType.equals("event")) {
                        // The group date comes from the post's date and the event date from its
                        // month-day field. The entries inside are copied without checks.
                        String groupDate = result.getDate();
                        Equality.checkNotNull(groupDate);
                        String eventDate = result.getEventMonthDay();
                        Equality.checkNotNull(eventDate);
                        Iterable<TimelineResult.TimelineEvent> events = result.getEvents();
                        Equality.checkNotNull(events);
                        ArrayList<Event> eventList = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(events, 10));
                        for (TimelineResult.TimelineEvent event : events) {
                            eventList.add(new Event(event.getDate(), event.getEvent()));
                        }
                        item = new EventsGroup(groupDate, eventDate, eventList);
                        break;
                    }
                    item = Label.Unavailable.NOT_AVAILABLE;
                    break;
                case 112202875:
                    if (postType.equals("video")) {
                        String moduleDate = result.getDate();
                        Equality.checkNotNull(moduleDate);
                        String itemId = result.getId();
                        Equality.checkNotNull(itemId);
                        String itemImage = result.getImage();
                        Equality.checkNotNull(itemImage);
                        String itemLikes = result.getLikes();
                        Equality.checkNotNull(itemLikes);
                        TimelineRel itemRel = result.getRel();
                        Equality.checkNotNull(itemRel);
                        TimelineRel.ViewsLink incrementViews = itemRel.getIncrementViews();
                        Equality.checkNotNull(incrementViews);
                        String url3 = incrementViews.getUrl();
                        TimelineRel.LikeUrl itemLike = result.getRel().getLike();
                        Equality.checkNotNull(itemLike);
                        String url4 = itemLike.getUrl();
                        TimelineRel.ShareLink itemShare = result.getRel().getShareUrl();
                        // Only the share link is optional for a video post and defaults to "". The
                        // view-counter and like links are required.
                        String itemShareUrl = "";
                        if (itemShare != null) {
                            String shareLinkUrl = itemShare.getUrl();
                            if (shareLinkUrl != null) {
                                itemShareUrl = shareLinkUrl;
                            }
                        }
                        Video.Interactions itemInteractions = new Video.Interactions(url3, url4, itemShareUrl);
                        String itemThumbnail = result.getThumbnail();
                        Equality.checkNotNull(itemThumbnail);
                        String itemTitle = result.getTitle();
                        Equality.checkNotNull(itemTitle);
                        Iterable<TimelineResult.VideoFile> videoFiles = result.getVideo();
                        Equality.checkNotNull(videoFiles);
                        ArrayList<Video.Quality> qualityList = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(videoFiles, 10));
                        for (TimelineResult.VideoFile videoFile : videoFiles) {
                            qualityList.add(new Video.Quality(videoFile.getQuality(), videoFile.getUrl()));
                        }
                        String itemViews = result.getViews();
                        Equality.checkNotNull(itemViews);
                        TimelineRel.VideoItem.Resolution resolution = result.getResolution();
                        Equality.checkNotNull(resolution);
                        item = new Video(moduleDate, itemId, itemImage, itemLikes, itemInteractions, itemThumbnail, itemTitle, qualityList, itemViews, new Video.Resolution(resolution.getPixelX(), result.getResolution().getPixelY()));
                        break;
                    }
                    item = Label.Unavailable.NOT_AVAILABLE;
                    break;
                case 224867087:
                    if (postType.equals("breaking_news")) {
                        // BreakingNews takes the end time before the start time, and the title
                        // becomes its text.
                        String breakingEnd = result.getEndTime();
                        Equality.checkNotNull(breakingEnd);
                        String breakingStart = result.getStartTime();
                        Equality.checkNotNull(breakingStart);
                        String breakingText = result.getTitle();
                        Equality.checkNotNull(breakingText);
                        item = new BreakingNews(breakingEnd, breakingStart, breakingText);
                        break;
                    }
                    item = Label.Unavailable.NOT_AVAILABLE;
                    break;
                // Reached only when a type passes the filter without a matching case; the result
                // still yields one item.
                default:
                    item = Label.Unavailable.NOT_AVAILABLE;
                    break;
            }
            // Adds exactly one item per kept result, so items matches supported in length and
            // order.
            items.add(item);
        }
        return items;
    }
}
