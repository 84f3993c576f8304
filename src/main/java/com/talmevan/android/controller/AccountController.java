/*
 * Wraps account server calls behind one singleton: verification codes, login, registration,
 * account status and attributes, messages, e-sign files, face photos and unsubscription. Each
 * public Async method hands a private worker to runNow. The worker builds a request object, calls
 * HttpDispatcher.execute2 and fills a result object. Its status field is 0 on success; on a
 * ServerException it holds the exception's code and message. Only ServerException is caught. The
 * result is published through postEvent, so callers learn the outcome from the event rather than
 * from a return value. Logins and registrations also save user data and report a named event.
 * Attribute loading writes values into AppPreferences.
 */
package com.talmevan.android.controller;

import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.bean.CustomerInfo;
import com.talmevan.android.bean.MessageList;
import com.talmevan.android.bean.MessageRead;
import com.talmevan.android.bean.account.AccountAttribute;
import com.talmevan.android.bean.account.AccountLogin;
import com.talmevan.android.bean.account.AccountRegister;
import com.talmevan.android.bean.account.AccountStatus;
import com.talmevan.android.bean.account.ConfirmESign;
import com.talmevan.android.bean.account.IncomeFacePhoto;
import com.talmevan.android.bean.account.Login;
import com.talmevan.android.bean.account.SaveESignFile;
import com.talmevan.android.bean.account.SaveRolloverESignFile;
import com.talmevan.android.bean.account.UnsubscribeAccount;
import com.talmevan.android.bean.account.UnsubscribeCancelAccount;
import com.talmevan.android.bean.account.VBankFacePhoto;
import com.talmevan.android.bean.account.VCode;
import com.talmevan.android.bean.account.VCodeCheck;
import com.talmevan.android.bean.account.VCodeType;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.http.BaseAsyncHandler;
import com.talmevan.android.http.ServerHost;
import com.talmevan.android.util.AppPreferences;

