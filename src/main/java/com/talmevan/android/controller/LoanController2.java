/*
 * Drives the loan flow against the server: loan calculation, eligibility checks, saving the chosen
 * amount and term, confirmation details, order submission and cancellation, re-loan, bank accounts
 * and product level data. Public request methods capture their arguments and hand a lambda to
 * runNow. Most private workers build a result object, send one request through
 * HttpDispatcher.execute2, set code 0 on success or copy the ServerException's code and message,
 * and pass the object to postEvent. Results are only posted, never returned. Several workers send
 * the same request and differ only in the result class they post.
 */
package com.talmevan.android.controller;

import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.bean.BankRecordInfo;
import com.talmevan.android.bean.account.CalculateResult;
import com.talmevan.android.bean.account.UserSmpower;
import com.talmevan.android.bean.loan.CampaignProduct;
import com.talmevan.android.bean.loan.CancelModelDenied;
import com.talmevan.android.bean.loan.DeleteBankAccount;
import com.talmevan.android.bean.loan.LoanBankAccount;
import com.talmevan.android.bean.loan.LoanCalculate;
import com.talmevan.android.bean.loan.LoanCanApply;
import com.talmevan.android.bean.loan.LoanConfirmInfo;
import com.talmevan.android.bean.loan.LoanHome;
import com.talmevan.android.bean.loan.LoanIncomeStatus;
import com.talmevan.android.bean.loan.LoanInfoCommit;
import com.talmevan.android.bean.loan.LoanSubmitOrder;
import com.talmevan.android.bean.loan.LoanSubmitReLoan;
import com.talmevan.android.bean.loan.OrderCancelApply;
import com.talmevan.android.bean.loan.ProductCalcLevel;
import com.talmevan.android.bean.loan.ProductType;
import com.talmevan.android.event.EventLoanCanApply;
import com.talmevan.android.http.BaseAsyncHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.loan.model.BankAccountResult;
import app.loan.model.BankRecordListResult2;
import app.loan.model.CalcLevelResult;
import app.loan.model.CalculateResponse;
import app.loan.model.CampaignResult;
import app.loan.model.LoanRequestParams;
import app.loan.model.CodeMsgBean;
import app.loan.model.CodeMsgResult2;
import app.loan.model.IncomeStatusResult;
import app.loan.model.ItemListResult;
import app.loan.model.LoanBankAccountResult;
import app.loan.model.LoanCalculateResult;
import app.loan.model.LoanConfirmResult;
import app.loan.model.PagedOrderResult;
import app.loan.model.ProductCalcDetailResult;
import app.loan.model.ProductCalcLevelResult;
import app.loan.model.ProductCalcLevelResult2;
import app.loan.model.ProductCalcResult;
import app.loan.model.ProductCalcResult2;
import app.loan.model.ProductIdTermResult;
import app.loan.model.ProductInfoResult;
import app.loan.model.ProductTypeHolder;
import app.loan.model.SearchParamsResult;
import app.loan.model.SimpleResult2;
import app.loan.model.TypeCodeTextResult;

public final class LoanController2 extends BaseAsyncHandler {
    /**
     * The class holds no other fields, so every call carries all the data it needs in its
     * arguments.
     */
    public static final LoanController2 instance = new LoanController2();

    /**
     * Arguments keep their order into calculateLoan, where loanTerm is also written back onto the
     * response.
     */
    public void requestCalculateLoan(final int calType, final String productIdTerm,
                                     final String loanAmount, final int loanTerm,
                                     final int termUnit, final boolean isAgreeAccident) {
        runNow(() -> calculateLoan(
                calType,
                productIdTerm,
                loanAmount,
                loanTerm,
                termUnit,
                isAgreeAccident
        ));
    }

    /**
     * All seven arguments pass in the same order to submitLoanOrder and from there into
     * ConfirmOrderRequest.
     */
    public void requestSubmitLoanOrder(final String productIdTerm, final String levelTaskId,
                                       final String bankCode, final String bankCard,
                                       final int force, final String riskCouponId,
                                       final boolean isAgreeAccident) {
        runNow(() -> submitLoanOrder(
                productIdTerm,
                levelTaskId,
                bankCode,
                bankCard,
                force,
                riskCouponId,
                isAgreeAccident
        ));
    }

