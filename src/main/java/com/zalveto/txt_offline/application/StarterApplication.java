/*
 * Application subclass that stores itself in a static field in onCreate, builds one shared Volley
 * RequestQueue on first use, and at startup passes a font asset to FontOverride and asks for an
 * update of the user's ad consent information. Other code reaches the queue through
 * getInstance().addToRequestQueue, which tags each request before queuing it. getInstance returns
 * null until onCreate has run.
 */
package com.zalveto.txt_offline.application;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.zalveto.txt_offline.util.FontOverride;

public class StarterApplication extends Application {

    /**
     * Simple class name, put on every request queued through addToRequestQueue, so Volley can
     * match those requests by this tag.
     */
    public static final String TAG = StarterApplication.class
            .getSimpleName();

    private RequestQueue requestQueue;

    private static StarterApplication instance;

    public static synchronized StarterApplication getInstance() {
        return instance;
    }

    /**
     * Tags req with TAG, then adds it to the queue, which is created on the first call if needed.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public RequestQueue getRequestQueue() {
        // Built from the application context on the first call; later calls return the same queue.
        if (requestQueue == null)
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());

        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the rest of startup, so getInstance is non-null for anything that runs
        // after this point.
        instance = this;

        FontOverride.setDefaultFont(this, "SERIF", "fonts/Tajawal-Bold.ttf");

        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
            }
        });

    }
}
