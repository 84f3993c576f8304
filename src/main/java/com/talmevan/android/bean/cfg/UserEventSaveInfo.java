/*
 * Saves a named user event through the user saveevent call at security level 1, unlike EventDot,
 * which uses level 2.
 */
package com.talmevan.android.bean.cfg;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class UserEventSaveInfo implements Serializable {

    public static final class SaveEventRequest extends ApiRequest {
        public SaveEventRequest(String event) {
            super("user", "saveevent", UserEventSaveInfo.class);
            addParam("event_name", event);
            setSecurityLevel(1);
        }
    }
}
