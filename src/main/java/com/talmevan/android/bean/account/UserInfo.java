/*
 * Models the personal profile fetched from "user"/"getPersonalInfo", which Gson fills by the
 * SerializedName keys. Single-choice answers such as sex, education and religion are ints and free
 * text is strings. Work, area, location and funds arrive as nested objects held in the static
 * classes WorkInfo, Area, Location and FundsBean. Getters and setters only read or write fields,
 * with no checks or conversions. The same JSON keys are defined as constants in UserInfoUpload,
 * whose request sends edited values back to "user"/"savePersonalInfo" as one flat map plus one map
 * per nested object.
 */
package com.talmevan.android.bean.account;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * uid is a String here while User keeps uid as a long, so moving a value between them needs
     * parsing, and a non-numeric uid would fail there.
     */
    @SerializedName("uid")
    @Nullable
    private String uid;
    /**
     * Every int field, userType included, reads 0 when its key is missing from the JSON, so an
     * absent value cannot be told apart from an explicit 0.
     */
    @SerializedName("user_type")
    private int userType;
    @SerializedName("sex")
    private int sex;
    @SerializedName("marital_status")
    private int maritalStatus;
    @SerializedName("education")
    private int education;
    @SerializedName("religion")
    private int religion;
    @SerializedName("has_house")
    private int hasHouse;
    /**
     * workInfo, area, location and funds are null when their keys are missing, so callers must
     * null-check them before any nested call such as getWorkInfo().getCompany().
     */
    @SerializedName("work_info")
    @Nullable
    private WorkInfo workInfo;
    @SerializedName("area")
    @Nullable
    private Area area;
    @SerializedName("month_income")
    @Nullable
    private int monthIncome;
    @SerializedName("loan_purpose")
    private int loanPurpose;
    @SerializedName("location")
    @Nullable
    private Location location;

    @SerializedName("funds")
    @Nullable
    private FundsBean funds;

    /**
     * workNature and workExperience have getters but no setters in this class, so only
     * deserialization or reflection can assign them.
     */
    @SerializedName("work_nature")
    private int workNature;

    @SerializedName("work_experience")
    private int workExperience;

    @SerializedName("email")
    private String email;

    @SerializedName("mom_maiden_name")
    private String momMaidenName;


    /**
     * fundsSource, read from funds_source, is a top-level string. It is separate from the int
     * FundsBean.source read from funds.source, and this class never keeps the two in step.
     */
    @SerializedName("funds_source")
    private String fundsSource;



    @Nullable
    public final String getUid() {
        return this.uid;
    }

    public final void setUid(@Nullable String uid) {
        this.uid = uid;
    }

    public final int getUserType() {
        return this.userType;
    }

    public final void setUserType(int userType) {
        this.userType = userType;
    }

    public final int getSex() {
        return this.sex;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final int getMaritalStatus() {
        return this.maritalStatus;
    }

    public final void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public final int getEducation() {
        return this.education;
    }

    public final void setEducation(int education) {
        this.education = education;
    }

    public final int getReligion() {
        return this.religion;
    }

    public final void setReligion(int religion) {
        this.religion = religion;
    }

    @Nullable
    public final WorkInfo getWorkInfo() {
        return this.workInfo;
    }

    public final void setWorkInfo(@Nullable WorkInfo workInfo) {
        this.workInfo = workInfo;
    }

    @Nullable
    public final Area getArea() {
        return this.area;
    }

    public final void setArea(@Nullable Area area) {
        this.area = area;
    }

    @Nullable
    public final int getMonthIncome() {
        return this.monthIncome;
    }

    public final void setMonthIncome(@Nullable int monthIncome) {
        this.monthIncome = monthIncome;
    }

    public final int getLoanPurpose() {
        return this.loanPurpose;
    }

    public final void setLoanPurpose(int loanPurpose) {
        this.loanPurpose = loanPurpose;
    }

    @Nullable
    public final Location getLocation() {
        return this.location;
    }

    public final void setLocation(@Nullable Location location) {
        this.location = location;
    }

    /**
     * May return null. When it is non-null, getSource returns 0 for a missing source; for example,
     * funds {"desc":"x"} gives desc "x" and source 0.
     */
    @Nullable
    public FundsBean getFunds() {
        return funds;
    }

    public void setFunds(@Nullable FundsBean funds) {
        this.funds = funds;
    }

    public String getEmail() {
        return email;
    }

    public String getFundsSource() {
        return fundsSource;
    }

    public int getHasHouse() {
        return hasHouse;
    }

    public String getMomMaidenName() {
        return momMaidenName;
    }

    public int getWorkExperience() {
        return workExperience;
    }

    public int getWorkNature() {
        return workNature;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFundsSource(String fundsSource) {
        this.fundsSource = fundsSource;
    }

    public void setHasHouse(int hasHouse) {
        this.hasHouse = hasHouse;
    }
    public void setMomMaidenName(String momMaidenName) {
        this.momMaidenName = momMaidenName;
    }

    /**
     * Maps the work_info object: company name, phone and address as nullable strings, and
     * work_type as an int that reads 0 when absent. UserInfoUpload names these keys
     * KEY_SUB_COMPANY, KEY_SUB_COMPANY_PHONE, KEY_SUB_COMPANY_ADDRESS and KEY_SUB_WORK_TYPE.
     */
    public final static class WorkInfo implements Serializable {
        @SerializedName("company")
        @Nullable
        private String company;
        @SerializedName("company_phone")
        @Nullable
        private String companyPhone;
        @SerializedName("company_address")
        @Nullable
        private String companyAddress;
        @SerializedName("work_type")
        private int workType;

        @Nullable
        public String getCompany() {
            return this.company;
        }

        public void setCompany(@Nullable String company) {
            this.company = company;
        }

        @Nullable
        public String getCompanyPhone() {
            return this.companyPhone;
        }

        public void setCompanyPhone(@Nullable String companyPhone) {
            this.companyPhone = companyPhone;
        }

        @Nullable
        public String getCompanyAddress() {
            return this.companyAddress;
        }

        public void setCompanyAddress(@Nullable String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public int getWorkType() {
            return this.workType;
        }

        public void setWorkType(int workType) {
            this.workType = workType;
        }
    }

    /**
     * Maps the area object into six nullable strings. Five of its keys (province, city, district,
     * village, detail_address) have constants in UserInfoUpload; zip_code has none, so it is read
     * here but not named there.
     */
    public static final class Area implements Serializable {
        @SerializedName("province")
        @Nullable
        private String province;
        @SerializedName("city")
        @Nullable
        private String city;
        @SerializedName("district")
        @Nullable
        private String district;
        @SerializedName("village")
        @Nullable
        private String village;
        @SerializedName("detail_address")
        @Nullable
        private String detailAddress;
        @SerializedName("zip_code")
        @Nullable
        private String zipCode;

        @Nullable
        public String getProvince() {
            return this.province;
        }

        public void setProvince(@Nullable String province) {
            this.province = province;
        }

        @Nullable
        public String getCity() {
            return this.city;
        }

        public void setCity(@Nullable String city) {
            this.city = city;
        }

        @Nullable
        public String getDistrict() {
            return this.district;
        }

        public void setDistrict(@Nullable String district) {
            this.district = district;
        }

        @Nullable
        public String getVillage() {
            return this.village;
        }

        public void setVillage(@Nullable String village) {
            this.village = village;
        }

        @Nullable
        public String getDetailAddress() {
            return this.detailAddress;
        }

        public void setDetailAddress(@Nullable String detailAddress) {
            this.detailAddress = detailAddress;
        }

        @Nullable
        public String getZipCode() {
            return this.zipCode;
        }

        public void setZipCode(@Nullable String zipCode) {
            this.zipCode = zipCode;
        }

        /**
         * Joins all six fields into one line, and a null field prints as the text null inside
         * quotes. For example, an Area with only city "X" set gives Area{province='null',
         * city='X', district='null', village='null', detailAddress='null', zipCode='null'}.
         */
        @Override
        public String toString() {
            return "Area{province='" + this.province + '\'' + ", city='" + this.city + '\''
                    + ", district='" + this.district + '\'' + ", village='" + this.village + '\''
                    + ", detailAddress='" + this.detailAddress + '\'' + ", zipCode='" + this.zipCode + '\'' + '}';
        }
    }

    /**
     * Keeps latitude and longitude as strings, not numbers, so any numeric use must parse them and
     * handle null or malformed text; location_type is also a string.
     */
    public static final class Location implements Serializable {
        @SerializedName("address")
        @Nullable
        private String address;
        @SerializedName("latitude")
        @Nullable
        private String latitude;
        @SerializedName("longitude")
        @Nullable
        private String longitude;
        @SerializedName("location_type")
        @Nullable
        private String locationType;


        @Nullable
        public String getAddress() {
            return this.address;
        }

        public void setAddress(@Nullable String address) {
            this.address = address;
        }

        @Nullable
        public String getLatitude() {
            return this.latitude;
        }

        public void setLatitude(@Nullable String latitude) {
            this.latitude = latitude;
        }

        @Nullable
        public String getLongitude() {
            return this.longitude;
        }

        public void setLongitude(@Nullable String longitude) {
            this.longitude = longitude;
        }

        @Nullable
        public String getLocationType() {
            return this.locationType;
        }

        public void setLocationType(@Nullable String locationType) {
            this.locationType = locationType;
        }
    }

    public static final class FundsBean implements Serializable {
        @SerializedName("desc")
        @Nullable
        private String desc;

        @SerializedName("source")
        @Nullable
        private int source;


        @Nullable
        public String getDesc() {
            return desc;
        }

        public int getSource() {
            return source;
        }

        public void setDesc(@Nullable String desc) {
            this.desc = desc;
        }

        public void setSource(int source) {
            this.source = source;
        }
    }
    /**
     * Takes no parameters and gives UserInfo.class to the superclass as the type for the response.
     * The action getPersonalInfo is camel-case, like savePersonalInfo and unlike the lowercase
     * action names in the other requests, and the string must match exactly.
     */
    public static final class UserInfoRequest extends ApiRequest {

        public UserInfoRequest() {
            super("user", "getPersonalInfo", UserInfo.class);
            setSecurityLevel(1);
        }
    }
}