    /**
     * The loan_apply_commit event is reported on the caller's thread before the request is queued.
     * It is therefore reported even if the submission later fails.
     */
    public void requestSubmitReLoan(final String productIdTerm) {
        EventController.INSTANCE.reportSimpleEvent("loan_apply_commit");
        runNow(() -> submitReLoan(productIdTerm));
    }

    /**
     * Arguments are reordered for canApplyWithProduct, which reads modelDenied from productInfo
     * instead of taking it as a parameter.
     */
    public void requestCanApply(String productIdTerm, int loanAmount, int loanTerm,
                                int termUnit, LoanHome.ProductInfoBean productInfo) {
        runNow(() -> canApplyWithProduct(
                loanAmount,
                loanTerm,
                termUnit,
                productIdTerm,
                productInfo
        ));
    }

    /**
     * Reports the same event and sends the same request as requestSubmitReLoan; only the posted
     * result class differs (see submitReLoanSecond).
     */
    public void requestSubmitReLoanSecond(final String productIdTerm) {
        EventController.INSTANCE.reportSimpleEvent("loan_apply_commit");
        runNow(() -> submitReLoanSecond(productIdTerm));
    }

    public void requestCancelOrder(final String orderNo) {
        runNow(() -> cancelOrder(orderNo));
    }

    public void requestCancelModelDenied(final String pid) {
        runNow(() -> {
            // Posts CodeMsgResult2 with code 0 when the server accepts the request for pid,
            // otherwise with the server's code and message.
            CodeMsgResult2 baseEvent = new CodeMsgResult2();
            try {
                HttpDispatcher.execute2(new CancelModelDenied.CancelModelDeniedRequest(pid));
                baseEvent.setCode(0);
            } catch (ServerException e) {
                baseEvent.setCode(e.getCode());
                baseEvent.setMsg(e.getMessage());
            }
            postEvent(baseEvent);
        });
    }

    public void requestCanApplyLoan(final String productIdTerm, final int loanAmount,
                                    final int loanTerm, final int termUnit,
                                    final int modelDenied) {
        runNow(() -> {
            // The result echoes loanAmount, loanTerm and termUnit, which are set before the
            // request, so a failure event carries them too. Unlike requestCanApply, here the
            // caller supplies modelDenied.
            LoanRequestParams baseEvent = new LoanRequestParams(loanAmount, loanTerm, termUnit);
            try {
                LoanCanApply.CanApplyRequest request =
                        new LoanCanApply.CanApplyRequest(productIdTerm, modelDenied);
                LoanCanApply canApply = HttpDispatcher.execute2(request);
                baseEvent.setCode(0);
            } catch (ServerException e) {
                baseEvent.setCode(e.getCode());
                baseEvent.setMsg(e.getMessage());
            }
            postEvent(baseEvent);
        });
    }

    public void requestCommitLoanInfo(int loanAmount, int loanTerm, int termUnit, String productIdTerm) {
        // The public order (amount, term, unit, id-term) becomes id-term first in commitLoanInfo;
        // the two request methods below reorder the same way.
        runNow(() -> commitLoanInfo(productIdTerm, loanAmount, loanTerm, termUnit));
    }

    public void requestCommitLoanInfoWithProduct(int loanAmount, int loanTerm, int termUnit,
                                                 String productIdTerm,
                                                 LoanHome.ProductInfoBean productInfo) {
        runNow(() -> commitLoanInfoWithProduct(productIdTerm, productInfo, loanAmount, loanTerm, termUnit));
    }

    public void requestCommitLoanInfoForm(int loanAmount, int loanTerm, int termUnit, String productIdTerm) {
        runNow(() -> commitLoanInfoForm(productIdTerm, loanAmount, loanTerm, termUnit));
    }

    public void requestDeleteBankAccounts(List<BankRecordInfo> banks) {
        // The map list is built on the caller's thread before queuing. Each record becomes one map
        // with keys bank_code and bank_card, in list order. An empty list gives an empty request
        // list, which is still sent.
        final List<Map<String, Object>> bankAccounts = new ArrayList<>();
        for (BankRecordInfo bankInfo : banks) {
            Map<String, Object> bankAccount = new HashMap<>();
            bankAccount.put("bank_code", bankInfo.getBankCode());
            bankAccount.put("bank_card", bankInfo.getBankCard());
            bankAccounts.add(bankAccount);
        }
        runNow(() -> deleteBankAccounts(bankAccounts, banks));
    }

