package com.unity3d.player;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds at most one loaded interstitial. Every show or failed show clears it and requests the next
 * one.
 */
public class UnityInterstitialAd {
    private Activity activity;
    boolean isLoading;
    private InterstitialAd mInterstitialAd;
    private String adID;

    public UnityInterstitialAd(Activity activity)
    {
        this.activity = activity;
    }
    /**
     * Uses the adID stored by Ad_Init. Ads loaded here get a full-screen callback that reloads,
     * but the first ad from Ad_Init does not.
     */
    private void AdLoad() {

        //Checking whether an ad is already loaded
        if (mInterstitialAd == null) {

            //Creating adRequest
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            //Loading Interstitial ad from admob by adRequest
            InterstitialAd.load(activity, adID, adRequest, new InterstitialAdLoadCallback() {

                //Load succesful
                @Override
                public void onAdLoaded(final InterstitialAd interstitialAd) {

                    //Setting interstitialAd
                    mInterstitialAd = interstitialAd;

                    //Setting interstitialAd FullScreenContentCallBack (to listener)
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        //Remove from screen
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            //Creating new ones, unless a replacement has loaded
                            if (mInterstitialAd == interstitialAd) mInterstitialAd = null;
                            AdLoad();
                        }

                        //When failed showing
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            //Create new ones
                            mInterstitialAd = null;
                            AdLoad();
                        }

                        //Successfuly showed
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Clearing the reference once the ad is on screen keeps one ad from
                            // being shown twice, and the next load starts while this one is still
                            // open.
                            super.onAdShowedFullScreenContent();

                            //Create new ones
                            mInterstitialAd = null;
                            AdLoad();
                        }
                    });
                }

                //When failed loading ad set to null
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // This path does not retry. The next ShowAd call starts another load.
                    mInterstitialAd = null;
                }
            });
        }
    }

    public void Ad_Init(final String adUnitId)
    {
        // Must be stored before any AdLoad call, because every reload reads it.
        adID = adUnitId;

        //Creating adRequest
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        //Loading Interstitial ad from admob by adRequest
        InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialAdLoadCallback() {

            //Load succesful
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
            }

            //When failed loading ad set to null
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed first load gets a retry through AdLoad, which does not retry again if
                // that load also fails.
                mInterstitialAd = null;

                //Retry in case of failure
                AdLoad();
            }
        });
    }


    //Called for show ad
    public boolean ShowAd() {

        //When Already loaded ad
        if (mInterstitialAd != null) {

            //Showing Ad
            mInterstitialAd.show(activity);

            //Resetting
            mInterstitialAd = null;
            AdLoad();
            return true;
        } else {

            //If not loaded
            mInterstitialAd = null;
            AdLoad();
            return false;
        }
    }
}
