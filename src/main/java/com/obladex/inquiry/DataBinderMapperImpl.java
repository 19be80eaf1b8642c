/*
 * Lets Android data binding turn an inflated layout from this module into its binding class.
 * getDataBinder looks up the layout resource id in INTERNAL_LAYOUT_ID_LOOKUP to get a local number
 * from 1 to 15. It then checks that the root view's tag equals the expected tag string before
 * constructing the matching BindingImpl. getLayoutId runs the other way, from tag string to
 * resource id through InnerLayoutIdLookup, and convertBrIdToString names binding property ids
 * through InnerBrLookup. collectDependencies returns the mappers of the libraries and modules this
 * one builds on, for layouts and ids not listed here.
 */
package com.obladex.inquiry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.inquiry.databinding.ActivityAddPartBindingImpl;
import com.obladex.inquiry.databinding.ActivityAddPartCarBindingImpl;
import com.obladex.inquiry.databinding.ActivityAddPartInfoBindingImpl;
import com.obladex.inquiry.databinding.ActivityAddPartRemarksBindingImpl;
import com.obladex.inquiry.databinding.ActivityInquiryBindingImpl;
import com.obladex.inquiry.databinding.ActivityInquiryDetailBindingImpl;
import com.obladex.inquiry.databinding.ActivityPublishBindingImpl;
import com.obladex.inquiry.databinding.ActivitySelectShopBindingImpl;
import com.obladex.inquiry.databinding.FragmentExactInquiryBindingImpl;
import com.obladex.inquiry.databinding.FragmentFastInquiryBindingImpl;
import com.obladex.inquiry.databinding.FragmentInquiryDetailContentBindingImpl;
import com.obladex.inquiry.databinding.FragmentInquiryFormBindingImpl;
import com.obladex.inquiry.databinding.FragmentInquiryFormListBindingImpl;
import com.obladex.inquiry.databinding.InquiryActivityFastInquiryBindingImpl;
import com.obladex.inquiry.databinding.ItemInquiryFormListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key; a result of 0
   * therefore means the layout is not from this module.
   */
  private static final int LAYOUT_ACTIVITYADDPART = 1;

  private static final int LAYOUT_ACTIVITYADDPARTCAR = 2;

  private static final int LAYOUT_ACTIVITYADDPARTINFO = 3;

  private static final int LAYOUT_ACTIVITYADDPARTREMARKS = 4;

  private static final int LAYOUT_ACTIVITYINQUIRY = 5;

  private static final int LAYOUT_ACTIVITYINQUIRYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYPUBLISH = 7;

  private static final int LAYOUT_ACTIVITYSELECTSHOP = 8;

  private static final int LAYOUT_FRAGMENTEXACTINQUIRY = 9;

  private static final int LAYOUT_FRAGMENTFASTINQUIRY = 10;

  private static final int LAYOUT_FRAGMENTINQUIRYDETAILCONTENT = 11;

  private static final int LAYOUT_FRAGMENTINQUIRYFORM = 12;

  private static final int LAYOUT_FRAGMENTINQUIRYFORMLIST = 13;

  private static final int LAYOUT_INQUIRYACTIVITYFASTINQUIRY = 14;

  private static final int LAYOUT_ITEMINQUIRYFORMLIST = 15;

  /**
   * Keys are R.layout ids and values are the local numbers above; the capacity of 15 equals the
   * number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put pairs one layout resource with one local number. A new layout needs an entry here,
    // a constant, a case in the switch and a tag in InnerLayoutIdLookup, or getDataBinder returns
    // null or getLayoutId returns 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_part, LAYOUT_ACTIVITYADDPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_part_car, LAYOUT_ACTIVITYADDPARTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_part_info, LAYOUT_ACTIVITYADDPARTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_part_remarks, LAYOUT_ACTIVITYADDPARTREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry, LAYOUT_ACTIVITYINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_detail, LAYOUT_ACTIVITYINQUIRYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_shop, LAYOUT_ACTIVITYSELECTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exact_inquiry, LAYOUT_FRAGMENTEXACTINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fast_inquiry, LAYOUT_FRAGMENTFASTINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiry_detail_content, LAYOUT_FRAGMENTINQUIRYDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiry_form, LAYOUT_FRAGMENTINQUIRYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiry_form_list, LAYOUT_FRAGMENTINQUIRYFORMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inquiry_activity_fast_inquiry, LAYOUT_INQUIRYACTIVITYFASTINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inquiry_form_list, LAYOUT_ITEMINQUIRYFORMLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is absent from the lookup, so get returns 0,
    // the switch is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only layouts known here need a tag; a known layout whose root view has no tag fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPART: {
          // The tag must match this string exactly; any other value ends in an
          // IllegalArgumentException that quotes the tag received.
          if ("layout/activity_add_part_0".equals(tag)) {
            return new ActivityAddPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_part is invalid. Received: " + tag);
        }
        // Every following case repeats this pattern with its own layout name and binding class.
        case  LAYOUT_ACTIVITYADDPARTCAR: {
          if ("layout/activity_add_part_car_0".equals(tag)) {
            return new ActivityAddPartCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_part_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPARTINFO: {
          if ("layout/activity_add_part_info_0".equals(tag)) {
            return new ActivityAddPartInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_part_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPARTREMARKS: {
          if ("layout/activity_add_part_remarks_0".equals(tag)) {
            return new ActivityAddPartRemarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_part_remarks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRY: {
          if ("layout/activity_inquiry_0".equals(tag)) {
            return new ActivityInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYDETAIL: {
          if ("layout/activity_inquiry_detail_0".equals(tag)) {
            return new ActivityInquiryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISH: {
          if ("layout/activity_publish_0".equals(tag)) {
            return new ActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSHOP: {
          if ("layout/activity_select_shop_0".equals(tag)) {
            return new ActivitySelectShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXACTINQUIRY: {
          if ("layout/fragment_exact_inquiry_0".equals(tag)) {
            return new FragmentExactInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exact_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFASTINQUIRY: {
          if ("layout/fragment_fast_inquiry_0".equals(tag)) {
            return new FragmentFastInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fast_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINQUIRYDETAILCONTENT: {
          if ("layout/fragment_inquiry_detail_content_0".equals(tag)) {
            return new FragmentInquiryDetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inquiry_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINQUIRYFORM: {
          if ("layout/fragment_inquiry_form_0".equals(tag)) {
            return new FragmentInquiryFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inquiry_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINQUIRYFORMLIST: {
          if ("layout/fragment_inquiry_form_list_0".equals(tag)) {
            return new FragmentInquiryFormListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inquiry_form_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INQUIRYACTIVITYFASTINQUIRY: {
          if ("layout/inquiry_activity_fast_inquiry_0".equals(tag)) {
            return new InquiryActivityFastInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inquiry_activity_fast_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINQUIRYFORMLIST: {
          if ("layout/item_inquiry_form_list_0".equals(tag)) {
            return new ItemInquiryFormListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inquiry_form_list is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // There is no switch on the local number here: a known layout whose first view has no tag
    // throws, and every other path returns null.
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
    // A null tag and a tag missing from InnerLayoutIdLookup both yield 0, the same value the
    // layout table uses for not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer; for example, "layout/activity_publish_0" gives
    // R.layout.activity_publish.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 19 are absent from the SparseArray, so the method returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added; each one handles the layouts and property
    // ids of its own library.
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
     * Keys are binding property ids and values are their names, sorted by name with ids counting
     * up from 0; the table holds 20 entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 holds _all, the name data binding uses for a change to every property of a bound
      // object.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bankCardCode");
      sKeys.put(3, "bankName");
      sKeys.put(4, "email");
      sKeys.put(5, "enable");
      sKeys.put(6, "havePriceDot");
      sKeys.put(7, "header");
      sKeys.put(8, "invoiceAddress");
      sKeys.put(9, "isJxs");
      sKeys.put(10, "phone");
      sKeys.put(11, "price");
      sKeys.put(12, "priceDot");
      sKeys.put(13, "registerAddress");
      sKeys.put(14, "registerPhone");
      sKeys.put(15, "showLocationLayout");
      sKeys.put(16, "status");
      sKeys.put(17, "taxCode");
      sKeys.put(18, "userName");
      sKeys.put(19, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against and values are the
     * R.layout ids, so getLayoutId(tag) gives back the id whose tag check would pass.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_add_part_0", com.obladex.inquiry.R.layout.activity_add_part);
      sKeys.put("layout/activity_add_part_car_0", com.obladex.inquiry.R.layout.activity_add_part_car);
      sKeys.put("layout/activity_add_part_info_0", com.obladex.inquiry.R.layout.activity_add_part_info);
      sKeys.put("layout/activity_add_part_remarks_0", com.obladex.inquiry.R.layout.activity_add_part_remarks);
      sKeys.put("layout/activity_inquiry_0", com.obladex.inquiry.R.layout.activity_inquiry);
      sKeys.put("layout/activity_inquiry_detail_0", com.obladex.inquiry.R.layout.activity_inquiry_detail);
      sKeys.put("layout/activity_publish_0", com.obladex.inquiry.R.layout.activity_publish);
      sKeys.put("layout/activity_select_shop_0", com.obladex.inquiry.R.layout.activity_select_shop);
      sKeys.put("layout/fragment_exact_inquiry_0", com.obladex.inquiry.R.layout.fragment_exact_inquiry);
      sKeys.put("layout/fragment_fast_inquiry_0", com.obladex.inquiry.R.layout.fragment_fast_inquiry);
      sKeys.put("layout/fragment_inquiry_detail_content_0", com.obladex.inquiry.R.layout.fragment_inquiry_detail_content);
      sKeys.put("layout/fragment_inquiry_form_0", com.obladex.inquiry.R.layout.fragment_inquiry_form);
      sKeys.put("layout/fragment_inquiry_form_list_0", com.obladex.inquiry.R.layout.fragment_inquiry_form_list);
      sKeys.put("layout/inquiry_activity_fast_inquiry_0", com.obladex.inquiry.R.layout.inquiry_activity_fast_inquiry);
      sKeys.put("layout/item_inquiry_form_list_0", com.obladex.inquiry.R.layout.item_inquiry_form_list);
    }
  }
}
