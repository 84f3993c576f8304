/*
 * Builds the fq/savedata request at security level 1; FQSaveInfo has no fields of its own.
 */
package com.talmevan.android.bean;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class FQSaveInfo implements Serializable {

    public static final class FqSaveDataRequest extends ApiRequest {
        public FqSaveDataRequest(int id, String content) {
            super("fq", "savedata", FQSaveInfo.class);
            addParam("id", id);
            // The id is always added, but content is skipped when it is null or empty rather than
            // sent blank.
            if (content != null && !content.isEmpty()) {
                addParam("content", content);
            }
            setSecurityLevel(1);
        }
    }
}
