// Stand-in for the ad SDK's AdError: carries the values it is made with.
package com.anythink.core.api;

public class AdError {

    private final String code;
    private final String desc;
    private final String platformCode;
    private final String fullErrorInfo;

    public AdError(String code, String desc, String platformCode, String fullErrorInfo) {
        this.code = code;
        this.desc = desc;
        this.platformCode = platformCode;
        this.fullErrorInfo = fullErrorInfo;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getFullErrorInfo() {
        return fullErrorInfo;
    }
}
