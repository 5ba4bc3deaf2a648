/*
 * Checks the defaults of AppPreferences, and that values set through one instance are read back by
 * a new instance on the same context.
 */
package com.zalveto.txt_offline.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Test
    public void valuesHaveDefaultsAndOutliveTheInstance() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences first = new AppPreferences(context);
        // A fresh store gives 0 for both the use count and the last ringtone.
        assertEquals("", first.getFavorite());
        assertEquals(0, first.getUseCount());
        assertEquals(0, first.getLastRingtone());

        first.setFavorite("Rain");
        first.setUseCount(3);
        first.setLastRingtone(2);
        AppPreferences second = new AppPreferences(context);
        assertEquals("Rain", second.getFavorite());
        assertEquals(3, second.getUseCount());
        assertEquals(2, second.getLastRingtone());
        // All three values are kept in the single preference file named after the package, and
        // nothing else is stored there.
        assertEquals(3, context.getSharedPreferences("com.zalveto.txt_offline", Context.MODE_PRIVATE).getAll().size());
    }
}
