/*
 * Loads images into ImageViews through Glide, merging options given per call over placeholder and
 * error drawables that are set once for the whole app through setDefaults. The circular loader
 * skips buildOptions and uses only the placeholder and error ids passed to it.
 */
package com.solrolor.www.lib.tools.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrolor.www.lib.tools.logging.LogFacade;

public class GlideHelper {

    /**
     * These are resource ids of the default drawables. A value of 0 means unset, and both stay 0
     * until setDefaults runs.
     */
    private static int placeholderRes;
    private static int errorRes;

    public static void setDefaults(int placeholderRes, int errorRes) {
        GlideHelper.placeholderRes = placeholderRes;
        GlideHelper.errorRes = errorRes;
    }

    /**
     * Starts from fresh options that hold the defaults, then applies the caller's options on top.
     * Any field the caller sets, such as its own placeholder, therefore overrides the default.
     * Each missing default is logged as a warning on every call.
     */
    public static RequestOptions buildOptions(RequestOptions options) {
        RequestOptions requestOptions = new RequestOptions();
        if (placeholderRes != 0) {
            requestOptions.placeholder(placeholderRes);
        } else {
            LogFacade.warnObjects("mPlaceholder is not set value");
        }

        if (errorRes != 0) {
            requestOptions.error(errorRes);
        } else {
            LogFacade.warnObjects("mError is not set value");
        }

        if (options != null) {
            requestOptions.apply(options);
        }
        return requestOptions;
    }

    public static void load(Context context, String uri, ImageView view, RequestOptions options) {
        Glide.with(context)
                .load(uri)
                .apply(buildOptions(options))
                .into(view);
    }

    public static void load(Context context, Object data, ImageView view, RequestOptions options) {
        Glide.with(context)
                .load(data)
                .apply(buildOptions(options))
                .into(view);
    }

    /**
     * For example, radius 8 on a screen with density 2.0 gives rounded corners of 16 pixels.
     */
    public static void loadRounded(Context context, String uri, ImageView view, int radius) {
        // The rounding transform is merged with the defaults through buildOptions. radius is in
        // dp; the image is centre-cropped first so the rounded corners stay visible.
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(Math.round(radius * context.getResources().getDisplayMetrics().density)));
        Glide.with(context)
                .load(uri)
                .apply(buildOptions(options))
                .into(view);
    }

    public static void loadResized(Context context, String uri, ImageView view, int placeholder, int error) {
        // bitmapTransform creates options whose only transformation is a circle crop; the given
        // placeholder and error ids are then set on those options.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        options.placeholder(placeholder).error(error);
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(view);
    }

}
