/*
 * Holds one fee line as a label, a value string and an integer style code. Gson fills the fields
 * from the JSON keys name, value and style, and Serializable lets instances travel inside Intents
 * or Bundles.
 */
package com.talmevan.android.view;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeeInfoEntity implements Serializable {
    
    @SerializedName("name")
    private String displayName;
    
    @SerializedName("value")
    private String displayValue;
    
    @SerializedName("style")
    private int displayStyle;
    
    public String getDisplayName() {
        return displayName;
    }
    
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    
    public int getDisplayStyle() {
        return displayStyle;
    }
    
    public void setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
    }
    
    public String getDisplayValue() {
        return displayValue;
    }
    
    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
