// Stand-in for the ad SDK's ATAdInfo: the placement, a show id and fixed plain values.
package com.anythink.core.api;

public class ATAdInfo {

    private static int shows;

    private final String placementId;
    private final String showId;

    /** Made by the stand-in ads when an ad is loaded; each loaded ad is shown at most once. */
    public ATAdInfo(String placementId) {
        this.placementId = placementId;
        shows++;
        this.showId = "show-" + shows;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }

    /**
     * Fixed at 2.5 in this stub, unlike the SDK's ATAdInfo, which reports the loaded ad's eCPM.
     */
    public double getEcpm() {
        return 2.5;
    }

    public int getAdSourceAdType() {
        return 2;
    }

    public int getNetworkFirmId() {
        return 15;
    }

    public String getAdNetworkType() {
        return "Network";
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + ", showId=" + showId + ", ecpm=" + getEcpm()
                + ", adSourceAdType=" + getAdSourceAdType() + ", networkFirmId=" + getNetworkFirmId()
                + ", adNetworkType=" + getAdNetworkType() + "}";
    }
}
