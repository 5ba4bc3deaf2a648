/*
 * Shows a fullscreen start screen with start, share and legal buttons, a banner ad and a version
 * line, and sends every button click through one shared onClick that tells the buttons apart by
 * identity. onCreate builds the version text, wires the buttons, adds the banner and reveals its
 * container only once an ad loads, then sets the static originalVersion flag from the package
 * name. onClick reads that flag before opening MainActivity. The consent form opens at startup
 * while consent status is UNKNOWN and the check passes, and again on demand from the legal button.
 * The pause, resume and destroy callbacks pass through to the ad objects only when they are
 * non-null.
 */
package com.zalveto.txt_offline;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.h;

import com.zalveto.txt_offline.util.AppPreferences;

import java.net.MalformedURLException;
import java.net.URL;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {

    // allow vector drawables to be used from resources
    static {
        // Runs once when the class is loaded, before onCreate inflates any layout, so vector
        // drawables referenced from resources resolve through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    // set when the package name matches the expected one
    public static boolean originalVersion;

    /**
     * Kept in a field so the listener callback below can reach the form after the builder returns;
     * each showConsentForm call replaces it.
     */
    private ConsentForm consentForm;
    private ImageButton legalButton;
    private ImageButton sendButton;
    private ImageButton  startButton;
    private AdView adView;
    /**
     * The lifecycle methods call into this object only when it is non-null.
     */
    private h interstitialAd;

    // ever clicked start button.
    private static boolean startedOnce = false;

    // method to set up consent form
    private void showConsentForm() {

        // If the URL constructor throws, the form is built with a null URL instead of aborting.
        URL privacyUrl;
        try {
            privacyUrl = new URL("https://policy.example/privacy");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            privacyUrl = null;
        }

        // create consent form instance
        consentForm = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {

                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                    }

                    @Override
                    public void c() {
                        // Reads the field, not a local: the builder chain assigns consentForm
                        // before m is called at the end of this method, so the field is set by the
                        // time the form calls back.
                        consentForm.n();
                    }

                    @Override
                    public void d() {

                    }
                })
                .j()
                .i()
                .g();
        consentForm.m();
    }

    @Override
    public void onClick(View v) {

        Toast msg;

        // The three buttons registered in onCreate share this listener, so the clicked view is
        // matched by reference.
        if (v == startButton) {

            // onCreate sets this flag and finishes before any click is delivered, so it is already
            // decided here.
            if(originalVersion) {

                // startedOnce is static, so it lasts for the process lifetime. The use count rises
                // only on the first start per process: if it reads 3, the first start stores 4,
                // and returning here later in the same process and starting again leaves it at 4.
                if(!startedOnce) {
                    AppPreferences performance = new AppPreferences(SplashActivity.this);
                    performance.setUseCount(performance.getUseCount() + 1);
                }

                startedOnce = true;

                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so pressing back in
                // MainActivity does not return here.
                finish();
            } else {

                // On a mismatch only this toast appears and the user stays on the splash screen.
                msg = Toast.makeText(this, getString(R.string.fake_version), Toast.LENGTH_SHORT);
                msg.show();
            }
        } else if (v == sendButton) {

            // A fresh dialog is built on every click; it is final so the two button listeners can
            // dismiss it.
            final Dialog dialog = new Dialog(SplashActivity.this);

            // The title feature must be requested before setContentView, or Android throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // With the dialog not cancelable, back and outside taps do nothing, so only the two
            // buttons close it.
            dialog.setCancelable(false);
            // A transparent window background lets the dialog_send layout's own shape and corners
            // show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.setContentView(R.layout.dialog_send);

            Button btnLeft = (Button) dialog.findViewById(R.id.btnLeft);
            Button btnRight = (Button) dialog.findViewById(R.id.btnRight);

            btnLeft.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            btnRight.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);

                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=com.example.txt_offline");
                    Intent chooser = Intent.createChooser(sharingIntent, getString(R.string.share_chooser_title));

                    startActivity(chooser);

                    // Dismissed after the chooser starts, so the dialog is gone when the user
                    // comes back.
                    dialog.dismiss();
                }
            });

            dialog.show();
        } else if (v == legalButton) {

            // The form opens only when the consent instance's check passes; otherwise a long toast
            // reports the error.
            if (ConsentInformation.getInstance(this).h()) {
                showConsentForm();
            } else {
                msg = Toast.makeText(this, getString(R.string.gdpr_error), Toast.LENGTH_LONG);
                msg.show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This must come before setContentView below, because Android rejects window feature
        // requests after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        String changelog = getString(R.string.app_name) + " " + getString(R.string.version) + " 16.2";
        changelog = String.format(getString(R.string.copyright), changelog);

        TextView copyright = (TextView) findViewById(R.id.tvCopyright);
        startButton =  (ImageButton) findViewById(R.id.ibStart);
        sendButton = (ImageButton) findViewById(R.id.ibSend);
        legalButton = (ImageButton) findViewById(R.id.ibLegal);

        // All three buttons route to this activity's onClick, which dispatches on the view
        // reference.
        startButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        legalButton.setOnClickListener(this);

        // get the ad container
        RelativeLayout adContainer = (RelativeLayout)findViewById(R.id.containerAds);

        // facebook banner ad
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Set an ad listener to notify over loading events
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            // Only this callback changes the container's visibility, so a failed load leaves the
            // container as the layout defined it.
            @Override
            public void onAdLoaded(Ad ad) {

                // Show the ad container once the ad is loaded
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        });

        // Loading starts only after the listener is attached, so the loaded event cannot arrive
        // before there is a listener.
        adView.loadAd();// Load a new ad from Facebook's Audience Network

        // check if current package name matches the expected one
        if(new StringBuilder("enilffo_txtugudnubumoc").reverse().toString()
                .equalsIgnoreCase(getApplicationContext().getPackageName().replace(".", ""))) {
            // Reached when the reversed literal equals the package name with every dot removed,
            // ignoring case. The static flag then gates the start button in onClick.
            originalVersion = true;

            // Turns, for example, "Reader v 16.2" into "Reader v 16.2 ( label )", where the label
            // comes from R.string.original_version.
            changelog = String.format("%s ( %s )", changelog, getString(R.string.original_version));
        } else {
            originalVersion = false;

            changelog = String.format("%s ( %s )", changelog, getString(R.string.fake_version));
        }

        // add changelog info to the textview
        copyright.setText(changelog);

        // show the consent form while the consent status is still unknown
        if (ConsentInformation.getInstance(this).h()
                && ConsentInformation.getInstance(this).b() == ConsentStatus.UNKNOWN) {
            // At startup the form shows only while status is UNKNOWN, so once a choice is stored
            // it stops appearing automatically; the legal button can still reopen it.
            showConsentForm();
        }
    }

    @Override
    public void onDestroy() {
        // Ad objects are released before super.onDestroy while the activity is still intact.
        if (interstitialAd != null) {
            interstitialAd.a();
        }

        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pausing the ad comes before super.onPause here, while onResume resumes it after
        // super.onResume, mirroring the lifecycle order.
        if (interstitialAd != null) {
            interstitialAd.c();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        String message = "Permission Denied!";
        // Only request code 41 with a non-empty result reads grantResults[0]. Any other code, or
        // an empty array, keeps "Permission Denied!", and a toast appears on every callback.
        if (requestCode == 41 && permissions.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                message = "Permission Granted!";
            } else {
                message = "Permission Denied!";
            }
        }

        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (interstitialAd != null) {
            interstitialAd.d();
        }
    }
}
