// Stand-in for the consent service's library (not served here). One per process; it keeps its two
// answers in its own preferences file, since no consent server can be reached from here.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {

    static final String PREFERENCES = "consent_information";
    static final String KEY_IN_EEA_OR_UNKNOWN = "in_eea_or_unknown";
    static final String KEY_STATUS = "consent_status";

    private static ConsentInformation instance;

    private Context context;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Whether the request comes from the EEA or an unknown place: true until told otherwise. */
    public boolean h() {
        return preferences().getBoolean(KEY_IN_EEA_OR_UNKNOWN, true);
    }

    /** The stored consent status, UNKNOWN until the form is answered. */
    public ConsentStatus b() {
        return ConsentStatus.valueOf(preferences().getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
    }

    void setConsentStatus(ConsentStatus status) {
        preferences().edit().putString(KEY_STATUS, status.name()).apply();
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // Always fails without contacting a server; the real method fetches the consent status and
        // EEA location from the service.
        listener.onFailedToUpdateConsentInfo("No consent server is reachable for "
                + publisherIds.length + " publisher id(s)");
    }
}