    public void requestCampaignProduct() {
        runNow(this::queryCampaignProduct);
    }

    public void requestIncomeStatus() {
        runNow(this::queryIncomeStatus);
    }

    public void requestProductType(final LoanHome.ProductInfoBean item) {
        runNow(() -> queryProductType(item));
    }

    public void requestBankAccount() {
        runNow(this::queryBankAccount);
    }

    public void requestProductCalcLevel(final ArrayList<String> productIds) {
        runNow(() -> queryProductCalcLevel(productIds));
    }

    public void requestLoanBankAccount() {
        runNow(this::queryLoanBankAccount);
    }

    public void requestLoanConfirmInfo(int loanAmount, int loanTerm, int termUnit, String productIdTerm) {
        runNow(() -> queryLoanConfirmInfo(loanAmount, loanTerm, termUnit, productIdTerm));
    }

    public void requestLoanConfirmInfoByIds(String productIdTerm, String referer) {
        runNow(() -> queryLoanConfirmInfoByIds(productIdTerm, referer));
    }

    /**
     * Together with requestProductCalcLevel, the five requestCalcLevel methods all send
     * CalcLevelRequest for the given ids and differ only in the result class posted.
     */
    public void requestCalcLevelA(ArrayList<String> productIds) {
        runNow(() -> queryCalcLevelA(productIds));
    }

    public void requestCalcLevelB(ArrayList<String> productIds) {
        runNow(() -> queryCalcLevelB(productIds));
    }

    public void requestCalcLevelC(ArrayList<String> productIds) {
        runNow(() -> queryCalcLevelC(productIds));
    }

    public void requestCalcLevelD(ArrayList<String> productIds) {
        // requestCalcLevelD goes to queryCalcLevelIfLoggedIn, not queryCalcLevelD; queryCalcLevelD
        // is reached through requestCalcLevelE.
        runNow(() -> queryCalcLevelIfLoggedIn(productIds));
    }

    public void requestCalcLevelE(ArrayList<String> productIds) {
        runNow(() -> queryCalcLevelD(productIds));
    }

    public void requestUserSmpower(boolean isApplyView, int type, int status) {
        // The arguments change order: type becomes smSource, status becomes customerType, and
        // isApplyView becomes refresh, which picks the result class. For example,
        // requestUserSmpower(true, 2, 1) sends UserSmpowerRequest(2, 1) and posts a SimpleResult2.
        runNow(() -> checkUserSmpower(type, status, isApplyView));
    }

    public void requestLoanCalculate(final int loanAmount, final int loanTerm,
                                     final int termUnit) {
        runNow(() -> queryLoanCalculate(
                loanAmount,
                loanTerm,
                termUnit
        ));
    }

    private void calculateLoan(int type, String idTerm, String disAmount, int term, int period,
                               boolean checked) {
        CalculateResponse baseEvent = new CalculateResponse();
        try {
            CalculateResult.FakeCalculateRequest request = new CalculateResult.FakeCalculateRequest(
                    type,
                    idTerm,
                    disAmount,
                    term,
                    period,
                    checked);
            CalculateResult result = HttpDispatcher.execute2(request);
            // The requested term overwrites calResult.loanTerm, so the posted result carries the
            // term that was asked for, whatever the response held there.
            result.calResult.loanTerm = term;
            baseEvent.result = result;
            baseEvent.code = 0;
        } catch (ServerException e) {
            baseEvent.code = e.getCode();
            baseEvent.msg = e.getMessage();
        }
        postEvent(baseEvent);
    }

