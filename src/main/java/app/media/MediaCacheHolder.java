/*
 * Lets every playback source read and write through one on-disk media cache, and fetch misses
 * through a default upstream that wraps an HTTP source with a bandwidth meter. The constructor
 * builds the cache and upstream factory once. createDataSource then puts them together per
 * request. Nothing in this class assigns the static instance field.
 */
package app.media;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.File;

/**
 * Every source it creates shares one cache; its upstream source, write sink and file reader are
 * new for each call.
 */
public final class MediaCacheHolder implements DataSource.Factory {
    @SuppressLint("StaticFieldLeak")
    public static MediaCacheHolder instance = null;
    public final SimpleCache cache;
    public final DefaultDataSourceFactory upstreamFactory;

    public MediaCacheHolder(Context context) {
        File cacheDir = context.getCacheDir();
        // The evictor caps the cache at 104,857,600 bytes (100 MiB), evicting least recently used
        // content past that. ExoPlayer allows only one SimpleCache per folder at a time, so a
        // second holder over the same directory fails while this cache is still open.
        this.cache = new SimpleCache(new File(cacheDir, "media"), new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024), new StandaloneDatabaseProvider(context));
        DefaultBandwidthMeter meter = new DefaultBandwidthMeter.Builder(context).build();
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        // Every HTTP request from this upstream sends "Demo" as its User-Agent.
        httpFactory.setUserAgent("Demo");
        this.upstreamFactory = new DefaultDataSourceFactory(context, meter, httpFactory);
    }

    @Override
    public final DataSource createDataSource() {
        // FileDataSource reads cached data and CacheDataSink writes fetched data back in fragments
        // of the default size. Flags 0 turns every CacheDataSource option off, and the null
        // listener means no cache events are reported.
        return new CacheDataSource(this.cache, this.upstreamFactory.createDataSource(), new FileDataSource(), new CacheDataSink(this.cache, CacheDataSink.DEFAULT_FRAGMENT_SIZE), 0, null);
    }
}
