/*
 * Maps the layout resource ids and root-view tags of this module's 14 data-bound layouts to their
 * binding classes, and turns binding variable ids into names. getDataBinder first turns a resource
 * id into a local number from 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * root view's tag is the exact string for that layout before building the binding. getLayoutId
 * goes the other way, from tag string to resource id, and convertBrIdToString turns a numeric
 * variable id into its name. collectDependencies returns five mappers from other packages as this
 * mapper's dependencies.
 */
package com.obladex.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.order.databinding.ActivityBuyBindingImpl;
import com.obladex.order.databinding.ActivityF2bOrderBindingImpl;
import com.obladex.order.databinding.ActivityOrderDetailBindingImpl;
import com.obladex.order.databinding.ActivityOrderListBindingImpl;
import com.obladex.order.databinding.ActivityOrderLogisticsBindingImpl;
import com.obladex.order.databinding.ActivityOrderSearchBindingImpl;
import com.obladex.order.databinding.ActivityOrderSearchResultBindingImpl;
import com.obladex.order.databinding.ActivityOrderV2BindingImpl;
import com.obladex.order.databinding.ActivityPaySuccessBindingImpl;
import com.obladex.order.databinding.ActivityRecommendOrderBindingImpl;
import com.obladex.order.databinding.ActivitySubmitSuccessBindingImpl;
import com.obladex.order.databinding.ActivityUnpaidBindingImpl;
import com.obladex.order.databinding.FragmentOrderListBindingImpl;
import com.obladex.order.databinding.FragmentOrderLogisticsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for a layout that is not one of these.
   */
  private static final int LAYOUT_ACTIVITYBUY = 1;

  private static final int LAYOUT_ACTIVITYF2BORDER = 2;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 3;

  private static final int LAYOUT_ACTIVITYORDERLIST = 4;

  private static final int LAYOUT_ACTIVITYORDERLOGISTICS = 5;

  private static final int LAYOUT_ACTIVITYORDERSEARCH = 6;

  private static final int LAYOUT_ACTIVITYORDERSEARCHRESULT = 7;

  private static final int LAYOUT_ACTIVITYORDERV2 = 8;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 9;

  private static final int LAYOUT_ACTIVITYRECOMMENDORDER = 10;

  private static final int LAYOUT_ACTIVITYSUBMITSUCCESS = 11;

  private static final int LAYOUT_ACTIVITYUNPAID = 12;

  private static final int LAYOUT_FRAGMENTORDERLIST = 13;

  /**
   * The largest local number, 14, equals the number of entries in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_FRAGMENTORDERLOGISTICS = 14;

  /**
   * Keys are layout resource ids from this package's R and values are the local numbers above; the
   * capacity of 14 matches the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // A layout left out of this table makes getDataBinder return null for it, even though a case
    // for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy, LAYOUT_ACTIVITYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f2b_order, LAYOUT_ACTIVITYF2BORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_logistics, LAYOUT_ACTIVITYORDERLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_search, LAYOUT_ACTIVITYORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_search_result, LAYOUT_ACTIVITYORDERSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_v2, LAYOUT_ACTIVITYORDERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_order, LAYOUT_ACTIVITYRECOMMENDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_success, LAYOUT_ACTIVITYSUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unpaid, LAYOUT_ACTIVITYUNPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_logistics, LAYOUT_FRAGMENTORDERLOGISTICS);
  }

  /**
   * Builds the binding for a single root view. A layout missing from the lookup returns null
   * without the view being examined. For a known layout, a missing or wrong tag throws, so null
   * comes back only for unknown layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_order_v2 gives 8 and selects the activity_order_v2 case,
    // while an id not put in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, so views of other layouts may
      // carry no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected with a plain RuntimeException before the switch, separately from
        // the IllegalArgumentException thrown for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals, so it must be a String equal to "layout/<name>_0";
      // a tag of any other type or text fails and throws an IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        // A root view of activity_buy tagged "layout/activity_buy_0" yields
        // ActivityBuyBindingImpl, while the same view tagged "layout/activity_buy" throws.
        case  LAYOUT_ACTIVITYBUY: {
          if ("layout/activity_buy_0".equals(tag)) {
            return new ActivityBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYF2BORDER: {
          if ("layout/activity_f2b_order_0".equals(tag)) {
            return new ActivityF2bOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_f2b_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLOGISTICS: {
          if ("layout/activity_order_logistics_0".equals(tag)) {
            return new ActivityOrderLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSEARCH: {
          if ("layout/activity_order_search_0".equals(tag)) {
            return new ActivityOrderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSEARCHRESULT: {
          if ("layout/activity_order_search_result_0".equals(tag)) {
            return new ActivityOrderSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERV2: {
          if ("layout/activity_order_v2_0".equals(tag)) {
            return new ActivityOrderV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDORDER: {
          if ("layout/activity_recommend_order_0".equals(tag)) {
            return new ActivityRecommendOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITSUCCESS: {
          if ("layout/activity_submit_success_0".equals(tag)) {
            return new ActivitySubmitSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNPAID: {
          if ("layout/activity_unpaid_0".equals(tag)) {
            return new ActivityUnpaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unpaid is invalid. Received: " + tag);
        }
        // The two fragment layouts follow the twelve activity layouts as numbers 13 and 14, and
        // their tags use the same layout/<name>_0 form.
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        // This is the last case; the switch has no default, but every number from 1 to 14 has a
        // case, so a mapped layout never falls through to the null below.
        case  LAYOUT_FRAGMENTORDERLOGISTICS: {
          if ("layout/fragment_order_logistics_0".equals(tag)) {
            return new FragmentOrderLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_logistics is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Null or empty input returns null at
   * once. For a mapped layout only views[0] must carry a tag, or a RuntimeException is thrown, and
   * the result is null in every case, since none of the 14 layouts gets a multi-view binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag such as "layout/activity_buy_0" to a layout resource id; a null
   * tag or any string not in InnerLayoutIdLookup gives 0, the same value the forward table uses
   * for unknown keys.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric id, so 75 gives "viewModel"; SparseArray.get returns
   * null for any id outside 0 to 77.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new mapper instances, and the initial capacity of 5 equals
   * the number of mappers added.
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
   * Variable-name table with 78 entries, ids 0 to 77 with no gaps, starting with "_all" at 0 and
   * otherwise in alphabetical order of name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(78);

    static {
      // The static block fills the table once, when InnerBrLookup is first used, and only these 78
      // ids resolve to a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "actuallyPrice");
      sKeys.put(2, "address");
      sKeys.put(3, "bankCardCode");
      sKeys.put(4, "bankName");
      sKeys.put(5, "box");
      sKeys.put(6, "bt1Text");
      sKeys.put(7, "bt2Text");
      sKeys.put(8, "bt3Text");
      sKeys.put(9, "bt4Text");
      sKeys.put(10, "btLeft");
      sKeys.put(11, "btRight");
      sKeys.put(12, "code");
      sKeys.put(13, "commodityOverallPrice");
      sKeys.put(14, "consigneeAddress");
      sKeys.put(15, "consigneeName");
      sKeys.put(16, "consigneePhone");
      sKeys.put(17, "discount");
      sKeys.put(18, "discountType");
      sKeys.put(19, "email");
      sKeys.put(20, "havePriceDot");
      sKeys.put(21, "header");
      sKeys.put(22, "invoiceAddress");
      sKeys.put(23, "invoiceInfo");
      sKeys.put(24, "logistics");
      sKeys.put(25, "logisticsInfo");
      sKeys.put(26, "logisticsPicture");
      sKeys.put(27, "logisticsType");
      sKeys.put(28, "nailBoxCode");
      sKeys.put(29, "orderInfo");
      sKeys.put(30, "phone");
      sKeys.put(31, "picture");
      sKeys.put(32, "price");
      sKeys.put(33, "priceDot");
      sKeys.put(34, "registerAddress");
      sKeys.put(35, "registerPhone");
      sKeys.put(36, "sellerName");
      sKeys.put(37, "shouldPrice");
      sKeys.put(38, "showAccount");
      sKeys.put(39, "showAfter");
      sKeys.put(40, "showAssemble");
      sKeys.put(41, "showBottom");
      sKeys.put(42, "showBox");
      sKeys.put(43, "showBt1");
      sKeys.put(44, "showBt2");
      sKeys.put(45, "showBt3");
      sKeys.put(46, "showBt4");
      sKeys.put(47, "showBt5");
      sKeys.put(48, "showCancel");
      sKeys.put(49, "showClaim");
      sKeys.put(50, "showConfirm");
      sKeys.put(51, "showDing");
      sKeys.put(52, "showDinx");
      sKeys.put(53, "showDiscount");
      sKeys.put(54, "showLeft");
      sKeys.put(55, "showLink");
      sKeys.put(56, "showLocationLayout");
      sKeys.put(57, "showLogistics");
      sKeys.put(58, "showLogisticsInfo");
      sKeys.put(59, "showMore");
      sKeys.put(60, "showPart");
      sKeys.put(61, "showPay");
      sKeys.put(62, "showPayInfo");
      sKeys.put(63, "showPayText");
      sKeys.put(64, "showPicture");
      sKeys.put(65, "showRefund");
      sKeys.put(66, "showRight");
      sKeys.put(67, "showTotal");
      sKeys.put(68, "showYh");
      sKeys.put(69, "storeLogo");
      sKeys.put(70, "taxCode");
      sKeys.put(71, "title");
      sKeys.put(72, "tvPrice");
      sKeys.put(73, "tvState");
      sKeys.put(74, "userName");
      sKeys.put(75, "viewModel");
      sKeys.put(76, "yhPrice");
      sKeys.put(77, "yhRemark");
    }
  }

  /**
   * Tag-to-id table read by getLayoutId; it holds the same 14 tag strings that getDataBinder
   * checks, with values taken from com.obladex.manufacture.R rather than this package's R.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Keys pair one-to-one with the tag strings in getDataBinder's cases, so
      // "layout/activity_buy_0" appears both here and in the LAYOUT_ACTIVITYBUY case.
      sKeys.put("layout/activity_buy_0", com.obladex.manufacture.R.layout.activity_buy);
      sKeys.put("layout/activity_f2b_order_0", com.obladex.manufacture.R.layout.activity_f2b_order);
      sKeys.put("layout/activity_order_detail_0", com.obladex.manufacture.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", com.obladex.manufacture.R.layout.activity_order_list);
      sKeys.put("layout/activity_order_logistics_0", com.obladex.manufacture.R.layout.activity_order_logistics);
      sKeys.put("layout/activity_order_search_0", com.obladex.manufacture.R.layout.activity_order_search);
      sKeys.put("layout/activity_order_search_result_0", com.obladex.manufacture.R.layout.activity_order_search_result);
      sKeys.put("layout/activity_order_v2_0", com.obladex.manufacture.R.layout.activity_order_v2);
      sKeys.put("layout/activity_pay_success_0", com.obladex.manufacture.R.layout.activity_pay_success);
      sKeys.put("layout/activity_recommend_order_0", com.obladex.manufacture.R.layout.activity_recommend_order);
      sKeys.put("layout/activity_submit_success_0", com.obladex.manufacture.R.layout.activity_submit_success);
      sKeys.put("layout/activity_unpaid_0", com.obladex.manufacture.R.layout.activity_unpaid);
      sKeys.put("layout/fragment_order_list_0", com.obladex.manufacture.R.layout.fragment_order_list);
      // The table is filled once, on first access to InnerLayoutIdLookup, and nothing in this
      // class changes it afterwards.
      sKeys.put("layout/fragment_order_logistics_0", com.obladex.manufacture.R.layout.fragment_order_logistics);
    }
  }
}
