/*
 * Wraps the 'saveEmergsInfo' call: the caller-built JSONArray is sent as the 'emergs' param, and
 * the outer class has no fields, so nothing from the reply is kept.
 */
package com.talmevan.android.bean.linkman;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

import org.json.JSONArray;

public final class UploadEmergency implements Serializable {
    public static final class UploadEmergencyRequest extends ApiRequest {
        public UploadEmergencyRequest(JSONArray jsonArray) {
            super("user", "saveEmergsInfo", UploadEmergency.class);
            addParam("emergs", jsonArray);
            setSecurityLevel(1);
        }
    }
}
