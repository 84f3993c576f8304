/*
 * Holds the province, city, district, village and zip code of one place, read through Gson keys
 * including zip_code. ZipCodeRequest sends the four place names at security level 1. Unlike the
 * other requests here, it names the nested LocationZipBean rather than the outer class as its
 * result class.
 */
package com.talmevan.android.bean.account;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class LocationZipInfo implements Serializable {

    /**
     * A static nested class, so it can be created without a LocationZipInfo; the outer class
     * itself has no fields.
     */
    public static class LocationZipBean implements Serializable{
        @SerializedName("province")
        private String province;

        @SerializedName("city")
        private String city  ;

        @SerializedName("district")
        private String district  ;

        @SerializedName("village")
        private String village  ;

        @SerializedName("zip_code")
        private String zip_code  ;

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getProvince() {
            return province;
        }

        public String getVillage() {
            return village;
        }

        public String getZipCode() {
            return zip_code;
        }
    }

    /**
     * 获取zipcode接口
     * 接口：area/zipcode
     */
    public static class ZipCodeRequest extends ApiRequest {

        public ZipCodeRequest(@Nullable String province, @Nullable String city, @Nullable String district, @Nullable String village) {
            super("area", "zipcode", LocationZipBean.class);
            // Each of the four values is passed as given, null included, with no check in this
            // constructor.
            addParam("province" , province);
            addParam("city" , city);
            addParam("district" , district);
            addParam("village" , village);
            setSecurityLevel(1);
        }
    }
}
