/*
 * Maps one relation_key/relation_value pair from JSON, one element of LoadContactList's relation
 * list; key reads 0 and value "" when absent.
 */
package com.talmevan.android.bean.linkman;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RelationInfo implements Serializable {
    @SerializedName("relation_key")
    private int key;
    @SerializedName("relation_value")
    private String value = "";

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(int newKey) {
        key = newKey;
    }

    public void setValue(String newValue) {
        value = newValue;
    }
}
