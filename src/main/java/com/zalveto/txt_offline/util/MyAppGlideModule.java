package com.zalveto.txt_offline.util;

/**
 * Subclass of Glide's AppGlideModule with no overrides, adding no configuration.
 */
public final class MyAppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
