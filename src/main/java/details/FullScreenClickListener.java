/*
 * Starts full-screen playback from a video row: the click passes the row's video to the first
 * function the interactor holds.
 */
package details;

import android.view.View;

import app.util.VideoInteractor;
import app.util.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ps.alqassam.alqassamnews.domain.models.Video;

/**
 * The full-screen button of a video row's player (kind 4): hands the row's video to the video
 * interactor's click action, which opens the full-screen player.
 */
public final class FullScreenClickListener implements View.OnClickListener {
    public final VideoInteractor interactor;
    public final Video video;
    public final int kind;

    public FullScreenClickListener(VideoInteractor interactor, Video video, int kind) {
        this.interactor = interactor;
        this.video = video;
        this.kind = kind;
    }

    /**
     * Requires interactor to be a ViewHolder whose first field is a function taking a Video;
     * otherwise the casts throw ClassCastException at click time.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        ((Function1<Video, Unit>) ((ViewHolder) interactor).first).invoke(video);
    }
}
