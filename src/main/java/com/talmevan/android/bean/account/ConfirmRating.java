/*
 * Builds the user/commitcomment request from a score (sent as stars_num), a memo text and a type
 * number, at security level 1; ConfirmRating has no fields.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class ConfirmRating implements Serializable {

    /**
     * User/commitcomment
     *   提交评论
     */
    public static final class CommitCommentRequest extends ApiRequest {

        public CommitCommentRequest(int score, String memo, int type) {
            super("user", "commitcomment", ConfirmRating.class);
            addParam("stars_num", score);
            addParam("memo", memo);
            addParam("type", type);
            setSecurityLevel(1);
        }
    }
}
