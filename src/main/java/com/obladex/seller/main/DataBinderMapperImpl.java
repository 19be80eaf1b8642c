/*
 * Resolves data binding classes for the two main activity layouts and names the bindable property
 * ids. A layout resource id is first mapped to a local id, and the root view's tag then selects
 * the binding class. Tags can also be mapped back to layout ids, and unlisted layouts or tags give
 * null or 0. collectDependencies names five other mappers to be consulted alongside this one.
 */
package com.obladex.seller.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.main.databinding.ActivityBrandsMainBindingImpl;
import com.obladex.seller.main.databinding.ActivityDealerMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBRANDSMAIN = 1;

  private static final int LAYOUT_ACTIVITYDEALERMAIN = 2;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. The getDataBinder
   * methods treat that 0 as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brands_main, LAYOUT_ACTIVITYBRANDSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dealer_main, LAYOUT_ACTIVITYDEALERMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_dealer_main maps to 2, while any unlisted layout id maps to 0 and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a listed layout the root tag must be present and match the expected string exactly.
      // Otherwise an exception is thrown rather than null returned.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBRANDSMAIN: {
          if ("layout/activity_brands_main_0".equals(tag)) {
            return new ActivityBrandsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brands_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALERMAIN: {
          if ("layout/activity_dealer_main_0".equals(tag)) {
            return new ActivityDealerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dealer_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a listed layout the first view must carry a tag, and
    // after that check the method returns null in every case.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_brands_main_0" yields R.layout.activity_brands_main, while a null
    // or unlisted tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 16 map to names, so 16 gives "viewModel". SparseArray returns null for any other
    // id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the five mappers added below, and a new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obladex.base.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zp.com.sensors.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Key 0 is "_all", and the remaining ids follow the names in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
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

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so both lookups must change
     * together when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_brands_main_0", com.obladex.seller.main.R.layout.activity_brands_main);
      sKeys.put("layout/activity_dealer_main_0", com.obladex.seller.main.R.layout.activity_dealer_main);
    }
  }
}
