package com.zalveto.txt_offline.util;

import android.graphics.Bitmap;

import com.bumptech.glide.g;
import com.bumptech.glide.load.h;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.o.j;
import com.bumptech.glide.load.q.d.l;

/**
 * Request options whose chained calls keep returning {@link GlideOptions}.
 */
public final class GlideOptions extends com.bumptech.glide.r.f implements Cloneable {
    /**
     * Each override only narrows the return type, so chained calls stay typed as GlideOptions.
     * Each cast fails if the base call returns an object of another type.
     */
    @Override
    public GlideOptions X(g priority) {
        return (GlideOptions) super.X(priority);
    }

    @Override
    public <Y> GlideOptions b0(h<Y> option, Y value) {
        return (GlideOptions) super.b0(option, value);
    }

    @Override
    public GlideOptions c0(com.bumptech.glide.load.g signature) {
        return (GlideOptions) super.c0(signature);
    }

    @Override
    public GlideOptions d0(float multiplier) {
        return (GlideOptions) super.d0(multiplier);
    }

    @Override
    public GlideOptions e0(boolean enabled) {
        return (GlideOptions) super.e0(enabled);
    }

    @Override
    public GlideOptions f0(m<Bitmap> transformation) {
        return (GlideOptions) super.f0(transformation);
    }

    @Override
    public GlideOptions j0(boolean enabled) {
        return (GlideOptions) super.j0(enabled);
    }

    @Override
    public GlideOptions a(com.bumptech.glide.r.a_2<?> options) {
        return (GlideOptions) super.a(options);
    }

    @Override
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    /**
     * Object.clone keeps the runtime class, so the copy can be cast back to GlideOptions.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions e(Class<?> resourceClass) {
        return (GlideOptions) super.e(resourceClass);
    }

    @Override
    public GlideOptions f(j strategy) {
        return (GlideOptions) super.f(strategy);
    }

    @Override
    public GlideOptions h(l strategy) {
        return (GlideOptions) super.h(strategy);
    }

    @Override
    public GlideOptions i(int resourceId) {
        return (GlideOptions) super.i(resourceId);
    }

    /**
     * Ignores the base result and returns this, so the caller keeps the same object.
     */
    @Override
    public GlideOptions P() {
        super.P();
        return this;
    }

    @Override
    public GlideOptions Q() {
        return (GlideOptions) super.Q();
    }

    @Override
    public GlideOptions R() {
        return (GlideOptions) super.R();
    }

    @Override
    public GlideOptions S() {
        return (GlideOptions) super.S();
    }

    @Override
    public GlideOptions V(int width, int height) {
        return (GlideOptions) super.V(width, height);
    }

    @Override
    public GlideOptions W(int resourceId) {
        return (GlideOptions) super.W(resourceId);
    }
}
