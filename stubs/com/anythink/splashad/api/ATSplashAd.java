// Stand-in for the ad SDK's ATSplashAd: loads at once, shows its text in the container and dismisses after 3 s; no ad service behind it.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {

    private static final long DISMISS_DELAY_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATSplashAdListener listener;
    public final int timeoutMs;
    public Map<String, Object> localExtra;
    private ATAdInfo loaded;

    /**
     * timeoutMs is only stored: this stub never calls onAdLoadTimeout and always passes false to
     * onAdLoaded, whereas the SDK reports a load that outlasts the timeout.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int timeoutMs) {
        this.placementId = placementId;
        this.listener = listener;
        this.timeoutMs = timeoutMs;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void loadAd() {
        final AdError error = ATSDK.loadError();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onNoAdError(error);
                    return;
                }
                loaded = new ATAdInfo(placementId);
                listener.onAdLoaded(false);
            }
        });
    }

    public boolean isAdReady() {
        return loaded != null;
    }

    /** Puts the ad's text into the container; an ad that is not ready is not shown. */
    public void show(Activity activity, ViewGroup container) {
        if (loaded == null) {
            return;
        }
        final ATAdInfo info = loaded;
        loaded = null;
        TextView view = new TextView(activity);
        view.setText("开屏广告 " + placementId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick(info);
            }
        });
        container.addView(view);
        listener.onAdShow(info);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismiss(info, new ATSplashAdExtraInfo());
            }
        }, DISMISS_DELAY_MS);
    }
}
