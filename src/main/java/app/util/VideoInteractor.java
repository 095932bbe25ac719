package app.util;

/**
 * The actions of a video row (open full screen, download, share, like), as the video list adapter
 * and the row's holder take them. The four-slot ViewHolder is the one that carries them.
 */
public interface VideoInteractor {
}
