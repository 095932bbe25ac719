/*
 * Converts a martyr details response into the MartyrDetails model in one pass. Links under rel
 * become the martyr's Interactions: the like and share links, the photo URLs and, when present, a
 * Video whose qualities keep the response's source order. The remaining result fields are copied
 * across, and only the likes count gets a default.
 */
package app.mappers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.model.MartyrDetails;

import ps.alqassam.alqassamnews.domain.models.Video;

import api.response.MartyrDetailsResponse;
import api.response.MartyrDetailsResponse.Result;

import kotlin.collections.CollectionsKt;

/**
 * Builds MartyrDetails from a details response, folding the optional photos and video into its
 * Interactions.
 */
public final class MartyrDetailsMapper {
    public final MartyrDetails toMartyrDetails(MartyrDetailsResponse receiver) {
        // A null argument throws here, before any field of the response is read.
        Intrinsics.checkNotNullParameter(receiver, "response");
        Result result = receiver.getResult();
        // The like link is required: a null rel or like throws before anything is built.
        String likeUrl = result.getRel().getLike().getUrl();
        Iterable<Result.Rel.Photo> photos = result.getRel().getPhotos();
        ArrayList<String> list;
        // Missing photos stay null rather than becoming an empty list, so Interactions may carry
        // null.
        if (photos != null) {
            // collectionSizeOrDefault presizes the list to the photo count when photos is a
            // Collection and to 10 otherwise; the size is only a capacity hint.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
            for (Result.Rel.Photo photo : photos) {
                list.add(photo.getUrl());
            }
        } else {
            list = null;
        }
        // The share link is read without a null check, so a response with no share URL throws
        // here.
        String shareUrl = result.getRel().getShareUrl().getUrl();
        Video video = null;
        Result.Rel.Video r = result.getRel().getVideo();
        // The video is optional. Once it is present, its links, sources and resolution are
        // dereferenced without checks, and any null among them throws.
        if (r != null) {
            String date = r.getDate();
            String id = r.getId();
            String image = r.getImage();
            String likes = r.getLikes();
            // The video's own links fill its Interactions in the order increment-views, like,
            // share.
            Video.Interactions interactions = new Video.Interactions(r.getRel().getIncrementViews().getUrl(), r.getRel().getLike().getUrl(), r.getRel().getShareUrl().getUrl());
            String thumbnail = r.getThumbnail();
            String title = r.getTitle();
            Iterable<Result.Rel.Video.VideoSource> sources = r.getVideo();
            // Each source becomes a Quality of its quality label and URL, in the response's order.
            ArrayList<Video.Quality> qualities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
            for (Result.Rel.Video.VideoSource source : sources) {
                qualities.add(new Video.Quality(source.getQuality(), source.getUrl()));
            }
            video = new Video(date, id, image, likes, interactions, thumbnail, title, qualities, r.getViews(), new Video.Resolution(r.getResolution().getX(), r.getResolution().getY()));
        }
        // Example: a response with two photos and no video yields Interactions(likeUrl, [url1,
        // url2], shareUrl, null).
        MartyrDetails.Interactions martyrInteractions = new MartyrDetails.Interactions(likeUrl, list, shareUrl, video);
        String biography = result.getBiography();
        String capacity = result.getCapacity();
        String city = result.getCity();
        String id = result.getId();
        String likes = result.getLikes();
        // A missing likes count defaults to "0". Every other field, views included, passes through
        // as it is, null or not.
        return new MartyrDetails(biography, capacity, city, id, likes == null ? "0" : likes, result.getMartyrdomDate(), result.getName(), result.getPhoto(), martyrInteractions, result.getStatement(), result.getViews());
    }
}
