/*
 * Stand-in for Google Mobile Ads: an ad service is not rebuilt here. loadAd never fills an ad,
 * so the listener is never told of one and show() has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public void show() {
    }
}
