/*
 * Runs the loan-related network calls through one shared instance. Each public *Async method
 * passes its arguments to a private worker through runNow. The worker builds a request, calls
 * HttpDispatcher.execute2 and stores the response in a typed result with code 0, or copies the
 * ServerException's code and message, then posts the result once. saveFqInfo is the exception: it
 * posts nothing. loadLoanHome also writes a preference before its request and links product
 * amounts and terms on a non-null response.
 */
package com.talmevan.android.controller;

import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.bean.FQInfo;
import com.talmevan.android.bean.FQSaveInfo;
import com.talmevan.android.bean.loan.ConfirmLoanHome;
import com.talmevan.android.bean.loan.LoanHome;
import com.talmevan.android.bean.loan.LoanSurvey;
import com.talmevan.android.bean.loan.LoanSurveyHome;
import com.talmevan.android.bean.repay.RepayPlan;
import com.talmevan.android.http.BaseAsyncHandler;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;

import java.util.ArrayList;

import app.loan.model.FqResult;
import app.loan.model.LoanHomeResult;
import app.loan.model.NullableMsgResult;
import app.loan.model.RepayPlanResult;
import app.loan.model.SurveyHomeResponse;
import app.loan.model.SurveyHomeResult;
import app.loan.model.SurveyResult;

/**
 * 借款请求构造
 */
public class LoanController extends BaseAsyncHandler {
    public static final LoanController instance = new LoanController();

    private LoanController() {
    }

    /**
     * 拉取借款信息
     */
    public final void loadLoanHomeAsync() {
        runNow(() -> loadLoanHome());
    }

    private void loadLoanHome() {
        LoanHomeResult result = new LoanHomeResult();
        try {
            // Written before the request is sent, so the preference holds "2" even when the
            // request fails.
            AppPreferences.getInstance().putString(CacheKeys.TYPE_LOAN_KEY, "2");
            LoanHome.LoanListRequest request = new LoanHome.LoanListRequest();
            LoanHome loanHome = HttpDispatcher.execute2(request);
            // The linking step runs only on a non-null response. A null response is still stored
            // and posted with code 0.
            if (loanHome != null) {
                loanHome.linkAmountAndTermForProducts();
            }
            result.setCode(0);
            result.setLoanHome(loanHome);
        } catch (ServerException e) {
            result.setCode(e.getCode());
            result.setMsg(e.getMessage());
        }
        postEvent(result);//事件回调
    }


    /**
     * 提交问卷答案
     */
    public final void submitLoanSurveyAsync(final String type, final String goodsId, final int score, final String skips, final String description) {
        runNow(() -> submitLoanSurvey(type, goodsId, score, skips, description));
    }

    private void submitLoanSurvey(final String type, final String goodsId, final int score, final String skips, final String description) {
        SurveyResult result = new SurveyResult();
        LoanSurvey.SurveyRequest request = new LoanSurvey.SurveyRequest(type, goodsId, score, skips, description);
        try {
            LoanSurvey loanSurvey = HttpDispatcher.execute2(request);
            result.setCode(0);
            // Echoes the caller's type back, so subscribers know which survey the returned answer
            // belongs to.
            result.setSurveyType(type);
            result.setSurvey(loanSurvey);
        } catch (ServerException e) {
            result.setCode(e.getCode());
            result.setMsg(e.getMessage());
        }
        postEvent(result);
    }

    /**
     * 拉取调查问卷
     */
    public final void loadLoanSurveyHomeAsync() {
        runNow(() -> loadLoanSurveyHome());
    }


    private void loadLoanSurveyHome() {
        SurveyHomeResult result = new SurveyHomeResult();
        // Always asks for type 1 and posts a SurveyHomeResult. The WithType variant takes its type
        // from the caller and posts a SurveyHomeResponse, so the two answers differ by result
        // type.
        LoanSurveyHome.SurveyHomeRequest request = new LoanSurveyHome.SurveyHomeRequest(1);
        try {
            LoanSurveyHome loanSurveyHome = HttpDispatcher.execute2(request);
            result.setCode(0);
            result.setSurveyHome(loanSurveyHome);
        } catch (ServerException e) {
            result.setCode(e.getCode());
            result.setMsg(e.getMessage());
        }
        postEvent(result);
    }

