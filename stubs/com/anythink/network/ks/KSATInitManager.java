// Stand-in for the ad SDK's KSATInitManager: records the Kuaishou privacy controller it is given.
package com.anythink.network.ks;

public class KSATInitManager {

    private static final KSATInitManager INSTANCE = new KSATInitManager();

    public KSATCustomController customController;

    public static KSATInitManager getInstance() {
        return INSTANCE;
    }

    public void setKSATCustomController(KSATCustomController customController) {
        this.customController = customController;
    }
}
