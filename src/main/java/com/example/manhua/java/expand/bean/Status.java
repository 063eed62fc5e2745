/*
 * Holds an ad screen's outcome as strings. Only ecpm and ad_source_type have getters, so postid,
 * ad_source and is_click can be set but are read by no method here.
 */
package com.example.manhua.java.expand.bean;

/**
 * Outcome of one ad screen, handed to the close callback when the screen finishes.
 */
public class Status {
    private String postid;
    private String ad_source;
    private String is_click;
    private String ecpm;
    private String ad_source_type;

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public void setAd_source(String ad_source) {
        this.ad_source = ad_source;
    }

    /**
     * is_click is a string, not a boolean, so whatever flag text the caller sets is passed on as
     * is.
     */
    public void setIs_click(String is_click) {
        this.is_click = is_click;
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getAd_source_type() {
        return ad_source_type;
    }

    public void setAd_source_type(String ad_source_type) {
        this.ad_source_type = ad_source_type;
    }
}
