/*
 * Forwards Glide's configuration hooks to one MyAppGlideModule created along with this object:
 * options, component registration and the manifest parsing switch. It leaves no module out, and it
 * supplies a factory so that every request manager Glide builds is a GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.zalveto.txt_offline.util.GlideRequests;
import com.zalveto.txt_offline.util.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class that Glide looks up by name at start: it registers MyAppGlideModule and makes Glide
 * hand out GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final MyAppGlideModule appGlideModule = new MyAppGlideModule();

    /**
     * The Context argument is ignored, so all setup happens later in the delegated hooks.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means Glide excludes no other module class.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference is the factory. Glide's arguments go straight to
        // GlideRequests' constructor, which is why GlideHelperTest gets GlideRequests from
        // GlideHelper.
        return GlideRequests::new;
    }
}
