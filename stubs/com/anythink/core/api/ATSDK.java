// Stand-in for the ad SDK's ATSDK: records set-up in public static fields; no ad service behind it.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ATSDK {

    public static Context context;
    public static String appId;
    public static String appKey;
    public static boolean initialized;
    public static boolean started;
    public static String channel;
    public static Boolean adLogoVisible;
    public static Boolean networkLogDebug;
    public static Map<String, List<String>> filterNetworkFirmIds = new HashMap<>();

    public static void init(Context context, String appId, String appKey) {
        ATSDK.context = context;
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
        initialized = true;
    }

    public static void start() {
        started = true;
    }

    public static void setChannel(String channel) {
        ATSDK.channel = channel;
    }

    public static void setAdLogoVisible(boolean visible) {
        adLogoVisible = visible;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void setFilterNetworkFirmIdList(String placementId, List<String> networkFirmIds) {
        filterNetworkFirmIds.put(placementId, networkFirmIds);
    }

    /** Used by the stand-in ads: the error a load gets before init, or null once initialised. */
    public static AdError loadError() {
        if (initialized) {
            return null;
        }
        return new AdError("9001", "SDK not initialised", "",
                "code:9001, desc:SDK not initialised, call ATSDK.init before loading");
    }
}
