package com.zalveto.txt_offline.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.g;
import com.bumptech.glide.j;
import com.bumptech.glide.k;
import com.bumptech.glide.load.h;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.q.d.l;

/**
 * Request builder whose chained calls keep returning {@link GlideRequest}.
 *
 * @param <TranscodeType> the type of resource (eg. BitmapDrawable,
 *                        GifDrawable, File, etc).
 */
public class GlideRequest<TranscodeType> extends j<TranscodeType> implements Cloneable {

    /**
     * Package-private, so only code in this package can create one; GlideRequests.i does so.
     */
    GlideRequest(com.bumptech.glide.c glide, k requestManager,
            Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Returns this after the base call instead of casting its result. y0 and z0 follow the same
     * pattern.
     */
    @Override
    public GlideRequest<TranscodeType> k0(com.bumptech.glide.r.e<TranscodeType> listener) {
        super.k0(listener);
        return this;
    }

    /**
     * Like GlideOptions, every override here only narrows the return type to GlideRequest so
     * chains keep the added methods.
     */
    @Override
    public GlideRequest<TranscodeType> a(com.bumptech.glide.r.a_2<?> options) {
        return (GlideRequest<TranscodeType>) super.a(options);
    }

    /**
     * Named wrapper over the base c(); it adds a method name and overrides nothing.
     */
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.c();
    }

    /**
     * Object.clone keeps the runtime class, which makes this cast hold.
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> e(Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.e(resourceClass);
    }

    @Override
    public GlideRequest<TranscodeType> f(com.bumptech.glide.load.o.j strategy) {
        return (GlideRequest<TranscodeType>) super.f(strategy);
    }

    /**
     * Named wrapper over the base g().
     */
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.g();
    }

    @Override
    public GlideRequest<TranscodeType> h(l strategy) {
        return (GlideRequest<TranscodeType>) super.h(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> i(int resourceId) {
        return (GlideRequest<TranscodeType>) super.i(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> x0(Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.x0(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> y0(Object model) {
        super.y0(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> z0(String string) {
        super.z0(string);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> Q() {
        return (GlideRequest<TranscodeType>) super.Q();
    }

    @Override
    public GlideRequest<TranscodeType> R() {
        return (GlideRequest<TranscodeType>) super.R();
    }

    @Override
    public GlideRequest<TranscodeType> S() {
        return (GlideRequest<TranscodeType>) super.S();
    }

    @Override
    public GlideRequest<TranscodeType> V(int width, int height) {
        return (GlideRequest<TranscodeType>) super.V(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> W(int resourceId) {
        return (GlideRequest<TranscodeType>) super.W(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> X(g priority) {
        return (GlideRequest<TranscodeType>) super.X(priority);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> b0(h<Y> option, Y value) {
        return (GlideRequest<TranscodeType>) super.b0(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> c0(com.bumptech.glide.load.g signature) {
        return (GlideRequest<TranscodeType>) super.c0(signature);
    }

    @Override
    public GlideRequest<TranscodeType> d0(float multiplier) {
        return (GlideRequest<TranscodeType>) super.d0(multiplier);
    }

    @Override
    public GlideRequest<TranscodeType> e0(boolean enabled) {
        return (GlideRequest<TranscodeType>) super.e0(enabled);
    }

    @Override
    public GlideRequest<TranscodeType> f0(m<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.f0(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> j0(boolean enabled) {
        return (GlideRequest<TranscodeType>) super.j0(enabled);
    }
}
