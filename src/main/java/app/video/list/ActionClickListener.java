/*
 * Handles a click in one of two ways, chosen by kind at construction. The three Object fields
 * carry that branch's arguments and are cast only when the click happens. Kind 0 passes the
 * controller's quality label and the video's title to a two-string callback. Any other kind opens
 * the gallery screen from the timeline.
 */
package app.video.list;

import android.view.View;

import ps.alqassam.alqassamnews.domain.models.Gallery;
import ps.alqassam.alqassamnews.domain.models.Video;
import ps.alqassam.alqassamnews.ui.screens.timeline.TimelineFragment;

import app.util.ViewHolder;
import app.media.VideoPlayerController;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import ps.alqassam.alqassamnews.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import gallery.SlideItem;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the video branch; every other value takes the gallery branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionClickListener(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A wrong argument order fails with ClassCastException only at click time, not at
                // construction.
                ViewHolder videoInteractor = (ViewHolder) this.first;
                VideoPlayerController videoHandler = (VideoPlayerController) this.second;
                Video video = (Video) this.third;
                Intrinsics.checkNotNullParameter(videoInteractor, "$videoInteractor");
                Intrinsics.checkNotNullParameter(videoHandler, "$videoHandler");
                Intrinsics.checkNotNullParameter(video, "$video");
                String qualityLabel = videoHandler.getQualityLabel();
                // Throws if the controller has no label, so the callback never receives null.
                Intrinsics.checkNotNull(qualityLabel);
                String title = video.title;
                Intrinsics.checkNotNullParameter(title, "title");
                ((Function2<String, String, Unit>) videoInteractor.second).invoke(qualityLabel, title);
                return;
            default:
                TimelineFragment fragment = (TimelineFragment) this.first;
                Gallery gallery = (Gallery) this.second;
                SlideItem click = (SlideItem) this.third;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(gallery, "$gallery");
                // The gallery is handed to the destination in the bundle under the key "gallery".
                fragment.getNavigator().getNavController().navigate(R.id.action_timeline_to_gallery, BundleKt.bundleOf(new Pair<>("gallery", gallery)));
                return;
        }
    }
}
