/*
 * Resolves Android data binding classes for this module's nineteen layouts. Layout resource ids
 * are first mapped to local numbers 1 to 19 in INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder uses that
 * number to pick a binding class, but only after the root view's tag matches the expected
 * "layout/<name>_0" string. getLayoutId runs the other way, from a tag to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names bindable property ids through InnerBrLookup.
 * collectDependencies returns the mappers of the other modules and libraries this one depends on.
 */
package com.obladex.seller.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.user.databinding.ActivityEditImageBindingImpl;
import com.obladex.seller.user.databinding.ActivitySellerAboutBindingImpl;
import com.obladex.seller.user.databinding.ActivitySellerCarBindingImpl;
import com.obladex.seller.user.databinding.ActivitySellerItemDetailBindingImpl;
import com.obladex.seller.user.databinding.ActivitySellerSearchGuideBindingImpl;
import com.obladex.seller.user.databinding.ActivitySellerSettingBindingImpl;
import com.obladex.seller.user.databinding.ActivitySellerStaffBindingImpl;
import com.obladex.seller.user.databinding.ActivitySellerStaffEditBindingImpl;
import com.obladex.seller.user.databinding.ActivitySellerStoreCategoryBindingImpl;
import com.obladex.seller.user.databinding.ActivitySellerStoreCenterBindingImpl;
import com.obladex.seller.user.databinding.ActivitySellerStoreCenterSearchBindingImpl;
import com.obladex.seller.user.databinding.ActivitySellerStorePromotionBindingImpl;
import com.obladex.seller.user.databinding.ActivitySellerUpdateNickNameBindingImpl;
import com.obladex.seller.user.databinding.ActivitySellerUpdatePhoneStep1BindingImpl;
import com.obladex.seller.user.databinding.ActivitySellerUpdatePhoneStep2BindingImpl;
import com.obladex.seller.user.databinding.ActivitySellerUpdatePwdBindingImpl;
import com.obladex.seller.user.databinding.FragmentSellerDetailBindingImpl;
import com.obladex.seller.user.databinding.FragmentSellerMineBindingImpl;
import com.obladex.seller.user.databinding.FragmentStoreCenterListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * has to mean "not one of this module's layouts"; each constant must stay unique and have a
   * matching case in the switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYEDITIMAGE = 1;

  private static final int LAYOUT_ACTIVITYSELLERABOUT = 2;

  private static final int LAYOUT_ACTIVITYSELLERCAR = 3;

  private static final int LAYOUT_ACTIVITYSELLERITEMDETAIL = 4;

  private static final int LAYOUT_ACTIVITYSELLERSEARCHGUIDE = 5;

  private static final int LAYOUT_ACTIVITYSELLERSETTING = 6;

  private static final int LAYOUT_ACTIVITYSELLERSTAFF = 7;

  private static final int LAYOUT_ACTIVITYSELLERSTAFFEDIT = 8;

  private static final int LAYOUT_ACTIVITYSELLERSTORECATEGORY = 9;

  private static final int LAYOUT_ACTIVITYSELLERSTORECENTER = 10;

  private static final int LAYOUT_ACTIVITYSELLERSTORECENTERSEARCH = 11;

  private static final int LAYOUT_ACTIVITYSELLERSTOREPROMOTION = 12;

  private static final int LAYOUT_ACTIVITYSELLERUPDATENICKNAME = 13;

  private static final int LAYOUT_ACTIVITYSELLERUPDATEPHONESTEP1 = 14;

  private static final int LAYOUT_ACTIVITYSELLERUPDATEPHONESTEP2 = 15;

  private static final int LAYOUT_ACTIVITYSELLERUPDATEPWD = 16;

  private static final int LAYOUT_FRAGMENTSELLERDETAIL = 17;

  private static final int LAYOUT_FRAGMENTSELLERMINE = 18;

  private static final int LAYOUT_FRAGMENTSTORECENTERLIST = 19;

  /**
   * Sized for the nineteen entries put in the static block below; it is filled once when the class
   * loads and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are R.layout resource ids and values are the local numbers above; adding a layout needs
    // a constant, an entry here, a switch case and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_image, LAYOUT_ACTIVITYEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_about, LAYOUT_ACTIVITYSELLERABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_car, LAYOUT_ACTIVITYSELLERCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_item_detail, LAYOUT_ACTIVITYSELLERITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_search_guide, LAYOUT_ACTIVITYSELLERSEARCHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_setting, LAYOUT_ACTIVITYSELLERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_staff, LAYOUT_ACTIVITYSELLERSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_staff_edit, LAYOUT_ACTIVITYSELLERSTAFFEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_store_category, LAYOUT_ACTIVITYSELLERSTORECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_store_center, LAYOUT_ACTIVITYSELLERSTORECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_store_center_search, LAYOUT_ACTIVITYSELLERSTORECENTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_store_promotion, LAYOUT_ACTIVITYSELLERSTOREPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_update_nick_name, LAYOUT_ACTIVITYSELLERUPDATENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_update_phone_step_1, LAYOUT_ACTIVITYSELLERUPDATEPHONESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_update_phone_step_2, LAYOUT_ACTIVITYSELLERUPDATEPHONESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_update_pwd, LAYOUT_ACTIVITYSELLERUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_detail, LAYOUT_FRAGMENTSELLERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_mine, LAYOUT_FRAGMENTSELLERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_center_list, LAYOUT_FRAGMENTSTORECENTERLIST);
  }

  /**
   * Returns null when layoutId is not in the lookup, for example a layout that belongs to another
   * module; for a layout that is in the lookup it either returns a binding or throws, never null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what each case below compares; a view without one cannot be matched, so it is
      // an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.activity_seller_car maps to 3, the tag must equal
      // "layout/activity_seller_car_0", and the result is a new ActivitySellerCarBindingImpl; any
      // other tag, such as "layout/activity_seller_about_0", makes this case throw
      // IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITIMAGE: {
          // equals is called on the literal because the tag is an Object; a tag that is not a
          // String compares false and leads to the exception below.
          if ("layout/activity_edit_image_0".equals(tag)) {
            return new ActivityEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERABOUT: {
          if ("layout/activity_seller_about_0".equals(tag)) {
            return new ActivitySellerAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERCAR: {
          if ("layout/activity_seller_car_0".equals(tag)) {
            return new ActivitySellerCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERITEMDETAIL: {
          if ("layout/activity_seller_item_detail_0".equals(tag)) {
            return new ActivitySellerItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERSEARCHGUIDE: {
          if ("layout/activity_seller_search_guide_0".equals(tag)) {
            return new ActivitySellerSearchGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_search_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERSETTING: {
          if ("layout/activity_seller_setting_0".equals(tag)) {
            return new ActivitySellerSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERSTAFF: {
          if ("layout/activity_seller_staff_0".equals(tag)) {
            return new ActivitySellerStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERSTAFFEDIT: {
          if ("layout/activity_seller_staff_edit_0".equals(tag)) {
            return new ActivitySellerStaffEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_staff_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERSTORECATEGORY: {
          if ("layout/activity_seller_store_category_0".equals(tag)) {
            return new ActivitySellerStoreCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_store_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERSTORECENTER: {
          if ("layout/activity_seller_store_center_0".equals(tag)) {
            return new ActivitySellerStoreCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_store_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERSTORECENTERSEARCH: {
          if ("layout/activity_seller_store_center_search_0".equals(tag)) {
            return new ActivitySellerStoreCenterSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_store_center_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERSTOREPROMOTION: {
          if ("layout/activity_seller_store_promotion_0".equals(tag)) {
            return new ActivitySellerStorePromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_store_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERUPDATENICKNAME: {
          if ("layout/activity_seller_update_nick_name_0".equals(tag)) {
            return new ActivitySellerUpdateNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_update_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERUPDATEPHONESTEP1: {
          if ("layout/activity_seller_update_phone_step_1_0".equals(tag)) {
            return new ActivitySellerUpdatePhoneStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_update_phone_step_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERUPDATEPHONESTEP2: {
          if ("layout/activity_seller_update_phone_step_2_0".equals(tag)) {
            return new ActivitySellerUpdatePhoneStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_update_phone_step_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERUPDATEPWD: {
          if ("layout/activity_seller_update_pwd_0".equals(tag)) {
            return new ActivitySellerUpdatePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_update_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERDETAIL: {
          if ("layout/fragment_seller_detail_0".equals(tag)) {
            return new FragmentSellerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERMINE: {
          if ("layout/fragment_seller_mine_0".equals(tag)) {
            return new FragmentSellerMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_mine is invalid. Received: " + tag);
        }
        // The last case follows the same rule; because every local number from 1 to 19 has a case,
        // a layout found in the lookup never falls through to the final return.
        case  LAYOUT_FRAGMENTSTORECENTERLIST: {
          if ("layout/fragment_store_center_list_0".equals(tag)) {
            return new FragmentStoreCenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_center_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's layouts.
    return null;
  }

  /**
   * Multi-root variant: returns null for a null or empty array and otherwise only checks that the
   * first view has a tag; none of this module's layouts has a case here, so every path that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is examined; a missing tag on a known layout throws, just as in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id, where null and unknown tags both
   * give 0; for example "layout/fragment_seller_mine_0" gives R.layout.fragment_seller_mine while
   * "layout/fragment_seller_mine_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer from the map is unboxed only after the null check, so a missing key cannot cause
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name, for example 9 gives "phone" and 19 gives "viewModel";
   * ids outside 0 to 19 give null, since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on every call; the initial capacity of 5 equals the
   * number added.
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
   * As a nested class, its table is built only when convertBrIdToString first touches it, and Java
   * class initialization runs the static block once and makes the result visible to all threads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is reserved for "_all"; the other names are in alphabetical order, with ids 1 to 19
      // following that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bankCardCode");
      sKeys.put(3, "bankName");
      sKeys.put(4, "email");
      sKeys.put(5, "havePriceDot");
      sKeys.put(6, "header");
      sKeys.put(7, "invoiceAddress");
      sKeys.put(8, "password");
      sKeys.put(9, "phone");
      sKeys.put(10, "phoneCode");
      sKeys.put(11, "price");
      sKeys.put(12, "priceDot");
      sKeys.put(13, "realname");
      sKeys.put(14, "registerAddress");
      sKeys.put(15, "registerPhone");
      sKeys.put(16, "showLocationLayout");
      sKeys.put(17, "taxCode");
      sKeys.put(18, "userName");
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Uses the same lazy holder pattern; its keys are exactly the tag strings compared in
   * getDataBinder, so a tag accepted there also resolves here, and the two must be changed
   * together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_edit_image_0", R.layout.activity_edit_image);
      sKeys.put("layout/activity_seller_about_0", R.layout.activity_seller_about);
      sKeys.put("layout/activity_seller_car_0", R.layout.activity_seller_car);
      sKeys.put("layout/activity_seller_item_detail_0", R.layout.activity_seller_item_detail);
      sKeys.put("layout/activity_seller_search_guide_0", R.layout.activity_seller_search_guide);
      sKeys.put("layout/activity_seller_setting_0", R.layout.activity_seller_setting);
      sKeys.put("layout/activity_seller_staff_0", R.layout.activity_seller_staff);
      sKeys.put("layout/activity_seller_staff_edit_0", R.layout.activity_seller_staff_edit);
      sKeys.put("layout/activity_seller_store_category_0", R.layout.activity_seller_store_category);
      sKeys.put("layout/activity_seller_store_center_0", R.layout.activity_seller_store_center);
      sKeys.put("layout/activity_seller_store_center_search_0", R.layout.activity_seller_store_center_search);
      sKeys.put("layout/activity_seller_store_promotion_0", R.layout.activity_seller_store_promotion);
      sKeys.put("layout/activity_seller_update_nick_name_0", R.layout.activity_seller_update_nick_name);
      sKeys.put("layout/activity_seller_update_phone_step_1_0", R.layout.activity_seller_update_phone_step_1);
      sKeys.put("layout/activity_seller_update_phone_step_2_0", R.layout.activity_seller_update_phone_step_2);
      sKeys.put("layout/activity_seller_update_pwd_0", R.layout.activity_seller_update_pwd);
      sKeys.put("layout/fragment_seller_detail_0", R.layout.fragment_seller_detail);
      sKeys.put("layout/fragment_seller_mine_0", R.layout.fragment_seller_mine);
      sKeys.put("layout/fragment_store_center_list_0", R.layout.fragment_store_center_list);
    }
  }
}
