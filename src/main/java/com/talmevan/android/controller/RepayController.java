/*
 * Drives the repayment screens: each public method builds a request, executes it with
 * HttpDispatcher.execute2 inside runNow, and posts a typed result through postEvent. Success
 * always sets code 0 and attaches the response data. A ServerException fills in the message, and
 * some methods also copy the server's error code. Transfer methods returned by the server are
 * turned into TransferMethodInfo entries by buildTransferMethods before being posted. Request
 * flags such as withCheck are copied onto the result before the call, so listeners see them
 * whether it succeeds or not.
 */
package com.talmevan.android.controller;

import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.bean.loan.CheckCodeValid;
import com.talmevan.android.bean.loan.DeferPayBillsDetail;
import com.talmevan.android.bean.loan.LoadDefaultRepayCode;
import com.talmevan.android.bean.loan.LoadRepayMobile;
import com.talmevan.android.bean.loan.LoadTransferDetail;
import com.talmevan.android.bean.loan.LoadTransferMethod;
import com.talmevan.android.bean.loan.LoadVaInfo;
import com.talmevan.android.bean.loan.RepayBillsDetail;
import com.talmevan.android.bean.loan.TransferDetailInfo;
import com.talmevan.android.bean.loan.TransferMethodInfo;
import com.talmevan.android.R2;
import com.talmevan.android.http.BaseAsyncHandler;

import java.util.ArrayList;
import java.util.List;

import app.loan.model.CheckCodeValidResult;
import app.loan.model.DeferPayBillsResult;
import app.loan.model.RepayBillsResult;
import app.loan.model.RepayDetailResult;
import app.loan.model.RepaymentMobileResult;
import app.loan.model.TransferConfirmResult;
import app.loan.model.TransferMethodListResult;
import app.loan.model.TransferResult;
import app.loan.model.VaInfoResult;

public final class RepayController extends BaseAsyncHandler {

  /**
   * Single shared instance; the private constructor keeps it the only one.
   */
  public static RepayController instance = new RepayController();

  private RepayController() {
  }

  /**
   * Lists bank options first, then store options, each tagged with type 1 for bank or 2 for store
   * and given its own icon. A group is included only when the server marks it supported and its
   * list is non-empty. For example, two banks and one store give three entries with types 1, 1, 2.
   * With neither group available, the result is an empty list. Every entry starts with its last
   * constructor flag false.
   */
  private List<TransferMethodInfo> buildTransferMethods(final LoadTransferMethod response) {
    final List<TransferMethodInfo> result = new ArrayList<>();
    if (response.getSupportBank() && !response.getBankList().isEmpty()) {
      List<LoadTransferMethod.MethodItem> bankList = response.getBankList();
      for (LoadTransferMethod.MethodItem item : bankList) {
        result.add(new TransferMethodInfo(1, R2.DrawableRes2.ic_repay_transfer_bank,
            "KDNMkv0zO69oxNbiWlnm6Q==", item.getCode(), item.getImageUrl(), item.getTitle(),
            item.getIsInMain(), false));
      }
    }
    if (response.getSupportStore() && !response.getStoreList().isEmpty()) {
      List<LoadTransferMethod.MethodItem> storeList = response.getStoreList();
      for (LoadTransferMethod.MethodItem item : storeList) {
        result.add(new TransferMethodInfo(2, R2.DrawableRes2.ic_repay_transfer_store,
            "JjQYXteQ3CwtmaKxvoAWfw==", item.getCode(), item.getImageUrl(), item.getTitle(),
            item.getIsInMain(), false));
      }
    }
    return result;
  }

  /**
   * The request type is stored on the result only on success, while the error branch copies both
   * the message and the server code.
   */
  public void checkCode(final int type, final String code) {
    runNow(new Runnable() {
      @Override
      public void run() {
        CheckCodeValidResult result = new CheckCodeValidResult();
        CheckCodeValid.CheckCodeValidRequest request =
            new CheckCodeValid.CheckCodeValidRequest(type, code);
        try {
          CheckCodeValid response = HttpDispatcher.execute2(request);
          result.setCheckCodeValid(response);
          result.setCode(0);
          result.setRequestType(type);
        } catch (ServerException e) {
          result.setMsg(e.getMessage());
          result.setCode(e.getCode());
        }
        postEvent(result);
      }
    });
  }

