/*
 * Result of ad SDK start-up: onError with code, message and detail, or onShow.
 */
package ads.callback;

public interface SdkInitCallback {

    void onError(int code, String message, String detail);

    void onShow();
}
