/*
 * Turns inflated layouts of this module into their data-binding objects and answers the id and
 * name lookups that go with them. A static table maps each layout resource id to a local index
 * from 1 to 26. getDataBinder switches on that index and builds the matching binding class only if
 * the root view carries the exact tag string expected for that layout. getLayoutId does the
 * reverse, from tag string to resource id, and convertBrIdToString turns a numeric binding
 * property id into its name. The three static tables are filled once, when their class is first
 * initialised, and are only read afterwards; collectDependencies lists the other mappers that
 * cover layouts outside this module.
 */
package com.obladex.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.databinding.ActivityApplyBindingImpl;
import com.obladex.main.databinding.ActivityApplyFailBindingImpl;
import com.obladex.main.databinding.ActivityApplyFailV2BindingImpl;
import com.obladex.main.databinding.ActivityApplySuccessBindingImpl;
import com.obladex.main.databinding.ActivityApplySuccessV2BindingImpl;
import com.obladex.main.databinding.ActivityApplyTempBindingImpl;
import com.obladex.main.databinding.ActivityApplyingBindingImpl;
import com.obladex.main.databinding.ActivityForgetPwdBindingImpl;
import com.obladex.main.databinding.ActivityGuideBindingImpl;
import com.obladex.main.databinding.ActivityLoginBindingImpl;
import com.obladex.main.databinding.ActivityMainBindingImpl;
import com.obladex.main.databinding.ActivityRegisterBindingImpl;
import com.obladex.main.databinding.ActivityRegisterSuccessBindingImpl;
import com.obladex.main.databinding.ActivityRegisterSuccessV2BindingImpl;
import com.obladex.main.databinding.ActivityScopeBindingImpl;
import com.obladex.main.databinding.ActivitySpecialBindingImpl;
import com.obladex.main.databinding.ActivitySplashBindingImpl;
import com.obladex.main.databinding.FragmentAccountLoginBindingImpl;
import com.obladex.main.databinding.FragmentPhoneCodeLoginBindingImpl;
import com.obladex.main.databinding.FragmentTestBindingImpl;
import com.obladex.main.databinding.MainApplyCategoryActivityBindingImpl;
import com.obladex.main.databinding.MainApplyCategoryGradeActivityBindingImpl;
import com.obladex.main.databinding.MainPublishActivityBindingImpl;
import com.obladex.main.databinding.MainPublishPopupBindingImpl;
import com.obladex.main.databinding.MainSelectRoleActivityBindingImpl;
import com.obladex.main.databinding.MainServerActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts only: a layout resource id that is not in its tables yields
 * null or 0 rather than an error, so ids from other modules pass through untouched.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key; 0
   * therefore always means the layout is not one of this module's, and the check in getDataBinder
   * depends on no constant ever being 0.
   */
  private static final int LAYOUT_ACTIVITYAPPLY = 1;

  private static final int LAYOUT_ACTIVITYAPPLYFAIL = 2;

  private static final int LAYOUT_ACTIVITYAPPLYFAILV2 = 3;

  private static final int LAYOUT_ACTIVITYAPPLYSUCCESS = 4;

  private static final int LAYOUT_ACTIVITYAPPLYSUCCESSV2 = 5;

  private static final int LAYOUT_ACTIVITYAPPLYTEMP = 6;

  private static final int LAYOUT_ACTIVITYAPPLYING = 7;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 8;

  private static final int LAYOUT_ACTIVITYGUIDE = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYREGISTER = 12;

  private static final int LAYOUT_ACTIVITYREGISTERSUCCESS = 13;

  private static final int LAYOUT_ACTIVITYREGISTERSUCCESSV2 = 14;

  private static final int LAYOUT_ACTIVITYSCOPE = 15;

  private static final int LAYOUT_ACTIVITYSPECIAL = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_FRAGMENTACCOUNTLOGIN = 18;

  private static final int LAYOUT_FRAGMENTPHONECODELOGIN = 19;

  private static final int LAYOUT_FRAGMENTTEST = 20;

  private static final int LAYOUT_MAINAPPLYCATEGORYACTIVITY = 21;

  private static final int LAYOUT_MAINAPPLYCATEGORYGRADEACTIVITY = 22;

  private static final int LAYOUT_MAINPUBLISHACTIVITY = 23;

  private static final int LAYOUT_MAINPUBLISHPOPUP = 24;

  private static final int LAYOUT_MAINSELECTROLEACTIVITY = 25;

  /**
   * The highest index equals the number of layouts, 26, which is also the initial capacity given
   * to both lookup tables below.
   */
  private static final int LAYOUT_MAINSERVERACTIVITY = 26;

  /**
   * Keyed by R.layout resource id, valued by the local index constants above; it lets the switch
   * in getDataBinder use small dense case values instead of resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Filled in a static initialiser, so every entry is present before any getDataBinder call can
    // read the table; each layout in the switch needs a line here, or its id is treated as unknown
    // and null comes back.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply, LAYOUT_ACTIVITYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_fail, LAYOUT_ACTIVITYAPPLYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_fail_v2, LAYOUT_ACTIVITYAPPLYFAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_success, LAYOUT_ACTIVITYAPPLYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_success_v2, LAYOUT_ACTIVITYAPPLYSUCCESSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_temp, LAYOUT_ACTIVITYAPPLYTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applying, LAYOUT_ACTIVITYAPPLYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_success, LAYOUT_ACTIVITYREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_success_v2, LAYOUT_ACTIVITYREGISTERSUCCESSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scope, LAYOUT_ACTIVITYSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special, LAYOUT_ACTIVITYSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_login, LAYOUT_FRAGMENTACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_code_login, LAYOUT_FRAGMENTPHONECODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_apply_category_activity, LAYOUT_MAINAPPLYCATEGORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_apply_category_grade_activity, LAYOUT_MAINAPPLYCATEGORYGRADEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_publish_activity, LAYOUT_MAINPUBLISHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_publish_popup, LAYOUT_MAINPUBLISHPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_select_role_activity, LAYOUT_MAINSELECTROLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_server_activity, LAYOUT_MAINSERVERACTIVITY);
  }

  /**
   * Builds the binding for a single-root layout: resolves the resource id to a local index,
   * requires the root view's tag, then lets the case for that index compare the tag with its
   * expected string and construct the binding class on a match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not put in the table this returns 0, e.g. a layout from another module, which
    // skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.activity_login maps to 10, which passes this test and selects the
    // LAYOUT_ACTIVITYLOGIN case.
    if(localizedLayoutId > 0) {
      // Read before the switch so that every known layout shares one null check instead of
      // repeating it per case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error and throws, unlike an
        // unknown layout id, which quietly returns null.
        throw new RuntimeException("view must have a tag");
      }
      // Every local index stored in the table has a case here, and each case either returns a new
      // binding or throws, so for a known layout the code after the switch is never reached.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLY: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw below instead of causing a ClassCastException.
          if ("layout/activity_apply_0".equals(tag)) {
            return new ActivityApplyBindingImpl(component, view);
          }
          // Example: inflating activity_apply onto a root tagged "layout/activity_main_0" lands
          // here, and the message includes the received tag text to show which layout the view
          // really came from.
          throw new IllegalArgumentException("The tag for activity_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYFAIL: {
          if ("layout/activity_apply_fail_0".equals(tag)) {
            return new ActivityApplyFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYFAILV2: {
          if ("layout/activity_apply_fail_v2_0".equals(tag)) {
            return new ActivityApplyFailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_fail_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYSUCCESS: {
          if ("layout/activity_apply_success_0".equals(tag)) {
            return new ActivityApplySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYSUCCESSV2: {
          if ("layout/activity_apply_success_v2_0".equals(tag)) {
            return new ActivityApplySuccessV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_success_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYTEMP: {
          if ("layout/activity_apply_temp_0".equals(tag)) {
            return new ActivityApplyTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYING: {
          if ("layout/activity_applying_0".equals(tag)) {
            return new ActivityApplyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_applying is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSUCCESS: {
          if ("layout/activity_register_success_0".equals(tag)) {
            return new ActivityRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSUCCESSV2: {
          if ("layout/activity_register_success_v2_0".equals(tag)) {
            return new ActivityRegisterSuccessV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_success_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCOPE: {
          if ("layout/activity_scope_0".equals(tag)) {
            return new ActivityScopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scope is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIAL: {
          if ("layout/activity_special_0".equals(tag)) {
            return new ActivitySpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTLOGIN: {
          if ("layout/fragment_account_login_0".equals(tag)) {
            return new FragmentAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONECODELOGIN: {
          if ("layout/fragment_phone_code_login_0".equals(tag)) {
            return new FragmentPhoneCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINAPPLYCATEGORYACTIVITY: {
          if ("layout/main_apply_category_activity_0".equals(tag)) {
            return new MainApplyCategoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_apply_category_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINAPPLYCATEGORYGRADEACTIVITY: {
          if ("layout/main_apply_category_grade_activity_0".equals(tag)) {
            return new MainApplyCategoryGradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_apply_category_grade_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPUBLISHACTIVITY: {
          if ("layout/main_publish_activity_0".equals(tag)) {
            return new MainPublishActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_publish_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPUBLISHPOPUP: {
          if ("layout/main_publish_popup_0".equals(tag)) {
            return new MainPublishPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_publish_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSELECTROLEACTIVITY: {
          if ("layout/main_select_role_activity_0".equals(tag)) {
            return new MainSelectRoleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_select_role_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSERVERACTIVITY: {
          if ("layout/main_server_activity_0".equals(tag)) {
            return new MainServerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_server_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for layouts inflated with more than one root view; it uses the same lookup and tag
   * rules as the single-view version but reads the tag from the first view alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views in the array are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout id with an untagged first view throws
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are present, so for any known layout id control leaves the switch and the
      // method returns null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root-view tag string into the layout
   * resource id it belongs to, or 0 when the tag is null or not one of this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup so a null tag gives 0 like any unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_main_0" gives R.layout.activity_main; a tag with a different
    // suffix or name gives null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, which would otherwise throw a NullPointerException for
    // an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding property id to its name; example: 23 gives "phone" and 42 gives
   * "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so an id outside 0 to 42 yields
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, so layouts this class
   * returns null or 0 for can still be looked up through them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below; every call builds new instances and
    // a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The order of these adds is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obladex.base.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zp.com.sensors.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-name table; Java initialises it, and runs its static block, only
   * when sKeys is first read, which here is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 43 equals the number of entries, ids 0 through 42, with no gaps between them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Id 0 is the name "_all"; every other id from 1 to 42 is a single property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "addressDetail");
      sKeys.put(3, "areaCode");
      sKeys.put(4, "areaName");
      sKeys.put(5, "bankCardCode");
      sKeys.put(6, "bankName");
      sKeys.put(7, "carBrandIds");
      sKeys.put(8, "cityCode");
      sKeys.put(9, "cityName");
      sKeys.put(10, "companyName");
      sKeys.put(11, "doorHeadImgurl");
      sKeys.put(12, "email");
      sKeys.put(13, "havePriceDot");
      sKeys.put(14, "header");
      sKeys.put(15, "invoiceAddress");
      sKeys.put(16, "legalPersonCard");
      sKeys.put(17, "legalPersonName");
      sKeys.put(18, "licenseCode");
      sKeys.put(19, "licenseImgurl");
      sKeys.put(20, "loginEnable");
      sKeys.put(21, "menufacturedCates");
      sKeys.put(22, "method");
      sKeys.put(23, "phone");
      sKeys.put(24, "price");
      sKeys.put(25, "priceDot");
      sKeys.put(26, "provinceCode");
      sKeys.put(27, "provinceName");
      sKeys.put(28, "registerAddress");
      sKeys.put(29, "registerEnable");
      sKeys.put(30, "registerPhone");
      sKeys.put(31, "selectCount");
      sKeys.put(32, "serviceProjectNames");
      sKeys.put(33, "showLocationLayout");
      sKeys.put(34, "showManufacture");
      sKeys.put(35, "singleChoose");
      sKeys.put(36, "specialIds");
      sKeys.put(37, "specialNames");
      sKeys.put(38, "taxCode");
      sKeys.put(39, "typeEnum");
      sKeys.put(40, "userName");
      sKeys.put(41, "userType");
      // The last id, 42, sets the upper end of the range that convertBrIdToString can resolve.
      sKeys.put(42, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout table, initialised on the first getLayoutId call; its 26
   * entries mirror INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag strings instead of local indices.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap keys are compared with String.equals, so a tag must match character for character,
     * with the same "layout/" prefix and "_0" suffix, to be found.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key here must be the same string its case in getDataBinder compares against; if the
      // two ever differ, getLayoutId and getDataBinder disagree about which tag belongs to the
      // layout.
      sKeys.put("layout/activity_apply_0", R.layout.activity_apply);
      sKeys.put("layout/activity_apply_fail_0", R.layout.activity_apply_fail);
      sKeys.put("layout/activity_apply_fail_v2_0", R.layout.activity_apply_fail_v2);
      sKeys.put("layout/activity_apply_success_0", R.layout.activity_apply_success);
      sKeys.put("layout/activity_apply_success_v2_0", R.layout.activity_apply_success_v2);
      sKeys.put("layout/activity_apply_temp_0", R.layout.activity_apply_temp);
      sKeys.put("layout/activity_applying_0", R.layout.activity_applying);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_success_0", R.layout.activity_register_success);
      sKeys.put("layout/activity_register_success_v2_0", R.layout.activity_register_success_v2);
      sKeys.put("layout/activity_scope_0", R.layout.activity_scope);
      sKeys.put("layout/activity_special_0", R.layout.activity_special);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_account_login_0", R.layout.fragment_account_login);
      sKeys.put("layout/fragment_phone_code_login_0", R.layout.fragment_phone_code_login);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/main_apply_category_activity_0", R.layout.main_apply_category_activity);
      sKeys.put("layout/main_apply_category_grade_activity_0", R.layout.main_apply_category_grade_activity);
      sKeys.put("layout/main_publish_activity_0", R.layout.main_publish_activity);
      sKeys.put("layout/main_publish_popup_0", R.layout.main_publish_popup);
      sKeys.put("layout/main_select_role_activity_0", R.layout.main_select_role_activity);
      // Like every other entry, this one maps to the same resource id that appears as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP, keeping the two tables in step.
      sKeys.put("layout/main_server_activity_0", R.layout.main_server_activity);
    }
  }
}
