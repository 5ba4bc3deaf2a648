/*
 * Checks StarterApplication after Robolectric has created it: the instance it publishes, the SERIF
 * font it installs, and its request queue. The queue is tested against a local HTTP server.
 */
package com.zalveto.txt_offline;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;

import com.android.volley.toolbox.StringRequest;
import com.sun.net.httpserver.HttpServer;
import com.zalveto.txt_offline.application.StarterApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class StarterApplicationTest {

    @Test
    public void startKeepsTheInstanceAndReplacesTheSerifFont() {
        assertSame(RuntimeEnvironment.getApplication(), StarterApplication.getInstance());
        // The shadow records the asset path as the family name, which shows that the Tajawal asset
        // was written into SERIF.
        assertEquals("fonts/Tajawal-Bold.ttf", shadowOf(Typeface.SERIF).getFontDescription().getFamilyName());
    }

    @Test
    public void requestQueueTagsAndDeliversARequest() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/hello", exchange -> {
            byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
            // The length sent is the byte count, and it must be sent before the body is written.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            AtomicReference<String> response = new AtomicReference<>();
            StringRequest request = new StringRequest("http://127.0.0.1:" + server.getAddress().getPort() + "/hello",
                    response::set, error -> response.set("error: " + error));
            StarterApplication application = StarterApplication.getInstance();

            application.addToRequestQueue(request);
            assertEquals(StarterApplication.TAG, request.getTag());
            // Repeated calls return one and the same queue.
            assertSame(application.getRequestQueue(), application.getRequestQueue());
            // Volley delivers responses on the main thread, which under Robolectric runs only when
            // idled. The loop waits up to 100 × 50 ms = 5 s.
            for (int i = 0; i < 100 && response.get() == null; i++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idle();
            }
            assertEquals("hello", response.get());
        } finally {
            // Stopped in finally so that a failing assertion does not leave the server running.
            server.stop(0);
        }
    }
}
