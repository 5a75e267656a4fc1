/*
 * Configures Glide for the whole app. It sizes the memory cache and the bitmap pool from the heap
 * limit, places a 100 MB disk cache in the image cache directory, decodes to ARGB_8888 by default,
 * and sends network fetches through the shared OkHttp client.
 */
package com.solrolor.www.lib.tools.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.solrolor.www.lib.tools.cache.CacheUtils;
import com.solrolor.www.lib.tools.cache.StorageType;
import com.solrolor.www.lib.tools.http.HttpClientHolder;

import java.io.InputStream;

public class SGlideModule extends AppGlideModule {

    /**
     * 1024 * 1024 * 100 = 104,857,600 bytes.
     */
    int diskCacheSize = 1024 * 1024 * 100;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 内存缓存大小为最大内存的1/8
        long maxMemory = (int) Runtime.getRuntime().maxMemory();
        // This is one eighth of the maximum heap; for example, a 256 MB heap gives 32 MB. The same
        // figure also sizes the bitmap pool, so the cache and the pool together can reach a
        // quarter of the heap.
        int memoryCacheSize = (int) (maxMemory / 8);
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));

        // 磁盘缓存大小100M
        String downloadDirectoryPath = CacheUtils.getCachePath(StorageType.TYPE_IMAGE);
        builder.setDiskCache(new DiskLruCacheFactory(downloadDirectoryPath, diskCacheSize));

        // ARGB_8888 keeps full colour and alpha, at a cost of four bytes per pixel.
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));

        builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Registers an okhttp3 loader built on HttpClientHolder's shared client for GlideUrl to
        // InputStream.
        registry.replace(GlideUrl.class, InputStream.class,
                new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(HttpClientHolder.getInstance().client));
    }

}
