/*
 * Talks to user/survey. The reply gives a show flag, three titles and reason groups, each group a
 * title with a list of LoanSurvey.SurveyReason items. SurveyHomeRequest has a one-argument form
 * that sends only type and a three-argument form that also sends the chosen reason.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

public final class LoanSurveyHome implements Serializable {

    @SerializedName("popSurvey")
    private int isPopSurvey;

    @SerializedName("reasonList")
    private ArrayList<HomeSurveyReason> reasonList;

    @SerializedName("title1")
    private String title1;

    @SerializedName("title2")
    private String title2;

    @SerializedName("title3")
    private String title3;


    public ArrayList<HomeSurveyReason> getReasonList() {
        return this.reasonList;
    }

    public String getTitle1() {
        return this.title1;
    }

    public String getTitle2() {
        return this.title2;
    }

    public String getTitle3() {
        return this.title3;
    }

    public int isPopSurvey() {
        return this.isPopSurvey;
    }

    /**
     * Not static, so each instance belongs to an enclosing LoanSurveyHome. It has only getters, so
     * Gson alone fills its fields.
     */
    public class HomeSurveyReason implements Serializable {

        @SerializedName("list")
        private ArrayList<LoanSurvey.SurveyReason> list;

        @SerializedName("title")
        private String title;

        public ArrayList<LoanSurvey.SurveyReason> getList() {
            return this.list;
        }

        public String getTitle() {
            return this.title;
        }
    }


    public static final class SurveyHomeRequest extends ApiRequest {

        public SurveyHomeRequest(int type, int selectIndex, String selectText) {
            super("user", "survey", LoanSurveyHome.class);
            addParam("type", type);
            addParam("reason", selectText);
            // As in LoanSurvey.SurveyRequest, -1 leaves reason_index out, while reason is always
            // sent.
            if (selectIndex != -1) {
                addParam("reason_index", selectIndex);
            }
            setSecurityLevel(1);
        }

        public SurveyHomeRequest(int type) {
            super("user", "survey", LoanSurveyHome.class);
            addParam("type", type);
            setSecurityLevel(1);
        }
    }
}
