/*
 * Events of a reward video ad: play start, reward, click and close, plus a load failure with its
 * source.
 */
package ads.callback;

import com.anythink.core.api.ATAdInfo;

public interface RewardVideoListener {

    void onPlayStart(ATAdInfo atAdInfo);

    void onReward(ATAdInfo atAdInfo);

    void onClicked(ATAdInfo atAdInfo);

    void onClosed(ATAdInfo atAdInfo);

    void onAdLoadFailed(int errorType, String message, String source);
}
