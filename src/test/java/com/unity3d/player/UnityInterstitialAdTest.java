/*
 * Checks when UnityInterstitialAd asks for loads by counting the log lines tagged "Ads" that each
 * InterstitialAd.load writes. An empty unit id fails to load, and a finishing activity fails to
 * show.
 */
package com.unity3d.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityInterstitialAdTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final UnityInterstitialAd ad = new UnityInterstitialAd(activity);

    /** How many loads were asked of the ad service since the last call, once their answers are in. */
    private static int loads() {
        // Idling also runs loads started by earlier answers, so retries and reloads are counted
        // too.
        shadowOf(Looper.getMainLooper()).idle();
        int loads = ShadowLog.getLogsForTag("Ads").size();
        // Clearing the log makes the next call count only new loads.
        ShadowLog.reset();
        return loads;
    }

    @Test
    public void initLoadsTheAdAndRetriesAFailedFirstLoadOnce() {
        ad.Ad_Init("");
        // An empty id fails, so the first load plus one retry gives 2, and the retry's failure
        // starts no third load.
        assertEquals(2, loads());

        UnityInterstitialAd loaded = new UnityInterstitialAd(activity);
        loaded.Ad_Init("interstitial-unit");
        assertEquals(1, loads());
        assertTrue(loaded.ShowAd());
    }

    @Test
    public void showAdShowsTheLoadedAdAndLoadsTheNext() {
        // Nothing is loaded yet, so this returns false, though the call still asks for one load.
        assertFalse(ad.ShowAd());
        assertEquals(1, loads());

        ad.Ad_Init("interstitial-unit");
        loads();
        assertTrue(ad.ShowAd());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, loads());
        assertTrue(ad.ShowAd());
    }

    @Test
    public void adLoadedByAdLoadReloadsWhenShownOrFailingToShowAndItsDismissKeepsTheNext() {
        ad.Ad_Init("interstitial-unit");
        ad.ShowAd();
        loads();

        ad.ShowAd();
        assertEquals(2, loads());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(0, loads()); // the next ad, loaded while this one showed, stays

        // A finishing activity makes the show fail.
        activity.finish();
        ad.ShowAd();
        assertEquals(2, loads());
    }
}
