/*
 * Loads a font from the assets and writes it by reflection into the named static field of
 * Typeface, so later reads of that field get the new font.
 */
package com.zalveto.txt_offline.util;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's static default typefaces by a font from the assets.
 */
public final class FontOverride {

    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            // The null target is how a static field is set. A missing field name or denied access
            // is only printed, and the old typeface stays.
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
