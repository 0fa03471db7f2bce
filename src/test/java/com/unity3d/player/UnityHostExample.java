package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The engine's part, as a game's script does it: creates both ads with the game's activity and
 * calls them before and after the loads come in. Run with the README's start command; the ad
 * unit ids come from -Dbanner and -Dinterstitial, and the SDK's public sample ids otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    private Banner banner;

    private void print(String call, Object result) {
        System.out.println(call + " = " + result + "; banner added: " + (banner.mAdView.getParent() != null)
                + ", visible: " + (banner.mAdView.getVisibility() == View.VISIBLE));
    }

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        banner = new Banner(activity);
        UnityInterstitialAd interstitial = new UnityInterstitialAd(activity);

        banner.InitBanner(System.getProperty("banner", "ca-app-pub-3940256099942544/6300978111"));
        interstitial.Ad_Init(System.getProperty("interstitial", "ca-app-pub-3940256099942544/1033173712"));
        print("ShowBanner() before the load", banner.ShowBanner());
        shadowOf(Looper.getMainLooper()).idle();
        print("after the loads: ShowBanner()", banner.ShowBanner());
        print("ShowBanner() again", banner.ShowBanner());
        banner.HideBanner();
        print("HideBanner()", "done");
        print("ShowBanner()", banner.ShowBanner());

        print("ShowAd()", interstitial.ShowAd());
        shadowOf(Looper.getMainLooper()).idle();
        print("ShowAd() once the next ad is in", interstitial.ShowAd());
    }
}