    private void queryCampaignProduct() {
        CampaignResult item = new CampaignResult();
        try {
            CampaignProduct.CampaignProductRequest request = new CampaignProduct.CampaignProductRequest();
            CampaignProduct product = HttpDispatcher.execute2(request);
            // From the response, only the campaign product id is kept.
            item.setCampaignProductId(product.getCampaignProductId());
            item.setCode(0);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void queryIncomeStatus() {
        IncomeStatusResult item = new IncomeStatusResult();
        try {
            LoanIncomeStatus.IncomeStatusRequest request = new LoanIncomeStatus.IncomeStatusRequest();
            LoanIncomeStatus status = HttpDispatcher.execute2(request);
            item.incomeStatus = status;
            item.code = 0;
        } catch (ServerException e) {
            item.code = e.getCode();
            // This result class takes the failure message in text rather than msg.
            item.text = e.getMessage();
        }
        postEvent(item);
    }

    private void queryLoanConfirmInfo(int disAmount, int loanTerm, int loanPeriod, String pid) {
        LoanConfirmResult item = new LoanConfirmResult();
        try {
            LoanConfirmInfo.LoanConfirmInfoRequest request =
                    new LoanConfirmInfo.LoanConfirmInfoRequest(disAmount, loanTerm, loanPeriod, pid);
            LoanConfirmInfo confirmInfo = HttpDispatcher.execute2(request);
            // The requested pid is stored on the response object, so it travels with the
            // confirmation; queryLoanConfirmInfoByIds does not do this.
            confirmInfo.setProductIdTerm(pid);
            item.setCode(0);
            item.setLoanConfirmInfo(confirmInfo);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void queryLoanConfirmInfoByIds(String productIdTerm, String referer) {
        LoanConfirmResult item = new LoanConfirmResult();
        try {
            LoanConfirmInfo.LoanConfirmInfoRequest request =
                    new LoanConfirmInfo.LoanConfirmInfoRequest(productIdTerm, referer);
            LoanConfirmInfo confirmInfo = HttpDispatcher.execute2(request);
            item.setCode(0);
            item.setLoanConfirmInfo(confirmInfo);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void submitLoanOrder(String productIdTerm, String levelTaskId, String bankCode,
                                 String bankCard, int force, String riskCouponId,
                                 boolean isAgreeAccident) {
        ItemListResult item = new ItemListResult();
        try {
            LoanSubmitOrder.ConfirmOrderRequest request = new LoanSubmitOrder.ConfirmOrderRequest(
                    productIdTerm,
                    levelTaskId,
                    bankCode,
                    bankCard,
                    force,
                    riskCouponId,
                    isAgreeAccident);
            LoanSubmitOrder order = HttpDispatcher.execute2(request);
            item.setCode(0);
            // The success event's items are the order's success messages; nothing else from the
            // response is kept.
            item.setItems(order.getSuccessMsg());
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void queryLoanCalculate(int loanAmount, int loanTerm, int loanPeriod) {
        LoanCalculateResult item = new LoanCalculateResult();
        try {
            LoanCalculate.CalculateRequest request =
                    new LoanCalculate.CalculateRequest(loanAmount, loanTerm, loanPeriod);
            LoanCalculate calculate = HttpDispatcher.execute2(request);
            item.setCode(0);
            item.setLoanCalculate(calculate);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void queryCalcLevelA(ArrayList<String> productIds) {
        ProductCalcLevelResult item = new ProductCalcLevelResult();
        try {
            ProductCalcLevel.CalcLevelRequest request = new ProductCalcLevel.CalcLevelRequest(productIds);
            ProductCalcLevel calcLevel = HttpDispatcher.execute2(request);
            item.setCode(0);
            // The requested ids are echoed beside the level data, on success only; the B, C, D and
            // logged-in variants below do the same.
            item.setProductIds(productIds);
            item.setCalcLevel(calcLevel);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void queryCalcLevelB(ArrayList<String> productIds) {
        ProductCalcDetailResult item = new ProductCalcDetailResult();
        try {
            ProductCalcLevel.CalcLevelRequest request = new ProductCalcLevel.CalcLevelRequest(productIds);
            ProductCalcLevel calcLevel = HttpDispatcher.execute2(request);
            item.setCode(0);
            item.setProductIds(productIds);
            item.setCalcLevel(calcLevel);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void queryCalcLevelC(ArrayList<String> productIds) {
        ProductCalcResult2 item = new ProductCalcResult2();
        try {
            ProductCalcLevel.CalcLevelRequest request = new ProductCalcLevel.CalcLevelRequest(productIds);
            ProductCalcLevel calcLevel = HttpDispatcher.execute2(request);
            item.setCode(0);
            item.setProductIds(productIds);
            item.setCalcLevel(calcLevel);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void queryCalcLevelIfLoggedIn(ArrayList<String> productIds) {
        // The result object is created before the login check, but it is never posted when that
        // check returns early.
        ProductCalcLevelResult2 item = new ProductCalcLevelResult2();
        try {
            AppController app = AppController.getInstance();
            // No request and no event while no user is logged in
            if (!app.isLoggedIn()) return;
            ProductCalcLevel.CalcLevelRequest request = new ProductCalcLevel.CalcLevelRequest(productIds);
            ProductCalcLevel calcLevel = HttpDispatcher.execute2(request);
            item.setCode(0);
            item.setProductIds(productIds);
            item.setCalcLevel(calcLevel);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void queryCalcLevelD(ArrayList<String> productIds) {
        CalcLevelResult item = new CalcLevelResult();
        try {
            ProductCalcLevel.CalcLevelRequest request = new ProductCalcLevel.CalcLevelRequest(productIds);
            ProductCalcLevel calcLevel = HttpDispatcher.execute2(request);
            item.setCode(0);
            item.setProductIds(productIds);
            item.setCalcLevel(calcLevel);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void checkUserSmpower(int smSource, int customerType, boolean refresh) {
        // Code 0 and empty text are the success values; the catch block overwrites both.
        int code = 0;
        String text = "";
        try {
            UserSmpower.UserSmpowerRequest request = new UserSmpower.UserSmpowerRequest(smSource, customerType);
            HttpDispatcher.execute2(request);
        } catch (ServerException e) {
            code = e.getCode();
            text = e.getMessage();
        }
        // refresh picks the event class. SimpleResult2 carries the message in msg and
        // TypeCodeTextResult in text, and both carry the same code.
        if (refresh) {
            SimpleResult2 event = new SimpleResult2();
            event.code = code;
            event.msg = text;
            postEvent(event);
        } else {
            TypeCodeTextResult event = new TypeCodeTextResult();
            event.code = code;
            event.text = text;
            postEvent(event);
        }
    }

    private void submitReLoan(String productIdTerm) {
        PagedOrderResult item = new PagedOrderResult();
        try {
            LoanSubmitReLoan.ReloanConfirmRequest request = new LoanSubmitReLoan.ReloanConfirmRequest(productIdTerm);
            LoanSubmitReLoan loanSubmitReLoan = HttpDispatcher.execute2(request);
            // The user status is fetched again only after the re-loan request succeeds, and before
            // the event is posted.
            AppController.getInstance().fetchUserStatus();
            item.setCode(0);
            // The reloan flag and phone number from the response form the event's payload.
            item.setReloan(loanSubmitReLoan.isReloan());
            item.setPhoneNum(loanSubmitReLoan.getPhoneNum());
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void cancelOrder(String orderNo) {
        CodeMsgBean item = new CodeMsgBean();
        try {
            OrderCancelApply.ApplyCancelRequest request = new OrderCancelApply.ApplyCancelRequest(orderNo);
            // The response body is not read; execute2 returning is what counts as success.
            HttpDispatcher.execute2(request);
            item.setCode(0);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void queryProductType(LoanHome.ProductInfoBean product) {
        ProductTypeHolder item = new ProductTypeHolder();
        try {
            // The id-term comes from the bean, and the whole bean goes back in the success event
            // beside the returned product type.
            String idTerm = product.getProductIdTerm();
            ProductType.ProductTypeRequest request = new ProductType.ProductTypeRequest(idTerm);
            ProductType productType = HttpDispatcher.execute2(request);
            item.setCode(0);
            item.setProductInfo(product);
            item.setProductType(productType.getProductType());
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void queryBankAccount() {
        LoanBankAccountResult item = new LoanBankAccountResult();
        try {
            // queryLoanBankAccount sends this same PersonalCenterRequest but posts a
            // BankAccountResult instead.
            LoanBankAccount.PersonalCenterRequest request = new LoanBankAccount.PersonalCenterRequest();
            LoanBankAccount bankAccount = HttpDispatcher.execute2(request);
            item.setCode(0);
            item.setBankAccount(bankAccount);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void queryProductCalcLevel(ArrayList<String> productIds) {
        ProductCalcResult item = new ProductCalcResult();
        try {
            ProductCalcLevel.CalcLevelRequest request = new ProductCalcLevel.CalcLevelRequest(productIds);
            ProductCalcLevel calcLevel = HttpDispatcher.execute2(request);
            item.setCode(0);
            item.setProductIds(productIds);
            item.setCalcLevel(calcLevel);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void queryLoanBankAccount() {
        BankAccountResult item = new BankAccountResult();
        try {
            LoanBankAccount.PersonalCenterRequest request = new LoanBankAccount.PersonalCenterRequest();
            LoanBankAccount bankAccount = HttpDispatcher.execute2(request);
            item.setCode(0);
            item.setBankAccount(bankAccount);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void commitLoanInfo(String pid, int disAmount, int loanTerm, int loanPeriod) {
        ProductInfoResult item = new ProductInfoResult();
        // The id-term is set before the request, so the event carries it on failure too.
        item.setProductIdTerm(pid);
        try {
            LoanInfoCommit.SaveTempAmountTermRequest request =
                    new LoanInfoCommit.SaveTempAmountTermRequest(disAmount, loanTerm, loanPeriod, pid);
            LoanInfoCommit commit = HttpDispatcher.execute2(request);
            item.setCode(0);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void commitLoanInfoWithProduct(String pid, LoanHome.ProductInfoBean productInfo,
                                           int disAmount, int loanTerm, int loanPeriod) {
        ProductInfoResult item = new ProductInfoResult();
        item.setProductIdTerm(pid);
        // As in commitLoanInfo, with the product bean added; both are set ahead of the request.
        item.setProductInfo(productInfo);
        try {
            LoanInfoCommit.SaveTempAmountTermRequest request =
                    new LoanInfoCommit.SaveTempAmountTermRequest(disAmount, loanTerm, loanPeriod, pid);
            LoanInfoCommit commit = HttpDispatcher.execute2(request);
            item.setCode(0);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void commitLoanInfoForm(String pid, int disAmount, int loanTerm, int loanPeriod) {
        ProductIdTermResult item = new ProductIdTermResult();
        // This sends the same save request as commitLoanInfo but posts a ProductIdTermResult.
        item.setProductIdTerm(pid);
        try {
            LoanInfoCommit.SaveTempAmountTermRequest request =
                    new LoanInfoCommit.SaveTempAmountTermRequest(disAmount, loanTerm, loanPeriod, pid);
            LoanInfoCommit commit = HttpDispatcher.execute2(request);
            item.setCode(0);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void canApplyWithProduct(int loanAmount, int loanTerm, int termUnit,
                                     String productIdTerm, LoanHome.ProductInfoBean productInfo) {
        // All inputs go into the event before the try block, so a failure event still carries the
        // amount, term, unit, id-term and product.
        EventLoanCanApply event = new EventLoanCanApply(
                loanAmount,
                loanTerm,
                termUnit,
                productIdTerm,
                productInfo);
        try {
            int modelDenied = productInfo.getModelDenied();
            LoanCanApply.CanApplyRequest request = new LoanCanApply.CanApplyRequest(productIdTerm, modelDenied);
            LoanCanApply isAllowed = HttpDispatcher.execute2(request);
            // Only the response's isPopEmergsSwitch value is copied into the event.
            event.setPopEmergsSwitch(isAllowed.isPopEmergsSwitch());
            event.setCode(0);
        } catch (ServerException e) {
            event.setCode(e.getCode());
            event.setMsg(e.getMessage());
        }
        postEvent(event);
    }

    private void submitReLoanSecond(String productIdTerm) {
        SearchParamsResult item = new SearchParamsResult();
        try {
            LoanSubmitReLoan.ReloanConfirmRequest request = new LoanSubmitReLoan.ReloanConfirmRequest(productIdTerm);
            LoanSubmitReLoan loanSubmitReLoan = HttpDispatcher.execute2(request);
            AppController.getInstance().fetchUserStatus();
            item.setCode(0);
            // SearchParamsResult fields are reused: setPageSize receives the reloan flag and
            // setKeyword the phone number, the same values that submitReLoan posts as reloan and
            // phoneNum.
            item.setPageSize(loanSubmitReLoan.isReloan());
            item.setKeyword(loanSubmitReLoan.getPhoneNum());
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }

    private void deleteBankAccounts(List<Map<String, Object>> bankAccounts,
                                    List<BankRecordInfo> unbindBanks) {
        BankRecordListResult2 item = new BankRecordListResult2();
        try {
            DeleteBankAccount.DeleteBankAccountRequest request =
                    new DeleteBankAccount.DeleteBankAccountRequest(bankAccounts);
            HttpDispatcher.execute2(request);
            item.setCode(0);
            // The success event echoes the caller's BankRecordInfo list rather than the maps that
            // were sent; a failure event carries no records.
            item.setBankRecords(unbindBanks);
        } catch (ServerException e) {
            item.setCode(e.getCode());
            item.setMsg(e.getMessage());
        }
        postEvent(item);
    }
}
