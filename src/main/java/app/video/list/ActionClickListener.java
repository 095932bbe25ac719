package app.video.list;

import android.view.View;

import ps.alqassam.alqassamnews.domain.models.Gallery;
import ps.alqassam.alqassamnews.domain.models.Video;
import ps.alqassam.alqassamnews.ui.screens.timeline.TimelineFragment;

import app.util.VideoInteractor;
import app.media.VideoPlayerController;

import helpers.Equality;

import download.VideoDownloader;

import gallery.SlideItem;

/**
 * One listener class for two actions, chosen by kind: 0 starts a video download and any other
 * value opens a gallery photo. The three Object slots must hold the types cast for that kind, or
 * onClick throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoInteractor videoInteractor = (VideoInteractor) this.first;
                VideoPlayerController videoHandler = (VideoPlayerController) this.second;
                Video video = (Video) this.third;
                Equality.checkNotNullParameter(videoInteractor, "$videoInteractor");
                Equality.checkNotNullParameter(videoHandler, "$videoHandler");
                Equality.checkNotNullParameter(video, "$video");
                String qualityLabel = videoHandler.getQualityLabel();
                Equality.checkNotNull(qualityLabel);
                String title = video.title;
                Equality.checkNotNullParameter(title, "title");
                ((VideoDownloader) videoInteractor.second).download(qualityLabel, title);
                return;
            default:
                TimelineFragment fragment = (TimelineFragment) this.first;
                Gallery gallery = (Gallery) this.second;
                SlideItem click = (SlideItem) this.third;
                int i = TimelineFragment.DEFAULT_POSITION;
                Equality.checkNotNullParameter(fragment, "this$0");
                Equality.checkNotNullParameter(gallery, "$gallery");
                // The caption counts photos from 1 while the list index starts at 0. For example,
                // position 2 opens photos.get(2) with the caption "<title> - 3". A position
                // outside the list throws from get.
                Equality.navigator.openGallery(fragment, gallery.photos.get(click.getPosition()).url, gallery.title + " - " + (click.getPosition() + 1));
                return;
        }
    }
}
