/*
 * Decides which identity-verification screen a borrower should see next, and builds the ordered
 * list of verification items shown to them. Both public entry points read the loan type and the
 * signature switch from AppPreferences. They then dispatch to a full path (loan type "1") or a
 * shorter simple path (loan type "2"). Each step's completion comes from
 * AppController.getIntConfig, where the value 1 marks a finished step; ContactController writes
 * that value for the contact step after a successful upload. Any other loan type leaves both
 * results null.
 */
package com.talmevan.android.controller;

import android.app.Activity;
import android.content.Intent;

import com.talmevan.android.R2;
import com.talmevan.android.bean.item.MessageApproveItem;
import com.talmevan.android.http.BaseAsyncHandler;
import com.talmevan.android.ui.loan.BusinessInfoActivity;
import com.talmevan.android.ui.loan.BusinessPhotoActivity;
import com.talmevan.android.ui.loan.EmergencyContactListActivity;
import com.talmevan.android.ui.loan.UserInfoActivity;
import com.talmevan.android.ui.loan.bank.BankCardActivity;
import com.talmevan.android.ui.loan.idcard.IDCardActivity;
import com.talmevan.android.ui.loan.living.LivingBodyGuideActivity;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;

import java.util.ArrayList;
import java.util.List;

public final class AuthStepController extends BaseAsyncHandler {

  /**
   * Single shared instance; the private constructor below stops other classes from creating more.
   */
  public static AuthStepController instance = new AuthStepController();

  private AuthStepController() {
  }

  /**
   * Returns an Intent for the first unfinished step in the full order: user info, business info,
   * business photos, contacts, ID card, living body check, bank card. A step counts as unfinished
   * when its config value is anything but 1, so 0 or an unset value both send the user there. For
   * example, with user info at 1 and business info at 0, the result opens BusinessInfoActivity.
   * When all seven are 1 it returns null, because the electronic signature item has no screen
   * here.
   */
  private static Intent buildFullNextIntent(Activity context, AppController con, boolean sign,
      String productId, int syncType) {
    Intent intent = null;
    if (sign) {
      if (con.getIntConfig(CacheKeys.PERSON_INFO_KEY) != 1) {
        intent = UserInfoActivity.createIntent(context);
      } else if (con.getIntConfig(CacheKeys.BUSINESSINFO_KEY) != 1) {
        intent = BusinessInfoActivity.createIntent(context);
      } else if (con.getIntConfig(CacheKeys.BUSINESSPHOTO_KEY) != 1) {
        intent = BusinessPhotoActivity.createIntent(context);
      } else if (con.getIntConfig(CacheKeys.CONTACT_KEY) != 1) {
        intent = EmergencyContactListActivity.createIntent(context);
      } else if (con.getIntConfig(CacheKeys.ID_CARD_KEY) != 1) {
        intent = IDCardActivity.newIntent(context);
      } else if (con.getIntConfig(CacheKeys.LIVING_BODY_KEY) != 1) {
        intent = LivingBodyGuideActivity.createIntent(context);
      } else if (con.getIntConfig(CacheKeys.BANK_CARD_KEY) != 1) {
        // Only the bank card step needs the product id and sync type, which are passed straight
        // through from getNextAuthIntent.
        intent = BankCardActivity.createIntent(context, productId, syncType);
      }
    } else {
      if (con.getIntConfig(CacheKeys.PERSON_INFO_KEY) != 1) {
        intent = UserInfoActivity.createIntent(context);
      } else if (con.getIntConfig(CacheKeys.BUSINESSINFO_KEY) != 1) {
        intent = BusinessInfoActivity.createIntent(context);
      } else if (con.getIntConfig(CacheKeys.BUSINESSPHOTO_KEY) != 1) {
        intent = BusinessPhotoActivity.createIntent(context);
      } else if (con.getIntConfig(CacheKeys.CONTACT_KEY) != 1) {
        intent = EmergencyContactListActivity.createIntent(context);
      } else if (con.getIntConfig(CacheKeys.ID_CARD_KEY) != 1) {
        intent = IDCardActivity.newIntent(context);
      } else if (con.getIntConfig(CacheKeys.LIVING_BODY_KEY) != 1) {
        intent = LivingBodyGuideActivity.createIntent(context);
      } else if (con.getIntConfig(CacheKeys.BANK_CARD_KEY) != 1) {
        intent = BankCardActivity.createIntent(context, productId, syncType);
      }
    }
    return intent;
  }

