/*
 * Outcome of loading a reward video: the ad, or a failure message.
 */
package ads.callback;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

public interface RewardLoadCallback {

    void onLoaded(ATRewardVideoAd atRewardVideoAd);

    void onLoadFailed(String message);
}
