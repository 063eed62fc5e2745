// Stand-in for the ad SDK's NativeAd: a self-rendered ad whose registered views report clicks and close; no ad service behind it.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {

    private final ATAdInfo info;
    private final ATNativeMaterial material;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private ATNativeAdView adView;

    NativeAd(String placementId) {
        this.info = new ATAdInfo(placementId);
        this.material = new ATNativeMaterial(placementId);
    }

    public void setNativeEventListener(ATNativeEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public void manualImpressionTrack() {
        if (eventListener != null) {
            eventListener.onAdImpressed(adView, info);
        }
    }

    /**
     * Only remembers the container and ignores selfRenderView, whereas the SDK's renderAdContainer
     * puts the rendered ad into the given view.
     */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        adView = view;
    }

    /** Taps on the registered click views report onAdClicked; a tap on the close view reports onAdCloseButtonClick. */
    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        // Only clickViewList and closeView take effect in this stub; the title, icon, image, logo
        // and choice layout it records are ignored, unlike the SDK, which binds them to the ad.
        adView = view;
        if (prepareInfo.clickViewList != null) {
            for (View clickView : prepareInfo.clickViewList) {
                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (eventListener != null) {
                            eventListener.onAdClicked(adView, info);
                        }
                    }
                });
            }
        }
        if (prepareInfo.closeView != null) {
            prepareInfo.closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dislikeListener != null) {
                        dislikeListener.onAdCloseButtonClick(adView, info);
                    }
                }
            });
        }
    }

    /**
     * Only drops the two listeners here, while the SDK's destory also releases the loaded ad.
     */
    public void destory() {
        eventListener = null;
        dislikeListener = null;
    }
}
