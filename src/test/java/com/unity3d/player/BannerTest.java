/*
 * Drives Banner in a Robolectric activity, where the ad view's load answer is queued on the main
 * looper and delivered only when the test idles it. Each test checks one step of the order init,
 * load, show, hide: the view is attached to the content frame only after a load answer, and
 * ShowBanner reports success only once loaded.
 */
package com.unity3d.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    /**
     * JUnit builds a new test instance per method, so each test starts with a fresh resumed
     * activity and an unloaded banner.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ViewGroup content = activity.findViewById(android.R.id.content);
    private final Banner banner = new Banner(activity);

    @Test
    public void loadAddsTheInvisibleBannerAtTheTopOnce() {
        banner.InitBanner("banner-unit");
        // Nothing is attached before the load answer arrives.
        assertNull(banner.mAdView.getParent());
        shadowOf(Looper.getMainLooper()).idle();
        // A second load answer must still leave the view attached just once.
        banner.bannerAdListener.onAdLoaded();

        assertTrue(banner.IsLoaded);
        assertEquals(1, content.getChildCount());
        assertSame(banner.mAdView, content.getChildAt(0));
        assertEquals(View.INVISIBLE, banner.mAdView.getVisibility());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.mAdView.getLayoutParams();
        assertEquals(Gravity.TOP, params.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
    }

    @Test
    public void showBannerOnlyOnceLoaded() {
        banner.HideBanner();
        assertFalse(banner.ShowBanner());
        banner.InitBanner("banner-unit");
        // Still false, because the load answer waits on the main looper until it is idled.
        assertFalse(banner.ShowBanner());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(banner.ShowBanner());
        assertEquals(View.VISIBLE, banner.mAdView.getVisibility());
        assertEquals(Color.BLACK, ((ColorDrawable) banner.mAdView.getBackground()).getColor());
        // Showing a banner that is already visible still succeeds.
        assertTrue(banner.ShowBanner());
    }

    @Test
    public void hideBannerThenShowItAgain() {
        banner.InitBanner("banner-unit");
        shadowOf(Looper.getMainLooper()).idle();
        banner.ShowBanner();
        banner.HideBanner();
        assertEquals(View.INVISIBLE, banner.mAdView.getVisibility());
        assertTrue(banner.ShowBanner());
        assertEquals(View.VISIBLE, banner.mAdView.getVisibility());
    }
}
