/*
 * Holds a day string and a percent string; it has getters and no setters, so nothing in this class
 * assigns them.
 */
package com.talmevan.android.bean.account;

import java.io.Serializable;

public class TkbConfigInfo implements Serializable {

    private String day;
    private String percent;

    public String getDay() {
        return day;
    }

    public String getPercent() {
        return percent;
    }


}
