/*
 * Load and show results of a native or banner ad request, with the loaded ad passed by type.
 */
package ads.callback;

import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.api.ATNative;

public interface AdLoadListener {

    void onError(int code, String message, String requestId);

    void onShow();

    void onClose();

    void onNativeLoaded(ATNative nativeAdManager);

    void onBannerLoaded(ATBannerView atBannerView);
}
