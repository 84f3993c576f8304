/*
 * Reports a named event at security level 2, optionally with a return code.
 */
package com.talmevan.android.bean.cfg;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class EventDot implements Serializable {

    public static final class EventDotRequest extends ApiRequest {
        public EventDotRequest(String eventName) {
            super("dig", "eventdot", EventDot.class);
            addParam("event_name", eventName);
            setSecurityLevel(2);
        }

        public EventDotRequest(String eventName, String returnCode) {
            super("dig", "eventdot", EventDot.class);
            addParam("event_name", eventName);
            // A null or empty returnCode is dropped, which makes this call send the same
            // parameters as the one-argument constructor.
            if (returnCode != null && !returnCode.isEmpty()) {
                addParam("ret_code", returnCode);
            }
            setSecurityLevel(2);
        }
    }
}
