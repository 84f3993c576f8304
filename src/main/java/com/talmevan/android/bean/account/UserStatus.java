/*
 * Holds the account status returned by "user"/"status": a loan-order flag, a white-user flag, a
 * show-comment flag and a state for each verification step. AuthDetailBean holds one AuthBean per
 * step, each under its JSON name, and each AuthBean carries two ints, status and edit. The request
 * sends no parameters.
 */
package com.talmevan.android.bean.account;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class UserStatus implements Serializable {
    /**
     * The JSON key isloan_order maps to the field order, which getOrder and setOrder use. A search
     * for isloan_order finds only this annotation.
     */
    @SerializedName("isloan_order")
    private int order;
    @SerializedName("is_white_user")
    private int isWhiteUser;

    public int getIsWhiteUser() {
        return isWhiteUser;
    }

    /**
     * authDetail is null when the key is absent, so callers must check it before reading any step.
     */
    @SerializedName("auth_detail")
    private AuthDetailBean authDetail;
    /**
     * show_comment maps to isShowComment and reads 0 when absent.
     */
    @SerializedName("show_comment")
    private int isShowComment;

    public int getIsShowComment() {
        return isShowComment;
    }

    public void setAuthDetail(AuthDetailBean authDetail) {
        this.authDetail = authDetail;
    }

    public void setIsShowComment(int isShowComment) {
        this.isShowComment = isShowComment;
    }

    public AuthDetailBean getAuthDetail() {
        return authDetail;
    }

    public final int getOrder() {
        return this.order;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public static final class UserStatusRequest extends ApiRequest<UserStatus> {
        public UserStatusRequest() {
            super("user", "status", UserStatus.class);
            setSecurityLevel(1);
        }
    }

    /**
     * AuthDetailBean is an inner, non-static class, so each instance holds a reference to an
     * enclosing UserStatus. Code outside must create one from an instance, as in status.new
     * AuthDetailBean().
     */
    public class AuthDetailBean implements Serializable {
        @SerializedName("baseinfo")
        private AuthBean baseinfo;
        @SerializedName("bankcard")
        private AuthBean bankcard;
        @SerializedName("facephoto")
        private AuthBean facephoto;
        @SerializedName("idcard")
        private AuthBean idcard;
        @SerializedName("esignature")
        private AuthBean esignature;
        @SerializedName("incomeproof")
        private AuthBean incomeproof;
        @SerializedName("realname")
        private AuthBean realname;
        @SerializedName("emergs")
        private AuthBean emergs;
        /**
         * The annotation string, not the field name, decides which key is read. Renaming a field
         * is harmless, but changing a string such as thriddata stops that step from being filled.
         */
        @SerializedName("thriddata")
        private AuthBean thriddata;
        /**
         * The key ocr-app contains a hyphen, which a Java name cannot hold, so the annotation maps
         * it onto the field ocr.
         */
        @SerializedName("ocr-app")
        private AuthBean ocr;
        @SerializedName("businessinfo")
        private AuthBean businessinfo;
        @SerializedName("businessphoto")
        private AuthBean businessphoto;

        public AuthBean getBaseinfo() {
            return baseinfo;
        }

        public AuthBean getBankcard() {
            return bankcard;
        }

        public AuthBean getFacephoto() {
            return facephoto;
        }

        public AuthBean getIdcard() {
            return idcard;
        }

        public AuthBean getEsignature() {
            return esignature;
        }

        public AuthBean getIncomeproof() {
            return incomeproof;
        }

        public AuthBean getRealname() {
            return realname;
        }

        public AuthBean getEmergs() {
            return emergs;
        }

        public AuthBean getThriddata() {
            return thriddata;
        }

        public AuthBean getOcr() {
            return ocr;
        }

        public AuthBean getBusinessinfo() {
            return businessinfo;
        }

        public AuthBean getBusinessphoto() {
            return businessphoto;
        }

        /**
         * Setters exist only for esignature, incomeproof, idcard, bankcard, realname and ocr. The
         * other six steps have no setter in this class.
         */
        public void setEsignature(AuthBean esignature) {
            this.esignature = esignature;
        }

        public void setIncomeproof(AuthBean incomeproof) {
            this.incomeproof = incomeproof;
        }

        public void setIdcard(AuthBean idcard) {
            this.idcard = idcard;
        }

        public void setBankcard(AuthBean bankcard) {
            this.bankcard = bankcard;
        }

        public void setRealname(AuthBean realname) {
            this.realname = realname;
        }

        public void setOcr(AuthBean ocr) {
            this.ocr = ocr;
        }
    }

    /**
     * These fields have no SerializedName, so Gson matches them by field name to the keys status
     * and edit; renaming either field changes the key it reads.
     */
    public class AuthBean implements Serializable {
        private int status;
        private int edit;

        public int getStatus() {
            return status;
        }

        public int getEdit() {
            return edit;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setEdit(int edit) {
            this.edit = edit;
        }
    }

}
