package com.zalveto.txt_offline.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Request manager that builds {@link GlideRequest}s and applies
 * {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(com.bumptech.glide.Glide glide, Lifecycle lifecycle,
            RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    /**
     * Every builder from this manager is a GlideRequest, so the typed methods are always
     * available. glide and context are passed on unchanged from the base class.
     */
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            Class<ResourceType> transcodeClass) {
        return new GlideRequest<>(glide, this, transcodeClass, context);
    }

    // Wraps plain options so that the stored options are always GlideOptions.
    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Plain options are applied onto a new GlideOptions before they are stored.
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * Typed wrapper over load(Integer), so callers get a GlideRequest without casting.
     */
    public GlideRequest<Drawable> loadResourceId(Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    /**
     * Typed wrapper over load(String) for string models.
     */
    public GlideRequest<Drawable> loadUrl(String url) {
        return (GlideRequest<Drawable>) super.load(url);
    }


}
