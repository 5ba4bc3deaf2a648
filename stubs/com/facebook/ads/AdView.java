// Stand-in for the ad network's SDK (ad services are not rebuilt here): a blank banner of the
// given height that reports itself loaded on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {

    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight(Math.round(adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        // Always reports success and fetches nothing, so onError never fires; the SDK requests an
        // ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        adListener = null;
    }
}
