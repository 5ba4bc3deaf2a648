/*
 * Subclass of Glide's RequestOptions whose overrides narrow the base builder methods to return
 * GlideOptions, so a chain of option calls keeps this type at each step. Each override calls the
 * base method and casts its result, which relies on the base returning an object of this runtime
 * class. GlideRequests.setRequestOptions stores options as GlideOptions, passing plain ones
 * through apply on a new instance.
 */
package com.zalveto.txt_offline.util;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request options whose chained calls keep returning {@link GlideOptions}.
 */
public final class GlideOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    @Override
    public GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public <Y> GlideOptions set(Option<Y> option, Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions signature(com.bumptech.glide.load.Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    @Override
    public GlideOptions sizeMultiplier(float multiplier) {
        // The base expects a multiplier from 0 to 1. For example, 0.5 on a 200×100 target loads at
        // 100×50.
        return (GlideOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean enabled) {
        return (GlideOptions) super.skipMemoryCache(enabled);
    }

    @Override
    public GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    public GlideOptions useAnimationPool(boolean enabled) {
        return (GlideOptions) super.useAnimationPool(enabled);
    }

    @Override
    public GlideOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Merges the given options into this one; GlideRequests uses this to turn plain
        // RequestOptions into GlideOptions.
        return (GlideOptions) super.apply(options);
    }

    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    @Override
    public GlideOptions clone() {
        // The cast needs the copy from the base to keep this runtime class, as Object.clone does.
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public GlideOptions error(int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    public GlideOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public GlideOptions override(int width, int height) {
        // Width and height are in pixels. For example, override(100, 100) asks for a 100×100
        // result whatever the target's size.
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions placeholder(int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }
}
