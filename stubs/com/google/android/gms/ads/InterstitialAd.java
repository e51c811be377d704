// Stand-in for the ad SDK's interstitial: no ad service is reachable here, so none ever loads: a
// request stays loading until the main thread is free, then fails. Each request and show call is
// logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private boolean loading;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "interstitial requested for " + adUnitId);
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> loading = false);
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        // Fixed false; the SDK's turns true once an ad loads.
        return false;
    }

    public void show() {
        Log.i("InterstitialAd", "show called, no ad loaded");
    }
}
