/*
 * Holds three int flags that decide whether the company, company phone and mother's maiden name
 * fields are shown.
 */
package com.talmevan.android.bean.cfg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserBaseinfoDisplaySwitch implements Serializable {

    /**
     * 0 by default, so a missing key reads as not displayed.
     */
    @SerializedName("company")
    private int company = 0;

    @SerializedName("company_phone")
    private int companyPhone = 0;

    @SerializedName("mom_maiden_name")
    private int momMaidenName = 0;

    public int getCompany() {
        return this.company;
    }

    public int getCompanyPhone() {
        return this.companyPhone;
    }

    public int getMomMaidenName() {
        return this.momMaidenName;
    }

    /**
     * Only the exact value 100 counts as shown: company 100 gives true, while 1, the default 0 or
     * any other number gives false.
     */
    public boolean isCompanyNameDisplay() {
        return this.company == 100;
    }

    public boolean isCompanyPhoneDisplay() {
        return this.companyPhone == 100;
    }

    public boolean isMomMaidenNameDisplay() {
        return this.momMaidenName == 100;
    }

    public String toString() {
        return "UserBaseinfoDisplaySwitch{momMaidenName=" + this.momMaidenName + ", company=" + this.company + ", companyPhone=" + this.companyPhone + '}';
    }
}
