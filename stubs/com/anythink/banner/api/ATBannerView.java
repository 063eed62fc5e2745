// Stand-in for the ad SDK's ATBannerView: shows its text and a close control once loaded; no ad service behind it.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATBannerView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    public String placementId;
    public Map<String, Object> localExtra;
    private ATBannerListener listener;
    private ATAdInfo info;
    private boolean shown;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /**
     * The stub asks no ad network for anything. It posts the outcome to the main thread, fails
     * only when ATSDK.init was never called, and otherwise shows placeholder text with a close
     * control, whereas the SDK requests a real ad.
     */
    public void loadAd() {
        final AdError error = ATSDK.loadError();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onBannerFailed(error);
                    return;
                }
                info = new ATAdInfo(placementId);
                showContent();
                listener.onBannerLoaded();
            }
        });
    }

    private void showContent() {
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText("横幅广告 " + placementId);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBannerClicked(info);
            }
        });
        TextView close = new TextView(getContext());
        close.setText("关闭");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBannerClose(info);
            }
        });
        addView(text);
        addView(close, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (info != null && !shown) {
            shown = true;
            listener.onBannerShow(info);
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        removeAllViews();
    }
}
