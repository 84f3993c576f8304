/*
 * Maps Android layout resource ids and root-view tags to data-binding classes for the androidx
 * data-binding runtime. Each known R.layout id is first turned into a dense internal id from 1 to
 * 59 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits that range into blocks of 50 and
 * passes the id to createBindingGroupOne or createBindingGroupTwo. In those methods each case
 * compares the view's tag with one expected string and either builds the matching binding or
 * throws. getLayoutId works in the other direction, turning a tag string into an R.layout id
 * through a lazily built map, and convertBrIdToString resolves variable ids through a one-entry
 * table. All tables are static, filled in static initializers and only read by the methods shown.
 */
package com.talmevan.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance gives the same answers and one instance can serve
 * any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is left
   * free to mean an unknown layout in both getDataBinder overloads.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAPPLYLOAN = 2;

  private static final int LAYOUT_ACTIVITYAPPLYLOANPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYAPPLYRESULT = 4;

  private static final int LAYOUT_ACTIVITYAPPLYWEB = 5;

  private static final int LAYOUT_ACTIVITYAREAHIERARCHY = 6;

  /**
   * Value 9 is declared out of order, after the declarations of LAYOUT_ACTIVITYBANKLIST (7) and
   * LAYOUT_ACTIVITYBANKRECORD (8). What matters is only that it is unique within 1..59, because it
   * serves just as a switch key and as the input to the group calculation.
   */
  private static final int LAYOUT_ACTIVITYBANKCARD = 9;

  private static final int LAYOUT_ACTIVITYBANKLIST = 7;

  private static final int LAYOUT_ACTIVITYBANKRECORD = 8;

  private static final int LAYOUT_ACTIVITYBUSINESSINFO = 10;

  private static final int LAYOUT_ACTIVITYBUSINESSPHOTO = 11;

  private static final int LAYOUT_ACTIVITYCALCULATE = 12;

  private static final int LAYOUT_ACTIVITYCOMMONERROR = 13;

  private static final int LAYOUT_ACTIVITYCOMMONLOADING = 14;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 15;

  private static final int LAYOUT_ACTIVITYCONTACTLIST = 16;

  private static final int LAYOUT_ACTIVITYCONTRACT = 17;

  private static final int LAYOUT_ACTIVITYIDCARD = 18;

  private static final int LAYOUT_ACTIVITYINSTALLMENTPLAN = 19;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 20;

  private static final int LAYOUT_ACTIVITYLIMIT = 21;

  private static final int LAYOUT_ACTIVITYLIVINGBODYGUIDE = 22;

  private static final int LAYOUT_ACTIVITYLIVINGBODYSUCCESS = 23;

  private static final int LAYOUT_ACTIVITYLOANRECORD = 24;

  private static final int LAYOUT_ACTIVITYLOANEDBANKS = 25;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYLOGINSMS = 27;

  private static final int LAYOUT_ACTIVITYLOGINSMSV1 = 28;

  private static final int LAYOUT_ACTIVITYMAIN = 29;

  private static final int LAYOUT_ACTIVITYMESSAGEINFO = 30;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 31;

  private static final int LAYOUT_ACTIVITYMOBILECHECK = 32;

  private static final int LAYOUT_ACTIVITYMOBILECHECKV2 = 33;

  private static final int LAYOUT_ACTIVITYMSGAPPROVELIST = 34;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 35;

  private static final int LAYOUT_ACTIVITYPRODUCTCALCLEVEL = 36;

  private static final int LAYOUT_ACTIVITYREPAY = 37;

  private static final int LAYOUT_ACTIVITYREPAYPLAN = 38;

  private static final int LAYOUT_ACTIVITYREPAYPLANV2 = 39;

  private static final int LAYOUT_ACTIVITYREPAYRESULT = 40;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 41;

  private static final int LAYOUT_ACTIVITYSETPASSWORDV1 = 42;

  private static final int LAYOUT_ACTIVITYSETPASSWORDV2 = 43;

  private static final int LAYOUT_ACTIVITYSETTINGS = 44;

  private static final int LAYOUT_ACTIVITYUNSUBSCRIBE = 45;

  private static final int LAYOUT_ACTIVITYUSERINFO = 46;

  private static final int LAYOUT_ACTIVITYVA = 47;

  private static final int LAYOUT_ACTIVITYVERBANK = 48;

  private static final int LAYOUT_ACTIVITYVERIFYUNSUBSCRIBE = 49;

  /**
   * 50 is the last id handled by createBindingGroupOne, because (50 - 1) / 50 = 0. Raising it to
   * 51 would send it to createBindingGroupTwo, which has no case for it, so getDataBinder would
   * return null for cbwebview.
   */
  private static final int LAYOUT_CBWEBVIEW = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1 selects createBindingGroupTwo, so every id from
   * here on needs its case there and not in the first group.
   */
  private static final int LAYOUT_LAYOUTAGREEMENT = 51;

  private static final int LAYOUT_LAYOUTAPPLYTERM1 = 52;

  private static final int LAYOUT_LAYOUTAPPLYTERM2 = 53;

  private static final int LAYOUT_LAYOUTEMERGCONTACT = 54;

  private static final int LAYOUT_LAYOUTTOOLBAR = 55;

  private static final int LAYOUT_LAYOUTTOOLBARDARK = 56;

  private static final int LAYOUT_LAYOUTTOOLBARV2 = 57;

  private static final int LAYOUT_LAYOUTTOOLBARV3 = 58;

  /**
   * 59 is the highest internal id and also the number of layouts. A layout added later would take
   * 60, which still falls in group two, since that group covers ids up to 100, and it would need a
   * case there.
   */
  private static final int LAYOUT_WEBVIEW = 59;

  /**
   * Maps each R.layout resource id to its internal id. 59 is only an initial capacity, one slot
   * per entry. Looking up any id not put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each internal
    // id appears exactly once, so going from an internal id back to a layout is unambiguous.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_loan, LAYOUT_ACTIVITYAPPLYLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_preview, LAYOUT_ACTIVITYAPPLYLOANPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_result, LAYOUT_ACTIVITYAPPLYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_web, LAYOUT_ACTIVITYAPPLYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_hierarchy, LAYOUT_ACTIVITYAREAHIERARCHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_record, LAYOUT_ACTIVITYBANKRECORD);
    // activity_bankcard is put after activity_bank_list and activity_bank_record and maps to 9,
    // the value of its constant, which does not depend on its place in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bankcard, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_info, LAYOUT_ACTIVITYBUSINESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_photo, LAYOUT_ACTIVITYBUSINESSPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculate, LAYOUT_ACTIVITYCALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_error, LAYOUT_ACTIVITYCOMMONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_loading, LAYOUT_ACTIVITYCOMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_list, LAYOUT_ACTIVITYCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract, LAYOUT_ACTIVITYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idcard, LAYOUT_ACTIVITYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_installment_plan, LAYOUT_ACTIVITYINSTALLMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_limit, LAYOUT_ACTIVITYLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_living_body_guide, LAYOUT_ACTIVITYLIVINGBODYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_living_body_success, LAYOUT_ACTIVITYLIVINGBODYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_record, LAYOUT_ACTIVITYLOANRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loaned_banks, LAYOUT_ACTIVITYLOANEDBANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_sms, LAYOUT_ACTIVITYLOGINSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_sms_v1, LAYOUT_ACTIVITYLOGINSMSV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_info, LAYOUT_ACTIVITYMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_check, LAYOUT_ACTIVITYMOBILECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_check_v2, LAYOUT_ACTIVITYMOBILECHECKV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_approve_list, LAYOUT_ACTIVITYMSGAPPROVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_calc_level, LAYOUT_ACTIVITYPRODUCTCALCLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repay, LAYOUT_ACTIVITYREPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repay_plan, LAYOUT_ACTIVITYREPAYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repay_plan_v2, LAYOUT_ACTIVITYREPAYPLANV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repay_result, LAYOUT_ACTIVITYREPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password_v1, LAYOUT_ACTIVITYSETPASSWORDV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password_v2, LAYOUT_ACTIVITYSETPASSWORDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unsubscribe, LAYOUT_ACTIVITYUNSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_va, LAYOUT_ACTIVITYVA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ver_bank, LAYOUT_ACTIVITYVERBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_unsubscribe, LAYOUT_ACTIVITYVERIFYUNSUBSCRIBE);
    // cbwebview (50) and layout_agreement (51) sit on either side of the boundary between the two
    // creation groups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cbwebview, LAYOUT_CBWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_agreement, LAYOUT_LAYOUTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_apply_term1, LAYOUT_LAYOUTAPPLYTERM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_apply_term2, LAYOUT_LAYOUTAPPLYTERM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_emerg_contact, LAYOUT_LAYOUTEMERGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_dark, LAYOUT_LAYOUTTOOLBARDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_v2, LAYOUT_LAYOUTTOOLBARV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_v3, LAYOUT_LAYOUTTOOLBARV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview, LAYOUT_WEBVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on every call, holding fresh instances of the androidx base-adapters
    // mapper and of a mapper from the com.chad.library package, so the caller can also resolve
    // layouts and ids those modules define. The capacity of 2 matches the two entries exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding for one inflated root view. Example: R.layout.activity_main maps to
   * internal id 29, (29 - 1) / 50 = 0, so createBindingGroupOne builds MainActivityBinding if the
   * tag equals "layout/activity_main_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put, such as one from another module, comes back as 0 and skips
    // all of the view handling below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts this mapper does not
      // own are never required to carry a tag.
      final Object tag = view.getTag();
      // Because null is rejected here, the group methods always receive a non-null tag. Without
      // this check a missing tag would still fail in a group method, but as an
      // IllegalArgumentException naming the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // ids 1..50 go to the first group, 51..59 to the second
      int baseLayoutId = (localizedLayoutId - 1) / 50;
      // An internal id in 101..150 would give 2, match no case and fall through to the final
      // return null.
      switch(baseLayoutId) {
        case 0:  {
          ViewDataBinding binding = null;
          binding = createBindingGroupOne(component, view, localizedLayoutId, tag);
          // The group method returns null only for an id outside 1..50, since every id in that
          // range has a case that either returns or throws. In that case control breaks out to the
          // final return null.
          if(binding != null) {
            return binding;
          }
          break;
        }
        // Internal ids 51..100 land here, but only 51..59 are registered.
        case 1:  {
          ViewDataBinding binding = null;
          binding = createBindingGroupTwo(component, view, localizedLayoutId, tag);
          if(binding != null) {
            return binding;
          }
          break;
        }
      }
    }
    // Reached for unknown layouts and whenever a group method returns null.
    return null;
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only its exact tag string: a
   * match constructs that layout's binding class from the component and root view. Any other tag
   * throws IllegalArgumentException carrying the received value, including a non-String object,
   * because String.equals then returns false. Every id from 1 to 50 has a case here.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal sits on the left of equals, so a tag of any type can be compared without a
        // cast.
        if ("layout/activity_about_0".equals(tag)) {
          return new com.talmevan.android.databinding.AboutBinding(component, view);
        }
        // Throwing rather than returning null means getDataBinder passes the error up instead of
        // reporting a layout it owns as unhandled.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYLOAN: {
        if ("layout/activity_apply_loan_0".equals(tag)) {
          return new com.talmevan.android.databinding.ApplyLoanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_loan is invalid. Received: " + tag);
      }
      // The constant is named APPLYLOANPREVIEW, but the tag checked is for activity_apply_preview.
      // The view must carry this tag string, whatever the constant is called.
      case  LAYOUT_ACTIVITYAPPLYLOANPREVIEW: {
        if ("layout/activity_apply_preview_0".equals(tag)) {
          return new com.talmevan.android.databinding.ApplyLoanPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYRESULT: {
        if ("layout/activity_apply_result_0".equals(tag)) {
          return new com.talmevan.android.databinding.ApplyResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYWEB: {
        if ("layout/activity_apply_web_0".equals(tag)) {
          return new com.talmevan.android.databinding.ActivityApplyWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAREAHIERARCHY: {
        if ("layout/activity_area_hierarchy_0".equals(tag)) {
          return new com.talmevan.android.databinding.HierarchyToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area_hierarchy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKLIST: {
        if ("layout/activity_bank_list_0".equals(tag)) {
          return new com.talmevan.android.databinding.WordBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKRECORD: {
        if ("layout/activity_bank_record_0".equals(tag)) {
          return new com.talmevan.android.databinding.BankRecordActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARD: {
        if ("layout/activity_bankcard_0".equals(tag)) {
          return new com.talmevan.android.databinding.BankCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bankcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSINFO: {
        if ("layout/activity_business_info_0".equals(tag)) {
          return new com.talmevan.android.databinding.BusinessInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSPHOTO: {
        if ("layout/activity_business_photo_0".equals(tag)) {
          return new com.talmevan.android.databinding.StorefrontBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALCULATE: {
        if ("layout/activity_calculate_0".equals(tag)) {
          return new com.talmevan.android.databinding.LoanCalculateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONERROR: {
        if ("layout/activity_common_error_0".equals(tag)) {
          return new com.talmevan.android.databinding.RetryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONLOADING: {
        if ("layout/activity_common_loading_0".equals(tag)) {
          return new com.talmevan.android.databinding.CommonLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONWEB: {
        if ("layout/activity_common_web_0".equals(tag)) {
          return new com.talmevan.android.databinding.WebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTLIST: {
        if ("layout/activity_contact_list_0".equals(tag)) {
          return new com.talmevan.android.databinding.ContactInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACT: {
        if ("layout/activity_contract_0".equals(tag)) {
          return new com.talmevan.android.databinding.ContractActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDCARD: {
        if ("layout/activity_idcard_0".equals(tag)) {
          return new com.talmevan.android.databinding.IdCardConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTALLMENTPLAN: {
        if ("layout/activity_installment_plan_0".equals(tag)) {
          return new com.talmevan.android.databinding.RepayInstallmentActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_installment_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new com.talmevan.android.databinding.SingleLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIMIT: {
        if ("layout/activity_limit_0".equals(tag)) {
          return new com.talmevan.android.databinding.TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVINGBODYGUIDE: {
        if ("layout/activity_living_body_guide_0".equals(tag)) {
          return new com.talmevan.android.databinding.LivingBodyGuideBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_living_body_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVINGBODYSUCCESS: {
        if ("layout/activity_living_body_success_0".equals(tag)) {
          return new com.talmevan.android.databinding.NextButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_living_body_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOANRECORD: {
        if ("layout/activity_loan_record_0".equals(tag)) {
          return new com.talmevan.android.databinding.LoanRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOANEDBANKS: {
        if ("layout/activity_loaned_banks_0".equals(tag)) {
          return new com.talmevan.android.databinding.LoanedRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loaned_banks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPASSWORD: {
        if ("layout/activity_login_password_0".equals(tag)) {
          return new com.talmevan.android.databinding.LoginPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSMS: {
        if ("layout/activity_login_sms_0".equals(tag)) {
          return new com.talmevan.android.databinding.LoginSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSMSV1: {
        if ("layout/activity_login_sms_v1_0".equals(tag)) {
          return new com.talmevan.android.databinding.SmsLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_sms_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new com.talmevan.android.databinding.MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEINFO: {
        if ("layout/activity_message_info_0".equals(tag)) {
          return new com.talmevan.android.databinding.MessageInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGELIST: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new com.talmevan.android.databinding.MessageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILECHECK: {
        if ("layout/activity_mobile_check_0".equals(tag)) {
          return new com.talmevan.android.databinding.MobileCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILECHECKV2: {
        if ("layout/activity_mobile_check_v2_0".equals(tag)) {
          return new com.talmevan.android.databinding.MobileCheckBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_check_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGAPPROVELIST: {
        if ("layout/activity_msg_approve_list_0".equals(tag)) {
          return new com.talmevan.android.databinding.ListApplyNowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_approve_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOUPON: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new com.talmevan.android.databinding.MyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTCALCLEVEL: {
        if ("layout/activity_product_calc_level_0".equals(tag)) {
          return new com.talmevan.android.databinding.CalcHintProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_calc_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAY: {
        if ("layout/activity_repay_0".equals(tag)) {
          return new com.talmevan.android.databinding.AmountCodeDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAYPLAN: {
        if ("layout/activity_repay_plan_0".equals(tag)) {
          return new com.talmevan.android.databinding.RepaymentAllBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repay_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAYPLANV2: {
        if ("layout/activity_repay_plan_v2_0".equals(tag)) {
          return new com.talmevan.android.databinding.RepaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repay_plan_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAYRESULT: {
        if ("layout/activity_repay_result_0".equals(tag)) {
          return new com.talmevan.android.databinding.RepayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new com.talmevan.android.databinding.SetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORDV1: {
        if ("layout/activity_set_password_v1_0".equals(tag)) {
          return new com.talmevan.android.databinding.SetPasswordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORDV2: {
        if ("layout/activity_set_password_v2_0".equals(tag)) {
          return new com.talmevan.android.databinding.SetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new com.talmevan.android.databinding.SettingViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNSUBSCRIBE: {
        if ("layout/activity_unsubscribe_0".equals(tag)) {
          return new com.talmevan.android.databinding.UnsubscribeReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unsubscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new com.talmevan.android.databinding.UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVA: {
        if ("layout/activity_va_0".equals(tag)) {
          return new com.talmevan.android.databinding.VaCheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_va is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERBANK: {
        if ("layout/activity_ver_bank_0".equals(tag)) {
          return new com.talmevan.android.databinding.VerBankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ver_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYUNSUBSCRIBE: {
        if ("layout/activity_verify_unsubscribe_0".equals(tag)) {
          return new com.talmevan.android.databinding.UnsubscribeVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_unsubscribe is invalid. Received: " + tag);
      }
      // Last case of the first group; its internal id 50 is the upper edge of (id - 1) / 50 == 0.
      case  LAYOUT_CBWEBVIEW: {
        if ("layout/cbwebview_0".equals(tag)) {
          return new com.talmevan.android.databinding.AgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cbwebview is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Applies the same tag-checked construction to internal ids 51 to 59. getDataBinder would also
   * send ids 60 to 100 here, and since there is no case for them they get null.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The case labels continue from 51 instead of restarting at 1, because the switch receives
      // the internal id unchanged.
      case  LAYOUT_LAYOUTAGREEMENT: {
        if ("layout/layout_agreement_0".equals(tag)) {
          return new com.talmevan.android.databinding.LoginAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPLYTERM1: {
        if ("layout/layout_apply_term1_0".equals(tag)) {
          return new com.talmevan.android.databinding.ConfirmViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_apply_term1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPLYTERM2: {
        if ("layout/layout_apply_term2_0".equals(tag)) {
          return new com.talmevan.android.databinding.BprConfirmViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_apply_term2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMERGCONTACT: {
        if ("layout/layout_emerg_contact_0".equals(tag)) {
          return new com.talmevan.android.databinding.ContactFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_emerg_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new com.talmevan.android.databinding.TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARDARK: {
        if ("layout/layout_toolbar_dark_0".equals(tag)) {
          return new com.talmevan.android.databinding.TitleBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARV2: {
        if ("layout/layout_toolbar_v2_0".equals(tag)) {
          return new com.talmevan.android.databinding.ToolbarBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARV3: {
        if ("layout/layout_toolbar_v3_0".equals(tag)) {
          return new com.talmevan.android.databinding.TitleBarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_v3 is invalid. Received: " + tag);
      }
      // Last entry: internal id 59, and (59 - 1) / 50 = 1.
      case  LAYOUT_WEBVIEW: {
        if ("layout/webview_0".equals(tag)) {
          return new com.talmevan.android.databinding.WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for webview is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles layouts inflated as several root views. Null or empty input returns null before any
   * lookup. For a known layout the first view must carry a non-null tag, or a RuntimeException is
   * thrown. After that check, and for unknown layouts, the result is null, because no case here
   * builds a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-for-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path past the empty-array guard ends here with null unless the tag check threw.
    return null;
  }

  /**
   * Looks up the R.layout id for a root tag string. Null and unknown tags both return 0, the same
   * value SparseIntArray yields for absent keys, so 0 means "no layout" everywhere in this class.
   * Example: "layout/webview_0" gives R.layout.webview, which INTERNAL_LAYOUT_ID_LOOKUP turns into
   * 59 for getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without touching InnerLayoutIdLookup, so a null query does not
    // cause its map to be built.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers initialization of InnerLayoutIdLookup, so the 59-entry map is
    // built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing; unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id: 0 gives "_all", and any other id gives null, because
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose one-entry table is created on the first call to convertBrIdToString,
   * through Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 fits the single entry exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map, kept separate so the HashMap is built on first use and not
   * when the outer class loads. Its keys are exactly the tag strings the group methods accept, so
   * getLayoutId and getDataBinder agree on which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 59 is only an initial capacity. With HashMap's default 0.75 load factor the table grows once
     * the entry count passes the threshold, and no entries are lost when it does.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key must stay identical to the literal in the matching create method. A tag changed
      // in one place but not the other would make getLayoutId and getDataBinder disagree about
      // that layout.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_apply_loan_0", R.layout.activity_apply_loan);
      sKeys.put("layout/activity_apply_preview_0", R.layout.activity_apply_preview);
      sKeys.put("layout/activity_apply_result_0", R.layout.activity_apply_result);
      sKeys.put("layout/activity_apply_web_0", R.layout.activity_apply_web);
      sKeys.put("layout/activity_area_hierarchy_0", R.layout.activity_area_hierarchy);
      sKeys.put("layout/activity_bank_list_0", R.layout.activity_bank_list);
      sKeys.put("layout/activity_bank_record_0", R.layout.activity_bank_record);
      sKeys.put("layout/activity_bankcard_0", R.layout.activity_bankcard);
      sKeys.put("layout/activity_business_info_0", R.layout.activity_business_info);
      sKeys.put("layout/activity_business_photo_0", R.layout.activity_business_photo);
      sKeys.put("layout/activity_calculate_0", R.layout.activity_calculate);
      sKeys.put("layout/activity_common_error_0", R.layout.activity_common_error);
      sKeys.put("layout/activity_common_loading_0", R.layout.activity_common_loading);
      sKeys.put("layout/activity_common_web_0", R.layout.activity_common_web);
      sKeys.put("layout/activity_contact_list_0", R.layout.activity_contact_list);
      sKeys.put("layout/activity_contract_0", R.layout.activity_contract);
      sKeys.put("layout/activity_idcard_0", R.layout.activity_idcard);
      sKeys.put("layout/activity_installment_plan_0", R.layout.activity_installment_plan);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_limit_0", R.layout.activity_limit);
      sKeys.put("layout/activity_living_body_guide_0", R.layout.activity_living_body_guide);
      sKeys.put("layout/activity_living_body_success_0", R.layout.activity_living_body_success);
      sKeys.put("layout/activity_loan_record_0", R.layout.activity_loan_record);
      sKeys.put("layout/activity_loaned_banks_0", R.layout.activity_loaned_banks);
      sKeys.put("layout/activity_login_password_0", R.layout.activity_login_password);
      sKeys.put("layout/activity_login_sms_0", R.layout.activity_login_sms);
      sKeys.put("layout/activity_login_sms_v1_0", R.layout.activity_login_sms_v1);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_info_0", R.layout.activity_message_info);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_mobile_check_0", R.layout.activity_mobile_check);
      sKeys.put("layout/activity_mobile_check_v2_0", R.layout.activity_mobile_check_v2);
      sKeys.put("layout/activity_msg_approve_list_0", R.layout.activity_msg_approve_list);
      sKeys.put("layout/activity_my_coupon_0", R.layout.activity_my_coupon);
      sKeys.put("layout/activity_product_calc_level_0", R.layout.activity_product_calc_level);
      sKeys.put("layout/activity_repay_0", R.layout.activity_repay);
      sKeys.put("layout/activity_repay_plan_0", R.layout.activity_repay_plan);
      sKeys.put("layout/activity_repay_plan_v2_0", R.layout.activity_repay_plan_v2);
      sKeys.put("layout/activity_repay_result_0", R.layout.activity_repay_result);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_set_password_v1_0", R.layout.activity_set_password_v1);
      sKeys.put("layout/activity_set_password_v2_0", R.layout.activity_set_password_v2);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_unsubscribe_0", R.layout.activity_unsubscribe);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_va_0", R.layout.activity_va);
      sKeys.put("layout/activity_ver_bank_0", R.layout.activity_ver_bank);
      sKeys.put("layout/activity_verify_unsubscribe_0", R.layout.activity_verify_unsubscribe);
      sKeys.put("layout/cbwebview_0", R.layout.cbwebview);
      sKeys.put("layout/layout_agreement_0", R.layout.layout_agreement);
      sKeys.put("layout/layout_apply_term1_0", R.layout.layout_apply_term1);
      sKeys.put("layout/layout_apply_term2_0", R.layout.layout_apply_term2);
      sKeys.put("layout/layout_emerg_contact_0", R.layout.layout_emerg_contact);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_dark_0", R.layout.layout_toolbar_dark);
      sKeys.put("layout/layout_toolbar_v2_0", R.layout.layout_toolbar_v2);
      sKeys.put("layout/layout_toolbar_v3_0", R.layout.layout_toolbar_v3);
      sKeys.put("layout/webview_0", R.layout.webview);
    }
  }
}
