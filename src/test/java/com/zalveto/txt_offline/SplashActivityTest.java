package com.zalveto.txt_offline;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.zalveto.txt_offline.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void copyrightEndsWithTheFakeVersionLabel() {
        SplashActivity splash = start();

        String changelog = splash.getString(R.string.app_name) + " " + splash.getString(R.string.version) + " 16.2";
        assertEquals(String.format(splash.getString(R.string.copyright), changelog)
                        + " ( " + splash.getString(R.string.fake_version) + " )",
                ((TextView) splash.findViewById(R.id.tvCopyright)).getText().toString());
        // The bracketed label above appears together with originalVersion being false.
        assertFalse(SplashActivity.originalVersion);
    }

    @Test
    public void startButtonLeadsOnOnlyBehindTheGenuineVersionCheck() throws Exception {
        SplashActivity splash = start();
        AppPreferences preferences = new AppPreferences(splash);

        // While the check fails, the click only shows the fake_version toast. It adds no use
        // count, opens nothing and does not finish the activity.
        splash.findViewById(R.id.ibStart).performClick();
        assertEquals(splash.getString(R.string.fake_version), ShadowToast.getTextOfLatestToast());
        assertEquals(0, preferences.getUseCount());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // A new process, then the test's own step behind the check.
        Field startedOnce = SplashActivity.class.getDeclaredField("startedOnce");
        startedOnce.setAccessible(true);
        startedOnce.set(null, false);
        // Set after the reset so that this click passes the check.
        SplashActivity.originalVersion = true;
        splash.findViewById(R.id.ibStart).performClick();
        // The first pass in a process raises the use count from 0 to 1, opens MainActivity and
        // finishes the splash.
        assertEquals(1, preferences.getUseCount());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A second activity in the same process still opens MainActivity. Because startedOnce is
        // left set, the use count stays at 1.
        SplashActivity again = start();
        SplashActivity.originalVersion = true;
        again.findViewById(R.id.ibStart).performClick();
        assertEquals(1, preferences.getUseCount());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // Put back so that later tests see the default.
        SplashActivity.originalVersion = false;
    }

    @Test
    public void shareDialogSharesTheStoreLinkOrCloses() {
        SplashActivity splash = start();

        splash.findViewById(R.id.ibSend).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is not cancelable, so only its two buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        // The left button dismisses the dialog without starting anything.
        dialog.findViewById(R.id.btnLeft).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.ibSend).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnRight).performClick();
        assertFalse(dialog.isShowing());
        // The right button starts a chooser titled share_chooser_title. It wraps an ACTION_SEND
        // text/plain intent whose text begins with the store details address.
        Intent chooser = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(splash.getString(R.string.share_chooser_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void consentFormShowsAtFirstStartUntilAnswered() {
        // On a first start the activity shows an AlertDialog consent form by itself.
        SplashActivity splash = start();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form instanceof AlertDialog);
        assertTrue(form.isShowing());

        ((AlertDialog) form).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idled so that work posted by the button runs before the checks.
        shadowOf(getMainLooper()).idle();
        assertFalse(form.isShowing());
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(splash).b());

        // Once the form is answered, a new start shows no dialog, so the latest dialog is still
        // the first form.
        start();
        assertSame(form, ShadowDialog.getLatestDialog());
    }

    @Test
    public void legalButtonOpensTheFormOnlyWhereConsentApplies() {
        SplashActivity splash = start();
        Dialog firstStartForm = ShadowDialog.getLatestDialog();

        // Where consent applies, the legal button builds a new form instead of reusing the one
        // from the first start.
        splash.findViewById(R.id.ibLegal).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        assertNotSame(firstStartForm, form);
        assertTrue(form instanceof AlertDialog);
        assertTrue(form.isShowing());

        // Setting in_eea_or_unknown to false in consent_information makes consent not apply.
        // commit writes it at once, so the next click sees it.
        splash.getSharedPreferences("consent_information", Context.MODE_PRIVATE).edit()
                .putBoolean("in_eea_or_unknown", false).commit();
        splash.findViewById(R.id.ibLegal).performClick();
        // No new form is built then, only the gdpr_error toast is shown.
        assertSame(form, ShadowDialog.getLatestDialog());
        assertEquals(splash.getString(R.string.gdpr_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerContainerShowsOnceTheAdHasLoaded() {
        // Pausing the looper holds back the banner's load callback during create, so the container
        // can be seen hidden first.
        shadowOf(getMainLooper()).pause();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        ViewGroup ads = splash.findViewById(R.id.containerAds);
        assertTrue(ads.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, ads.getVisibility());

        // Idling delivers the load, and the container becomes visible.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, ads.getVisibility());
    }

    @Test
    public void permissionResultIsGrantedOnlyForCode41WithAGrantedResult() {
        SplashActivity splash = start();
        // Only request code 41 with a non-empty granted result toasts "Permission Granted!". A
        // denial, another code or empty arrays each toast "Permission Denied!".
        String[] permission = {"android.permission.INTERNET"};
        int[] granted = {PackageManager.PERMISSION_GRANTED};

        splash.onRequestPermissionsResult(41, permission, granted);
        assertEquals("Permission Granted!", ShadowToast.getTextOfLatestToast());
        splash.onRequestPermissionsResult(41, permission, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied!", ShadowToast.getTextOfLatestToast());
        splash.onRequestPermissionsResult(42, permission, granted);
        assertEquals("Permission Denied!", ShadowToast.getTextOfLatestToast());
        splash.onRequestPermissionsResult(41, new String[0], new int[0]);
        assertEquals("Permission Denied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lifecycleWithoutInterstitialDestroysTheBanner() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        ViewGroup ads = controller.get().findViewById(R.id.containerAds);
        AdView adView = (AdView) ads.getChildAt(0);

        // Runs the full lifecycle without any interstitial shown, ending in destroy.
        controller.pause().resume().pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());

        // A destroyed banner reports no more loads to the splash.
        ads.setVisibility(View.GONE);
        // The container was hidden by hand first, so any visibility change after this forced load
        // could only come from the splash.
        adView.loadAd();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, ads.getVisibility());
    }
}
