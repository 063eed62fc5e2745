/*
 * Plain holder of the two channel ids, each with a getter and setter; both stay null until set or
 * filled from the config JSON.
 */
package com.example.manhua.java.expand.bean;

/**
 * Channel info of the installed APK, read from META-INF/channelconfig.json.
 */
public class Channel {
    private String site_id;
    private String soft_id;

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSoft_id() {
        return soft_id;
    }

    public void setSoft_id(String soft_id) {
        this.soft_id = soft_id;
    }
}
