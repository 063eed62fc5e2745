// Stand-in for the ad SDK's KSATCustomController: the Kuaishou privacy switches; read permissions default to true.
package com.anythink.network.ks;

import com.kwad.sdk.api.KsCustomController;

public abstract class KSATCustomController {

    public abstract KsCustomController getKsCustomeController();

    public boolean getCanReadICCID() {
        return true;
    }

    public boolean getCanReadNearbyWifiList() {
        return true;
    }

    public boolean getCanReadMacAddress() {
        return true;
    }
}