    public final void loadLoanSurveyHomeWithTypeAsync(int type, int mOrderType, String orderNo) {
        runNow(() -> loadLoanSurveyHomeWithType(type, mOrderType, orderNo));
    }


    private void loadLoanSurveyHomeWithType(final int type, final int mOrderType, final String orderNo) {
        SurveyHomeResponse result = new SurveyHomeResponse();
        LoanSurveyHome.SurveyHomeRequest request = new LoanSurveyHome.SurveyHomeRequest(type, mOrderType, orderNo);
        try {
            LoanSurveyHome loanSurveyHome = HttpDispatcher.execute2(request);
            result.setCode(0);
            result.setSurveyHome(loanSurveyHome);
        } catch (ServerException e) {
            result.setCode(e.getCode());
            result.setMsg(e.getMessage());
        }
        postEvent(result);
    }

    /**
     * 拉取还款计划
     */
    public final void loadRepayPlanAsync(final String orderId) {
        runNow(() -> loadRepayPlan(orderId));
    }

    private void loadRepayPlan(final String orderId) {
        RepayPlanResult result = new RepayPlanResult();
        // orderId is sent as order_no through RepayPlanRequest, and the returned RepayPlan is
        // stored as is.
        RepayPlan.RepayPlanRequest request = new RepayPlan.RepayPlanRequest(orderId);
        try {
            RepayPlan repayPlan = HttpDispatcher.execute2(request);
            result.setCode(0);
            result.setRepayPlan(repayPlan);
        } catch (ServerException e) {
            result.setCode(e.getCode());
            result.setMsg(e.getMessage());
        }
        postEvent(result);
    }


    public final void loadFqInfoAsync(String goodsId) {
        runNow(() -> loadFqInfo(goodsId));
    }

    private void loadFqInfo(final String goodsId) {
        FqResult result = new FqResult();
        FQInfo.FqInfoRequest request = new FQInfo.FqInfoRequest(goodsId);
        try {
            // The response is cast to ArrayList of FQInfo. A null response stays null and is
            // stored with code 0.
            ArrayList<FQInfo> fqInfos = (ArrayList<FQInfo>) HttpDispatcher.execute2(request);
            result.setFqItems(fqInfos);
            result.setCode(0);
        } catch (ServerException e) {
            result.setCode(e.getCode());
            result.setMsg(e.getMessage());
        }
        postEvent(result);
    }

    /**
     * 确认放款
     */
    public final void confirmLoanAsync(final String orderNo) {
        runNow(() -> confirmLoan(orderNo));
    }

    private void confirmLoan(final String orderNo) {
        NullableMsgResult result = new NullableMsgResult();
        // Any response body is ignored; only success or failure reaches the NullableMsgResult.
        ConfirmLoanHome.ConfirmLoanHomeRequest request = new ConfirmLoanHome.ConfirmLoanHomeRequest(orderNo);
        try {
            HttpDispatcher.execute2(request);
            result.setCode(0);
        } catch (ServerException e) {
            result.setCode(e.getCode());
            result.setMsg(e.getMessage());
        }
        postEvent(result);
    }

    public final void saveFqInfoAsync(final int status, final String goodsId) {
        runNow(() -> saveFqInfo(status, goodsId));
    }

    /**
     * goodsId from saveFqInfoAsync arrives here as entryId. Nothing is posted and a
     * ServerException is dropped, so callers get no report of the outcome.
     */
    private static void saveFqInfo(final int status, final String entryId) {
        try {
            HttpDispatcher.execute2(new FQSaveInfo.FqSaveDataRequest(status, entryId));
        } catch (ServerException e) {
        }
    }
}
