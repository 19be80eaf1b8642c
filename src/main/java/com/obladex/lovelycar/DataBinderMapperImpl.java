/*
 * Maps layout resource ids and view tags to data-binding classes for eight lovelycar layouts.
 * getDataBinder turns a resource id into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag before it builds the matching binding, and an unknown id
 * yields null. getLayoutId runs the other way, from tag string to resource id, and
 * convertBrIdToString turns a numeric binding id into its property name. collectDependencies
 * returns the mappers of other modules alongside this one.
 */
package com.obladex.lovelycar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats any code that is not above 0 as an unknown layout.
   */
  private static final int LAYOUT_LOVELYADDACTIVITY = 1;

  private static final int LAYOUT_LOVELYADDFASTFRAGMENT = 2;

  private static final int LAYOUT_LOVELYADDHANDSFRAGMENT = 3;

  private static final int LAYOUT_LOVELYGARAGEACTIVITY = 4;

  private static final int LAYOUT_LOVELYGARAGEMANAGEACTIVITY = 5;

  private static final int LAYOUT_LOVELYSHOPPINGMALLACTIVITY = 6;

  private static final int LAYOUT_LOVELYSHOPPINGMALLFRAGMENT = 7;

  private static final int LAYOUT_LOVELYSHOPPINGMALLITEM = 8;

  /**
   * The keys are R.layout ids and the values are the codes above. The capacity of 8 matches the
   * eight entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.lovelycar.R.layout.lovely_add_activity, LAYOUT_LOVELYADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.lovelycar.R.layout.lovely_add_fast_fragment, LAYOUT_LOVELYADDFASTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.lovelycar.R.layout.lovely_add_hands_fragment, LAYOUT_LOVELYADDHANDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.lovelycar.R.layout.lovely_garage_activity, LAYOUT_LOVELYGARAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.lovelycar.R.layout.lovely_garage_manage_activity, LAYOUT_LOVELYGARAGEMANAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.lovelycar.R.layout.lovely_shopping_mall_activity, LAYOUT_LOVELYSHOPPINGMALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.lovelycar.R.layout.lovely_shopping_mall_fragment, LAYOUT_LOVELYSHOPPINGMALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.lovelycar.R.layout.lovely_shopping_mall_item, LAYOUT_LOVELYSHOPPINGMALLITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this is 0, so the whole branch is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present and must match the expected layout string exactly. A missing tag
      // throws a RuntimeException, and a non-matching tag throws an IllegalArgumentException in
      // its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOVELYADDACTIVITY: {
          // Example: for the lovely_add_activity id the lookup gives code 1, and only a root tag
          // equal to "layout/lovely_add_activity_0" produces LovelyAddActivityBindingImpl.
          if ("layout/lovely_add_activity_0".equals(tag)) {
            return new com.obladex.lovelycar.databinding.LovelyAddActivityBindingImpl(component, view);
          }
          // Reached when the layout is known but the view carries a different tag. The message
          // includes the received tag.
          throw new IllegalArgumentException("The tag for lovely_add_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOVELYADDFASTFRAGMENT: {
          if ("layout/lovely_add_fast_fragment_0".equals(tag)) {
            return new com.obladex.lovelycar.databinding.LovelyAddFastFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lovely_add_fast_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOVELYADDHANDSFRAGMENT: {
          if ("layout/lovely_add_hands_fragment_0".equals(tag)) {
            return new com.obladex.lovelycar.databinding.LovelyAddHandsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lovely_add_hands_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOVELYGARAGEACTIVITY: {
          if ("layout/lovely_garage_activity_0".equals(tag)) {
            return new com.obladex.lovelycar.databinding.LovelyGarageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lovely_garage_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOVELYGARAGEMANAGEACTIVITY: {
          if ("layout/lovely_garage_manage_activity_0".equals(tag)) {
            return new com.obladex.lovelycar.databinding.LovelyGarageManageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lovely_garage_manage_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOVELYSHOPPINGMALLACTIVITY: {
          if ("layout/lovely_shopping_mall_activity_0".equals(tag)) {
            return new com.obladex.lovelycar.databinding.LovelyShoppingMallActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lovely_shopping_mall_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOVELYSHOPPINGMALLFRAGMENT: {
          if ("layout/lovely_shopping_mall_fragment_0".equals(tag)) {
            return new com.obladex.lovelycar.databinding.LovelyShoppingMallFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lovely_shopping_mall_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOVELYSHOPPINGMALLITEM: {
          if ("layout/lovely_shopping_mall_item_0".equals(tag)) {
            return new com.obladex.lovelycar.databinding.LovelyShoppingMallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lovely_shopping_mall_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id outside the table, because each of the eight known codes either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout that passes the tag check still falls through
      // to the null below. None of the eight layouts is built through this multi-view overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives 0 instead of a NullPointerException from unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry returns null, because SparseArray.get returns null for a missing key.
    // Example: 14 gives "price".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added, and each call builds new instances.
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
     * Binding ids 0 to 24 map to property names in alphabetical order, with 0 reserved for "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bankCardCode");
      sKeys.put(3, "bankName");
      sKeys.put(4, "categoryCount");
      sKeys.put(5, "email");
      sKeys.put(6, "enableButton");
      sKeys.put(7, "havePriceDot");
      sKeys.put(8, "header");
      sKeys.put(9, "info");
      sKeys.put(10, "infoPrice");
      sKeys.put(11, "invoiceAddress");
      sKeys.put(12, "lovelyCarInfo");
      sKeys.put(13, "phone");
      sKeys.put(14, "price");
      sKeys.put(15, "priceDot");
      sKeys.put(16, "registerAddress");
      sKeys.put(17, "registerPhone");
      sKeys.put(18, "showDeleteTip");
      sKeys.put(19, "showDiscount");
      sKeys.put(20, "showLocationLayout");
      sKeys.put(21, "taxCode");
      sKeys.put(22, "totalCount");
      sKeys.put(23, "userName");
      sKeys.put(24, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Runs opposite to INTERNAL_LAYOUT_ID_LOOKUP: the keys are the same tag strings that
     * getDataBinder checks, and the values are R.layout ids. Example:
     * "layout/lovely_garage_activity_0" gives the lovely_garage_activity id, which the other table
     * turns into code 4.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/lovely_add_activity_0", com.obladex.lovelycar.R.layout.lovely_add_activity);
      sKeys.put("layout/lovely_add_fast_fragment_0", com.obladex.lovelycar.R.layout.lovely_add_fast_fragment);
      sKeys.put("layout/lovely_add_hands_fragment_0", com.obladex.lovelycar.R.layout.lovely_add_hands_fragment);
      sKeys.put("layout/lovely_garage_activity_0", com.obladex.lovelycar.R.layout.lovely_garage_activity);
      sKeys.put("layout/lovely_garage_manage_activity_0", com.obladex.lovelycar.R.layout.lovely_garage_manage_activity);
      sKeys.put("layout/lovely_shopping_mall_activity_0", com.obladex.lovelycar.R.layout.lovely_shopping_mall_activity);
      sKeys.put("layout/lovely_shopping_mall_fragment_0", com.obladex.lovelycar.R.layout.lovely_shopping_mall_fragment);
      sKeys.put("layout/lovely_shopping_mall_item_0", com.obladex.lovelycar.R.layout.lovely_shopping_mall_item);
    }
  }
}
