/*
 * Glide RequestBuilder subclass whose overrides return GlideRequest<TranscodeType>, so a call
 * chain begun in GlideRequests keeps this type through options, models and listeners.
 * GlideRequests.as creates each instance with its own glide and context. asBitmap, asDrawable,
 * loadResourceId and loadUrl there then cast their results to this type. Most overrides call the
 * base and cast its return value, which depends on the base handing back an object of this runtime
 * class. TranscodeType fixes what a finished load yields: Bitmap after asBitmap, Drawable after
 * asDrawable.
 */
package com.zalveto.txt_offline.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request builder whose chained calls keep returning {@link GlideRequest}.
 *
 * @param <TranscodeType> the type of resource (eg. BitmapDrawable,
 *                        GifDrawable, File, etc).
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so only code in this package can create one; GlideRequests.as does so.
     */
    GlideRequest(com.bumptech.glide.Glide glide, RequestManager requestManager,
            Class<TranscodeType> transcodeClass, Context context) {
        // transcodeClass decides the resource type this request produces, for example Bitmap.class
        // for a bitmap request.
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Returns this after the base call instead of casting its result. The load(Object) and
     * load(String) overrides follow the same
     * pattern.
     */
    @Override
    public GlideRequest<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Merges separately built options, such as a GlideOptions, into this request's options.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    /**
     * Narrows the return type of the base centerCrop() to GlideRequest.
     */
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // Gives a separate copy of the builder, so the copy can be changed or loaded again without
        // altering this one.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * Narrows the return type of the base dontAnimate() to GlideRequest.
     */
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> error(int resourceId) {
        // resourceId names a drawable shown when the load fails.
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        // Uses an Android resource id as the model to load.
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        // Accepts any model Glide has a loader for, such as a File or a Uri.
        super.load(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        // The string is the model Glide resolves, such as a URL or a file path.
        // GlideRequests.loadUrl builds a Drawable request with it.
        super.load(string);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Fixes the decoded size in pixels instead of taking it from the target view. For example,
        // override(100, 100) asks for a 100×100 result.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        // resourceId names a drawable shown while the load is still running.
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y value) {
        // Y ties the value's type to the option's type, so an Option<Boolean> only accepts a
        // Boolean.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> signature(com.bumptech.glide.load.Key signature) {
        // The signature becomes part of the cache key, so changing it makes Glide load again
        // instead of reusing a cached result.
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float multiplier) {
        // Scales the target size by a factor from 0 to 1. For example, 0.25 on a 400×400 view
        // loads at 100×100.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(multiplier);
    }

    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean enabled) {
        // With true, the result is neither read from nor written to the in-memory cache; the disk
        // cache is still governed by diskCacheStrategy.
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(enabled);
    }

    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        // Accepts only Bitmap transformations, so it applies to decoded bitmaps.
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean enabled) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(enabled);
    }
}
