/*
 * Events of one splash ad: the loaded ad or an error, then show, click, close or timeout.
 */
package ads.callback;

import com.anythink.splashad.api.ATSplashAd;

public interface SplashAdCallback {

    void onError(int errorType, String message, String source);

    void onLoaded(ATSplashAd ad);

    void onShow();

    void onClick();

    void onClose();

    void onTimeout();
}
