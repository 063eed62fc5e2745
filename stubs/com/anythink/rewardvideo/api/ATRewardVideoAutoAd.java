// Stand-in for the ad SDK's ATRewardVideoAutoAd: the status of the reward ad last loaded for a placement.
package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdStatusInfo;

public class ATRewardVideoAutoAd {

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        ATRewardVideoAd ad = ATRewardVideoAd.LAST_LOADED.get(placementId);
        if (ad == null) {
            return new ATAdStatusInfo(false, null);
        }
        return ad.checkAdStatus();
    }
}
