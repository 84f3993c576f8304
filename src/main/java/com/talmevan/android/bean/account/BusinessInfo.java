/*
 * Holds a user's business profile from user/getbusinessinfo: company type, name, phone, owner,
 * address and intro, plus daily income, loan purpose, years type and uid. Getters and setters keep
 * the snake_case field names. The request carries no parameters and is sent at security level 1.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class BusinessInfo implements Serializable {
    /**
     * Kept as a plain int code with no range check in this class; if it is never set, it stays 0.
     */
    private int company_type;
    // 公司名称
    private String company_name;
    // 公司电话
    private String company_phone;
    //日收入
    private String day_income ;
    //借款目的
    private String loan_purpose ;
    //从事年份
    private int yeas_type ;
    /**
     * An int code like company_type, defaulting to 0 when never set.
     */
    private int company_owner;
    // 公司地址
    private String company_address;
    // 公司介绍
    private String company_intro;

    //用户ID
    private String uid;


    /**
     * Seven fields (company_type, company_name, company_phone, day_income, yeas_type,
     * company_owner and company_address) share their names with the BusinessInfoUpload keys.
     * loan_purpose, company_intro and uid have no such key.
     */
    public int getCompany_type() {
        return company_type;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_phone() {
        return company_phone;
    }

    public String getDay_income() {
        return day_income;
    }

    public String getLoan_purpose() {
        return loan_purpose;
    }

    public int getYeas_type() {
        return yeas_type;
    }

    public int getCompany_owner() {
        return company_owner;
    }

    public String getCompany_address() {
        return company_address;
    }

    public String getCompany_intro() {
        return company_intro;
    }

    public String getUid() {
        return uid;
    }



    /////////////////set/////////////////////////////
    public void setCompany_type(int company_type) {
        this.company_type = company_type;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_phone(String company_phone) {
        this.company_phone = company_phone;
    }

    public void setDay_income(String day_income) {
        this.day_income = day_income;
    }

    public void setLoan_purpose(String loan_purpose) {
        this.loan_purpose = loan_purpose;
    }

    public void setYeas_type(int yeas_type) {
        this.yeas_type = yeas_type;
    }


    public void setCompany_owner(int company_owner) {
        this.company_owner = company_owner;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public void setCompany_intro(String company_intro) {
        this.company_intro = company_intro;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    /**
     * User/getbusinessinfo
     *   获取商家信息
     */
    public static final class BusinessInfoRequest extends ApiRequest {

        public BusinessInfoRequest() {
            super("user", "getbusinessinfo", BusinessInfo.class);
            setSecurityLevel(1);
        }
    }
}
