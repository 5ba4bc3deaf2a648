// Stand-in for the ad service's interstitial (ad services are not rebuilt here); nothing in the app
// creates one, so its lifecycle calls do nothing.
package com.google.android.gms.ads;

public class h {
    /** Destroys the interstitial. */
    public void a() {
    }

    /** Pauses the interstitial. */
    public void c() {
    }

    /** Resumes the interstitial. */
    public void d() {
    }
}
