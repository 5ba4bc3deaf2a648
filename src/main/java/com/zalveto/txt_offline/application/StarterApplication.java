package com.zalveto.txt_offline.application;

import android.app.Application;

import b.a.a.n;
import b.a.a.o;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.zalveto.txt_offline.util.FontOverride;

/**
 * Application subclass that keeps a process-wide instance and a request queue that is built on
 * first use.
 */
public class StarterApplication extends Application {

    public static final String TAG = StarterApplication.class
            .getSimpleName();

    private o requestQueue;

    private static StarterApplication instance;

    /**
     * Returns null until onCreate has run, because the instance is assigned there and not in a
     * constructor.
     */
    public static synchronized StarterApplication getInstance() {
        return instance;
    }

    /**
     * Tags each request with TAG before queuing it, so every request added through here carries
     * the same tag.
     */
    public <T> void addToRequestQueue(n<T> req) {
        req.S(TAG);
        getRequestQueue().a(req);
    }

    public o getRequestQueue() {
        // Built from the application context, so the queue does not hold on to any activity.
        if (requestQueue == null)
            requestQueue = b.a.a.w.n.a(getApplicationContext());

        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance returns this object for everything that runs later in
        // startup.
        instance = this;

        // Runs once per process, before any activity is created.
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
