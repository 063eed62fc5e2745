package ads.callback;

import com.anythink.core.api.ATAdInfo;

/**
 * Events of one ad show; each caller overrides the part it reports, the rest does nothing.
 */
public abstract class AdEventListener {

    /**
     * Every method has an empty body, so adding an event here leaves existing listeners compiling.
     */
    public void onSuccess() {
    }

    public void onShow(ATAdInfo atAdInfo, String scene, String adStatus) {
    }

    public void onClick(ATAdInfo atAdInfo) {
    }

    public void onClose(ATAdInfo atAdInfo) {
    }

    public void onDislike(ATAdInfo atAdInfo) {
    }

    public void onHeight(int height) {
    }

    public void onError(int errorCode, String message, String errorDetail) {
    }

    public void onProgress(int index) {
    }

    public void onReward(ATAdInfo atAdInfo) {
    }
}
