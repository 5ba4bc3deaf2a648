// Stand-in for the consent service's library (not served here): the consent form's callbacks.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    /** The form has loaded. */
    public abstract void c();

    /** The form is shown. */
    public abstract void d();

    public abstract void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    public abstract void onConsentFormError(String errorDescription);
}
