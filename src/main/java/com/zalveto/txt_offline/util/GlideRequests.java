package com.zalveto.txt_offline.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.k;
import com.bumptech.glide.o.h;
import com.bumptech.glide.o.m;

/**
 * Request manager that builds {@link GlideRequest}s and applies
 * {@link GlideOptions}.
 */
public class GlideRequests extends k {

    public GlideRequests(com.bumptech.glide.c glide, h lifecycle,
            m requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    /**
     * Every builder from this manager is a GlideRequest, so the typed methods are always
     * available. b and c are passed on unchanged from the base class.
     */
    @Override
    public <ResourceType> GlideRequest<ResourceType> i(
            Class<ResourceType> transcodeClass) {
        return new GlideRequest<>(b, this, transcodeClass, c);
    }

    // Wraps plain options so that the stored options are always GlideOptions.
    @Override
    protected void w(com.bumptech.glide.r.f requestOptions) {
        if (requestOptions instanceof GlideOptions) {
            super.w(requestOptions);
        } else {
            // Plain options are applied onto a new GlideOptions before they are stored.
            super.w(new GlideOptions().a(requestOptions));
        }
    }

    @Override
    public GlideRequest<Bitmap> j() {
        return (GlideRequest<Bitmap>) super.j();
    }

    @Override
    public GlideRequest<Drawable> k() {
        return (GlideRequest<Drawable>) super.k();
    }

    /**
     * Typed wrapper over q, so callers get a GlideRequest without casting.
     */
    public GlideRequest<Drawable> loadResourceId(Integer resourceId) {
        return (GlideRequest<Drawable>) super.q(resourceId);
    }

    /**
     * Typed wrapper over r for string models.
     */
    public GlideRequest<Drawable> loadUrl(String url) {
        return (GlideRequest<Drawable>) super.r(url);
    }


}
