package app.media;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.c_2;

import database.DatabaseProvider;

import eviction.DefaultEvictor;

import upstream.BandwidthMeter;
import upstream.DataSource;
import upstream.HttpDataSource;
import upstream.UpstreamFactory;

import java.io.File;

/**
 * Every source it creates shares one cache, write sink and file reader; only the upstream source
 * is new for each call.
 */
public final class MediaCacheHolder implements DataSource.Factory {
    @SuppressLint("StaticFieldLeak")
    public static MediaCacheHolder INSTANCE = null;
    public final c_2 cache;
    public final CacheDataSink cacheSink;
    public final FileDataSource fileSource;
    public final UpstreamFactory upstreamFactory;

    public MediaCacheHolder(Context context) {
        // static reads only force class initialization
        Object cacheDefaults = c_2.k;
        File cacheDir = context.getCacheDir();
        // Cache files go under the app cache directory in "media", which the system may clear.
        this.cache = new c_2(new File(cacheDir, "media"), new DefaultEvictor(), new DatabaseProvider(context));
        this.cacheSink = new CacheDataSink(this.cache);
        this.fileSource = new FileDataSource();
        BandwidthMeter.Builder meterBuilder = new BandwidthMeter.Builder(context);
        Object meterDefaults = BandwidthMeter.DEFAULTS;
        // The meter takes the builder's fields directly.
        BandwidthMeter meter = new BandwidthMeter(meterBuilder.context, meterBuilder.estimates, meterBuilder.maxWeight, meterBuilder.clock, meterBuilder.resetOnChange, null);
        HttpDataSource.Factory httpFactory = new HttpDataSource.Factory();
        // Every HTTP request from this factory sends the user agent "Demo".
        httpFactory.userAgent = "Demo";
        this.upstreamFactory = new UpstreamFactory(context, meter, httpFactory);
    }

    @Override
    public final DataSource createDataSource() {
        return new com.google.android.exoplayer2.upstream.cache.a_2(this.cache, this.upstreamFactory.createDataSource(), this.fileSource, this.cacheSink);
    }
}
