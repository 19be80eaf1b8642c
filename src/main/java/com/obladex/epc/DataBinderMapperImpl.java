/*
 * Maps layout resource ids to generated data binding classes for sixteen layouts.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small local constant. getDataBinder
 * switches on that constant and checks the root view's tag against the exact expected string
 * before it builds the binding. getLayoutId goes the other way, from tag to R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString names binding variable ids, and collectDependencies
 * returns the mappers of other libraries. Adding a layout requires matching entries in the
 * constants, both lookups and the switch.
 */
package com.obladex.epc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.epc.databinding.ActivityCarStep1BindingImpl;
import com.obladex.epc.databinding.ActivityCarStep1V2BindingImpl;
import com.obladex.epc.databinding.ActivityCarStep2BindingImpl;
import com.obladex.epc.databinding.ActivityCarStep3BindingImpl;
import com.obladex.epc.databinding.ActivityCarStep3InquiryBindingImpl;
import com.obladex.epc.databinding.ActivityCarStep4BindingImpl;
import com.obladex.epc.databinding.ActivityCarStep4InquiryBindingImpl;
import com.obladex.epc.databinding.ActivityEpcBindingImpl;
import com.obladex.epc.databinding.ActivityPartsBasketBindingImpl;
import com.obladex.epc.databinding.ActivityStructureStep1BindingImpl;
import com.obladex.epc.databinding.ActivityStructureStep2BindingImpl;
import com.obladex.epc.databinding.ActivityStructureStep3BindingImpl;
import com.obladex.epc.databinding.ActivityStructureStep3InfoInquiryBindingImpl;
import com.obladex.epc.databinding.ActivityStructureStep3InquiryBindingImpl;
import com.obladex.epc.databinding.FragmentCarGroupBindingImpl;
import com.obladex.epc.databinding.FragmentStructureAllBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYCARSTEP1 = 1;

  private static final int LAYOUT_ACTIVITYCARSTEP1V2 = 2;

  private static final int LAYOUT_ACTIVITYCARSTEP2 = 3;

  private static final int LAYOUT_ACTIVITYCARSTEP3 = 4;

  private static final int LAYOUT_ACTIVITYCARSTEP3INQUIRY = 5;

  private static final int LAYOUT_ACTIVITYCARSTEP4 = 6;

  private static final int LAYOUT_ACTIVITYCARSTEP4INQUIRY = 7;

  private static final int LAYOUT_ACTIVITYEPC = 8;

  private static final int LAYOUT_ACTIVITYPARTSBASKET = 9;

  private static final int LAYOUT_ACTIVITYSTRUCTURESTEP1 = 10;

  private static final int LAYOUT_ACTIVITYSTRUCTURESTEP2 = 11;

  private static final int LAYOUT_ACTIVITYSTRUCTURESTEP3 = 12;

  private static final int LAYOUT_ACTIVITYSTRUCTURESTEP3INFOINQUIRY = 13;

  private static final int LAYOUT_ACTIVITYSTRUCTURESTEP3INQUIRY = 14;

  private static final int LAYOUT_FRAGMENTCARGROUP = 15;

  private static final int LAYOUT_FRAGMENTSTRUCTUREALL = 16;

  /**
   * Sized for exactly the sixteen entries the static block inserts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each key is a resource id from com.obladex.circle.R, and each value is the local constant
    // the switch in getDataBinder matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.circle.R.layout.activity_car_step_1, LAYOUT_ACTIVITYCARSTEP1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.circle.R.layout.activity_car_step_1_v2, LAYOUT_ACTIVITYCARSTEP1V2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.circle.R.layout.activity_car_step_2, LAYOUT_ACTIVITYCARSTEP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.circle.R.layout.activity_car_step_3, LAYOUT_ACTIVITYCARSTEP3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.circle.R.layout.activity_car_step_3_inquiry, LAYOUT_ACTIVITYCARSTEP3INQUIRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.circle.R.layout.activity_car_step_4, LAYOUT_ACTIVITYCARSTEP4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.circle.R.layout.activity_car_step_4_inquiry, LAYOUT_ACTIVITYCARSTEP4INQUIRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.circle.R.layout.activity_epc, LAYOUT_ACTIVITYEPC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.circle.R.layout.activity_parts_basket, LAYOUT_ACTIVITYPARTSBASKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.circle.R.layout.activity_structure_step_1, LAYOUT_ACTIVITYSTRUCTURESTEP1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.circle.R.layout.activity_structure_step_2, LAYOUT_ACTIVITYSTRUCTURESTEP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.circle.R.layout.activity_structure_step_3, LAYOUT_ACTIVITYSTRUCTURESTEP3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.circle.R.layout.activity_structure_step_3_info_inquiry, LAYOUT_ACTIVITYSTRUCTURESTEP3INFOINQUIRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.circle.R.layout.activity_structure_step_3_inquiry, LAYOUT_ACTIVITYSTRUCTURESTEP3INQUIRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.circle.R.layout.fragment_car_group, LAYOUT_FRAGMENTCARGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obladex.circle.R.layout.fragment_structure_all, LAYOUT_FRAGMENTSTRUCTUREALL);
      }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the lookup yields 0, skips the whole block and ends in a null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of a known layout must carry a tag. A null tag throws RuntimeException
      // before the switch runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: an exact tag match builds that layout's binding, and any
      // other tag throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCARSTEP1: {
          // For example, a view inflated from activity_car_step_1 whose tag is
          // "layout/activity_car_step_1_0" gets an ActivityCarStep1BindingImpl. The tag
          // "layout/activity_car_step_1_v2_0" would throw here.
          if ("layout/activity_car_step_1_0".equals(tag)) {
            return new ActivityCarStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_step_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSTEP1V2: {
          if ("layout/activity_car_step_1_v2_0".equals(tag)) {
            return new ActivityCarStep1V2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_step_1_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSTEP2: {
          if ("layout/activity_car_step_2_0".equals(tag)) {
            return new ActivityCarStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_step_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSTEP3: {
          if ("layout/activity_car_step_3_0".equals(tag)) {
            return new ActivityCarStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_step_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSTEP3INQUIRY: {
          if ("layout/activity_car_step_3_inquiry_0".equals(tag)) {
            return new ActivityCarStep3InquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_step_3_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSTEP4: {
          if ("layout/activity_car_step_4_0".equals(tag)) {
            return new ActivityCarStep4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_step_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSTEP4INQUIRY: {
          if ("layout/activity_car_step_4_inquiry_0".equals(tag)) {
            return new ActivityCarStep4InquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_step_4_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPC: {
          if ("layout/activity_epc_0".equals(tag)) {
            return new ActivityEpcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTSBASKET: {
          if ("layout/activity_parts_basket_0".equals(tag)) {
            return new ActivityPartsBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parts_basket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRUCTURESTEP1: {
          if ("layout/activity_structure_step_1_0".equals(tag)) {
            return new ActivityStructureStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_structure_step_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRUCTURESTEP2: {
          if ("layout/activity_structure_step_2_0".equals(tag)) {
            return new ActivityStructureStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_structure_step_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRUCTURESTEP3: {
          if ("layout/activity_structure_step_3_0".equals(tag)) {
            return new ActivityStructureStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_structure_step_3 is invalid. Received: " + tag);
        }
        // The match is an exact equals, so this tag and the plain step-3 inquiry tag below cannot
        // be mistaken for each other even though one name contains most of the other.
        case  LAYOUT_ACTIVITYSTRUCTURESTEP3INFOINQUIRY: {
          if ("layout/activity_structure_step_3_info_inquiry_0".equals(tag)) {
            return new ActivityStructureStep3InfoInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_structure_step_3_info_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRUCTURESTEP3INQUIRY: {
          if ("layout/activity_structure_step_3_inquiry_0".equals(tag)) {
            return new ActivityStructureStep3InquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_structure_step_3_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARGROUP: {
          if ("layout/fragment_car_group_0".equals(tag)) {
            return new FragmentCarGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRUCTUREALL: {
          if ("layout/fragment_structure_all_0".equals(tag)) {
            return new FragmentStructureAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_structure_all is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for ids not in the lookup. Every mapped id has a case that either
    // returns or throws.
    return null;
  }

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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag not in the map returns 0, just as a null tag does. For example,
    // "layout/activity_epc_0" returns R.layout.activity_epc.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 18 are not in the array, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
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
     * Holds 19 variable names, one for each id from 0 to 18, in sorted order. Id 0 is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bankCardCode");
      sKeys.put(3, "bankName");
      sKeys.put(4, "email");
      sKeys.put(5, "fromPart");
      sKeys.put(6, "havePrice");
      sKeys.put(7, "havePriceDot");
      sKeys.put(8, "header");
      sKeys.put(9, "invoiceAddress");
      sKeys.put(10, "phone");
      sKeys.put(11, "price");
      sKeys.put(12, "priceDot");
      sKeys.put(13, "registerAddress");
      sKeys.put(14, "registerPhone");
      sKeys.put(15, "showLocationLayout");
      sKeys.put(16, "taxCode");
      sKeys.put(17, "userName");
      sKeys.put(18, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must match, character for character, the tag strings that getDataBinder compares
     * against. Otherwise getLayoutId and getDataBinder would disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_car_step_1_0", com.obladex.circle.R.layout.activity_car_step_1);
      sKeys.put("layout/activity_car_step_1_v2_0", com.obladex.circle.R.layout.activity_car_step_1_v2);
      sKeys.put("layout/activity_car_step_2_0", com.obladex.circle.R.layout.activity_car_step_2);
      sKeys.put("layout/activity_car_step_3_0", com.obladex.circle.R.layout.activity_car_step_3);
      sKeys.put("layout/activity_car_step_3_inquiry_0", com.obladex.circle.R.layout.activity_car_step_3_inquiry);
      sKeys.put("layout/activity_car_step_4_0", com.obladex.circle.R.layout.activity_car_step_4);
      sKeys.put("layout/activity_car_step_4_inquiry_0", com.obladex.circle.R.layout.activity_car_step_4_inquiry);
      sKeys.put("layout/activity_epc_0", com.obladex.circle.R.layout.activity_epc);
      sKeys.put("layout/activity_parts_basket_0", com.obladex.circle.R.layout.activity_parts_basket);
      sKeys.put("layout/activity_structure_step_1_0", com.obladex.circle.R.layout.activity_structure_step_1);
      sKeys.put("layout/activity_structure_step_2_0", com.obladex.circle.R.layout.activity_structure_step_2);
      sKeys.put("layout/activity_structure_step_3_0", com.obladex.circle.R.layout.activity_structure_step_3);
      sKeys.put("layout/activity_structure_step_3_info_inquiry_0", com.obladex.circle.R.layout.activity_structure_step_3_info_inquiry);
      sKeys.put("layout/activity_structure_step_3_inquiry_0", com.obladex.circle.R.layout.activity_structure_step_3_inquiry);
      sKeys.put("layout/fragment_car_group_0", com.obladex.circle.R.layout.fragment_car_group);
      sKeys.put("layout/fragment_structure_all_0", com.obladex.circle.R.layout.fragment_structure_all);
    }
  }
}
