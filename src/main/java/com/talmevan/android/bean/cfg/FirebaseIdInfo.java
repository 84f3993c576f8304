/*
 * Sends the given Firebase ID under firebase_id to the user firebase call at security level 2; the
 * response class declares no fields.
 */
package com.talmevan.android.bean.cfg;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class FirebaseIdInfo implements Serializable {

    public static final class FirebaseIdRequest extends ApiRequest {
        public FirebaseIdRequest(String id) {
            super("user", "firebase", FirebaseIdInfo.class);
            addParam("firebase_id", id);
            setSecurityLevel(2);
        }
    }
}
