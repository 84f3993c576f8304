/*
 * Holds a tip's title, text, tip and tip_switch, all Strings with setters. isTipsSwitch turns the
 * switch string into a boolean.
 */
package com.talmevan.android.bean.account;

import java.io.Serializable;
import java.util.Objects;

public class HomeRiskTipInfo implements Serializable {
    private String title;
    private String text;
    private String tip;
    private String tip_switch;

    /**
     * Sets only tip_switch; title, text and tip stay null until their setters run.
     */
    public HomeRiskTipInfo(String tip_switch) {
        this.tip_switch = tip_switch;
    }

    public String getText() {
        return text;
    }

    public String getTip() {
        return tip;
    }

    public String getTip_switch() {
        return tip_switch;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Objects.equals is null-safe, so a null switch gives false; only the exact string "100" gives
     * true.
     */
    public boolean isTipsSwitch(){
        return Objects.equals(tip_switch, "100");
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTip_switch(String tip_switch) {
        this.tip_switch = tip_switch;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
