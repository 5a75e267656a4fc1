package com.solrolor.www.lib.tools.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d.e;
import com.bumptech.glide.load.resource.bitmap.h;
import com.solrolor.www.lib.tools.logging.LogFacade;

public class GlideHelper {

    private static int placeholderRes;
    private static int errorRes;

    /**
     * Applies to every later load except loadResized; 0 means unset.
     */
    public static void setDefaults(int placeholderRes, int errorRes) {
        GlideHelper.placeholderRes = placeholderRes;
        GlideHelper.errorRes = errorRes;
    }

    public static e buildOptions(e options) {
        e requestOptions = new e();
        // A zero resource id is treated as unset and logs a warning on every build.
        if (placeholderRes != 0) {
            requestOptions.a(placeholderRes);
        } else {
            LogFacade.warnObjects("mPlaceholder is not set value");
        }

        if (errorRes != 0) {
            requestOptions.b(errorRes);
        } else {
            LogFacade.warnObjects("mError is not set value");
        }

        // Caller options are applied after the defaults; null means defaults only.
        if (options != null) {
            requestOptions.a(options);
        }
        return requestOptions;
    }

    public static void load(Context context, String uri, ImageView view, e options) {
        c_2.b(context)
                .a(uri)
                .a(buildOptions(options))
                .a(view);
    }

    public static void load(Context context, Object data, ImageView view, e options) {
        c_2.b(context)
                .a(data)
                .a(buildOptions(options))
                .a(view);
    }

    public static void loadRounded(Context context, String uri, ImageView view, int radius) {
        // The rounding transform is merged with the defaults through buildOptions.
        e options = new e()
                .b(new GlideRoundTransform(context, radius));
        c_2.b(context)
                .a(uri)
                .a(buildOptions(options))
                .a(view);
    }

    /**
     * Bypasses buildOptions, so the defaults from setDefaults are ignored here.
     */
    public static void loadResized(Context context, String uri, ImageView view, int placeholder, int error) {
        e options = e.a(new h());
        options.a(placeholder).b(error);
        c_2.b(context)
                .a(uri)
                .a(options)
                .a(view);
    }

}
