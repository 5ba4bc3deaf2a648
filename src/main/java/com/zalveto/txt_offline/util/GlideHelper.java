package com.zalveto.txt_offline.util;

import android.content.Context;

/**
 * Helper that hands out the app's {@link GlideRequests}.
 */
public final class GlideHelper {

    /**
     * Returns the {@link GlideRequests} for the given {@code context}.
     *
     * @param context the context.
     * @return {@link GlideRequests}.
     */
    public static GlideRequests getGlide(Context context) {
        // The cast throws ClassCastException unless Glide has been set up to hand out
        // GlideRequests.
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    /**
     * Returns the {@link GlideRequests} for the given {@code activity}.
     *
     * @param activity the activity.
     * @return {@link GlideRequests}.
     */
    public static GlideRequests getGlideForActivity(androidx.fragment.app.FragmentActivity activity) {
        // Same cast as getGlide, but takes an activity instead of a context.
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }
}
