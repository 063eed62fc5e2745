// Stand-in for the ad SDK's ATInterstitial: loads at once and shows on the stand-in's own ad screen; no ad service behind it.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.qq.e.ads.ADActivity;

public class ATInterstitial {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATInterstitialListener listener;
    private ATAdInfo loaded;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * The stub fetches nothing: the result is posted to the main thread and fails only when
     * ATSDK.init was never called, whereas the SDK loads an ad from its networks.
     */
    public void load() {
        final AdError error = ATSDK.loadError();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onInterstitialAdLoadFail(error);
                    return;
                }
                loaded = new ATAdInfo(placementId);
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return loaded != null;
    }

    /** Opens ADActivity for the loaded ad; an ad that is not ready is not shown. */
    public void show(Activity activity) {
        if (loaded == null) {
            return;
        }
        final ATAdInfo info = loaded;
        loaded = null;
        ADActivity.SHOWING.put(info.getShowId(), new ADActivity.Ad() {
            @Override
            public String text() {
                return "插屏广告 " + placementId;
            }

            @Override
            public void shown() {
                listener.onInterstitialAdShow(info);
            }

            @Override
            public void clicked() {
                listener.onInterstitialAdClicked(info);
            }

            @Override
            public void closed() {
                listener.onInterstitialAdClose(info);
            }
        });
        Intent intent = new Intent(activity, ADActivity.class);
        intent.putExtra(ADActivity.EXTRA_SHOW_ID, info.getShowId());
        activity.startActivity(intent);
    }
}
