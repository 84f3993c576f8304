/*
 * Models the area/arealist response as a list of AreaBean id and name pairs, any of which may be
 * null. AreaListRequest asks for the area list belonging to one area_id, at security level 1.
 */
package com.talmevan.android.bean.account;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class AreaList extends ArrayList<AreaList.AreaBean> implements Serializable {

    /**
     * A static nested class, so instances need no enclosing AreaList and can be built on their own
     * through the setters.
     */
    public static class AreaBean implements Serializable{
        @SerializedName("id")
        @Nullable
        private String areaId;

        @SerializedName("name")
        @Nullable
        private String areaName;

        @Nullable
        public String getAreaId() {
            return areaId;
        }

        @Nullable
        public String getAreaName() {
            return areaName;
        }

        public void setAreaId(@Nullable String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(@Nullable String areaName) {
            this.areaName = areaName;
        }
    }

    // 获取用户指定地区的区域列表

    public static class AreaListRequest extends ApiRequest {

        public AreaListRequest(@Nullable String areaId) {
            super("area", "arealist", AreaList.class);
            // A null id is sent as the string "0", so the request never passes null for area_id.
            if(areaId == null){
                addParam("area_id", "0");
            }else {
                addParam("area_id", areaId);
            }
            setSecurityLevel(1);
        }
    }
}
