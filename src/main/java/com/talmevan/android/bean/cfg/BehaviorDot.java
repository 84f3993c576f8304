/*
 * Uploads a batch of user behavior records as one JSON array under raw_data at security level 1;
 * the response class declares no fields.
 */
package com.talmevan.android.bean.cfg;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

import org.json.simple.JSONArray;

public class BehaviorDot implements Serializable {

    public static final class BehaviorDotRequest extends ApiRequest {
        public BehaviorDotRequest(JSONArray array) {
            super("dig", "userbehavior", BehaviorDot.class);
            addParam("raw_data", array);
            setSecurityLevel(1);
        }
    }
}
