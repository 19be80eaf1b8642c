/*
 * Maps Android layout resource ids and view tags to the binding classes for this module's layouts,
 * under the androidx DataBinderMapper contract. getDataBinder first turns a resource id into a
 * dense internal id from 1 to 54 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root
 * view's tag names the expected layout and sends the call to one of two switch methods, chosen by
 * blocks of 50 ids. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. collectDependencies returns the mappers of other modules and libraries, so the
 * data binding library can consult them alongside this one. All tables are static and are filled
 * once in static initialisers, so every instance behaves the same.
 */
package com.obladex.item;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.item.databinding.ActivityActivityAssembleBindingImpl;
import com.obladex.item.databinding.ActivityCartV2BindingImpl;
import com.obladex.item.databinding.ActivityDiscountBindingImpl;
import com.obladex.item.databinding.ActivityGetCouponInfoBindingImpl;
import com.obladex.item.databinding.ActivityGetCouponInfoV4BindingImpl;
import com.obladex.item.databinding.ActivityGetCouponV2BindingImpl;
import com.obladex.item.databinding.ActivityGetSupportCouponBindingImpl;
import com.obladex.item.databinding.ActivityMsgPromotionBindingImpl;
import com.obladex.item.databinding.ActivitySearchGuideBindingImpl;
import com.obladex.item.databinding.ActivitySelfSearchBindingImpl;
import com.obladex.item.databinding.ActivitySelfStoreAllBindingImpl;
import com.obladex.item.databinding.ActivitySelfStoreCarArriveBindingImpl;
import com.obladex.item.databinding.ActivityServiceTagBindingImpl;
import com.obladex.item.databinding.ActivityStoreAssembleBindingImpl;
import com.obladex.item.databinding.ActivityStoreCenterInfoBindingImpl;
import com.obladex.item.databinding.ActivityStoreCenterSearchBindingImpl;
import com.obladex.item.databinding.ActivityStoreCenterSearchV2BindingImpl;
import com.obladex.item.databinding.ActivityStoreCenterSearchV3BindingImpl;
import com.obladex.item.databinding.ActivityStoreCenterV6BindingImpl;
import com.obladex.item.databinding.ActivityStorePromotionBindingImpl;
import com.obladex.item.databinding.ActivitySupportCouponBindingImpl;
import com.obladex.item.databinding.ActivitySupportCouponV2BindingImpl;
import com.obladex.item.databinding.FragmentAfterSaleBindingImpl;
import com.obladex.item.databinding.FragmentCarGetCouponBindingImpl;
import com.obladex.item.databinding.FragmentGetCouponV2BindingImpl;
import com.obladex.item.databinding.FragmentStoreAllBindingImpl;
import com.obladex.item.databinding.FragmentStoreAllV2BindingImpl;
import com.obladex.item.databinding.FragmentStoreAssembleBindingImpl;
import com.obladex.item.databinding.FragmentStoreBrandBindingImpl;
import com.obladex.item.databinding.FragmentStorePartNumberBindingImpl;
import com.obladex.item.databinding.FragmentStoreProductBindingImpl;
import com.obladex.item.databinding.FragmentStoreProductSearchLayer1BindingImpl;
import com.obladex.item.databinding.FragmentStoreProductSearchLayer2BindingImpl;
import com.obladex.item.databinding.FragmentStoreProductSearchLayer3BindingImpl;
import com.obladex.item.databinding.FragmentStoreProductSearchLayer4BindingImpl;
import com.obladex.item.databinding.FragmentStorePromotionBindingImpl;
import com.obladex.item.databinding.FragmentStoreRecommendBindingImpl;
import com.obladex.item.databinding.FragmentStoreSearchBrandBindingImpl;
import com.obladex.item.databinding.FragmentStoreSelectBindingImpl;
import com.obladex.item.databinding.FragmentStoreSelectSelfBindingImpl;
import com.obladex.item.databinding.ItemCouponStoreLayoutBindingImpl;
import com.obladex.item.databinding.ItemDetailActivityFreshPeopleBindingImpl;
import com.obladex.item.databinding.ItemDetailActivityGroupBindingImpl;
import com.obladex.item.databinding.ItemDetailActivityPromoteBindingImpl;
import com.obladex.item.databinding.ItemDetailActivityPromotingBindingImpl;
import com.obladex.item.databinding.ItemDetailBottomNavigationArriveBindingImpl;
import com.obladex.item.databinding.ItemDetailBottomNavigationBindingImpl;
import com.obladex.item.databinding.ItemDetailBottomNavigationGroupBindingImpl;
import com.obladex.item.databinding.ItemDetailBottomNavigationInquiryBindingImpl;
import com.obladex.item.databinding.ItemDetailCouponOverLayoutBindingImpl;
import com.obladex.item.databinding.ItemDetailCouponRegularLayoutBindingImpl;
import com.obladex.item.databinding.ItemDetailCouponStoreLayoutBindingImpl;
import com.obladex.item.databinding.ItemDetailV4ActivityBindingImpl;
import com.obladex.item.databinding.TestActivity2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; all of its answers come from the static tables below, so creating
 * several instances changes nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are numbered consecutively from 1, in alphabetical order of layout name. Zero is
   * never used as an id because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats any value that is not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYACTIVITYASSEMBLE = 1;

  /**
   * Each constant is used twice: as the value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case
   * label in one of the switch methods. Both uses must agree, or the lookup succeeds but no case
   * matches.
   */
  private static final int LAYOUT_ACTIVITYCARTV2 = 2;

  private static final int LAYOUT_ACTIVITYDISCOUNT = 3;

  private static final int LAYOUT_ACTIVITYGETCOUPONINFO = 4;

  private static final int LAYOUT_ACTIVITYGETCOUPONINFOV4 = 5;

  private static final int LAYOUT_ACTIVITYGETCOUPONV2 = 6;

  private static final int LAYOUT_ACTIVITYGETSUPPORTCOUPON = 7;

  private static final int LAYOUT_ACTIVITYMSGPROMOTION = 8;

  private static final int LAYOUT_ACTIVITYSEARCHGUIDE = 9;

  private static final int LAYOUT_ACTIVITYSELFSEARCH = 10;

  private static final int LAYOUT_ACTIVITYSELFSTOREALL = 11;

  private static final int LAYOUT_ACTIVITYSELFSTORECARARRIVE = 12;

  private static final int LAYOUT_ACTIVITYSERVICETAG = 13;

  private static final int LAYOUT_ACTIVITYSTOREASSEMBLE = 14;

  private static final int LAYOUT_ACTIVITYSTORECENTERINFO = 15;

  private static final int LAYOUT_ACTIVITYSTORECENTERSEARCH = 16;

  private static final int LAYOUT_ACTIVITYSTORECENTERSEARCHV2 = 17;

  private static final int LAYOUT_ACTIVITYSTORECENTERSEARCHV3 = 18;

  private static final int LAYOUT_ACTIVITYSTORECENTERV6 = 19;

  private static final int LAYOUT_ACTIVITYSTOREPROMOTION = 20;

  private static final int LAYOUT_ACTIVITYSUPPORTCOUPON = 21;

  private static final int LAYOUT_ACTIVITYSUPPORTCOUPONV2 = 22;

  /**
   * Fragment layouts continue the same numbering right after the activity layouts. There is no
   * gap, so the block arithmetic in getDataBinder stays simple.
   */
  private static final int LAYOUT_FRAGMENTAFTERSALE = 23;

  private static final int LAYOUT_FRAGMENTCARGETCOUPON = 24;

  private static final int LAYOUT_FRAGMENTGETCOUPONV2 = 25;

  private static final int LAYOUT_FRAGMENTSTOREALL = 26;

  private static final int LAYOUT_FRAGMENTSTOREALLV2 = 27;

  private static final int LAYOUT_FRAGMENTSTOREASSEMBLE = 28;

  private static final int LAYOUT_FRAGMENTSTOREBRAND = 29;

  private static final int LAYOUT_FRAGMENTSTOREPARTNUMBER = 30;

  private static final int LAYOUT_FRAGMENTSTOREPRODUCT = 31;

  private static final int LAYOUT_FRAGMENTSTOREPRODUCTSEARCHLAYER1 = 32;

  private static final int LAYOUT_FRAGMENTSTOREPRODUCTSEARCHLAYER2 = 33;

  private static final int LAYOUT_FRAGMENTSTOREPRODUCTSEARCHLAYER3 = 34;

  private static final int LAYOUT_FRAGMENTSTOREPRODUCTSEARCHLAYER4 = 35;

  private static final int LAYOUT_FRAGMENTSTOREPROMOTION = 36;

  private static final int LAYOUT_FRAGMENTSTORERECOMMEND = 37;

  private static final int LAYOUT_FRAGMENTSTORESEARCHBRAND = 38;

  private static final int LAYOUT_FRAGMENTSTORESELECT = 39;

  private static final int LAYOUT_FRAGMENTSTORESELECTSELF = 40;

  /**
   * Item layouts start here at 41 and run through 53 in alphabetical order.
   */
  private static final int LAYOUT_ITEMCOUPONSTORELAYOUT = 41;

  private static final int LAYOUT_ITEMDETAILACTIVITYFRESHPEOPLE = 42;

  private static final int LAYOUT_ITEMDETAILACTIVITYGROUP = 43;

  private static final int LAYOUT_ITEMDETAILACTIVITYPROMOTE = 44;

  private static final int LAYOUT_ITEMDETAILACTIVITYPROMOTING = 45;

  private static final int LAYOUT_ITEMDETAILBOTTOMNAVIGATION = 46;

  private static final int LAYOUT_ITEMDETAILBOTTOMNAVIGATIONARRIVE = 47;

  private static final int LAYOUT_ITEMDETAILBOTTOMNAVIGATIONGROUP = 48;

  private static final int LAYOUT_ITEMDETAILBOTTOMNAVIGATIONINQUIRY = 49;

  /**
   * At 50, this is the highest id that internalGetViewDataBinding0 handles, because (50 - 1) / 50
   * = 0.
   */
  private static final int LAYOUT_ITEMDETAILCOUPONOVERLAYOUT = 50;

  /**
   * At 51, this is the first id handled by internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMDETAILCOUPONREGULARLAYOUT = 51;

  private static final int LAYOUT_ITEMDETAILCOUPONSTORELAYOUT = 52;

  private static final int LAYOUT_ITEMDETAILV4ACTIVITY = 53;

  /**
   * At 54, this is the highest internal id. It equals the capacity passed to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, which is also their entry count.
   */
  private static final int LAYOUT_TESTACTIVITY2 = 54;

  /**
   * Keyed by R.layout resource id, with the dense internal id as the value. SparseIntArray keeps
   * its keys sorted and looks them up by binary search. An initial capacity of 54 matches the
   * number of puts below, so filling it needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each resource id must appear only once, because a second put for the same key silently
    // replaces the earlier internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_assemble, LAYOUT_ACTIVITYACTIVITYASSEMBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart_v2, LAYOUT_ACTIVITYCARTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount, LAYOUT_ACTIVITYDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_coupon_info, LAYOUT_ACTIVITYGETCOUPONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_coupon_info_v4, LAYOUT_ACTIVITYGETCOUPONINFOV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_coupon_v2, LAYOUT_ACTIVITYGETCOUPONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_support_coupon, LAYOUT_ACTIVITYGETSUPPORTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_promotion, LAYOUT_ACTIVITYMSGPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_guide, LAYOUT_ACTIVITYSEARCHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_search, LAYOUT_ACTIVITYSELFSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_store_all, LAYOUT_ACTIVITYSELFSTOREALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_store_car_arrive, LAYOUT_ACTIVITYSELFSTORECARARRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_tag, LAYOUT_ACTIVITYSERVICETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_assemble, LAYOUT_ACTIVITYSTOREASSEMBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_center_info, LAYOUT_ACTIVITYSTORECENTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_center_search, LAYOUT_ACTIVITYSTORECENTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_center_search_v2, LAYOUT_ACTIVITYSTORECENTERSEARCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_center_search_v3, LAYOUT_ACTIVITYSTORECENTERSEARCHV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_center_v6, LAYOUT_ACTIVITYSTORECENTERV6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_promotion, LAYOUT_ACTIVITYSTOREPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_coupon, LAYOUT_ACTIVITYSUPPORTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_coupon_v2, LAYOUT_ACTIVITYSUPPORTCOUPONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_after_sale, LAYOUT_FRAGMENTAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_get_coupon, LAYOUT_FRAGMENTCARGETCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_coupon_v2, LAYOUT_FRAGMENTGETCOUPONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_all, LAYOUT_FRAGMENTSTOREALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_all_v2, LAYOUT_FRAGMENTSTOREALLV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_assemble, LAYOUT_FRAGMENTSTOREASSEMBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_brand, LAYOUT_FRAGMENTSTOREBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_part_number, LAYOUT_FRAGMENTSTOREPARTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_product, LAYOUT_FRAGMENTSTOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_product_search_layer_1, LAYOUT_FRAGMENTSTOREPRODUCTSEARCHLAYER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_product_search_layer_2, LAYOUT_FRAGMENTSTOREPRODUCTSEARCHLAYER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_product_search_layer_3, LAYOUT_FRAGMENTSTOREPRODUCTSEARCHLAYER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_product_search_layer_4, LAYOUT_FRAGMENTSTOREPRODUCTSEARCHLAYER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_promotion, LAYOUT_FRAGMENTSTOREPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_recommend, LAYOUT_FRAGMENTSTORERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_search_brand, LAYOUT_FRAGMENTSTORESEARCHBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_select, LAYOUT_FRAGMENTSTORESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_select_self, LAYOUT_FRAGMENTSTORESELECTSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_store_layout, LAYOUT_ITEMCOUPONSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_activity_fresh_people, LAYOUT_ITEMDETAILACTIVITYFRESHPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_activity_group, LAYOUT_ITEMDETAILACTIVITYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_activity_promote, LAYOUT_ITEMDETAILACTIVITYPROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_activity_promoting, LAYOUT_ITEMDETAILACTIVITYPROMOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_bottom_navigation, LAYOUT_ITEMDETAILBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_bottom_navigation_arrive, LAYOUT_ITEMDETAILBOTTOMNAVIGATIONARRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_bottom_navigation_group, LAYOUT_ITEMDETAILBOTTOMNAVIGATIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_bottom_navigation_inquiry, LAYOUT_ITEMDETAILBOTTOMNAVIGATIONINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_coupon_over_layout, LAYOUT_ITEMDETAILCOUPONOVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_coupon_regular_layout, LAYOUT_ITEMDETAILCOUPONREGULARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_coupon_store_layout, LAYOUT_ITEMDETAILCOUPONSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_v4_activity, LAYOUT_ITEMDETAILV4ACTIVITY);
    // To add a layout, four things must change together: a new LAYOUT_ constant, a put here, a
    // case in the switch method for its block, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_activity2, LAYOUT_TESTACTIVITY2);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder has already ensured the tag is not
   * null. Each case compares the tag with the one string its layout expects and constructs the
   * matching binding class with the given component and view. A wrong tag throws
   * IllegalArgumentException, and an id with no case here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels are the compile-time constants above. Ids 51 to 54 have no case in this switch
    // and fall through to the null return.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACTIVITYASSEMBLE: {
        // The literal is the receiver of equals, so a tag of any other type, such as an Integer
        // set through setTag, simply fails to match and never throws a ClassCastException. The
        // same string is the key for this layout in InnerLayoutIdLookup, so the two must be edited
        // together.
        if ("layout/activity_activity_assemble_0".equals(tag)) {
          return new ActivityActivityAssembleBindingImpl(component, view);
        }
        // Reached when the layout id is known but the root view carries some other tag. For
        // example, a view tagged "foo" passed with R.layout.activity_activity_assemble produces a
        // message ending "Received: foo".
        throw new IllegalArgumentException("The tag for activity_activity_assemble is invalid. Received: " + tag);
      }
      // Every case from here on repeats the same three steps: compare the tag, construct on a
      // match, otherwise throw with the layout name and the tag that was received.
      case  LAYOUT_ACTIVITYCARTV2: {
        if ("layout/activity_cart_v2_0".equals(tag)) {
          return new ActivityCartV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOUNT: {
        if ("layout/activity_discount_0".equals(tag)) {
          return new ActivityDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETCOUPONINFO: {
        if ("layout/activity_get_coupon_info_0".equals(tag)) {
          return new ActivityGetCouponInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_coupon_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETCOUPONINFOV4: {
        if ("layout/activity_get_coupon_info_v4_0".equals(tag)) {
          return new ActivityGetCouponInfoV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_coupon_info_v4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETCOUPONV2: {
        if ("layout/activity_get_coupon_v2_0".equals(tag)) {
          return new ActivityGetCouponV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_coupon_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETSUPPORTCOUPON: {
        if ("layout/activity_get_support_coupon_0".equals(tag)) {
          return new ActivityGetSupportCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_support_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGPROMOTION: {
        if ("layout/activity_msg_promotion_0".equals(tag)) {
          return new ActivityMsgPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHGUIDE: {
        if ("layout/activity_search_guide_0".equals(tag)) {
          return new ActivitySearchGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFSEARCH: {
        if ("layout/activity_self_search_0".equals(tag)) {
          return new ActivitySelfSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFSTOREALL: {
        if ("layout/activity_self_store_all_0".equals(tag)) {
          return new ActivitySelfStoreAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_store_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFSTORECARARRIVE: {
        if ("layout/activity_self_store_car_arrive_0".equals(tag)) {
          return new ActivitySelfStoreCarArriveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_store_car_arrive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICETAG: {
        if ("layout/activity_service_tag_0".equals(tag)) {
          return new ActivityServiceTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREASSEMBLE: {
        if ("layout/activity_store_assemble_0".equals(tag)) {
          return new ActivityStoreAssembleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_assemble is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORECENTERINFO: {
        if ("layout/activity_store_center_info_0".equals(tag)) {
          return new ActivityStoreCenterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_center_info is invalid. Received: " + tag);
      }
      // The plain, v2 and v3 store centre search layouts each have their own internal id, tag
      // string and binding class. A view tagged for one of them is rejected if it is passed with
      // another's resource id.
      case  LAYOUT_ACTIVITYSTORECENTERSEARCH: {
        if ("layout/activity_store_center_search_0".equals(tag)) {
          return new ActivityStoreCenterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_center_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORECENTERSEARCHV2: {
        if ("layout/activity_store_center_search_v2_0".equals(tag)) {
          return new ActivityStoreCenterSearchV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_center_search_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORECENTERSEARCHV3: {
        if ("layout/activity_store_center_search_v3_0".equals(tag)) {
          return new ActivityStoreCenterSearchV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_center_search_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORECENTERV6: {
        if ("layout/activity_store_center_v6_0".equals(tag)) {
          return new ActivityStoreCenterV6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_center_v6 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREPROMOTION: {
        if ("layout/activity_store_promotion_0".equals(tag)) {
          return new ActivityStorePromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORTCOUPON: {
        if ("layout/activity_support_coupon_0".equals(tag)) {
          return new ActivitySupportCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORTCOUPONV2: {
        if ("layout/activity_support_coupon_v2_0".equals(tag)) {
          return new ActivitySupportCouponV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_coupon_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFTERSALE: {
        if ("layout/fragment_after_sale_0".equals(tag)) {
          return new FragmentAfterSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARGETCOUPON: {
        if ("layout/fragment_car_get_coupon_0".equals(tag)) {
          return new FragmentCarGetCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_get_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGETCOUPONV2: {
        if ("layout/fragment_get_coupon_v2_0".equals(tag)) {
          return new FragmentGetCouponV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_coupon_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREALL: {
        if ("layout/fragment_store_all_0".equals(tag)) {
          return new FragmentStoreAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREALLV2: {
        if ("layout/fragment_store_all_v2_0".equals(tag)) {
          return new FragmentStoreAllV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_all_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREASSEMBLE: {
        if ("layout/fragment_store_assemble_0".equals(tag)) {
          return new FragmentStoreAssembleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_assemble is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREBRAND: {
        if ("layout/fragment_store_brand_0".equals(tag)) {
          return new FragmentStoreBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREPARTNUMBER: {
        if ("layout/fragment_store_part_number_0".equals(tag)) {
          return new FragmentStorePartNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_part_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREPRODUCT: {
        if ("layout/fragment_store_product_0".equals(tag)) {
          return new FragmentStoreProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_product is invalid. Received: " + tag);
      }
      // The four search layer layouts take consecutive ids 32 to 35. Each is checked against its
      // own numbered tag, so "layout/fragment_store_product_search_layer_2_0" does not satisfy the
      // layer 1 case.
      case  LAYOUT_FRAGMENTSTOREPRODUCTSEARCHLAYER1: {
        if ("layout/fragment_store_product_search_layer_1_0".equals(tag)) {
          return new FragmentStoreProductSearchLayer1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_product_search_layer_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREPRODUCTSEARCHLAYER2: {
        if ("layout/fragment_store_product_search_layer_2_0".equals(tag)) {
          return new FragmentStoreProductSearchLayer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_product_search_layer_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREPRODUCTSEARCHLAYER3: {
        if ("layout/fragment_store_product_search_layer_3_0".equals(tag)) {
          return new FragmentStoreProductSearchLayer3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_product_search_layer_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREPRODUCTSEARCHLAYER4: {
        if ("layout/fragment_store_product_search_layer_4_0".equals(tag)) {
          return new FragmentStoreProductSearchLayer4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_product_search_layer_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREPROMOTION: {
        if ("layout/fragment_store_promotion_0".equals(tag)) {
          return new FragmentStorePromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORERECOMMEND: {
        if ("layout/fragment_store_recommend_0".equals(tag)) {
          return new FragmentStoreRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORESEARCHBRAND: {
        if ("layout/fragment_store_search_brand_0".equals(tag)) {
          return new FragmentStoreSearchBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_search_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORESELECT: {
        if ("layout/fragment_store_select_0".equals(tag)) {
          return new FragmentStoreSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORESELECTSELF: {
        if ("layout/fragment_store_select_self_0".equals(tag)) {
          return new FragmentStoreSelectSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_select_self is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONSTORELAYOUT: {
        if ("layout/item_coupon_store_layout_0".equals(tag)) {
          return new ItemCouponStoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_store_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILACTIVITYFRESHPEOPLE: {
        if ("layout/item_detail_activity_fresh_people_0".equals(tag)) {
          return new ItemDetailActivityFreshPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_activity_fresh_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILACTIVITYGROUP: {
        if ("layout/item_detail_activity_group_0".equals(tag)) {
          return new ItemDetailActivityGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_activity_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILACTIVITYPROMOTE: {
        if ("layout/item_detail_activity_promote_0".equals(tag)) {
          return new ItemDetailActivityPromoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_activity_promote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILACTIVITYPROMOTING: {
        if ("layout/item_detail_activity_promoting_0".equals(tag)) {
          return new ItemDetailActivityPromotingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_activity_promoting is invalid. Received: " + tag);
      }
      // The plain bottom navigation layout has id 46, which sorts ahead of its arrive, group and
      // inquiry variants at 47 to 49.
      case  LAYOUT_ITEMDETAILBOTTOMNAVIGATION: {
        if ("layout/item_detail_bottom_navigation_0".equals(tag)) {
          return new ItemDetailBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_bottom_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILBOTTOMNAVIGATIONARRIVE: {
        if ("layout/item_detail_bottom_navigation_arrive_0".equals(tag)) {
          return new ItemDetailBottomNavigationArriveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_bottom_navigation_arrive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILBOTTOMNAVIGATIONGROUP: {
        if ("layout/item_detail_bottom_navigation_group_0".equals(tag)) {
          return new ItemDetailBottomNavigationGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_bottom_navigation_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILBOTTOMNAVIGATIONINQUIRY: {
        if ("layout/item_detail_bottom_navigation_inquiry_0".equals(tag)) {
          return new ItemDetailBottomNavigationInquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_bottom_navigation_inquiry is invalid. Received: " + tag);
      }
      // This is the last case in block 0 (id 50). The next layout in alphabetical order is handled
      // by internalGetViewDataBinding1.
      case  LAYOUT_ITEMDETAILCOUPONOVERLAYOUT: {
        if ("layout/item_detail_coupon_over_layout_0".equals(tag)) {
          return new ItemDetailCouponOverLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_coupon_over_layout is invalid. Received: " + tag);
      }
    }
    // Only reached for an internalId that has no case in this switch. getDataBinder passes this
    // method only ids from 1 to 50, so that call path does not reach this line.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 54, using the same tag check and exception as
   * internalGetViewDataBinding0. The split into two methods follows the block size of 50 used in
   * getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // At 51, this is the first id in the second block. For
      // R.layout.item_detail_coupon_regular_layout, getDataBinder computes (51 - 1) / 50 = 1 and
      // arrives here.
      case  LAYOUT_ITEMDETAILCOUPONREGULARLAYOUT: {
        if ("layout/item_detail_coupon_regular_layout_0".equals(tag)) {
          return new ItemDetailCouponRegularLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_coupon_regular_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILCOUPONSTORELAYOUT: {
        if ("layout/item_detail_coupon_store_layout_0".equals(tag)) {
          return new ItemDetailCouponStoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_coupon_store_layout is invalid. Received: " + tag);
      }
      // Worked path: R.layout.item_detail_v4_activity maps to 53, and (53 - 1) / 50 = 1 leads
      // here. A tag of "layout/item_detail_v4_activity_0" yields an
      // ItemDetailV4ActivityBindingImpl.
      case  LAYOUT_ITEMDETAILV4ACTIVITY: {
        if ("layout/item_detail_v4_activity_0".equals(tag)) {
          return new ItemDetailV4ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_v4_activity is invalid. Received: " + tag);
      }
      // At 54, this is the highest id. Its expected tag is "layout/test_activity2_0", the same key
      // InnerLayoutIdLookup maps to R.layout.test_activity2.
      case  LAYOUT_TESTACTIVITY2: {
        if ("layout/test_activity2_0".equals(tag)) {
          return new TestActivity2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_activity2 is invalid. Received: " + tag);
      }
    }
    // Returns null for any id outside 51 to 54. getDataBinder only sends ids in that range here.
    return null;
  }

  /**
   * Turns a resource id into a binding in three steps: a table lookup, a non-null tag check, then
   * a block dispatch. A layout id this module does not know returns null without the view being
   * read. A known id with a null tag throws RuntimeException. A known id whose tag does not match
   * its case throws IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0, SparseIntArray's default for a missing key. This is why
    // the internal numbering starts at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A missing layout fails this test, skips the tag check entirely and falls to the null return
    // below.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views from
      // other modules' layouts are never touched here.
      final Object tag = view.getTag();
      // Checking for null here means neither switch method ever sees a null tag. It also makes a
      // missing tag fail with its own message, distinct from the message for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block: ids 1 to 50 give 0 and ids 51 to 54 give 1. With 54 ids
      // the quotient never exceeds 1, and any larger quotient would have no case and fall out to
      // return null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and whenever a switch method returns null instead of
    // throwing.
    return null;
  }

  /**
   * The variant for a layout whose content is given as several root views. Null or empty input
   * returns null. For a known layout id, the first view's tag must be non-null, or a
   * RuntimeException is thrown. Every path that does not throw returns null, because no layout of
   * this module is dispatched from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array is what makes the later views[0] access possible
    // without an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on views[1] and beyond are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layout ids and for known ones whose first view has a non-null tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, using InnerLayoutIdLookup. A null tag or
   * an unknown tag gives 0. For example, "layout/test_activity2_0" gives R.layout.test_activity2,
   * while "layout/test_activity2_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the nested class is touched, so this call path never forces
    // InnerLayoutIdLookup to initialise.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialisation, so its 54 puts
    // run only when a tag lookup is first needed, and the JVM runs them once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing prevents a NullPointerException for tags that are not in
    // the map, which are reported as 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. For example, 26 gives "price"
   * and 0 gives "_all". Any id outside 0 to 35 gives null, which SparseArray.get returns for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup, the same way getLayoutId does for
    // InnerLayoutIdLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding new instances of five other mappers in a fixed order.
   * Callers get their own list each time and can change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below, so the list never grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is the mapper class of the same simple name from another package, in the order
    // they are added here. None of them is cached by this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obladex.base.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zp.com.sensors.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the name table is built only when convertBrIdToString first runs
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The ids are contiguous from 0 to 35, with names in alphabetical order after "_all". A
     * capacity of 36 matches the puts, so the table does not regrow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 is "_all", unlike the layout table, where 0 means not found. A caller of
      // convertBrIdToString therefore cannot treat 0 as a missing value.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bankCardCode");
      sKeys.put(3, "bankName");
      sKeys.put(4, "couponFirst");
      sKeys.put(5, "couponFirstAble");
      sKeys.put(6, "couponFresh");
      sKeys.put(7, "couponFreshAble");
      sKeys.put(8, "dismissInquiryPermission");
      sKeys.put(9, "email");
      sKeys.put(10, "enableButton");
      sKeys.put(11, "expendOem");
      sKeys.put(12, "groupPrice");
      sKeys.put(13, "haveCouponInfo");
      sKeys.put(14, "haveOriginalPrice");
      sKeys.put(15, "havePriceDot");
      sKeys.put(16, "header");
      sKeys.put(17, "hiddenPrice");
      sKeys.put(18, "invoiceAddress");
      // Ids must stay unique: a second put for the same id would replace the first name without
      // any error.
      sKeys.put(19, "isFreshPeople");
      sKeys.put(20, "loginFlag");
      sKeys.put(21, "originalPrice");
      sKeys.put(22, "originalPriceMiss");
      sKeys.put(23, "overCouponDes");
      sKeys.put(24, "overFlag");
      sKeys.put(25, "phone");
      sKeys.put(26, "price");
      sKeys.put(27, "priceDot");
      sKeys.put(28, "registerAddress");
      sKeys.put(29, "registerPhone");
      sKeys.put(30, "selectState");
      sKeys.put(31, "showLocationLayout");
      sKeys.put(32, "singleCoupon");
      sKeys.put(33, "taxCode");
      sKeys.put(34, "userName");
      // Id 35 is the last entry. Adding a variable name here without shifting the ids would need
      // to use 36.
      sKeys.put(35, "viewModel");
    }
  }

  /**
   * A nested holder that maps tag strings to R.layout ids for getLayoutId. It is initialised only
   * on first use, independently of INTERNAL_LAYOUT_ID_LOOKUP in the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, 54 in all, matching the count of LAYOUT_ constants and of puts
     * in the outer static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each key must be exactly the string the switch methods compare against for the same
      // layout. If this key and the literal in the LAYOUT_ACTIVITYACTIVITYASSEMBLE case drift
      // apart, getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_activity_assemble_0", R.layout.activity_activity_assemble);
      sKeys.put("layout/activity_cart_v2_0", R.layout.activity_cart_v2);
      sKeys.put("layout/activity_discount_0", R.layout.activity_discount);
      sKeys.put("layout/activity_get_coupon_info_0", R.layout.activity_get_coupon_info);
      sKeys.put("layout/activity_get_coupon_info_v4_0", R.layout.activity_get_coupon_info_v4);
      sKeys.put("layout/activity_get_coupon_v2_0", R.layout.activity_get_coupon_v2);
      sKeys.put("layout/activity_get_support_coupon_0", R.layout.activity_get_support_coupon);
      sKeys.put("layout/activity_msg_promotion_0", R.layout.activity_msg_promotion);
      sKeys.put("layout/activity_search_guide_0", R.layout.activity_search_guide);
      sKeys.put("layout/activity_self_search_0", R.layout.activity_self_search);
      sKeys.put("layout/activity_self_store_all_0", R.layout.activity_self_store_all);
      sKeys.put("layout/activity_self_store_car_arrive_0", R.layout.activity_self_store_car_arrive);
      sKeys.put("layout/activity_service_tag_0", R.layout.activity_service_tag);
      sKeys.put("layout/activity_store_assemble_0", R.layout.activity_store_assemble);
      sKeys.put("layout/activity_store_center_info_0", R.layout.activity_store_center_info);
      sKeys.put("layout/activity_store_center_search_0", R.layout.activity_store_center_search);
      sKeys.put("layout/activity_store_center_search_v2_0", R.layout.activity_store_center_search_v2);
      sKeys.put("layout/activity_store_center_search_v3_0", R.layout.activity_store_center_search_v3);
      sKeys.put("layout/activity_store_center_v6_0", R.layout.activity_store_center_v6);
      sKeys.put("layout/activity_store_promotion_0", R.layout.activity_store_promotion);
      sKeys.put("layout/activity_support_coupon_0", R.layout.activity_support_coupon);
      sKeys.put("layout/activity_support_coupon_v2_0", R.layout.activity_support_coupon_v2);
      sKeys.put("layout/fragment_after_sale_0", R.layout.fragment_after_sale);
      sKeys.put("layout/fragment_car_get_coupon_0", R.layout.fragment_car_get_coupon);
      sKeys.put("layout/fragment_get_coupon_v2_0", R.layout.fragment_get_coupon_v2);
      sKeys.put("layout/fragment_store_all_0", R.layout.fragment_store_all);
      sKeys.put("layout/fragment_store_all_v2_0", R.layout.fragment_store_all_v2);
      sKeys.put("layout/fragment_store_assemble_0", R.layout.fragment_store_assemble);
      sKeys.put("layout/fragment_store_brand_0", R.layout.fragment_store_brand);
      sKeys.put("layout/fragment_store_part_number_0", R.layout.fragment_store_part_number);
      sKeys.put("layout/fragment_store_product_0", R.layout.fragment_store_product);
      // The layer keys differ only in their digit. A duplicated key would make HashMap.put keep
      // only the later resource id.
      sKeys.put("layout/fragment_store_product_search_layer_1_0", R.layout.fragment_store_product_search_layer_1);
      sKeys.put("layout/fragment_store_product_search_layer_2_0", R.layout.fragment_store_product_search_layer_2);
      sKeys.put("layout/fragment_store_product_search_layer_3_0", R.layout.fragment_store_product_search_layer_3);
      sKeys.put("layout/fragment_store_product_search_layer_4_0", R.layout.fragment_store_product_search_layer_4);
      sKeys.put("layout/fragment_store_promotion_0", R.layout.fragment_store_promotion);
      sKeys.put("layout/fragment_store_recommend_0", R.layout.fragment_store_recommend);
      sKeys.put("layout/fragment_store_search_brand_0", R.layout.fragment_store_search_brand);
      sKeys.put("layout/fragment_store_select_0", R.layout.fragment_store_select);
      sKeys.put("layout/fragment_store_select_self_0", R.layout.fragment_store_select_self);
      sKeys.put("layout/item_coupon_store_layout_0", R.layout.item_coupon_store_layout);
      sKeys.put("layout/item_detail_activity_fresh_people_0", R.layout.item_detail_activity_fresh_people);
      sKeys.put("layout/item_detail_activity_group_0", R.layout.item_detail_activity_group);
      sKeys.put("layout/item_detail_activity_promote_0", R.layout.item_detail_activity_promote);
      sKeys.put("layout/item_detail_activity_promoting_0", R.layout.item_detail_activity_promoting);
      sKeys.put("layout/item_detail_bottom_navigation_0", R.layout.item_detail_bottom_navigation);
      sKeys.put("layout/item_detail_bottom_navigation_arrive_0", R.layout.item_detail_bottom_navigation_arrive);
      sKeys.put("layout/item_detail_bottom_navigation_group_0", R.layout.item_detail_bottom_navigation_group);
      sKeys.put("layout/item_detail_bottom_navigation_inquiry_0", R.layout.item_detail_bottom_navigation_inquiry);
      sKeys.put("layout/item_detail_coupon_over_layout_0", R.layout.item_detail_coupon_over_layout);
      sKeys.put("layout/item_detail_coupon_regular_layout_0", R.layout.item_detail_coupon_regular_layout);
      sKeys.put("layout/item_detail_coupon_store_layout_0", R.layout.item_detail_coupon_store_layout);
      sKeys.put("layout/item_detail_v4_activity_0", R.layout.item_detail_v4_activity);
      // This final entry's value, R.layout.test_activity2, is also the key that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to internal id 54.
      sKeys.put("layout/test_activity2_0", R.layout.test_activity2);
    }
  }
}
