// Stand-in for the ad SDK's ATRewardVideoAd: loads at once and shows on the stand-in's own ad screen; no ad service behind it.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.qq.e.ads.ADActivity;

import java.util.HashMap;
import java.util.Map;

public class ATRewardVideoAd {

    /** The reward ad last loaded for each placement (read by ATRewardVideoAutoAd.checkAdStatus). */
    public static final Map<String, ATRewardVideoAd> LAST_LOADED = new HashMap<>();

    /** How long the video runs before onReward. */
    private static final long REWARD_DELAY_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATRewardVideoListener listener;
    private ATAdInfo loaded;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        final AdError error = ATSDK.loadError();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onRewardedVideoAdFailed(error);
                    return;
                }
                loaded = new ATAdInfo(placementId);
                LAST_LOADED.put(placementId, ATRewardVideoAd.this);
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded != null, loaded);
    }

    /** Opens ADActivity for the loaded ad; an ad that is not ready is not shown. */
    public void show(Activity activity) {
        if (loaded == null) {
            return;
        }
        final ATAdInfo info = loaded;
        loaded = null;
        ADActivity.SHOWING.put(info.getShowId(), new ADActivity.Ad() {
            private final Runnable reward = new Runnable() {
                @Override
                public void run() {
                    listener.onReward(info);
                }
            };

            @Override
            public String text() {
                return "激励视频广告 " + placementId;
            }

            @Override
            public void shown() {
                listener.onRewardedVideoAdPlayStart(info);
                // onReward comes after a fixed delay; unlike the SDK, this stub never calls
                // onRewardedVideoAdPlayEnd or onRewardedVideoAdPlayFailed.
                handler.postDelayed(reward, REWARD_DELAY_MS);
            }

            @Override
            public void clicked() {
                listener.onRewardedVideoAdPlayClicked(info);
            }

            @Override
            public void closed() {
                handler.removeCallbacks(reward);
                listener.onRewardedVideoAdClosed(info);
            }
        });
        Intent intent = new Intent(activity, ADActivity.class);
        intent.putExtra(ADActivity.EXTRA_SHOW_ID, info.getShowId());
        activity.startActivity(intent);
    }
}