  /**
   * showRepayment is not sent to the server; it is only echoed onto the result, and only on
   * success. On failure just the message is set.
   */
  public void loadDefaultRepayCode(final String orderNo, final int loanperiods,
      final int reasonCode, final String versionCode, final String channel,
      final boolean showRepayment) {
    runNow(new Runnable() {
      @Override
      public void run() {
        RepayDetailResult result = new RepayDetailResult();
        LoadDefaultRepayCode.LoadDefaultRepayCodeRequest request =
            new LoadDefaultRepayCode.LoadDefaultRepayCodeRequest(orderNo, loanperiods, reasonCode,
                versionCode, channel);
        try {
          LoadDefaultRepayCode response = HttpDispatcher.execute2(request);
          result.setRepayDetailInfo(response);
          result.setShowRepayment(showRepayment);
          result.setCode(0);
        } catch (ServerException e) {
          result.setMsg(e.getMessage());
        }
        postEvent(result);
      }
    });
  }

  /**
   * Fetches the deferred payment bills for a product; the error path copies the server's code as
   * well as its message.
   */
  public void loadDeferPayBills(final String prouctId) {

    runNow(new Runnable() {
      @Override
      public void run() {
        DeferPayBillsResult result = new DeferPayBillsResult();
        DeferPayBillsDetail.DeferPayBillsDetailRequest request =
            new DeferPayBillsDetail.DeferPayBillsDetailRequest(prouctId);
        try {
          DeferPayBillsDetail response = HttpDispatcher.execute2(request);
          result.setDeferPayBillsDetail(response);
          result.setCode(0);
        } catch (ServerException serverException) {
          int errCode = serverException.getCode();
          String errMsg = serverException.getMessage();
          result.setCode(errCode);
          result.setMsg(errMsg);
        }
        postEvent(result);
      }
    });
  }

  /**
   * Same shape as loadDeferPayBills but for the regular repayment plan list, including copying the
   * server's error code.
   */
  public void loadRepayBills(final String productId) {

    runNow(new Runnable() {
      @Override
      public void run() {
        RepayBillsResult result = new RepayBillsResult();
        RepayBillsDetail.RepayPlanListRequest request =
            new RepayBillsDetail.RepayPlanListRequest(productId);

        try {
          RepayBillsDetail response = HttpDispatcher.execute2(request);
          result.setRepayBillsDetail(response);
          result.setCode(0);
        } catch (ServerException serverException) {
          int errCode = serverException.getCode();
          String errMsg = serverException.getMessage();
          result.setCode(errCode);
          result.setMsg(errMsg);
        }


        postEvent(result);
      }
    });
  }

  public void loadRepayMobile(final boolean withCheck) {
    runNow(new Runnable() {
      @Override
      public void run() {
        RepaymentMobileResult result = new RepaymentMobileResult();
        // Set before the request, so the result reports which mode was asked for even when the
        // call fails.
        result.setConfirmed(withCheck);
        LoadRepayMobile.LoadRepayMobileRequest request =
            new LoadRepayMobile.LoadRepayMobileRequest(withCheck);
        try {
          LoadRepayMobile response = HttpDispatcher.execute2(request);
          result.setCode(0);
          result.setRepaymentMobile(response.getRepaymentMobile());
        } catch (ServerException e) {
          result.setMsg(e.getMessage());
        }
        postEvent(result);
      }
    });
  }

