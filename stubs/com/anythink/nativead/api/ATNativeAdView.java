// Stand-in for the ad SDK's ATNativeAdView: a plain FrameLayout that holds a native ad's views.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {

    public ATNativeAdView(Context context) {
        super(context);
    }
}
