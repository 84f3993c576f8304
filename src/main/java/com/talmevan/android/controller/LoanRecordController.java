/*
 * Fetches the loan record list through runNow and posts a RecordListResult with postEvent,
 * carrying the records and code 0 on success.
 */
package com.talmevan.android.controller;

import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.bean.loan.LoanRecordList;
import com.talmevan.android.http.BaseAsyncHandler;

import app.loan.model.RecordListResult;

/**
 * 贷款记录
 * 
 */
public class LoanRecordController extends BaseAsyncHandler {

  public final static LoanRecordController instance = new LoanRecordController();

  private LoanRecordController() {
  }

  /**
   * 贷款记录
   */
  public void loadRecords() {
    runNow(new Runnable() {
      @Override
      public void run() {
        RecordListResult result = new RecordListResult();
        LoanRecordList.OrderListRequest request = new LoanRecordList.OrderListRequest();
        try {
          LoanRecordList response = HttpDispatcher.execute2(request);
          result.setRecords(response.getRecordList());
          result.setCode(0);
        } catch (ServerException serverException) {
          // On failure both the server's error code and its message are copied onto the result, so
          // listeners can branch on the code rather than only on the text.
          int errCode = serverException.getCode();
          String errMsg = serverException.getMessage();
          result.setCode(errCode);
          result.setMsg(errMsg);
        }
        postEvent(result);
      }
    });
  }
}
