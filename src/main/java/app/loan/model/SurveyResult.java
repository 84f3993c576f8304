package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.LoanSurvey;

/**
 * surveyType, survey and msg stay null until set; code starts at -1000. surveyType echoes the type
 * that was submitted.
 */
public final class SurveyResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 提交的问卷类型
     **/
    private String surveyType;

    /**
     * 问卷
     **/
    private LoanSurvey survey;

    public String getSurveyType() {
        return surveyType;
    }

    public void setSurveyType(String surveyType) {
        this.surveyType = surveyType;
    }

    public LoanSurvey getSurvey() {
        return survey;
    }

    public void setSurvey(LoanSurvey survey) {
        this.survey = survey;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
