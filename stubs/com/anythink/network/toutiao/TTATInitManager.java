// Stand-in for the ad SDK's TTATInitManager: records the Pangle privacy controller it is given.
package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTCustomController;

public class TTATInitManager {

    private static final TTATInitManager INSTANCE = new TTATInitManager();

    public TTCustomController customController;

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setTtCustomController(TTCustomController customController) {
        this.customController = customController;
    }
}
