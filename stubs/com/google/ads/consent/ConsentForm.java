// Stand-in for the consent service's library (not served here): a plain dialog that offers the
// chosen consent options and stores the answer in ConsentInformation.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

public class ConsentForm {

    private final Context context;
    private final URL privacyUrl;
    private final ConsentFormListener listener;
    private final boolean personalized;
    private final boolean nonPersonalized;

    private ConsentForm(Builder builder) {
        context = builder.context;
        privacyUrl = builder.privacyUrl;
        listener = builder.listener;
        personalized = builder.personalized;
        nonPersonalized = builder.nonPersonalized;
    }

    /** Loads the form. */
    public void m() {
        // Reports the form loaded at once; the real load first fetches the form's web page and may
        // report an error.
        listener.c();
    }

    /** Shows the form. */
    public void n() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("Privacy")
                .setMessage("Choose how ads may use your data. Privacy policy: " + privacyUrl)
                .setCancelable(false);
        if (personalized) {
            dialog.setPositiveButton("Personalized ads", (d, which) -> choose(ConsentStatus.PERSONALIZED));
        }
        if (nonPersonalized) {
            dialog.setNegativeButton("Non-personalized ads", (d, which) -> choose(ConsentStatus.NON_PERSONALIZED));
        }
        dialog.show();
        listener.d();
    }

    private void choose(ConsentStatus status) {
        ConsentInformation.getInstance(context).setConsentStatus(status);
        // Always passes false for userPrefersAdFree, while the real form can report an ad-free
        // choice.
        listener.onConsentFormClosed(status, false);
    }

    public static class Builder {

        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalized;
        private boolean nonPersonalized;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Offers personalized ads. */
        public Builder j() {
            personalized = true;
            return this;
        }

        /** Offers non-personalized ads. */
        public Builder i() {
            nonPersonalized = true;
            return this;
        }

        /** Builds the form. */
        public ConsentForm g() {
            return new ConsentForm(this);
        }
    }
}
