package com.example.manhua.java.expand.bean;

/**
 * Tips config sent by Flutter in initAdpop as a JSON string; Gson reads the field names.
 */
public class Tips {
    /**
     * All values are strings as sent, show_second included; a missing key leaves its field null.
     */
    private String offon;
    private String vip_txt;
    private String assist_txt;
    private String skin_txt;
    private String show_second;

    public String getOffon() {
        return offon;
    }

    public String getVip_txt() {
        return vip_txt;
    }

    public String getAssist_txt() {
        return assist_txt;
    }

    public String getSkin_txt() {
        return skin_txt;
    }

    public String getShow_second() {
        return show_second;
    }
}
