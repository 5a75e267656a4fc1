package com.solrolor.www.lib.tools.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d.e;
import com.bumptech.glide.d_2;
import com.bumptech.glide.h;
import com.bumptech.glide.load.engine.a.k;
import com.bumptech.glide.load.engine.cache.d;
import com.bumptech.glide.load.engine.cache.f;
import com.bumptech.glide.load.model.g;
import com.solrolor.www.lib.tools.cache.CacheUtils;
import com.solrolor.www.lib.tools.cache.StorageType;
import com.solrolor.www.lib.tools.http.HttpClientHolder;

import java.io.InputStream;

public class SGlideModule extends com.bumptech.glide.module.a_2 {

    /**
     * 100 MiB: 1024 * 1024 * 100 = 104,857,600 bytes.
     */
    int diskCacheSize = 1024 * 1024 * 100;

    @Override
    public void a(Context context, d_2 builder) {
        // 内存缓存大小为最大内存的1/8
        long maxMemory = (int) Runtime.getRuntime().maxMemory();
        // For example, a 256 MiB heap gives a 32 MiB memory cache.
        int memoryCacheSize = (int) (maxMemory / 8);
        builder.a(new f(memoryCacheSize));

        // 磁盘缓存大小100M
        String downloadDirectoryPath = CacheUtils.getCachePath(StorageType.TYPE_IMAGE);
        builder.a(new d(downloadDirectoryPath, diskCacheSize));

        builder.a(new e().a(com.bumptech.glide.load.b_2.PREFER_ARGB_8888));

        // The same size is reused here.
        builder.a(new k(memoryCacheSize));
    }

    @Override
    public void a(@NonNull Context context, @NonNull c_2 glide, @NonNull h registry) {
        // Registers an okhttp3 loader built on HttpClientHolder's shared client for g to
        // InputStream.
        registry.b(g.class, InputStream.class,
                new com.bumptech.glide.integration.okhttp3.b_2.a_2(HttpClientHolder.getInstance().client));
    }

}
