/*
 * Runs the bank-card network calls for the app through one shared instance. Each public method
 * hands a job to runNow; the job builds a request, calls HttpDispatcher.execute2, fills a typed
 * result object and posts it with postEvent. A successful call sets code 0, and a ServerException
 * fills the message. submitBankInfo also records binding progress under CacheKeys.BANK_CARD_KEY
 * and starts pollBindStatus, which checks the binding every 2 seconds, up to 10 times, before
 * posting.
 */
package com.talmevan.android.controller;

import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.bean.BankRecordInfo;
import com.talmevan.android.bean.bank.BankCardStatusInfo;
import com.talmevan.android.bean.bank.CheckBindStatus;
import com.talmevan.android.bean.bank.ConfirmBankCardInfo;
import com.talmevan.android.bean.bank.LoadBankCardInfo;
import com.talmevan.android.bean.bank.LoadBankList;
import com.talmevan.android.bean.bank.LoadBankRecordInfo;
import com.talmevan.android.bean.bank.SubmitBankCardStatusInfo;
import com.talmevan.android.bean.bank.SubmitBankInfo;
import com.talmevan.android.bean.loan.BankCardInfo;
import com.talmevan.android.bean.loan.BankCardReason;
import com.talmevan.android.http.BaseAsyncHandler;
import com.talmevan.android.util.CacheKeys;

import java.util.concurrent.TimeUnit;

import app.loan.model.BankCardDataResult;
import app.loan.model.BankCardReasonResult;
import app.loan.model.BankCardResult;
import app.loan.model.BankCardStatusResult;
import app.loan.model.BankListResult;
import app.loan.model.BankRecordListResult;
import app.loan.model.BankRecordResult;
import app.loan.model.MsgCodeResult;
import app.loan.model.MsgCodeResult2;

public class BankCardController extends BaseAsyncHandler {


    /**
     * The constructor is private, so every caller goes through this one shared object.
     */
    public static BankCardController instance = new BankCardController();

    private BankCardController() {
    }


    public void loadBankCardInfo() {
        runNow(new Runnable() {
            @Override
            public void run() {
                // The code is set to 0 only after execute2 returns. On ServerException only msg is
                // filled and the exception's code is not copied, so the code keeps whatever
                // BankCardResult starts with.
                BankCardResult result = new BankCardResult();
                LoadBankCardInfo.LoadBankCardRequest request = new LoadBankCardInfo.LoadBankCardRequest();
                try {
                    final LoadBankCardInfo bankCardInfo = HttpDispatcher.execute2(request);
                    // Uses the seven-argument BankCardInfo, which includes the confirm number and
                    // scene. loadBankCardBrief sends the same request but keeps only four fields.
                    result.setBankCard(new BankCardInfo(bankCardInfo.getUserName(), bankCardInfo.getBankCode()
                            , bankCardInfo.getBankName(), bankCardInfo.getBankCardNo(), bankCardInfo.getUserIdcard(), bankCardInfo.getBankConfirmNum(), bankCardInfo.getScene()));
                    result.setCode(0);
                } catch (ServerException e) {
                    result.setMsg(e.getMessage());
                }
                // Reached on both the success and the failure path, so each call posts exactly one
                // result.
                postEvent(result);
            }
        });
    }

    /**
     * 提交确认失败原因
     */
    public void confirmBankCard(final String reason) {
        runNow(new Runnable() {
            @Override
            public void run() {
                MsgCodeResult result = new MsgCodeResult();
                // The reason is the only value sent. Any response body is ignored and only success
                // or failure is reported.
                ConfirmBankCardInfo.ConfirmBankCardRequest contactsRequest = new ConfirmBankCardInfo.ConfirmBankCardRequest(reason);
                try {
                    HttpDispatcher.execute2(contactsRequest);
                    result.setCode(0);
                } catch (ServerException e) {
                    result.setMsg(e.getMessage());
                }
                postEvent(result);
            }
        });
    }

