/*
 * Fetches the ads for one ad slot id and parses the reply as a JSON array, since the class itself
 * is an ArrayList of UserAdsenseInfo entries. Each entry maps ten string keys, all defaulting to
 * empty. Every field has both a getter and a setter, so callers can build or adjust entries as
 * well as read them.
 */
package com.talmevan.android.bean.cfg;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class UserAdsenseInfoList extends ArrayList<UserAdsenseInfoList.UserAdsenseInfo> implements Serializable {

    public static class AdsenseInfoRequest extends ApiRequest {
        public AdsenseInfoRequest(int adsenseId) {
            super("user", "getadinfo", UserAdsenseInfoList.class);
            // The id goes out under the key adId, which is camel-cased unlike the other keys in
            // these requests.
            addParam("adId", adsenseId);
            setSecurityLevel(2);
        }
    }

    /**
     * Shares its keys with DeferInsure.UserAdsenseInfo but is a distinct class; unlike that one,
     * it has a setter for every field.
     */
    public static class UserAdsenseInfo implements Serializable {

        /**
         * Empty-string defaults mean a key missing from an entry reads back as empty, not null,
         * when Gson fills the object through its no-arg construction.
         */
        @SerializedName("order_no")
        private String orderNo = "";

        @SerializedName("title")
        private String title = "";

        @SerializedName("url")
        private String url = "";

        @SerializedName("content")
        private String content = "";

        /**
         * The field and the JSON key are both img_url, so the getter and setter carry the
         * underscore too.
         */
        @SerializedName("img_url")
        private String img_url = "";

        @SerializedName("button_desc")
        private String buttonDesc = "";

        @SerializedName("valid_time")
        private String validTime = "";

        /**
         * close_status and valid_time are kept as raw strings; nothing here parses them into
         * numbers or times.
         */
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

        public void setButtonDesc(String buttonDesc) {
            this.buttonDesc = buttonDesc;
        }

        public void setCloseStatus(String closeStatus) {
            this.closeStatus = closeStatus;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setProductIdTerm(String productIdTerm) {
            this.productIdTerm = productIdTerm;
        }

        public void setScenes(String scenes) {
            this.scenes = scenes;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        /**
         * Omits orderNo, productIdTerm and scenes, so entries that differ only in those fields
         * print the same.
         */
        public String toString() {
            return "UserAdsenseInfo{validTime='" + this.validTime + "', closeStatus='" + this.closeStatus + "', title='" + this.title + "', content='" + this.content + "', url='" + this.url + "', img_url='" + this.img_url + "', buttonDesc='" + this.buttonDesc + "'}";
        }
    }
}