  /**
   * Requests payment details for a chosen transfer method. The methodInfo argument is not sent; it
   * is attached to the result on success, so the listener can pair the details with the method
   * that was requested.
   */
  public void loadTransferDetail(final String orderId, final TransferMethodInfo methodInfo,
      final int paymentType, final String mobileNO, final int reason,
      final int repayment_plan_id, final String productCode, final String session_id,
      final boolean withCheck, final String bank_id) {

    runNow(new Runnable() {
      @Override
      public void run() {
        TransferResult result = new TransferResult();
        result.setConfirmed(withCheck);
        // Arguments go in with withCheck before bank_id, which selects a different
        // LoadTransferDetail constructor from the one loadTransferDetailAlt uses.
        LoadTransferDetail.LoadTransferDetailRequest request = new LoadTransferDetail.LoadTransferDetailRequest(
            orderId, paymentType, mobileNO, reason, repayment_plan_id, productCode, session_id,
            withCheck, bank_id);
        try {
          LoadTransferDetail response = HttpDispatcher.execute2(request);
          // Copies the response fields into a fresh TransferDetailInfo, so listeners get the
          // amount, codes, deadline, guide and flags without the raw response.
          result.setDetail(new TransferDetailInfo(response.getAmount(),
              response.getTransactionCode(), response.getBankNo(), response.getEndtime(),
              response.getGuideUrl(), response.getStoreDesc(), response.isWaitAgree(),
              response.isAgain()));
          result.setMethod(methodInfo);
          result.setCode(0);
        } catch (ServerException e) {
          result.setMsg(e.getMessage());
        }
        postEvent(result);
      }
    });
  }

  public void loadTransferMethods(final String productId, final String money) {
    runNow(new Runnable() {
      @Override
      public void run() {
        TransferMethodListResult result = new TransferMethodListResult();
        LoadTransferMethod.LoadTransferMethodRequest request =
            new LoadTransferMethod.LoadTransferMethodRequest(productId, money);
        try {
          LoadTransferMethod response = HttpDispatcher.execute2(request);
          result.setCode(0);
          // Converted only after a successful response; a failure posts the message and no method
          // list.
          List<TransferMethodInfo> infos = buildTransferMethods(response);
          result.setTransferMethods(infos);
        } catch (ServerException e) {
          result.setMsg(e.getMessage());
        }
        postEvent(result);
      }
    });
  }

  /**
   * Variant of loadTransferDetail that also sends a recaptcha token and posts a
   * TransferConfirmResult. It attaches no method info, and its constructor call passes bank_id
   * before withCheck.
   */
  public void loadTransferDetailAlt(final String orderId, final int paymentType,
      final String mobileNO, final int reason, final int repayment_plan_id,
      final String productCode, final String session_id, final String bank_id,
      final boolean withCheck, final String recaptchaToken) {
    runNow(new Runnable() {
      @Override
      public void run() {
        TransferConfirmResult result = new TransferConfirmResult();
        result.setConfirmed(withCheck);
        LoadTransferDetail.LoadTransferDetailRequest request = new LoadTransferDetail.LoadTransferDetailRequest(
            orderId, paymentType, mobileNO, reason, repayment_plan_id, productCode, session_id,
            bank_id, withCheck, recaptchaToken);
        try {
          LoadTransferDetail response = HttpDispatcher.execute2(request);
          result.setDetail(new TransferDetailInfo(response.getAmount(),
              response.getTransactionCode(), response.getBankNo(), response.getEndtime(),
              response.getGuideUrl(), response.getStoreDesc(), response.isWaitAgree(),
              response.isAgain()));
          result.setCode(0);
        } catch (ServerException e) {
          result.setMsg(e.getMessage());
        }
        postEvent(result);
      }
    });
  }

  public void loadVaInfo(final String sessionId) {

    runNow(new Runnable() {
      @Override
      public void run() {
        VaInfoResult result = new VaInfoResult();
        // Posts the whole LoadVaInfo response on success; on failure only the message is set.
        LoadVaInfo.CheckRepayCodeRequest request = new LoadVaInfo.CheckRepayCodeRequest(sessionId);
        try {
          LoadVaInfo response = HttpDispatcher.execute2(request);
          result.setVaInfo(response);
          result.setCode(0);
        } catch (ServerException e) {
          result.setMsg(e.getMessage());
        }
        postEvent(result);
      }
    });
  }

  /**
   * Package-level static access to the private buildTransferMethods, letting code in the same
   * package convert a LoadTransferMethod response without running a request.
   */
  static List convertMethods(RepayController controller, LoadTransferMethod method) {
    return controller.buildTransferMethods(method);
  }
}