    /**
     * 加载绑卡数据
     */
    public void loadBankCardStatus() {
        runNow(new Runnable() {
            @Override
            public void run() {
                BankCardStatusResult result = new BankCardStatusResult();
                BankCardStatusInfo.GetUseBankCardRequest contactsRequest = new BankCardStatusInfo.GetUseBankCardRequest();
                try {
                    final BankCardStatusInfo statusInfo = HttpDispatcher.execute2(contactsRequest);
                    // The whole BankCardStatusInfo is passed on as received, with no fields picked
                    // out.
                    result.setStatusInfo(statusInfo);
                    result.setCode(0);
                } catch (ServerException e) {
                    result.setMsg(e.getMessage());
                }
                postEvent(result);
            }
        });
    }

    public void loadBankCardBrief() {
        runNow(new Runnable() {
            @Override
            public void run() {
                // The request matches loadBankCardInfo, but the result type is BankCardDataResult,
                // so subscribers can tell the two answers apart by type.
                BankCardDataResult result = new BankCardDataResult();
                LoadBankCardInfo.LoadBankCardRequest request = new LoadBankCardInfo.LoadBankCardRequest();
                try {
                    final LoadBankCardInfo bankCardInfo = HttpDispatcher.execute2(request);
                    result.setBankCard(new BankCardInfo(bankCardInfo.getUserName(), bankCardInfo.getBankCode(), bankCardInfo.getBankName(), bankCardInfo.getBankCardNo()));
                    result.setCode(0);
                } catch (ServerException e) {
                    result.setMsg(e.getMessage());
                }
                postEvent(result);
            }
        });
    }

    /**
     * 加载绑卡拒绝原因
     */
    public void loadBankCardReason() {
        runNow(new Runnable() {
            @Override
            public void run() {
                BankCardReasonResult result = new BankCardReasonResult();
                BankCardReason.BankCardReasonRequest request = new BankCardReason.BankCardReasonRequest();
                try {
                    BankCardReason bankCardReason = HttpDispatcher.execute2(request);
                    result.setReasons(bankCardReason.getReasons());
                    result.setCode(0);
                } catch (ServerException e) {
                    result.setMsg(e.getMessage());
                }
                postEvent(result);
            }
        });
    }

    /**
     * 加载支持的银行列表
     */
    public void loadBankList() {
        runNow(new Runnable() {
            @Override
            public void run() {
                BankListResult result = new BankListResult();
                LoadBankList.LoadBankListRequest request = new LoadBankList.LoadBankListRequest();
                try {
                    final LoadBankList bankList = HttpDispatcher.execute2(request);
                    // The hot list and the common list both come from one response and go into one
                    // result.
                    result.setHostBankList(bankList.getHotList());
                    result.setCommonBankList(bankList.getCommonList());
                    result.setCode(0);
                } catch (ServerException e) {
                    result.setMsg(e.getMessage());
                }
                postEvent(result);
            }
        });
    }

    /**
     * 加载绑卡记录
     */
    public void loadBankRecords() {
        runNow(new Runnable() {

            @Override
            public void run() {
                BankRecordListResult result = new BankRecordListResult();
                LoadBankRecordInfo.LoadBankRecordRequest request = new LoadBankRecordInfo.LoadBankRecordRequest();
                try {
                    final LoadBankRecordInfo bankList = HttpDispatcher.execute2(request);
                    result.setBankRecords(bankList.getRecordList());
                    result.setCode(0);
                } catch (ServerException e) {
                    result.setMsg(e.getMessage());
                }
                postEvent(result);
            }
        });
    }

