// Stand-in for the ad SDK's banner view: a plain View that logs the request and loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Only logs; the SDK fetches a banner.
        Log.i("AdView", "banner ad requested");
    }
}
