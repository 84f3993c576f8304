/*
 * Launch parameters for a liveness session, built with obtain or the chained setters and passed on
 * as a Parcelable. writeToParcel and the parcel constructor walk the fields in the same order,
 * single fields first and the three maps last, so any new field must take the same position on
 * both sides. getPageFrom derives a page-source string from sceneType.
 */
package io.zalvevo.alive.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.LinkedHashMap;
import java.util.Map;

@Keep
public class LiveInitParams implements Parcelable {

    public String fromType;
    public int riskType;
    public String phone;
    public long countryId;
    public String idCardNum;
    public Map<String, String> facerecoExt;
    /**
     * Initialised at declaration so the parcel constructor fills these instances with readMap;
     * field initialisers run before the constructor body.
     */
    public LinkedHashMap<String, Object> faceJsonBody = new LinkedHashMap<>();
    public LinkedHashMap<String, String> headerNameValue = new LinkedHashMap<>();
    public int sceneType;
    public int busiSceneType;
    public AliveVersionBean versionBean;
    public String warningTip;
    /**
     * Written and read like the other ints, so a parcel round trip keeps whatever value was set.
     */
    public int finishActivityWhenSuccess = 1;

    public LiveInitParams() {
    }

    public LiveInitParams(String fromType, String phone, long countryId) {
        this.fromType = fromType;
        this.phone = phone;
        this.countryId = countryId;
    }

    protected LiveInitParams(Parcel in) {
        fromType = in.readString();
        riskType = in.readInt();
        phone = in.readString();
        countryId = in.readLong();
        idCardNum = in.readString();
        sceneType = in.readInt();
        busiSceneType = in.readInt();
        // A null versionBean written by writeParcelable comes back as null here.
        versionBean = in.readParcelable(AliveVersionBean.class.getClassLoader());
        warningTip = in.readString();
        finishActivityWhenSuccess = in.readInt();
        // Unlike the other two maps, this field gets a new HashMap and stays null when null was
        // written.
        facerecoExt = in.readHashMap(AliveVersionBean.class.getClassLoader());
        // Entries are appended to the map created by the field initialiser, using the same class
        // loader for nested values.
        in.readMap(faceJsonBody, AliveVersionBean.class.getClassLoader());
        in.readMap(headerNameValue, AliveVersionBean.class.getClassLoader());
    }

    public static final Creator<LiveInitParams> CREATOR = new Creator<LiveInitParams>() {
        @Override
        public LiveInitParams createFromParcel(Parcel in) {
            return new LiveInitParams(in);
        }

        @Override
        public LiveInitParams[] newArray(int size) {
            return new LiveInitParams[size];
        }
    };

    /**
     * Shorthand for the three-argument constructor; chained setters fill the rest, e.g. obtain(t,
     * p, 1).sceneType(7).riskType(2).
     */
    public static LiveInitParams obtain(String fromType, String phone, long countId) {
        return new LiveInitParams(fromType, phone, countId);
    }


    /**
     * 根据场景码返回页面来源,未知场景码时返回 fromType
     */
    public String getPageFrom() {
        String pageFrom;
        // sceneType 7 picks a fixed string, while 0, 1 or any value above 9 falls back to
        // fromType, which may be null.
        switch (sceneType) {
            case 5:
                pageFrom = "zalvevo_credit";
                break;
            case 6:
                pageFrom = "bnc_security_check";
                break;
            case 2:
                pageFrom = "bnc_open_account";
                break;
            case 7:
                pageFrom = "zalvevo_security_check";
                break;
            case 3:
                pageFrom = "old_credit";
                break;
            case 8:
                pageFrom = "aku_credit";
                break;
            case 4:
                pageFrom = "aku_security_check";
                break;
            case 9:
                pageFrom = "aku_credit_kyc";
                break;
            default:
                pageFrom = fromType;
                break;
        }
        return pageFrom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each setter returns this so calls can be chained; busiSceneType, warningTip,
     * finishActivityWhenSuccess and the maps have no setter and are set directly.
     */
    public LiveInitParams fromType(String fromType) {
        this.fromType = fromType;
        return this;
    }

    public LiveInitParams riskType(int riskType) {
        this.riskType = riskType;
        return this;
    }

    public LiveInitParams sceneType(int sceneType) {
        this.sceneType = sceneType;
        return this;
    }

    public LiveInitParams versionBean(AliveVersionBean versionBean) {
        this.versionBean = versionBean;
        return this;
    }

    public LiveInitParams phone(String phone) {
        this.phone = phone;
        return this;
    }

    public LiveInitParams countryId(long countryId) {
        this.countryId = countryId;
        return this;
    }

    public LiveInitParams idCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromType);
        dest.writeInt(riskType);
        dest.writeString(phone);
        dest.writeLong(countryId);
        dest.writeString(idCardNum);
        dest.writeInt(sceneType);
        dest.writeInt(busiSceneType);
        dest.writeParcelable(versionBean, flags);
        dest.writeString(warningTip);
        dest.writeInt(finishActivityWhenSuccess);
        // The maps go last and in this order, matching the read side.
        dest.writeMap(facerecoExt);
        dest.writeMap(faceJsonBody);
        dest.writeMap(headerNameValue);
    }
}
