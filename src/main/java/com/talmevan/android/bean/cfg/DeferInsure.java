/*
 * Posts a user's choice on accident insurance for an order and parses the reply as a JSON array of
 * ad-style entries. DeferInsure is itself the list, so the result is read by iterating over it or
 * indexing into it. Each entry holds title, content, link, validity and close-status strings that
 * default to empty.
 */
package com.talmevan.android.bean.cfg;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class DeferInsure extends ArrayList<DeferInsure.UserAdsenseInfo> implements Serializable {

    /**
     * Sends the order number, the agreement flag as a boolean and an int source code at security
     * level 1.
     */
    public static class InsureAuthRequest extends ApiRequest {
        public InsureAuthRequest(String orderNo, boolean isInsurance, int source) {
            super("order", "insureauth", DeferInsure.class);
            addParam("order_no", orderNo);
            addParam("agree_accident_insurance", isInsurance);
            addParam("insure_source", source);
            setSecurityLevel(1);
        }
    }

    /**
     * A separate class from UserAdsenseInfoList.UserAdsenseInfo despite having the same keys, so
     * an instance of one cannot be used where the other is expected.
     */
    public static class UserAdsenseInfo implements Serializable {

        /**
         * All ten fields default to empty strings, so their getters return an empty string rather
         * than null when a key is absent from the entry.
         */
        @SerializedName("order_no")
        private String orderNo = "";

        @SerializedName("title")
        private String title = "";

        @SerializedName("url")
        private String url = "";

        @SerializedName("content")
        private String content = "";

        @SerializedName("img_url")
        private String img_url = "";

        @SerializedName("button_desc")
        private String buttonDesc = "";

        @SerializedName("valid_time")
        private String validTime = "";

        @SerializedName("close_status")
        private String closeStatus = "";

        @SerializedName("product_id_term")
        private String productIdTerm = "";

        @SerializedName("scenes")
        private String scenes = "";

        public String getButtonDesc() {
            return this.buttonDesc;
        }

        public String getCloseStatus() {
            return this.closeStatus;
        }

        public String getContent() {
            return this.content;
        }

        public String getImg_url() {
            return this.img_url;
        }

        public String getOrderNo() {
            return this.orderNo;
        }

        public String getProductIdTerm() {
            return this.productIdTerm;
        }

        public String getScenes() {
            return this.scenes;
        }

        public String getTitle() {
            return this.title;
        }

        public String getUrl() {
            return this.url;
        }

        public String getValidTime() {
            return this.validTime;
        }

        /**
         * Only productIdTerm and scenes can be set after parsing; the other fields have no
         * setters.
         */
        public void setProductIdTerm(String productIdTerm) {
            this.productIdTerm = productIdTerm;
        }

        public void setScenes(String scenes) {
            this.scenes = scenes;
        }

        /**
         * Prints validity, status, text, links and button text, but not orderNo, productIdTerm or
         * scenes.
         */
        public String toString() {
            return "UserAdsenseInfo{validTime='" + this.validTime + "', closeStatus='" + this.closeStatus + "', title='" + this.title + "', content='" + this.content + "', url='" + this.url + "', img_url='" + this.img_url + "', buttonDesc='" + this.buttonDesc + "'}";
        }
    }
}