import app.loan.model.AccountAttributeResult;
import app.loan.model.CodeMsgResult;
import app.loan.model.CodeOnlyResult;
import app.loan.model.CountTextResult;
import app.loan.model.CustomerInfoResult;
import app.loan.model.DetailTextResult;
import app.loan.model.DetailedStatusResult;
import app.loan.model.EmptyResult;
import app.loan.model.ErrorDescResult;
import app.loan.model.ErrorDetailResult;
import app.loan.model.ExtendedDataResult;
import app.loan.model.ExtendedStatusResult;
import app.loan.model.IncomeFacePhotoResult;
import app.loan.model.MessageInfo;
import app.loan.model.MessageListResult;
import app.loan.model.MessageTextResult;
import app.loan.model.MsgCountResult;
import app.loan.model.ResultWithMessage;
import app.loan.model.SimpleErrorResult;
import app.loan.model.SimpleResult;
import app.loan.model.TextResult;
import app.loan.model.TitleResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AccountController extends BaseAsyncHandler {

  /**
   * Created when the class loads. With the private constructor, getInstance returns this one
   * object, so every caller shares the same event source.
   */
  private static AccountController instance = new AccountController();

  private AccountController() {}

  public static AccountController getInstance() {
    return instance;
  }

  /**
   * Asks the server to cancel a pending unsubscription. The response body is ignored; only
   * errorCode (0 or the server code) and errorMessage reach listeners.
   */
  private void cancelUnsubscribe() {
    UnsubscribeCancelAccount.UnsubscribeCancelAccountRequest params =
        new UnsubscribeCancelAccount.UnsubscribeCancelAccountRequest();
    SimpleErrorResult result = new SimpleErrorResult();
    try {
      HttpDispatcher.execute2(params );
      result.errorCode = 0;
    } catch (ServerException e) {
      e.printStackTrace();
      result.errorCode = e.getCode();
      result.errorMessage = e.getMessage();
    }
    postEvent(result);
  }

  public void cancelUnsubscribeAsync(){
      runNow(this::cancelUnsubscribe);
  }

  /**
   * Submits the e-sign confirmation. Callers pass an order number, which the request receives
   * unchanged as its only argument.
   */
  private void confirmESign(String align) {
    ConfirmESign.SubmitTableSignRequest params =
        new ConfirmESign.SubmitTableSignRequest(align);
    ErrorDescResult result = new ErrorDescResult();
    try {
      HttpDispatcher.execute2(params);
      result.code = 0;
    } catch (ServerException e) {
      result.code = e.getCode();
      result.desc = e.getMessage();
    }
    postEvent(result);
  }

  public void confirmESignAsync(String orderNo) {
    runNow(()->this.confirmESign(orderNo));
  }

    /**
     * Marks one message as read by id. ErrorDetailResult.status carries 0 or the server's code,
     * and text carries the error message.
     */
    private void markMessageRead(String id) {
      MessageRead.MessageReadRequest params =
          new MessageRead.MessageReadRequest(id);
      ErrorDetailResult result = new ErrorDetailResult();
      try {
          HttpDispatcher.execute2(params);
          result.status = 0;
      } catch (ServerException e) {
          e.printStackTrace();
          result.status = e.getCode();
          result.text = e.getMessage();
      }

      postEvent(result);
    }

    public void markMessageReadAsync(String id) {
        runNow(() -> this.markMessageRead(id));
    }

  /**
   * Fetches account attributes for the mobile number, sending the geo and ext maps as given. On
   * success it applies them to stored preferences before posting.
   */
  private void loadAccountAttribute(String mobile, Map geo, Map ext){
    AccountAttribute.AccountAttributeRequest params = new AccountAttribute.AccountAttributeRequest(mobile, geo, ext);
    AccountAttributeResult result = new AccountAttributeResult();
    try {
      AccountAttribute attribute = HttpDispatcher.execute2(params);
      result.accountAttribute = attribute;
      result.flag = 0;

      // Reached only after execute2 has returned, so a failed request leaves the preferences
      // unchanged.
      applyAccountAttribute(result.accountAttribute);
    } catch (ServerException e) {
      e.printStackTrace();
      result.flag = e.getCode();
      result.text = e.getMessage();
      // Makes a failure result carry no attribute object.
      result.accountAttribute = null;
    }
    postEvent(result);
  }

  public void loadAccountAttributeAsync(String mobile, Map<String, Object> coordinate, Map<String, Object> af) {
    // Runs on the caller's thread before the worker is handed to runNow, so it always precedes the
    // request.
    ServerHost.resetSystemSource();
    runNow(() -> this.loadAccountAttribute(mobile, coordinate, af));
  }

  /**
   * Looks up the account state for a mobile number and maps it onto ExtendedDataResult. level
   * comes from getIndex, type from the white-user flag, enabled from whether a verify-code button
   * should show, and visible from whether a password is set.
   */
  private void checkAccountStatus(String mobile) {
    AccountStatus.AccountStatusRequest params =
        new AccountStatus.AccountStatusRequest(mobile);
    ExtendedDataResult result = new ExtendedDataResult();
    try {
      AccountStatus status = HttpDispatcher.execute2(params);
      result.code = 0;
      // Echoes the queried number so a listener can match the result to its request.
      result.remark = mobile;
      result.level = status.getIndex();
      result.type = status.getIsWhiteUser();
      result.enabled = status.isShowVerifyCodeButton();
      result.visible = status.istPasswordSet();

      // Reported only after a successful lookup; a ServerException skips this event.
      Map<String,String> params1 = new HashMap<>();
      params1.put("mobile", mobile);
      EventController.INSTANCE.reportEventWithParams("account_status", params1);
    } catch (ServerException e) {
      result.code = e.getCode();
      result.text = e.getMessage();
    }

    postEvent(result);
  }

  public void checkAccountStatusAsync(String mobile) {
    runNow(() -> this.checkAccountStatus(mobile));
  }

  /**
   * Asks which verification-code type applies to this mobile and purpose, always adding the fixed
   * "auth" value as the third request argument. The type string comes back in detailText.
   */
  private void fetchVCodeType(String mobile, String type) {
    VCodeType.GetVCodeTypeRequest params =
        new VCodeType.GetVCodeTypeRequest(mobile, type, "auth");
    DetailTextResult result = new DetailTextResult();
    try {
      VCodeType vcodeType = HttpDispatcher.execute2(params);
      result.code = 0;
      result.detailText = vcodeType.getType();
    } catch (ServerException e) {
      result.code = e.getCode();
      result.msg = e.getMessage();
    }

    postEvent(result);
  }

  public void fetchVCodeTypeAsync(String mobile, String purpose) {
    runNow(() -> this.fetchVCodeType(mobile, purpose));
  }

  /**
   * Loads the customer profile. customerInfo is assigned only when execute2 returns.
   */
  private void loadCustomerInfo() {
    CustomerInfo.CustomerInfoRequest params = new CustomerInfo.CustomerInfoRequest();
    CustomerInfoResult result = new CustomerInfoResult();
    try {
      result.customerInfo = HttpDispatcher.execute2(params);
      result.code = 0;
    } catch (ServerException e) {
      e.printStackTrace();
      result.code = e.getCode();
      result.msg = e.getMessage();
    }

    postEvent(result);
  }

  public void loadCustomerInfoAsync() {
    runNow(this::loadCustomerInfo);
  }

  /**
   * Loads the income face photo. incomeFacePhoto is assigned only when the request succeeds.
   */
  private void loadIncomeFacePhoto() {
    IncomeFacePhoto.IncomeFacePhotoRequest params = new IncomeFacePhoto.IncomeFacePhotoRequest();
    IncomeFacePhotoResult result = new IncomeFacePhotoResult();
    try {
      result.incomeFacePhoto = HttpDispatcher.execute2(params);
      result.code = 0;
    } catch (ServerException e) {
        result.code = e.getCode();
        result.msg = e.getMessage();
    }

    postEvent(result);
  }

  public void loadIncomeFacePhotoAsync() {
    runNow(this::loadIncomeFacePhoto);
  }

  /**
   * Fetches the message list. Listeners tell success from failure by status, where 0 means
   * success.
   */
  private void loadMessageList() {
    MessageList.MessageListRequest params = new MessageList.MessageListRequest();
    MessageListResult result = new MessageListResult();
    try {
      result.messageList = HttpDispatcher.execute2(params);
      result.status = 0;
    } catch (ServerException e) {
      e.printStackTrace();
      result.status = e.getCode();
      result.errorMessage = e.getMessage();
    }

    postEvent(result);
  }

  public void loadMessageListAsync() {
    runNow(this::loadMessageList);
  }

  /**
   * Uses the three-string request constructor (mobile, delivery type, purpose). The response is
   * discarded, and MessageInfo.data holds the error text on failure.
   */
  private void sendVCode(final String mobile, String type, String schema) {
    VCode.SendVCodeRequest params = new VCode.SendVCodeRequest(mobile, type, schema);
    MessageInfo result = new MessageInfo();
    try {
      HttpDispatcher.execute2(params);
      result.code = 0;
    } catch (ServerException e) {
      result.code = e.getCode();
      result.data = e.getMessage();
    }
    postEvent(result);
  }

  public void sendVCodeAsync(final String mobile, String method, String purpose) {
    runNow(() -> this.sendVCode(mobile, method, purpose));
  }

  /**
   * Triggers the bank face-photo check on the server. Only the outcome code and message are
   * posted.
   */
  private void verifyVBankFacePhoto() {
    VBankFacePhoto.VBankFacePhotoRequest params = new VBankFacePhoto.VBankFacePhotoRequest();
    CodeMsgResult result = new CodeMsgResult();
    try {
      HttpDispatcher.execute2(params);
      result.code = 0;
    } catch (ServerException e) {
      result.code = e.getCode();
      result.msg = e.getMessage();
    }

    postEvent(result);
  }

  public void verifyVBankFacePhotoAsync() {
    runNow(this::verifyVBankFacePhoto);
  }

  /**
   * Uses the constructor overload with a trailing int, so the scene number travels as its own
   * argument.
   */
  private void sendVCodeByScene(String mobile, String type, String schema, int code) {
    VCode.SendVCodeRequest params = new VCode.SendVCodeRequest(mobile, type, schema, code);
    TextResult result = new TextResult();
    // Set before the call, so both success and failure results name the delivery type and
    // listeners can tell which channel an event belongs to.
    result.type = type;
    try {
        HttpDispatcher.execute2(params);
        result.code = 0;
    } catch (ServerException e) {
        result.code = e.getCode();
        result.message = e.getMessage();
    }
    postEvent(result);
  }

  public void sendVCodeBySceneAsync(String mobile, String method, int scene, String purpose) {
    // The argument order changes here: purpose becomes schema and the int scene becomes code,
    // matching the parameter order of sendVCodeByScene.
    runNow(() -> this.sendVCodeByScene(mobile, method, purpose, scene));
  }

  /**
   * Uses the four-string constructor, with the SMS type placed between type and purpose. It posts
   * a TextResult, like sendVCodeByScene, but never assigns its type field.
   */
  private void sendSmsCode(final String mobile, String type, final String code, String schema) {
    VCode.SendVCodeRequest params = new VCode.SendVCodeRequest(mobile, type, code, schema);
    TextResult result = new TextResult();
    try {
        HttpDispatcher.execute2(params);
        result.code = 0;
    } catch (ServerException e) {
        result.code = e.getCode();
        result.message = e.getMessage();
    }

    postEvent(result);
  }

  public void sendSmsCodeAsync(final String mobile, String method, final String smsType, String purpose) {
    runNow(() -> this.sendSmsCode(mobile, method, smsType, purpose));
  }

  /**
   * Checks a verification code for the mobile. Only CodeOnlyResult.code and msg are filled.
   */
  private void checkVCode(String mobile, String code) {
    VCodeCheck.CheckVCodeRequest params = new VCodeCheck.CheckVCodeRequest(mobile, code);
    CodeOnlyResult result = new CodeOnlyResult();
    try {
      HttpDispatcher.execute2(params);
      result.code = 0;
    } catch (ServerException e) {
      result.code = e.getCode();
      result.msg = e.getMessage();
    }
    postEvent(result);
  }

  public void checkVCodeAsync(String mobile, String code) {
    runNow(() -> this.checkVCode(mobile, code));
  }

  /**
   * Two-argument form of the code-type lookup, without the fixed "auth" value that fetchVCodeType
   * adds. The type string lands in extra.
   */
  private void queryVCodeType(String mobile, String action) {
    VCodeType.GetVCodeTypeRequest params =
        new VCodeType.GetVCodeTypeRequest(mobile, action);
    MessageTextResult result = new MessageTextResult();
    try {
      VCodeType type = HttpDispatcher.execute2(params);
      result.code = 0;
      result.extra = type.getType();
    } catch (ServerException e) {
      result.code = e.getCode();
      result.message = e.getMessage();
    }
    postEvent(result);
  }

  public void queryVCodeTypeAsync(String mobile, String purpose) {
    runNow(() -> this.queryVCodeType(mobile, purpose));
  }

  /**
   * Logs in with mobile and verification code. On success the returned uid, ticket and repay
   * fields are saved and a "login" event is reported before resultCode is set to 0.
   */
  private void loginByVCode(final String mobile, final String vCode) {
    Login.LoginRequest params = new Login.LoginRequest(mobile, vCode);
    ResultWithMessage result = new ResultWithMessage();
    try {
        Login login = HttpDispatcher.execute2(params);

        recordAccountEvent("login", mobile, login.uid, login.ticket, login.repayIndexName, login.repayRate);

        result.resultCode = 0;
    } catch (ServerException e) {
      e.printStackTrace();
      result.resultCode = e.getCode();
      result.resultMessage = e.getMessage();
    }

    postEvent(result);
  }

  public void loginByVCodeAsync(final String mobile, final String vcode) {
    runNow(() -> this.loginByVCode(mobile, vcode));
  }

  /**
   * Password login. It follows the same flow as loginByVCode but reports "login_password" and
   * fills ExtendedStatusResult.code and text.
   */
  private void loginByPassword(String mobile, String password) {
    AccountLogin.LoginByAccountRequest params =
        new AccountLogin.LoginByAccountRequest(mobile, password);
    ExtendedStatusResult result = new ExtendedStatusResult();
    try {
      AccountLogin login = HttpDispatcher.execute2(params);

      recordAccountEvent("login_password", mobile, login.uid, login.ticket, login.repayIndexName, login.repayRate);

      result.code = 0;
    } catch (ServerException e) {
      result.code = e.getCode();
      result.text = e.getMessage();
    }

    postEvent(result);
  }

  public void loginByPasswordAsync(String mobile, String password) {
    runNow(() -> this.loginByPassword(mobile, password));
  }

  /**
   * Posts an EmptyResult with no network request and without going through runNow, so postEvent is
   * called directly from the caller.
   */
  public void resetState() {
    postEvent(new EmptyResult());
  }

  /**
   * Registers with a verification code; level comes from the async method's index argument. On
   * success the new account is stored and a "register" event is reported, just as a login does.
   */
  private void registerWithCode(String mobile, int level, String code, String password) {
    AccountRegister.RegisterRequest params =
        new AccountRegister.RegisterRequest(mobile, level, code, password);
    DetailedStatusResult result = new DetailedStatusResult();
    try {
      AccountRegister register = HttpDispatcher.execute2(params);

      recordAccountEvent("register", mobile, register.uid, register.ticket, register.repayIndexName, register.repayRate);

      result.code = 0;
    } catch (ServerException e) {
      result.code = e.getCode();
      result.text = e.getMessage();
    }
    postEvent(result);
  }

  public void registerWithCodeAsync(String mobile, int index, String code, String password) {
    runNow(() -> this.registerWithCode(mobile, index, code, password));
  }

  /**
   * Registers without a code, using the three-argument constructor. Otherwise it matches
   * registerWithCode, including the "register" event name.
   */
  private void registerWithPassword(String mobile, int level, String password) {
    AccountRegister.RegisterRequest params =
        new AccountRegister.RegisterRequest(mobile, level, password);
    DetailedStatusResult result = new DetailedStatusResult();
    try {
      AccountRegister register = HttpDispatcher.execute2(params);

      recordAccountEvent("register", mobile, register.uid, register.ticket, register.repayIndexName, register.repayRate);

      result.code = 0;
    } catch (ServerException e) {
      result.code = e.getCode();
      result.text = e.getMessage();
    }
    postEvent(result);
  }

  public void registerWithPasswordAsync(String mobile, int index, String password) {
    runNow(() -> this.registerWithPassword(mobile, index, password));
  }

  /**
   * Uploads an e-sign file with the align value, which callers supply as an order number. On
   * success title holds the server's table-sign value; on failure subtitle holds the error text.
   */
  private void saveESignFile(File eSignFile, String align) {
    SaveESignFile.SaveESignFileRequest params = new SaveESignFile.SaveESignFileRequest(eSignFile, align);
    TitleResult result = new TitleResult();
    try {
      SaveESignFile file = HttpDispatcher.execute2(params);
      result.code = 0;
      result.title = file.getTableSign();
    } catch (ServerException e) {
      result.code = e.getCode();
      result.subtitle = e.getMessage();
    }

    postEvent(result);
  }

  public void saveESignFileAsync(File file, String orderNo) {
    runNow(()->this.saveESignFile(file, orderNo));
  }

  /**
   * Uploads the rollover e-sign file. Only the outcome code and message are posted.
   */
  private void saveRolloverESignFile(File eSignFile, String align) {
    SaveRolloverESignFile.SaveRolloverESignFileRequest params =
        new SaveRolloverESignFile.SaveRolloverESignFileRequest(eSignFile, align);
    SimpleResult result = new SimpleResult();
    try {
      HttpDispatcher.execute2(params);
      result.code = 0;
    } catch (ServerException e) {
      result.code = e.getCode();
      result.msg = e.getMessage();
    }
    postEvent(result);
  }

  public void saveRolloverESignFileAsync(File file, String orderNo) {
    runNow(()->this.saveRolloverESignFile(file, orderNo));
  }

  /**
   * Builds the request with a leading 1 plus the reason id and text. CountTextResult.count carries
   * 0 or the server code.
   */
  private void unsubscribeAccount(int code, String message){ //注销账号
    UnsubscribeAccount.UnsubscribeAccountRequest params = new UnsubscribeAccount.UnsubscribeAccountRequest(1, code, message);
    CountTextResult result = new CountTextResult();
    try {
      HttpDispatcher.execute2(params);
      result.count = 0;
    } catch (ServerException e) {
        e.printStackTrace();
        result.count = e.getCode();
        result.text = e.getMessage();
    }
    postEvent(result);
  }

    public void unsubscribeAccountAsync(int reasonId, String content){
        runNow(() -> this.unsubscribeAccount(reasonId, content));
    }

  /**
   * Shares UnsubscribeAccountRequest with unsubscribeAccount but passes a leading 2 and a ticket.
   * On success text is the server's message and type is 0; on failure type is the error code and
   * text is the error message.
   */
  private void getUnsubscribeMessage(String ticket){
    UnsubscribeAccount.UnsubscribeAccountRequest params = new UnsubscribeAccount.UnsubscribeAccountRequest(2, ticket);
    MsgCountResult result = new MsgCountResult();
    try {
      UnsubscribeAccount unsubscribeAccountInfo = HttpDispatcher.execute2(params);
      result.text = unsubscribeAccountInfo.message;
      result.type = 0;
    } catch (ServerException e) {
        e.printStackTrace();
        result.type = e.getCode();
        result.text = e.getMessage();
    }
    postEvent(result);
  }

    public void getUnsubscribeMessageAsync(String verification){
        runNow(() -> this.getUnsubscribeMessage(verification));
    }

    /**
     * Used by both logins and both registrations, and reached only after a successful response.
     * The user record is saved first, then an event with mobile, uid and ticket is reported.
     * repayIndexName and repayRate are saved but not sent. uid becomes text by concatenation, so
     * 1001 becomes "1001".
     */
    private void recordAccountEvent(String eventName, String mobile, long uid, String ticket, String repayIndexName, String repayRate) {

        UserStore.getInstance().saveUserInfo(mobile, uid, ticket, repayIndexName, repayRate);

        Map<String,String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("uid", "" + uid);
        params.put("ticket", ticket);
        EventController.INSTANCE.reportEventWithParams(eventName, params);
    }

    /**
     * Writes the returned attribute values to AppPreferences. isInOjk and m_id are saved on every
     * call.
     */
    private void applyAccountAttribute(AccountAttribute accountAttribute){
      AppPreferences.getInstance().saveInOjk(accountAttribute.isInOjk);

      // The system value is saved only when isReal is 0; any other value leaves the stored one
      // unchanged.
      if(accountAttribute.isReal == 0){
          AppPreferences.getInstance().saveNotSystem(accountAttribute.system);
      }

      // Concatenation stores m_id as text, so 42 becomes "42".
      AppPreferences.getInstance().saveMid(accountAttribute.m_id + "");
    }
}
