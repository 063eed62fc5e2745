/*
 * Holds the details of one shown or clicked ad, all as strings, set through setters. It has no
 * getters, so its fields leave the object only when it is serialised.
 */
package com.example.manhua.java.expand.bean;

/**
 * Extra data of a shown or clicked ad, sent to Flutter as JSON; Gson writes the field names.
 */
public class AdExtra {
    /**
     * The field names are the JSON keys, so renaming one changes what Flutter receives; fields
     * never set stay null, and Gson leaves null fields out by default.
     */
    private String id;
    private String ad_id;
    private String trans_id;
    private String ad_source;
    private String ad_type;
    /**
     * ecpm is stored as a string like every other field, so any number formatting is done by
     * whoever sets it.
     */
    private String ecpm;
    private String network_firm_id;
    private String network_type;
    private String source_type;
    private String network_id;
    private String cache_md5;
    private String component_content;
    private String scene;

    public void setId(String id) {
        this.id = id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    public void setAd_source(String ad_source) {
        this.ad_source = ad_source;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setNetwork_firm_id(String network_firm_id) {
        this.network_firm_id = network_firm_id;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public void setNetwork_id(String network_id) {
        this.network_id = network_id;
    }

    public void setCache_md5(String cache_md5) {
        this.cache_md5 = cache_md5;
    }

    public void setComponent_content(String component_content) {
        this.component_content = component_content;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
