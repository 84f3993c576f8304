package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.LoanSurveyHome;

/**
 * surveyHome and msg stay null until set; code starts at -1000.
 */
public final class SurveyHomeResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 首页调查问卷
     **/
    private LoanSurveyHome surveyHome;

    public LoanSurveyHome getSurveyHome() {
        return surveyHome;
    }

    public void setSurveyHome(LoanSurveyHome surveyHome) {
        this.surveyHome = surveyHome;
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
