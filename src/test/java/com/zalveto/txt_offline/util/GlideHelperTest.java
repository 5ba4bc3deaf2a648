/*
 * Checks that GlideHelper hands out GlideRequests whose builders are GlideRequest and whose stored
 * default options become GlideOptions. This relies on the request manager factory in
 * GeneratedAppGlideModuleImpl.
 */
package com.zalveto.txt_offline.util;

import static org.junit.Assert.assertTrue;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zalveto.txt_offline.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class GlideHelperTest {

    @Test
    public void glideHandsOutGlideRequestsThatKeepGlideOptions() throws Exception {
        GlideRequests requests = GlideHelper.getGlide(RuntimeEnvironment.getApplication());
        // The activity variant is also called, and the test only checks that it returns without
        // throwing.
        GlideHelper.getGlideForActivity(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertTrue(requests.asBitmap() instanceof GlideRequest);

        requests.setDefaultRequestOptions(new RequestOptions());
        // requestOptions is read through reflection to show that setDefaultRequestOptions stored a
        // GlideOptions instead of the plain RequestOptions passed in.
        Field stored = RequestManager.class.getDeclaredField("requestOptions");
        stored.setAccessible(true);
        assertTrue(stored.get(requests) instanceof GlideOptions);
    }
}
