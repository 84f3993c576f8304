/*
 * Holds one emergency contact as exchanged with the server. Gson fills name, phone, kinship and
 * relation from the JSON keys given on each field. from_type has no annotation, so it maps by its
 * own field name.
 */
package com.talmevan.android.bean.linkman;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactInfo implements Serializable {

    @SerializedName("emergs_name")
    private String name = "";
    @SerializedName("emergs_phone")
    private String phone = "";
    @SerializedName("kinship")
    private String kinship = "";
    @SerializedName("emergs_relation")
    private int relation;
    private int from_type = 0;

    public int getFrom_type() {
        return from_type;
    }

    public String getKinship() {
        return kinship;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getRelation() {
        return relation;
    }

    public void setFrom_type(int value) {
        from_type = value;
    }

    public void setKinship(String value) {
        kinship = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setPhone(String value) {
        phone = value;
    }

    public void setRelation(int value) {
        relation = value;
    }
}
