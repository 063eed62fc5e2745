/*
 * Events of one interstitial ad: the loaded ad or an error, then show, click and close.
 */
package ads.callback;

import com.anythink.interstitial.api.ATInterstitial;

public interface InterstitialCallback {

    void onShow();

    void onClick();

    void onClose();

    void onError(int code, String message, String unit);

    void onLoaded(ATInterstitial atInterstitial);
}
