/*
 * Banner image loader that passes whatever path object the banner supplies straight to Glide,
 * which loads it into that page's ImageView with its default options.
 */
package com.melnofen.futureheadmastershome.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载：path（网址、文件或资源）交给 Glide 载入每页的 ImageView。
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
