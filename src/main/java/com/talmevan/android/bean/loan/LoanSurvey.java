/*
 * Sends a survey answer to product/survey and reads back whether to show a survey plus two lists
 * of reasons. SurveyRequest carries the chosen reason as text, adds its index when one was picked
 * from a list, and puts free text in content.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

public final class LoanSurvey implements Serializable {

    @SerializedName("popSurvey")
    private int isPopSurvey;

    /**
     * reason is a plain list of strings, while usingReason holds SurveyReason items, each with an
     * index and a text.
     */
    @SerializedName("reason")
    private ArrayList<String> reasonList;

    @SerializedName("usingReason")
    private ArrayList<SurveyReason> usingReasonList;

    public ArrayList<String> getReasonList() {
        return this.reasonList;
    }

    public ArrayList<SurveyReason> getUsingReasonList() {
        return this.usingReasonList;
    }

    public int isPopSurvey() {
        return this.isPopSurvey;
    }

    public void setReasonList(ArrayList<String> reasonList) {
        this.reasonList = reasonList;
    }

    public void setUsingReasonList(ArrayList<SurveyReason> usingReasonList) {
        this.usingReasonList = usingReasonList;
    }

    /**
     * Setter that shares the isPopSurvey name with the getter above and differs from it only by
     * its int parameter.
     */
    public void isPopSurvey(int isPopSurvey) {
        this.isPopSurvey = isPopSurvey;
    }


    /**
     * Has no SerializedName annotations, so Gson matches the JSON keys index and text to the field
     * names directly. LoanSurveyHome reuses this type.
     */
    public static class SurveyReason implements Serializable {

        private int index;
        private String text;

        public int getIndex() {
            return index;
        }

        public String getText() {
            return text;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setText(String text) {
            this.text = text;
        }
    }


    public static final class SurveyRequest extends ApiRequest {
        public SurveyRequest(String type, String productId, int selectIndex, String selectText, String editReasonContent) {
            super("product", "survey", LoanSurvey.class);
            addParam("type", type);
            addParam("product_id", productId);
            addParam("reason", selectText);

            // -1 marks that nothing was picked from a list and leaves reason_index out. type,
            // product_id, reason and content are added in every case.
            if (selectIndex != -1){
                addParam("reason_index", selectIndex);
            }
            addParam("content", editReasonContent);
            setSecurityLevel(1);
        }
    }
}
