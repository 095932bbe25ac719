package app.factory;

import app.util.ViewHolder;

import app.video.list.VideoListAdapter;

public interface ViewModelFactory {
    /**
     * Builds a VideoListAdapter around the given holder.
     */
    VideoListAdapter create(ViewHolder holder);
}
