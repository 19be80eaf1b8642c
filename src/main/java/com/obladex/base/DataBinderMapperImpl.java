/*
 * Connects this module's layout resource ids to their view binding classes for Android data
 * binding. getDataBinder turns a layout resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that index, checks the root view's tag string
 * against the one that layout expects, and builds the matching binding. getLayoutId goes the other
 * way, from a root tag string back to a layout resource id, and convertBrIdToString turns a
 * bindable property id into its name. collectDependencies returns the library mappers that go with
 * this one, and every lookup table is static and filled once by a static initializer.
 */
package com.obladex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.databinding.ActivityBankBindingImpl;
import com.obladex.base.databinding.ActivityBaseBindingImpl;
import com.obladex.base.databinding.ActivityBrandBindingImpl;
import com.obladex.base.databinding.ActivityBrandCarBindingImpl;
import com.obladex.base.databinding.ActivityBrandCarSearchBindingImpl;
import com.obladex.base.databinding.ActivityCarNameBindingImpl;
import com.obladex.base.databinding.ActivityCarSeriesBindingImpl;
import com.obladex.base.databinding.ActivityCarSeriesSearchBindingImpl;
import com.obladex.base.databinding.ActivityVinErrorBindingImpl;
import com.obladex.base.databinding.FragmentBasePagerBindingImpl;
import com.obladex.base.databinding.FragmentCarBindingImpl;
import com.obladex.base.databinding.FragmentDetailBindingImpl;
import com.obladex.base.databinding.FragmentGetCouponBindingImpl;
import com.obladex.base.databinding.FragmentGetCouponV1BindingImpl;
import com.obladex.base.databinding.LayoutLocationBindingImpl;
import com.obladex.base.databinding.PopupSelectPayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same; all tables live in static
 * fields shared by every instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout id does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYBANK = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYBRAND = 3;

  private static final int LAYOUT_ACTIVITYBRANDCAR = 4;

  private static final int LAYOUT_ACTIVITYBRANDCARSEARCH = 5;

  private static final int LAYOUT_ACTIVITYCARNAME = 6;

  private static final int LAYOUT_ACTIVITYCARSERIES = 7;

  private static final int LAYOUT_ACTIVITYCARSERIESSEARCH = 8;

  private static final int LAYOUT_ACTIVITYVINERROR = 9;

  private static final int LAYOUT_FRAGMENTBASEPAGER = 10;

  private static final int LAYOUT_FRAGMENTCAR = 11;

  private static final int LAYOUT_FRAGMENTDETAIL = 12;

  private static final int LAYOUT_FRAGMENTGETCOUPON = 13;

  private static final int LAYOUT_FRAGMENTGETCOUPONV1 = 14;

  private static final int LAYOUT_LAYOUTLOCATION = 15;

  private static final int LAYOUT_POPUPSELECTPAY = 16;

  /**
   * Keys are R.layout resource ids and values are the local indices 1 to 16; the initial capacity
   * matches the sixteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Every LAYOUT_ constant must be registered here, or getDataBinder returns null for that
    // layout even though its switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank, LAYOUT_ACTIVITYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand, LAYOUT_ACTIVITYBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_car, LAYOUT_ACTIVITYBRANDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_car_search, LAYOUT_ACTIVITYBRANDCARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_name, LAYOUT_ACTIVITYCARNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_series, LAYOUT_ACTIVITYCARSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_series_search, LAYOUT_ACTIVITYCARSERIESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vin_error, LAYOUT_ACTIVITYVINERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car, LAYOUT_FRAGMENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_coupon, LAYOUT_FRAGMENTGETCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_coupon_v1, LAYOUT_FRAGMENTGETCOUPONV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location, LAYOUT_LAYOUTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_pay, LAYOUT_POPUPSELECTPAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_bank gives 1 and reaches the first case, while a resource id not
    // put in the table gives 0, skips the block and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to be one of this module's layouts, so
      // foreign layouts never throw here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag fails with this exception instead of
        // quietly returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, and it is the same string that
      // InnerLayoutIdLookup maps back to that case's layout id. Any other tag throws
      // IllegalArgumentException naming the layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBANK: {
          // The string literal sits on the left because tag is an Object: a tag that is not a
          // String, or a different String, just compares false and falls through to the throw.
          if("layout/activity_bank_0".equals(tag)) {
            return new ActivityBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRAND: {
          if("layout/activity_brand_0".equals(tag)) {
            return new ActivityBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRANDCAR: {
          if("layout/activity_brand_car_0".equals(tag)) {
            return new ActivityBrandCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRANDCARSEARCH: {
          if("layout/activity_brand_car_search_0".equals(tag)) {
            return new ActivityBrandCarSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand_car_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARNAME: {
          if("layout/activity_car_name_0".equals(tag)) {
            return new ActivityCarNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSERIES: {
          if("layout/activity_car_series_0".equals(tag)) {
            return new ActivityCarSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSERIESSEARCH: {
          if("layout/activity_car_series_search_0".equals(tag)) {
            return new ActivityCarSeriesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_series_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVINERROR: {
          if("layout/activity_vin_error_0".equals(tag)) {
            return new ActivityVinErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vin_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEPAGER: {
          if("layout/fragment_base_pager_0".equals(tag)) {
            return new FragmentBasePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAR: {
          if("layout/fragment_car_0".equals(tag)) {
            return new FragmentCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETCOUPON: {
          if("layout/fragment_get_coupon_0".equals(tag)) {
            return new FragmentGetCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETCOUPONV1: {
          if("layout/fragment_get_coupon_v1_0".equals(tag)) {
            return new FragmentGetCouponV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_coupon_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATION: {
          if("layout/layout_location_0".equals(tag)) {
            return new LayoutLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSELECTPAY: {
          if("layout/popup_select_pay_0".equals(tag)) {
            return new PopupSelectPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_select_pay is invalid. Received: " + tag);
        }
      }
    }
    // Returned only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP; every known id
    // either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a layout id found in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every layout id, known or not, once the tag check passes, so this overload
    // yields null whenever it does not throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. Example: "layout/fragment_car_0" gives
    // R.layout.fragment_car, and any tag not put in the map gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so callers get null for ids
    // outside 0 to 16. Id 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below, and the list keeps the order in which
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zp.com.sensors.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so the JVM fills it only when this class is first used,
   * which here is the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The ids are the contiguous values 0 to 16, so the seventeen entries exactly fill the initial
     * capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Each name is stored under its own integer id, and the names run in alphabetical order
      // after "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bankCardCode");
      sKeys.put(3, "bankName");
      sKeys.put(4, "email");
      sKeys.put(5, "havePriceDot");
      sKeys.put(6, "header");
      sKeys.put(7, "invoiceAddress");
      sKeys.put(8, "phone");
      sKeys.put(9, "price");
      sKeys.put(10, "priceDot");
      sKeys.put(11, "registerAddress");
      sKeys.put(12, "registerPhone");
      sKeys.put(13, "showLocationLayout");
      sKeys.put(14, "taxCode");
      sKeys.put(15, "userName");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * The keys must stay the same as the tag strings that getDataBinder compares against. The values
   * must stay the same as the keys of INTERNAL_LAYOUT_ID_LOOKUP, or a tag found by getLayoutId
   * would lead to a layout id that getDataBinder cannot bind.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with capacity 16 and the default load factor resizes once the sixteen entries
     * below are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Example: the tag "layout/activity_bank_0" maps to R.layout.activity_bank.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that resource id to local index 1, which is the case in
      // getDataBinder that accepts this same tag.
      sKeys.put("layout/activity_bank_0", R.layout.activity_bank);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_brand_0", R.layout.activity_brand);
      sKeys.put("layout/activity_brand_car_0", R.layout.activity_brand_car);
      sKeys.put("layout/activity_brand_car_search_0", R.layout.activity_brand_car_search);
      sKeys.put("layout/activity_car_name_0", R.layout.activity_car_name);
      sKeys.put("layout/activity_car_series_0", R.layout.activity_car_series);
      sKeys.put("layout/activity_car_series_search_0", R.layout.activity_car_series_search);
      sKeys.put("layout/activity_vin_error_0", R.layout.activity_vin_error);
      sKeys.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_car_0", R.layout.fragment_car);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_get_coupon_0", R.layout.fragment_get_coupon);
      sKeys.put("layout/fragment_get_coupon_v1_0", R.layout.fragment_get_coupon_v1);
      sKeys.put("layout/layout_location_0", R.layout.layout_location);
      sKeys.put("layout/popup_select_pay_0", R.layout.popup_select_pay);
    }
  }
}
