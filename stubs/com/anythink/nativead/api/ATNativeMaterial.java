// Stand-in for the ad SDK's ATNativeMaterial: plain texts naming the placement; no views, images or sizes.
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATShakeViewListener;

public class ATNativeMaterial {

    private final String placementId;

    ATNativeMaterial(String placementId) {
        this.placementId = placementId;
    }

    public String getTitle() {
        return "原生广告 " + placementId;
    }

    public String getDescriptionText() {
        return "原生广告描述 " + placementId;
    }

    public String getCallToActionText() {
        return "查看详情";
    }

    public String getAdFrom() {
        return "广告";
    }

    public View getAdIconView() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public View getCallToActionButton() {
        return null;
    }

    public View getAdMediaView(ViewGroup parent) {
        return null;
    }

    public int getMainImageWidth() {
        return 0;
    }

    public int getMainImageHeight() {
        return 0;
    }

    public String getMainImageUrl() {
        return null;
    }

    public View getAdLogoView() {
        return null;
    }

    public String getAdChoiceIconUrl() {
        return null;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public View getShakeView(int width, int height, ATShakeViewListener listener) {
        return null;
    }
}
