// Stand-in for the Kuaishou network's KsCustomController: privacy switches; reading installed packages defaults to true.
package com.kwad.sdk.api;

public abstract class KsCustomController {

    public boolean canReadInstalledPackages() {
        return true;
    }
}
