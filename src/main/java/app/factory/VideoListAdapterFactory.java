/*
 * Declares how a VideoListAdapter is built around a given ViewHolder; implementations do the
 * construction.
 */
package app.factory;

import app.util.ViewHolder;

import app.video.list.VideoListAdapter;

public interface VideoListAdapterFactory {
    /**
     * Builds a VideoListAdapter around the given holder.
     */
    VideoListAdapter create(ViewHolder holder);
}
