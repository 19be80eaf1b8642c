/*
 * Builds data binding objects for this module's 74 layouts: activities, fragments and user
 * layouts. First, a static table turns an R.layout resource id into a dense internal id from 1 to
 * 74. getDataBinder then checks the root view's tag and passes the view to one of two switch
 * helpers, which compare the tag with the layout's expected string and construct the matching
 * binding. getLayoutId runs the reverse path, from tag string back to resource id, and
 * convertBrIdToString turns a bindable property index into its name. Three static tables hold all
 * shared state; each is filled once during class initialization and only read afterwards.
 */
package com.obladex.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.databinding.ActivityAboutBindingImpl;
import com.obladex.user.databinding.ActivityAccountBindingImpl;
import com.obladex.user.databinding.ActivityAccountDetailBindingImpl;
import com.obladex.user.databinding.ActivityAddClaimInfoBindingImpl;
import com.obladex.user.databinding.ActivityAddLogisticsBindingImpl;
import com.obladex.user.databinding.ActivityAddReturnClaimInfoBindingImpl;
import com.obladex.user.databinding.ActivityAddressBindingImpl;
import com.obladex.user.databinding.ActivityAddressEditBindingImpl;
import com.obladex.user.databinding.ActivityAddressNewBindingImpl;
import com.obladex.user.databinding.ActivityAfterBindingImpl;
import com.obladex.user.databinding.ActivityAfterCategoryBindingImpl;
import com.obladex.user.databinding.ActivityAfterDetailBindingImpl;
import com.obladex.user.databinding.ActivityAfterSelectProductBindingImpl;
import com.obladex.user.databinding.ActivityAmountRoulesBindingImpl;
import com.obladex.user.databinding.ActivityAppealBindingImpl;
import com.obladex.user.databinding.ActivityBankCardBindingImpl;
import com.obladex.user.databinding.ActivityBankCardNewStep1BindingImpl;
import com.obladex.user.databinding.ActivityBankCardNewStep2BindingImpl;
import com.obladex.user.databinding.ActivityBankCardNewStep3BindingImpl;
import com.obladex.user.databinding.ActivityClaimBindingImpl;
import com.obladex.user.databinding.ActivityClaimDetailBindingImpl;
import com.obladex.user.databinding.ActivityCollectionBindingImpl;
import com.obladex.user.databinding.ActivityCompanyBindingImpl;
import com.obladex.user.databinding.ActivityCompanyEditBindingImpl;
import com.obladex.user.databinding.ActivityCountBindingImpl;
import com.obladex.user.databinding.ActivityEditLogisticsBindingImpl;
import com.obladex.user.databinding.ActivityIntegralBindingImpl;
import com.obladex.user.databinding.ActivityInvitationBindingImpl;
import com.obladex.user.databinding.ActivityInvoiceBindingImpl;
import com.obladex.user.databinding.ActivityInvoicePopupBindingImpl;
import com.obladex.user.databinding.ActivityLogoBindingImpl;
import com.obladex.user.databinding.ActivityMessageManagerBindingImpl;
import com.obladex.user.databinding.ActivityMoneyBindingImpl;
import com.obladex.user.databinding.ActivityMyCouponBindingImpl;
import com.obladex.user.databinding.ActivityOverdueCouponBindingImpl;
import com.obladex.user.databinding.ActivityOverviewBindingImpl;
import com.obladex.user.databinding.ActivityPhoneEditBindingImpl;
import com.obladex.user.databinding.ActivityProcessRecordBindingImpl;
import com.obladex.user.databinding.ActivityRebateDetailBindingImpl;
import com.obladex.user.databinding.ActivityRebateMineBindingImpl;
import com.obladex.user.databinding.ActivitySelectAccountTypeBindingImpl;
import com.obladex.user.databinding.ActivitySelectProductBindingImpl;
import com.obladex.user.databinding.ActivitySettingBindingImpl;
import com.obladex.user.databinding.ActivityStaffBindingImpl;
import com.obladex.user.databinding.ActivityStaffEditBindingImpl;
import com.obladex.user.databinding.ActivityStatisticsBindingImpl;
import com.obladex.user.databinding.ActivityStoreCouponBindingImpl;
import com.obladex.user.databinding.ActivityToSellerBindingImpl;
import com.obladex.user.databinding.ActivityToSellerSuccessBindingImpl;
import com.obladex.user.databinding.ActivityToSelleringBindingImpl;
import com.obladex.user.databinding.ActivityUpdateNickNameBindingImpl;
import com.obladex.user.databinding.ActivityUpdatePayBindingImpl;
import com.obladex.user.databinding.ActivityUpdatePhoneStep1BindingImpl;
import com.obladex.user.databinding.ActivityUpdatePhoneStep2BindingImpl;
import com.obladex.user.databinding.ActivityUpdatePwdBindingImpl;
import com.obladex.user.databinding.ActivityWebCrmBindingImpl;
import com.obladex.user.databinding.FragmentBankCardNewStep1BindingImpl;
import com.obladex.user.databinding.FragmentClaimBindingImpl;
import com.obladex.user.databinding.FragmentIntegralDetailBindingImpl;
import com.obladex.user.databinding.FragmentIntegralRoleBindingImpl;
import com.obladex.user.databinding.FragmentMine2BindingImpl;
import com.obladex.user.databinding.FragmentMoneyBindingImpl;
import com.obladex.user.databinding.FragmentMyCouponBindingImpl;
import com.obladex.user.databinding.FragmentOverdueCouponBindingImpl;
import com.obladex.user.databinding.FragmentRebateDetaillBindingImpl;
import com.obladex.user.databinding.FragmentStoreCouponBindingImpl;
import com.obladex.user.databinding.FragmentUsedCouponBindingImpl;
import com.obladex.user.databinding.UserCarWalletLayoutBindingImpl;
import com.obladex.user.databinding.UserEnterpriseCertificationLayoutBindingImpl;
import com.obladex.user.databinding.UserGroupLayoutBindingImpl;
import com.obladex.user.databinding.UserLovelyCarAddLayoutBindingImpl;
import com.obladex.user.databinding.UserLovelyCarInfoLayoutBindingImpl;
import com.obladex.user.databinding.UserManufactureLayoutBindingImpl;
import com.obladex.user.databinding.UserOtherWalletLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's abstract mapper; the library calls these overrides. Four
 * places must agree: the internal id constants, INTERNAL_LAYOUT_ID_LOOKUP, the two switch helpers
 * and InnerLayoutIdLookup. A layout present in the table but with no helper case yields null. A
 * tag string that differs between the helpers and InnerLayoutIdLookup is accepted by one path and
 * rejected by the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are dense and start at 1, never 0. SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats any value not above 0 as a layout this mapper does not own. An
   * id of 0 would therefore make a real layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYADDCLAIMINFO = 4;

  private static final int LAYOUT_ACTIVITYADDLOGISTICS = 5;

  private static final int LAYOUT_ACTIVITYADDRETURNCLAIMINFO = 6;

  private static final int LAYOUT_ACTIVITYADDRESS = 7;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 8;

  private static final int LAYOUT_ACTIVITYADDRESSNEW = 9;

  private static final int LAYOUT_ACTIVITYAFTER = 10;

  private static final int LAYOUT_ACTIVITYAFTERCATEGORY = 11;

  private static final int LAYOUT_ACTIVITYAFTERDETAIL = 12;

  private static final int LAYOUT_ACTIVITYAFTERSELECTPRODUCT = 13;

  private static final int LAYOUT_ACTIVITYAMOUNTROULES = 14;

  private static final int LAYOUT_ACTIVITYAPPEAL = 15;

  private static final int LAYOUT_ACTIVITYBANKCARD = 16;

  /**
   * The three step layouts take consecutive ids 17, 18 and 19. All three fall in the first
   * dispatch group, since (19 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYBANKCARDNEWSTEP1 = 17;

  private static final int LAYOUT_ACTIVITYBANKCARDNEWSTEP2 = 18;

  private static final int LAYOUT_ACTIVITYBANKCARDNEWSTEP3 = 19;

  private static final int LAYOUT_ACTIVITYCLAIM = 20;

  private static final int LAYOUT_ACTIVITYCLAIMDETAIL = 21;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 22;

  private static final int LAYOUT_ACTIVITYCOMPANY = 23;

  private static final int LAYOUT_ACTIVITYCOMPANYEDIT = 24;

  private static final int LAYOUT_ACTIVITYCOUNT = 25;

  private static final int LAYOUT_ACTIVITYEDITLOGISTICS = 26;

  private static final int LAYOUT_ACTIVITYINTEGRAL = 27;

  private static final int LAYOUT_ACTIVITYINVITATION = 28;

  private static final int LAYOUT_ACTIVITYINVOICE = 29;

  private static final int LAYOUT_ACTIVITYINVOICEPOPUP = 30;

  private static final int LAYOUT_ACTIVITYLOGO = 31;

  private static final int LAYOUT_ACTIVITYMESSAGEMANAGER = 32;

  private static final int LAYOUT_ACTIVITYMONEY = 33;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 34;

  private static final int LAYOUT_ACTIVITYOVERDUECOUPON = 35;

  /**
   * activity_overview gets 36, still in the first group: (36 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYOVERVIEW = 36;

  private static final int LAYOUT_ACTIVITYPHONEEDIT = 37;

  private static final int LAYOUT_ACTIVITYPROCESSRECORD = 38;

  private static final int LAYOUT_ACTIVITYREBATEDETAIL = 39;

  private static final int LAYOUT_ACTIVITYREBATEMINE = 40;

  private static final int LAYOUT_ACTIVITYSELECTACCOUNTTYPE = 41;

  private static final int LAYOUT_ACTIVITYSELECTPRODUCT = 42;

  private static final int LAYOUT_ACTIVITYSETTING = 43;

  private static final int LAYOUT_ACTIVITYSTAFF = 44;

  private static final int LAYOUT_ACTIVITYSTAFFEDIT = 45;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 46;

  private static final int LAYOUT_ACTIVITYSTORECOUPON = 47;

  private static final int LAYOUT_ACTIVITYTOSELLER = 48;

  private static final int LAYOUT_ACTIVITYTOSELLERSUCCESS = 49;

  /**
   * 50 is the last id the first helper handles. (50 - 1) / 50 = 0, so activity_to_sellering is
   * served by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYTOSELLERING = 50;

  /**
   * 51 starts the second dispatch group: (51 - 1) / 50 = 1 routes activity_update_nick_name to
   * internalGetViewDataBinding1. Inserting a constant before this one shifts every later id by
   * one. That can move a layout across the 50/51 boundary, so its case must then live in the other
   * helper.
   */
  private static final int LAYOUT_ACTIVITYUPDATENICKNAME = 51;

  private static final int LAYOUT_ACTIVITYUPDATEPAY = 52;

  private static final int LAYOUT_ACTIVITYUPDATEPHONESTEP1 = 53;

  private static final int LAYOUT_ACTIVITYUPDATEPHONESTEP2 = 54;

  private static final int LAYOUT_ACTIVITYUPDATEPWD = 55;

  private static final int LAYOUT_ACTIVITYWEBCRM = 56;

  /**
   * Fragment layouts continue the same numbering instead of starting a new range. Ids 57 to 67 all
   * land in the second group because (id - 1) / 50 = 1 for each of them.
   */
  private static final int LAYOUT_FRAGMENTBANKCARDNEWSTEP1 = 57;

  private static final int LAYOUT_FRAGMENTCLAIM = 58;

  private static final int LAYOUT_FRAGMENTINTEGRALDETAIL = 59;

  private static final int LAYOUT_FRAGMENTINTEGRALROLE = 60;

  private static final int LAYOUT_FRAGMENTMINE2 = 61;

  private static final int LAYOUT_FRAGMENTMONEY = 62;

  private static final int LAYOUT_FRAGMENTMYCOUPON = 63;

  private static final int LAYOUT_FRAGMENTOVERDUECOUPON = 64;

  private static final int LAYOUT_FRAGMENTREBATEDETAILL = 65;

  private static final int LAYOUT_FRAGMENTSTORECOUPON = 66;

  private static final int LAYOUT_FRAGMENTUSEDCOUPON = 67;

  /**
   * User layouts take ids 68 to 74, the end of the range.
   */
  private static final int LAYOUT_USERCARWALLETLAYOUT = 68;

  private static final int LAYOUT_USERENTERPRISECERTIFICATIONLAYOUT = 69;

  private static final int LAYOUT_USERGROUPLAYOUT = 70;

  private static final int LAYOUT_USERLOVELYCARADDLAYOUT = 71;

  private static final int LAYOUT_USERLOVELYCARINFOLAYOUT = 72;

  private static final int LAYOUT_USERMANUFACTURELAYOUT = 73;

  /**
   * 74 is the highest id and equals the entry count used to size the lookup tables. The dispatch
   * switch has cases only for groups 0 and 1, which together cover ids 1 to 100.
   */
  private static final int LAYOUT_USEROTHERWALLETLAYOUT = 74;

  /**
   * Translates R.layout resource ids, which are large ints assigned by the resource system, into
   * the dense 1 to 74 ids above so the helpers can switch on them. It is sized for its 74 entries,
   * filled once by the static block below, and only read afterwards in the code shown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Each put pairs a resource id with its internal constant. A resource id missing here makes
    // getDataBinder return null for that layout, because get then yields 0. Mapping two resource
    // ids to one constant would build the same binding class for both, and the tag check would
    // then reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_detail, LAYOUT_ACTIVITYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_claim_info, LAYOUT_ACTIVITYADDCLAIMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_logistics, LAYOUT_ACTIVITYADDLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_return_claim_info, LAYOUT_ACTIVITYADDRETURNCLAIMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_new, LAYOUT_ACTIVITYADDRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after, LAYOUT_ACTIVITYAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_category, LAYOUT_ACTIVITYAFTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_detail, LAYOUT_ACTIVITYAFTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_select_product, LAYOUT_ACTIVITYAFTERSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amount_roules, LAYOUT_ACTIVITYAMOUNTROULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal, LAYOUT_ACTIVITYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_new_step_1, LAYOUT_ACTIVITYBANKCARDNEWSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_new_step_2, LAYOUT_ACTIVITYBANKCARDNEWSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_new_step_3, LAYOUT_ACTIVITYBANKCARDNEWSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim, LAYOUT_ACTIVITYCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_detail, LAYOUT_ACTIVITYCLAIMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company, LAYOUT_ACTIVITYCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_edit, LAYOUT_ACTIVITYCOMPANYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_count, LAYOUT_ACTIVITYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_logistics, LAYOUT_ACTIVITYEDITLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_popup, LAYOUT_ACTIVITYINVOICEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logo, LAYOUT_ACTIVITYLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_manager, LAYOUT_ACTIVITYMESSAGEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money, LAYOUT_ACTIVITYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overdue_coupon, LAYOUT_ACTIVITYOVERDUECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overview, LAYOUT_ACTIVITYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_edit, LAYOUT_ACTIVITYPHONEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_process_record, LAYOUT_ACTIVITYPROCESSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebate_detail, LAYOUT_ACTIVITYREBATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebate_mine, LAYOUT_ACTIVITYREBATEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_account_type, LAYOUT_ACTIVITYSELECTACCOUNTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_product, LAYOUT_ACTIVITYSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff, LAYOUT_ACTIVITYSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_edit, LAYOUT_ACTIVITYSTAFFEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_coupon, LAYOUT_ACTIVITYSTORECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_seller, LAYOUT_ACTIVITYTOSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_seller_success, LAYOUT_ACTIVITYTOSELLERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_sellering, LAYOUT_ACTIVITYTOSELLERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_nick_name, LAYOUT_ACTIVITYUPDATENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pay, LAYOUT_ACTIVITYUPDATEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone_step_1, LAYOUT_ACTIVITYUPDATEPHONESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone_step_2, LAYOUT_ACTIVITYUPDATEPHONESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_crm, LAYOUT_ACTIVITYWEBCRM);
    // Fragment and user layouts are registered in the same order as their constants, though the
    // order does not matter to the lookup: SparseIntArray keeps its keys sorted by resource id
    // whatever the insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_card_new_step_1, LAYOUT_FRAGMENTBANKCARDNEWSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim, LAYOUT_FRAGMENTCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_detail, LAYOUT_FRAGMENTINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_role, LAYOUT_FRAGMENTINTEGRALROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_2, LAYOUT_FRAGMENTMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money, LAYOUT_FRAGMENTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon, LAYOUT_FRAGMENTMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overdue_coupon, LAYOUT_FRAGMENTOVERDUECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rebate_detaill, LAYOUT_FRAGMENTREBATEDETAILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_coupon, LAYOUT_FRAGMENTSTORECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_used_coupon, LAYOUT_FRAGMENTUSEDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_car_wallet_layout, LAYOUT_USERCARWALLETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_enterprise_certification_layout, LAYOUT_USERENTERPRISECERTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_group_layout, LAYOUT_USERGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_lovely_car_add_layout, LAYOUT_USERLOVELYCARADDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_lovely_car_info_layout, LAYOUT_USERLOVELYCARINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_manufacture_layout, LAYOUT_USERMANUFACTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_other_wallet_layout, LAYOUT_USEROTHERWALLETLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case checks that the view's tag is exactly
   * the string that layout's root carries, then constructs its binding class from the given
   * component and root view. A tag belonging to any other layout throws an
   * IllegalArgumentException naming the expected layout and the tag received. An id with no case
   * here leaves the switch and yields null, which getDataBinder returns unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the already translated constant, not the resource id. Passing a raw R.layout
    // value would match no case and return null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The constant string is the receiver of equals, so a tag that is not a String simply
        // fails the comparison instead of throwing. getDataBinder has already rejected a null tag
        // before this point.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Reaching this line means the layout id and the tag disagree. For example, a view
        // inflated from activity_account might be passed with the activity_about layout id. The
        // received tag is appended to the message so the mismatch shows which layout the view
        // actually came from.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTDETAIL: {
        if ("layout/activity_account_detail_0".equals(tag)) {
          return new ActivityAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCLAIMINFO: {
        if ("layout/activity_add_claim_info_0".equals(tag)) {
          return new ActivityAddClaimInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_claim_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDLOGISTICS: {
        if ("layout/activity_add_logistics_0".equals(tag)) {
          return new ActivityAddLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRETURNCLAIMINFO: {
        if ("layout/activity_add_return_claim_info_0".equals(tag)) {
          return new ActivityAddReturnClaimInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_return_claim_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSEDIT: {
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSNEW: {
        if ("layout/activity_address_new_0".equals(tag)) {
          return new ActivityAddressNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTER: {
        if ("layout/activity_after_0".equals(tag)) {
          return new ActivityAfterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERCATEGORY: {
        if ("layout/activity_after_category_0".equals(tag)) {
          return new ActivityAfterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERDETAIL: {
        if ("layout/activity_after_detail_0".equals(tag)) {
          return new ActivityAfterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSELECTPRODUCT: {
        if ("layout/activity_after_select_product_0".equals(tag)) {
          return new ActivityAfterSelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_select_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAMOUNTROULES: {
        if ("layout/activity_amount_roules_0".equals(tag)) {
          return new ActivityAmountRoulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amount_roules is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPEAL: {
        if ("layout/activity_appeal_0".equals(tag)) {
          return new ActivityAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal is invalid. Received: " + tag);
      }
      // activity_bank_card is id 16. Its tag check is independent of the three step layouts that
      // follow, so each step layout's root must carry its own tag.
      case  LAYOUT_ACTIVITYBANKCARD: {
        if ("layout/activity_bank_card_0".equals(tag)) {
          return new ActivityBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARDNEWSTEP1: {
        if ("layout/activity_bank_card_new_step_1_0".equals(tag)) {
          return new ActivityBankCardNewStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_new_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARDNEWSTEP2: {
        if ("layout/activity_bank_card_new_step_2_0".equals(tag)) {
          return new ActivityBankCardNewStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_new_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARDNEWSTEP3: {
        if ("layout/activity_bank_card_new_step_3_0".equals(tag)) {
          return new ActivityBankCardNewStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_new_step_3 is invalid. Received: " + tag);
      }
      // activity_claim (20) and fragment_claim (58) are separate layouts with separate tags and
      // binding classes, and they sit in different helpers. A claim screen's view reaches this
      // case only when passed with activity_claim's resource id.
      case  LAYOUT_ACTIVITYCLAIM: {
        if ("layout/activity_claim_0".equals(tag)) {
          return new ActivityClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMDETAIL: {
        if ("layout/activity_claim_detail_0".equals(tag)) {
          return new ActivityClaimDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANY: {
        if ("layout/activity_company_0".equals(tag)) {
          return new ActivityCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYEDIT: {
        if ("layout/activity_company_edit_0".equals(tag)) {
          return new ActivityCompanyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNT: {
        if ("layout/activity_count_0".equals(tag)) {
          return new ActivityCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITLOGISTICS: {
        if ("layout/activity_edit_logistics_0".equals(tag)) {
          return new ActivityEditLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRAL: {
        if ("layout/activity_integral_0".equals(tag)) {
          return new ActivityIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATION: {
        if ("layout/activity_invitation_0".equals(tag)) {
          return new ActivityInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICE: {
        if ("layout/activity_invoice_0".equals(tag)) {
          return new ActivityInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      }
      // activity_invoice_popup has its own entry, id 30, like any other layout. Its root therefore
      // needs the tag shown here no matter how the layout is displayed.
      case  LAYOUT_ACTIVITYINVOICEPOPUP: {
        if ("layout/activity_invoice_popup_0".equals(tag)) {
          return new ActivityInvoicePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGO: {
        if ("layout/activity_logo_0".equals(tag)) {
          return new ActivityLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEMANAGER: {
        if ("layout/activity_message_manager_0".equals(tag)) {
          return new ActivityMessageManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONEY: {
        if ("layout/activity_money_0".equals(tag)) {
          return new ActivityMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOUPON: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new ActivityMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERDUECOUPON: {
        if ("layout/activity_overdue_coupon_0".equals(tag)) {
          return new ActivityOverdueCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overdue_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERVIEW: {
        if ("layout/activity_overview_0".equals(tag)) {
          return new ActivityOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEEDIT: {
        if ("layout/activity_phone_edit_0".equals(tag)) {
          return new ActivityPhoneEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROCESSRECORD: {
        if ("layout/activity_process_record_0".equals(tag)) {
          return new ActivityProcessRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_process_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREBATEDETAIL: {
        if ("layout/activity_rebate_detail_0".equals(tag)) {
          return new ActivityRebateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rebate_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREBATEMINE: {
        if ("layout/activity_rebate_mine_0".equals(tag)) {
          return new ActivityRebateMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rebate_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTACCOUNTTYPE: {
        if ("layout/activity_select_account_type_0".equals(tag)) {
          return new ActivitySelectAccountTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_account_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPRODUCT: {
        if ("layout/activity_select_product_0".equals(tag)) {
          return new ActivitySelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // activity_staff (44) and activity_staff_edit (45) are adjacent cases. Each tag must name
      // its own layout exactly, or the other layout's view is rejected with the exception below.
      case  LAYOUT_ACTIVITYSTAFF: {
        if ("layout/activity_staff_0".equals(tag)) {
          return new ActivityStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFEDIT: {
        if ("layout/activity_staff_edit_0".equals(tag)) {
          return new ActivityStaffEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATISTICS: {
        if ("layout/activity_statistics_0".equals(tag)) {
          return new ActivityStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORECOUPON: {
        if ("layout/activity_store_coupon_0".equals(tag)) {
          return new ActivityStoreCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOSELLER: {
        if ("layout/activity_to_seller_0".equals(tag)) {
          return new ActivityToSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOSELLERSUCCESS: {
        if ("layout/activity_to_seller_success_0".equals(tag)) {
          return new ActivityToSellerSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_seller_success is invalid. Received: " + tag);
      }
      // This is the last case of this helper, id 50. The next id, 51, is routed to
      // internalGetViewDataBinding1, so a case for it here would never be reached.
      case  LAYOUT_ACTIVITYTOSELLERING: {
        if ("layout/activity_to_sellering_0".equals(tag)) {
          return new ActivityToSelleringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_sellering is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each has a case above. This return is
    // therefore reached only when a constant in that range is left without a case.
    return null;
  }

  /**
   * Same pattern as the first helper, for internal ids 51 to 74: 6 remaining activity layouts (51
   * to 56), 11 fragment layouts (57 to 67) and 7 user layouts (68 to 74). A matching tag
   * constructs the binding, a mismatched tag throws IllegalArgumentException, and an id with no
   * case yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second group. With id 51, (51 - 1) / 50 = 1, so getDataBinder always
      // arrives here rather than in the first helper.
      case  LAYOUT_ACTIVITYUPDATENICKNAME: {
        if ("layout/activity_update_nick_name_0".equals(tag)) {
          return new ActivityUpdateNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPAY: {
        if ("layout/activity_update_pay_0".equals(tag)) {
          return new ActivityUpdatePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPHONESTEP1: {
        if ("layout/activity_update_phone_step_1_0".equals(tag)) {
          return new ActivityUpdatePhoneStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPHONESTEP2: {
        if ("layout/activity_update_phone_step_2_0".equals(tag)) {
          return new ActivityUpdatePhoneStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPWD: {
        if ("layout/activity_update_pwd_0".equals(tag)) {
          return new ActivityUpdatePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBCRM: {
        if ("layout/activity_web_crm_0".equals(tag)) {
          return new ActivityWebCrmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_crm is invalid. Received: " + tag);
      }
      // Fragment bindings are chosen the same way as activity ones: only the root view's tag
      // decides. A fragment's inflated root must therefore carry its layout tag just as an
      // activity's does.
      case  LAYOUT_FRAGMENTBANKCARDNEWSTEP1: {
        if ("layout/fragment_bank_card_new_step_1_0".equals(tag)) {
          return new FragmentBankCardNewStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_card_new_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIM: {
        if ("layout/fragment_claim_0".equals(tag)) {
          return new FragmentClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRALDETAIL: {
        if ("layout/fragment_integral_detail_0".equals(tag)) {
          return new FragmentIntegralDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRALROLE: {
        if ("layout/fragment_integral_role_0".equals(tag)) {
          return new FragmentIntegralRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_role is invalid. Received: " + tag);
      }
      // The tag is the layout name fragment_mine_2 followed by _0, giving fragment_mine_2_0. The
      // same string appears in InnerLayoutIdLookup, and the two must stay identical character for
      // character.
      case  LAYOUT_FRAGMENTMINE2: {
        if ("layout/fragment_mine_2_0".equals(tag)) {
          return new FragmentMine2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONEY: {
        if ("layout/fragment_money_0".equals(tag)) {
          return new FragmentMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOUPON: {
        if ("layout/fragment_my_coupon_0".equals(tag)) {
          return new FragmentMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOVERDUECOUPON: {
        if ("layout/fragment_overdue_coupon_0".equals(tag)) {
          return new FragmentOverdueCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overdue_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREBATEDETAILL: {
        if ("layout/fragment_rebate_detaill_0".equals(tag)) {
          return new FragmentRebateDetaillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rebate_detaill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORECOUPON: {
        if ("layout/fragment_store_coupon_0".equals(tag)) {
          return new FragmentStoreCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEDCOUPON: {
        if ("layout/fragment_used_coupon_0".equals(tag)) {
          return new FragmentUsedCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_used_coupon is invalid. Received: " + tag);
      }
      // The user layouts from 68 on build bindings exactly as the activity and fragment cases do.
      // A tag mismatch throws, so a view of user_group_layout passed with user_car_wallet_layout's
      // id is rejected.
      case  LAYOUT_USERCARWALLETLAYOUT: {
        if ("layout/user_car_wallet_layout_0".equals(tag)) {
          return new UserCarWalletLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_car_wallet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERENTERPRISECERTIFICATIONLAYOUT: {
        if ("layout/user_enterprise_certification_layout_0".equals(tag)) {
          return new UserEnterpriseCertificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_enterprise_certification_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERGROUPLAYOUT: {
        if ("layout/user_group_layout_0".equals(tag)) {
          return new UserGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_group_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLOVELYCARADDLAYOUT: {
        if ("layout/user_lovely_car_add_layout_0".equals(tag)) {
          return new UserLovelyCarAddLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lovely_car_add_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLOVELYCARINFOLAYOUT: {
        if ("layout/user_lovely_car_info_layout_0".equals(tag)) {
          return new UserLovelyCarInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lovely_car_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERMANUFACTURELAYOUT: {
        if ("layout/user_manufacture_layout_0".equals(tag)) {
          return new UserManufactureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manufacture_layout is invalid. Received: " + tag);
      }
      // Id 74 is the highest internal id and the last case overall. (74 - 1) / 50 = 1 confirms it
      // belongs to this helper.
      case  LAYOUT_USEROTHERWALLETLAYOUT: {
        if ("layout/user_other_wallet_layout_0".equals(tag)) {
          return new UserOtherWalletLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_other_wallet_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 51 to 74 that has no case above. The table-driven routing in
    // getDataBinder does not produce such an id for the constants shown.
    return null;
  }

  /**
   * Main entry the library uses to turn a root view plus a layout resource id into a binding. A
   * layout this mapper does not own returns null rather than throwing, so null means the layout is
   * not one of these 74. For an owned layout, a root with no tag throws a RuntimeException, and a
   * tag naming another layout throws from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 from SparseIntArray, so the check below separates owned
    // layouts from all others. For example, R.layout.activity_about yields 1, while a layout from
    // another module yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be owned. Views of layouts outside this
      // table are never required to carry a tag here.
      final Object tag = view.getTag();
      // A null tag cannot be matched against any expected string. Without this check the helpers
      // would report a generic invalid-tag message instead of the missing tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are dispatched to helper methods in groups of 50 layouts.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 holds ids 1 to 50. For activity_about, (1 - 1) / 50 = 0, and for
        // activity_to_sellering, (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 holds ids 51 to 100, of which 51 to 74 are in use. For user_other_wallet_layout,
        // (74 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Layouts not in INTERNAL_LAYOUT_ID_LOOKUP end here, as would any group number without a case
    // above.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views. It looks the layout up the same way but
   * reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is
    // always present when it is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every owned layout whose first view has a tag, execution
      // passes through it to the return below. The only outcomes of this method are null or the
      // missing-tag RuntimeException.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse of the binding lookup: turns a tag string such as layout/activity_about_0 into
   * R.layout.activity_about. A null tag returns 0 without touching the table, and any string not
   * listed also returns 0, so callers can treat 0 as a tag this module does not know. The first
   * call initializes InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key gives null. Returning that as an int would
    // throw NullPointerException during unboxing, which is why the next line tests for null first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property index into its name; for example, 61 gives viewModel and 0 gives
   * _all. An index not in the table returns null, as SparseArray.get does for a missing key. The
   * first call runs InnerBrLookup's static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns five further mappers from other packages, which the library can consult alongside this
   * one for layouts and property names this mapper does not hold. Each call builds fresh instances
   * in a new list, sized exactly for its five entries, and the list order is the order of the add
   * calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obladex.base.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zp.com.sensors.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built when convertBrIdToString first reads sKeys, not when the
   * outer class loads. Java initializes a nested class only on its first active use, so mappers
   * that never convert a property index never build this table.
   */
  private static class InnerBrLookup {
    /**
     * Indexes 0 to 61 are all filled, so the capacity of 62 equals the entry count. Looking up any
     * index outside that range returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(62);

    static {
      // Index 0 is _all, the name the data binding library uses for a change affecting every
      // property. Named properties therefore start at 1.
      sKeys.put(0, "_all");
      // Names are listed in alphabetical order with consecutive indexes, so account is 1 and each
      // later name takes the next number.
      sKeys.put(1, "account");
      sKeys.put(2, "acctname");
      sKeys.put(3, "acctno");
      sKeys.put(4, "accttype");
      sKeys.put(5, "address");
      sKeys.put(6, "applyStatus");
      sKeys.put(7, "bankCard");
      sKeys.put(8, "bankCardCode");
      sKeys.put(9, "bankCode");
      sKeys.put(10, "bankName");
      sKeys.put(11, "cityName");
      sKeys.put(12, "coupons");
      sKeys.put(13, "couponsShow");
      sKeys.put(14, "cvv2");
      sKeys.put(15, "defaultAddressInfo");
      sKeys.put(16, "email");
      sKeys.put(17, "expanedStaus");
      sKeys.put(18, "fullName");
      sKeys.put(19, "haveDefaultAddress");
      sKeys.put(20, "havePriceDot");
      sKeys.put(21, "haveSellerSystem");
      sKeys.put(22, "header");
      sKeys.put(23, "id");
      sKeys.put(24, "idno");
      sKeys.put(25, "invoiceAddress");
      sKeys.put(26, "lineNumber");
      sKeys.put(27, "logisticsCode");
      sKeys.put(28, "logisticsCompany");
      sKeys.put(29, "logisticsRemark");
      sKeys.put(30, "logoImgurl");
      sKeys.put(31, "lovelyCarInfo");
      sKeys.put(32, "mineFragment");
      sKeys.put(33, "mobile");
      sKeys.put(34, "moneyZp");
      sKeys.put(35, "password");
      sKeys.put(36, "period");
      sKeys.put(37, "periodFlag");
      sKeys.put(38, "periodShow");
      sKeys.put(39, "phone");
      sKeys.put(40, "phoneCode");
      sKeys.put(41, "price");
      sKeys.put(42, "priceDot");
      sKeys.put(43, "provinceName");
      sKeys.put(44, "realname");
      sKeys.put(45, "reason");
      sKeys.put(46, "rebate");
      sKeys.put(47, "registerAddress");
      sKeys.put(48, "registerPhone");
      sKeys.put(49, "showBaseInfo");
      sKeys.put(50, "showLocationLayout");
      sKeys.put(51, "smscode");
      sKeys.put(52, "storeName");
      sKeys.put(53, "taxCode");
      sKeys.put(54, "taxRate");
      sKeys.put(55, "thpinfo");
      sKeys.put(56, "typeEnum");
      sKeys.put(57, "userInfo");
      sKeys.put(58, "userName");
      sKeys.put(59, "userType");
      sKeys.put(60, "validdate");
      // viewModel is the last and highest index, 61, matching a table capacity of 62 with index 0
      // included.
      sKeys.put(61, "viewModel");
    }
  }

  /**
   * Holder for getLayoutId's map from tag string to resource id, built on first use of sKeys. It
   * holds the same 74 layouts, with the same tag strings, as the switch helpers. A tag spelled
   * differently here than in a helper would be found by one path and rejected by the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 74 matches the entry count. HashMap resizes as entries are added, so
     * the number is a sizing hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Keys are exact strings. A tag that differs in case, or lacks the trailing _0, is not
      // found, and getLayoutId returns 0 for it.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_account_detail_0", R.layout.activity_account_detail);
      sKeys.put("layout/activity_add_claim_info_0", R.layout.activity_add_claim_info);
      sKeys.put("layout/activity_add_logistics_0", R.layout.activity_add_logistics);
      sKeys.put("layout/activity_add_return_claim_info_0", R.layout.activity_add_return_claim_info);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      sKeys.put("layout/activity_address_new_0", R.layout.activity_address_new);
      sKeys.put("layout/activity_after_0", R.layout.activity_after);
      sKeys.put("layout/activity_after_category_0", R.layout.activity_after_category);
      sKeys.put("layout/activity_after_detail_0", R.layout.activity_after_detail);
      sKeys.put("layout/activity_after_select_product_0", R.layout.activity_after_select_product);
      sKeys.put("layout/activity_amount_roules_0", R.layout.activity_amount_roules);
      sKeys.put("layout/activity_appeal_0", R.layout.activity_appeal);
      sKeys.put("layout/activity_bank_card_0", R.layout.activity_bank_card);
      sKeys.put("layout/activity_bank_card_new_step_1_0", R.layout.activity_bank_card_new_step_1);
      sKeys.put("layout/activity_bank_card_new_step_2_0", R.layout.activity_bank_card_new_step_2);
      sKeys.put("layout/activity_bank_card_new_step_3_0", R.layout.activity_bank_card_new_step_3);
      sKeys.put("layout/activity_claim_0", R.layout.activity_claim);
      sKeys.put("layout/activity_claim_detail_0", R.layout.activity_claim_detail);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_company_0", R.layout.activity_company);
      sKeys.put("layout/activity_company_edit_0", R.layout.activity_company_edit);
      sKeys.put("layout/activity_count_0", R.layout.activity_count);
      sKeys.put("layout/activity_edit_logistics_0", R.layout.activity_edit_logistics);
      sKeys.put("layout/activity_integral_0", R.layout.activity_integral);
      sKeys.put("layout/activity_invitation_0", R.layout.activity_invitation);
      sKeys.put("layout/activity_invoice_0", R.layout.activity_invoice);
      sKeys.put("layout/activity_invoice_popup_0", R.layout.activity_invoice_popup);
      sKeys.put("layout/activity_logo_0", R.layout.activity_logo);
      sKeys.put("layout/activity_message_manager_0", R.layout.activity_message_manager);
      sKeys.put("layout/activity_money_0", R.layout.activity_money);
      sKeys.put("layout/activity_my_coupon_0", R.layout.activity_my_coupon);
      sKeys.put("layout/activity_overdue_coupon_0", R.layout.activity_overdue_coupon);
      sKeys.put("layout/activity_overview_0", R.layout.activity_overview);
      sKeys.put("layout/activity_phone_edit_0", R.layout.activity_phone_edit);
      sKeys.put("layout/activity_process_record_0", R.layout.activity_process_record);
      sKeys.put("layout/activity_rebate_detail_0", R.layout.activity_rebate_detail);
      sKeys.put("layout/activity_rebate_mine_0", R.layout.activity_rebate_mine);
      sKeys.put("layout/activity_select_account_type_0", R.layout.activity_select_account_type);
      sKeys.put("layout/activity_select_product_0", R.layout.activity_select_product);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_staff_0", R.layout.activity_staff);
      sKeys.put("layout/activity_staff_edit_0", R.layout.activity_staff_edit);
      sKeys.put("layout/activity_statistics_0", R.layout.activity_statistics);
      sKeys.put("layout/activity_store_coupon_0", R.layout.activity_store_coupon);
      sKeys.put("layout/activity_to_seller_0", R.layout.activity_to_seller);
      sKeys.put("layout/activity_to_seller_success_0", R.layout.activity_to_seller_success);
      sKeys.put("layout/activity_to_sellering_0", R.layout.activity_to_sellering);
      sKeys.put("layout/activity_update_nick_name_0", R.layout.activity_update_nick_name);
      sKeys.put("layout/activity_update_pay_0", R.layout.activity_update_pay);
      sKeys.put("layout/activity_update_phone_step_1_0", R.layout.activity_update_phone_step_1);
      sKeys.put("layout/activity_update_phone_step_2_0", R.layout.activity_update_phone_step_2);
      sKeys.put("layout/activity_update_pwd_0", R.layout.activity_update_pwd);
      sKeys.put("layout/activity_web_crm_0", R.layout.activity_web_crm);
      // Fragment tags follow the same pattern as activity tags: the layout name with _0 appended.
      // fragment_bank_card_new_step_1 and activity_bank_card_new_step_1 are therefore distinct
      // keys with distinct resource ids.
      sKeys.put("layout/fragment_bank_card_new_step_1_0", R.layout.fragment_bank_card_new_step_1);
      sKeys.put("layout/fragment_claim_0", R.layout.fragment_claim);
      sKeys.put("layout/fragment_integral_detail_0", R.layout.fragment_integral_detail);
      sKeys.put("layout/fragment_integral_role_0", R.layout.fragment_integral_role);
      sKeys.put("layout/fragment_mine_2_0", R.layout.fragment_mine_2);
      sKeys.put("layout/fragment_money_0", R.layout.fragment_money);
      sKeys.put("layout/fragment_my_coupon_0", R.layout.fragment_my_coupon);
      sKeys.put("layout/fragment_overdue_coupon_0", R.layout.fragment_overdue_coupon);
      sKeys.put("layout/fragment_rebate_detaill_0", R.layout.fragment_rebate_detaill);
      sKeys.put("layout/fragment_store_coupon_0", R.layout.fragment_store_coupon);
      sKeys.put("layout/fragment_used_coupon_0", R.layout.fragment_used_coupon);
      sKeys.put("layout/user_car_wallet_layout_0", R.layout.user_car_wallet_layout);
      sKeys.put("layout/user_enterprise_certification_layout_0", R.layout.user_enterprise_certification_layout);
      sKeys.put("layout/user_group_layout_0", R.layout.user_group_layout);
      sKeys.put("layout/user_lovely_car_add_layout_0", R.layout.user_lovely_car_add_layout);
      sKeys.put("layout/user_lovely_car_info_layout_0", R.layout.user_lovely_car_info_layout);
      sKeys.put("layout/user_manufacture_layout_0", R.layout.user_manufacture_layout);
      // The last of the 74 puts. Every tag checked in the two switch helpers also appears as a key
      // in this map.
      sKeys.put("layout/user_other_wallet_layout_0", R.layout.user_other_wallet_layout);
    }
  }
}