  /**
   * Builds the display items for the full path, in the same order buildFullNextIntent checks them.
   * Each item takes its own status and edit flag from config, and takes the status of the item
   * before it as its fourth argument. The first item gets a fixed 1 because nothing precedes it.
   * The order of construction matters because each getStatus() call reads the item built just
   * before.
   */
  private static List buildFullApproveList(AppController con, boolean sign) {
    MessageApproveItem userInfoItem =
        new MessageApproveItem(R2.DrawableRes2.ic_userinfo, R2.StringRes2.label_auth_user_info,
            con.getIntConfig(CacheKeys.PERSON_INFO_KEY), 1,
            con.getIntConfig(CacheKeys.PERSON_INFO_EDIT_KEY));
    MessageApproveItem businessInfoItem =
        new MessageApproveItem(R2.DrawableRes2.ic_business_info, R2.StringRes2.label_auth_buniess,
            con.getIntConfig(CacheKeys.BUSINESSINFO_KEY), userInfoItem.getStatus(),
            con.getIntConfig(CacheKeys.BUSINESSINFO_EDIT_KEY));
    MessageApproveItem businessPhotoItem = new MessageApproveItem(R2.DrawableRes2.ic_business_evidence,
        R2.StringRes2.label_auth_evidence, con.getIntConfig(CacheKeys.BUSINESSPHOTO_KEY),
        businessInfoItem.getStatus(), con.getIntConfig(CacheKeys.BUSINESSPHOTO_EDIT_KEY));
    MessageApproveItem contactItem =
        new MessageApproveItem(R2.DrawableRes2.ic_contact, R2.StringRes2.label_auth_contact,
            con.getIntConfig(CacheKeys.CONTACT_KEY), businessPhotoItem.getStatus(),
            con.getIntConfig(CacheKeys.CONTACT_EDIT_KEY));
    MessageApproveItem idCardItem =
        new MessageApproveItem(R2.DrawableRes2.ic_idcard, R2.StringRes2.label_auth_idcard,
            con.getIntConfig(CacheKeys.ID_CARD_KEY), contactItem.getStatus(),
            con.getIntConfig(CacheKeys.ID_CARD_EDIT_KEY));
    MessageApproveItem livebodyItem =
        new MessageApproveItem(R2.DrawableRes2.ic_livingbody, R2.StringRes2.label_auth_live_body,
            con.getIntConfig(CacheKeys.LIVING_BODY_KEY), idCardItem.getStatus(),
            con.getIntConfig(CacheKeys.LIVING_BODY_EDIT_KEY));
    MessageApproveItem bankCardItem =
        new MessageApproveItem(R2.DrawableRes2.ic_bankcard, R2.StringRes2.label_auth_bankcard,
            con.getIntConfig(CacheKeys.BANK_CARD_KEY), livebodyItem.getStatus(),
            con.getIntConfig(CacheKeys.BANK_CARD_EDIT_KEY));
    MessageApproveItem esignItem = new MessageApproveItem(R2.DrawableRes2.ic_esign,
        R2.StringRes2.label_auth_electronic_signature,
        con.getIntConfig(CacheKeys.ELECTRONIC_SIGNATURE_KEY), bankCardItem.getStatus(),
        con.getIntConfig(CacheKeys.ELECTRONIC_SIGNATURE_EDIT_KEY));

    List list = new ArrayList();
    list.add(userInfoItem);
    list.add(businessInfoItem);
    list.add(businessPhotoItem);
    list.add(contactItem);
    list.add(idCardItem);
    list.add(livebodyItem);
    list.add(bankCardItem);
    // The electronic signature item is always built but only listed when the signature switch is
    // on, which makes the list eight items long instead of seven.
    if (sign) {
      list.add(esignItem);
    }
    return list;
  }

  /**
   * Simple-path counterpart of buildFullNextIntent: it checks user info, contacts, ID card, living
   * body and bank card in that order, with no business steps. For example, user info at 1 and
   * contacts at 0 opens EmergencyContactListActivity whatever the business config values hold.
   */
  private static Intent buildSimpleNextIntent(Activity context, AppController con, boolean sign,
      String productId, int syncType) {
    Intent intent = null;
    if (sign) {
      if (con.getIntConfig(CacheKeys.PERSON_INFO_KEY) != 1) {
        intent = UserInfoActivity.createIntent(context);
      } else if (con.getIntConfig(CacheKeys.CONTACT_KEY) != 1) {
        intent = EmergencyContactListActivity.createIntent(context);
      } else if (con.getIntConfig(CacheKeys.ID_CARD_KEY) != 1) {
        intent = IDCardActivity.newIntent(context);
      } else if (con.getIntConfig(CacheKeys.LIVING_BODY_KEY) != 1) {
        intent = LivingBodyGuideActivity.createIntent(context);
      } else if (con.getIntConfig(CacheKeys.BANK_CARD_KEY) != 1) {
        intent = BankCardActivity.createIntent(context, productId, syncType);
      }
    } else {
      if (con.getIntConfig(CacheKeys.PERSON_INFO_KEY) != 1) {
        intent = UserInfoActivity.createIntent(context);
      } else if (con.getIntConfig(CacheKeys.CONTACT_KEY) != 1) {
        intent = EmergencyContactListActivity.createIntent(context);
      } else if (con.getIntConfig(CacheKeys.ID_CARD_KEY) != 1) {
        intent = IDCardActivity.newIntent(context);
      } else if (con.getIntConfig(CacheKeys.LIVING_BODY_KEY) != 1) {
        intent = LivingBodyGuideActivity.createIntent(context);
      } else if (con.getIntConfig(CacheKeys.BANK_CARD_KEY) != 1) {
        intent = BankCardActivity.createIntent(context, productId, syncType);
      }
    }
    return intent;
  }