    /**
     * bankName is not sent to the server. It is only used for the local BankRecordInfo attached to
     * the result after the submit succeeds.
     */
    public void submitBankInfo(final String userName, final String bankCode, final String bankName, final String bankCardNo, final String orderNo, final String confirmNum, final int scene) {
        runNow(new Runnable() {
            @Override
            public void run() {
                BankRecordResult result = new BankRecordResult();
                SubmitBankInfo.SubmitBankRequest request = new SubmitBankInfo.SubmitBankRequest(userName, bankCode, bankCardNo, orderNo, confirmNum, scene);
                try {
                    HttpDispatcher.execute2(request);
                    // BANK_CARD_KEY becomes 2 once the submit is accepted and 3 if the submit
                    // fails. Polling sets it to 1 when it sees a confirmed binding, 3 when it sees
                    // a failed one.
                    AppController.getInstance().setConfigItem(CacheKeys.BANK_CARD_KEY, 2);
                    // Returns at once after scheduling the check. On success this method posts
                    // nothing itself; the poll posts this same result object, which by then
                    // carries the record info set on the next line.
                    pollBindStatus(result, orderNo);
                    result.setRecordInfo(new BankRecordInfo(bankName, bankCardNo, orderNo));
                } catch (ServerException e) {
                    AppController.getInstance().setConfigItem(CacheKeys.BANK_CARD_KEY, 3);
                    result.setMsg(e.getMessage());
                    // On a failed submit the result is posted here directly and no poll is
                    // started.
                    postEvent(result);
                }
            }
        });
    }

    /**
     * The retry counter lives on this one Runnable, so it counts the checks of a single poll. Each
     * pass sets code 0 and queries the server. Server status 2 stores 1 under BANK_CARD_KEY;
     * status 3 stores 3 and reports code 3 with the server's message. Any other status sleeps 2
     * seconds and tries again. If all 10 checks see neither 2 nor 3, the loop ends with code 0 and
     * BANK_CARD_KEY left at 2. That takes about 2 + 10 × 2 = 22 seconds plus request time.
     */
    private void pollBindStatus(final BankRecordResult result, final String orderNo) {
        scheduleDelayed(new Runnable() {
            private int retry = 0;

            @Override
            public void run() {
                CheckBindStatus.CheckBindStatusRequest request = new CheckBindStatus.CheckBindStatusRequest(orderNo);
                result.setCode(10000);
                try {
                    while (retry < 10) {
                        result.setCode(0);
                        AppController appController = AppController.getInstance();
                        // The same request object is reused for every check of this poll.
                        CheckBindStatus status = HttpDispatcher.execute2(request);
                        // -1 means the binding is still pending. Only a final answer (1 or 3)
                        // passes the bindStatus >= 0 test below.
                        int bindStatus = -1;
                        if (status.getStatus() == 2) {
                            bindStatus = 1;
                        } else if (status.getStatus() == 3) {
                            bindStatus = 3;
                            // Code 3 tells subscribers that the binding was rejected, and the
                            // message carries the server's reason.
                            result.setCode(3);
                            result.setMsg(status.getMsg());
                        }

                        if (bindStatus >= 0) {
                            // A confirmed bind (1) or a failed one (3) replaces the pending value
                            // 2 that submitBankInfo set.
                            appController.setConfigItem(CacheKeys.BANK_CARD_KEY, bindStatus);
                            break;
                        } else {
                            try {
                                // 2000 ms between checks, on top of the 2-second delay before the
                                // first one.
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                // An interrupt stops polling with code -1000 and leaves
                                // BANK_CARD_KEY at 2.
                                result.setCode(-1000);
                                break;
                            }
                            retry++;
                        }
                    }
                } catch (ServerException e) {
                    // A ServerException on any check ends polling with the server's code and
                    // message, leaving BANK_CARD_KEY at 2.
                    result.setCode(e.getCode());
                    result.setMsg(e.getMessage());
                }

                // Each poll posts once, whichever way the loop ended.
                postEvent(result);
            }
        }, 2, TimeUnit.SECONDS);
    }

    public void submitBankCardStatus(final String id) {
        runNow(new Runnable() {
            @Override
            public void run() {
                MsgCodeResult2 result = new MsgCodeResult2();
                // Posts MsgCodeResult2 rather than the MsgCodeResult used by confirmBankCard, so
                // subscribers can tell the two outcomes apart by type.
                SubmitBankCardStatusInfo.SubmitBankCardStatusRequest request = new SubmitBankCardStatusInfo.SubmitBankCardStatusRequest(id);
                try {
                    HttpDispatcher.execute2(request);
                    result.setCode(0);
                } catch (ServerException e) {
                    result.setMsg(e.getMessage());
                }
                postEvent(result);
            }
        });
    }
}
