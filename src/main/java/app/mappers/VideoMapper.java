/*
 * Converts video data between the stored VideoEntity form and the domain Video model, and turns a
 * search response into SearchResult entries. toVideo and toVideoEntity mirror each other: the
 * entity keeps the interaction URLs and the resolution as flat fields, while Video groups them
 * into Interactions and Resolution objects. Quality lists are copied item by item in both
 * directions, keeping their order. No state is kept between calls.
 */
package app.mappers;

import app.entity.VideoEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ps.alqassam.alqassamnews.domain.models.SearchCategoryState;
import ps.alqassam.alqassamnews.domain.models.SearchResult;
import ps.alqassam.alqassamnews.domain.models.Video;

import api.response.SearchResponse;

import kotlin.collections.CollectionsKt;

public final class VideoMapper {
    /**
     * Rebuilds the nested Interactions from the entity's three URL fields and the Resolution from
     * its x and y values. No field is defaulted, so stored values pass through unchanged.
     */
    public final Video toVideo(VideoEntity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "response");
        String date = receiver.getDate();
        String videoId = receiver.getVideoId();
        String image = receiver.getImage();
        String likes = receiver.getLikes();
        Video.Interactions interactions = new Video.Interactions(receiver.getIncrementViewsUrl(), receiver.getLikeUrl(), receiver.getShareUrl());
        String thumbnail = receiver.getThumbnail();
        String title = receiver.getTitle();
        Iterable<VideoEntity.QualityEntity> qualities = receiver.getQualities();
        ArrayList<Video.Quality> qualityList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(qualities, 10));
        for (VideoEntity.QualityEntity it : qualities) {
            qualityList.add(new Video.Quality(it.getQuality(), it.getUrl()));
        }
        return new Video(date, videoId, image, likes, interactions, thumbnail, title, qualityList, receiver.getViews(), new Video.Resolution(receiver.getResolutionX(), receiver.getResolutionY()));
    }

    /**
     * Each search result maps one-to-one in order. Its category state is derived from the result
     * type by SearchCategoryState.StateResolver.resolve, and its link comes from rel.self without
     * null checks.
     */
    public final List<SearchResult> toSearchResults(SearchResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Iterable<SearchResponse.SearchResults.SearchResult> results = response.getResult().getSearchResults();
        ArrayList<SearchResult> searchResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
        for (SearchResponse.SearchResults.SearchResult r : results) {
            String type = r.getType();
            searchResults.add(new SearchResult(type, r.getTitle(), r.getRel().getSelf().getUrl(), SearchCategoryState.StateResolver.resolve(type)));
        }
        return searchResults;
    }

    /**
     * Flattens Interactions into three URL fields and Resolution width and height into the last
     * two constructor arguments, the layout that toVideo reads back.
     */
    public final VideoEntity toVideoEntity(Video receiver) {
        Intrinsics.checkNotNullParameter(receiver, "it");
        String date = receiver.date;
        String id = receiver.id;
        String image = receiver.image;
        String likes = receiver.likes;
        String thumbnail = receiver.thumbnail;
        String title = receiver.title;
        String views = receiver.views;
        Video.Interactions interactions = receiver.interactions;
        String incrementViewsUrl = interactions.incrementViewsUrl;
        String likeUrl = interactions.likeUrl;
        String shareUrl = interactions.shareUrl;
        Iterable<Video.Quality> qualities = receiver.qualities;
        ArrayList<VideoEntity.QualityEntity> qualityList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(qualities, 10));
        for (Video.Quality it : qualities) {
            qualityList.add(new VideoEntity.QualityEntity(it.quality, it.url));
        }
        Video.Resolution resolution = receiver.resolution;
        return new VideoEntity(date, id, image, likes, thumbnail, title, views, incrementViewsUrl, likeUrl, shareUrl, qualityList, resolution.width, resolution.height);
    }
}