  /**
   * Builds the five simple-path items with the same chaining as buildFullApproveList, so the
   * contact item takes its previous status from user info. No signature item is added on this
   * path, whatever sign holds.
   */
  private static List buildSimpleApproveList(AppController con, boolean sign) {
    MessageApproveItem userInfoItem =
        new MessageApproveItem(R2.DrawableRes2.ic_userinfo, R2.StringRes2.label_auth_user_info,
            con.getIntConfig(CacheKeys.PERSON_INFO_KEY), 1,
            con.getIntConfig(CacheKeys.PERSON_INFO_EDIT_KEY));
    MessageApproveItem contactItem =
        new MessageApproveItem(R2.DrawableRes2.ic_contact, R2.StringRes2.label_auth_contact,
            con.getIntConfig(CacheKeys.CONTACT_KEY), userInfoItem.getStatus(),
            con.getIntConfig(CacheKeys.CONTACT_EDIT_KEY));
    MessageApproveItem idCardItem =
        new MessageApproveItem(R2.DrawableRes2.ic_idcard, R2.StringRes2.label_auth_idcard,
            con.getIntConfig(CacheKeys.ID_CARD_KEY), contactItem.getStatus(),
            con.getIntConfig(CacheKeys.ID_CARD_EDIT_KEY));
    MessageApproveItem livebodyItem =
        new MessageApproveItem(R2.DrawableRes2.ic_livingbody, R2.StringRes2.label_auth_live_body,
            con.getIntConfig(CacheKeys.LIVING_BODY_KEY), idCardItem.getStatus(),
            con.getIntConfig(CacheKeys.LIVING_BODY_EDIT_KEY));
    MessageApproveItem bankCardItem =
        new MessageApproveItem(R2.DrawableRes2.ic_bankcard, R2.StringRes2.label_auth_bankcard,
            con.getIntConfig(CacheKeys.BANK_CARD_KEY), livebodyItem.getStatus(),
            con.getIntConfig(CacheKeys.BANK_CARD_EDIT_KEY));

    List list = new ArrayList();
    list.add(userInfoItem);
    list.add(contactItem);
    list.add(idCardItem);
    list.add(livebodyItem);
    list.add(bankCardItem);
    return list;
  }

  /**
   * Chooses the item list by the stored loan type. "1" gives the full list and "2" the simple
   * list. Anything else, including the empty default when nothing is stored, returns null, so
   * callers must handle null before passing the result to isAllApproved.
   */
  public static List getApproveList() {
    List list = null;
    boolean sign = AppPreferences.getInstance().getBoolean(CacheKeys.SIGH_SWITCH_KEY, false);
    String loanType =
        AppPreferences.getInstance().getStringOrDefault(CacheKeys.TYPE_LOAN_KEY, "");
    AppController appController = AppController.getInstance();
    if ("1".equals(loanType)) {
      list = buildFullApproveList(appController, sign);
    } else if ("2".equals(loanType)) {
      list = buildSimpleApproveList(appController, sign);
    }
    return list;
  }

  /**
   * Returns false at the first item whose status is not 1. Since result counts every item that
   * passed, the final comparison is true once the loop completes, so an empty list returns true.
   * The list must hold only MessageApproveItem objects, because the unchecked cast makes any other
   * element fail during iteration.
   */
  public boolean isAllApproved(List msgItemList) {
    int result = 0;
    for (MessageApproveItem item : (List<MessageApproveItem>) msgItemList) {
      if (item.getStatus() != 1) return false;
      result++;
    }
    return result != msgItemList.size() ? false : true;
  }

  /**
   * 获取所需实名认证下一步的信息
   */
  public Intent getNextAuthIntent(Activity context, String productId, int syncType) {
    // Uses the same dispatch as getApproveList, so the next screen and the displayed list agree on
    // which steps exist. A null return means either every step is done or the loan type is neither
    // "1" nor "2".
    Intent intent = null;
    AppController con = AppController.getInstance();
    boolean sign = AppPreferences.getInstance().getBoolean(CacheKeys.SIGH_SWITCH_KEY, false);
    String loanType =
        AppPreferences.getInstance().getStringOrDefault(CacheKeys.TYPE_LOAN_KEY, "");
    if ("1".equals(loanType)) {
      intent = buildFullNextIntent(context, con, sign, productId, syncType);
    } else if ("2".equals(loanType)) {
      intent = buildSimpleNextIntent(context, con, sign, productId, syncType);
    }

    return intent;
  }

}
