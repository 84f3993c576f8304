/*
 * Builds the passport/activeequipment request, which sends only the af_id from DeviceInfo, at
 * security level 2; FirestInfo has no fields.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

import device.DeviceInfo;

public class FirestInfo implements Serializable {

    /**
     * Passport/activeequipment
     *   激活设备
     */
    public static final class ActivateEquipmentRequest extends ApiRequest {

        public ActivateEquipmentRequest() {
            super("passport", "activeequipment", FirestInfo.class);
            addParam("af_id", DeviceInfo.getAppsFlyerUid());
            setSecurityLevel(2);
        }
    }
}
