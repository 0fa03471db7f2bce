/*
 * Wraps a Google Mobile Ads banner for an activity: InitBanner builds an invisible, top-anchored
 * AdView and requests an ad, the listener attaches the view to the activity's content on the UI
 * thread once loaded and sets IsLoaded, and ShowBanner and HideBanner change visibility only after
 * that flag is set. InitBanner must run first, since the other methods use mAdView and params.
 */
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Banner {
    private Activity mUnityPlayerActivity;

    public boolean IsLoaded = false;
    FrameLayout.LayoutParams params;
    private boolean IsBannerShowing = false;
    public AdView mAdView;
    public Banner(Activity activity)
    {
        mUnityPlayerActivity = activity;
    }

    //Initiating banner
    public void InitBanner(String adUnitId){

        //Layout Params
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP;
        params.topMargin = 0;


        mAdView = new AdView(mUnityPlayerActivity);
        mAdView.setAdSize(AdSize.BANNER);

        mAdView.setAdUnitId(adUnitId);
        mAdView.setAdListener(bannerAdListener);

        //Making banner invisible
        mAdView.setVisibility(View.INVISIBLE);

        //Creating adRequest
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        //Loading banner with adRequest
        mAdView.loadAd(adRequest);

    }
    public AdListener bannerAdListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            mUnityPlayerActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The parent check stops a repeated onAdLoaded from adding the same view
                    // again, which Android rejects because a view can have only one parent.
                    if (mAdView.getParent() == null) {

                        mUnityPlayerActivity.addContentView(mAdView, params);
                        IsLoaded = true;

                    }
                }
            });

        }

    };
    /**
     * Returns true if the banner is already showing or was just made visible, and false while no
     * ad has loaded, so the caller can try again later.
     */
    public  Boolean ShowBanner(){
        //If Already Banner Showed
        if(IsBannerShowing)
            return true;

        //Showing Loaded Banner
        if(IsLoaded){

            mAdView.setBackgroundColor(Color.BLACK);
            mAdView.setVisibility(View.VISIBLE);
            IsBannerShowing = true;
            //If Showed True
            return true;
        }

        //If Not Showed False
        return false;
    }

    //Invisible Banner
    public void HideBanner(){
        // Before any ad loads, the view is not attached, so this does nothing and leaves the
        // showing flag unchanged.
        if(IsLoaded){

            mAdView.setVisibility(View.INVISIBLE);
            IsBannerShowing = false;
        }

    }
}
