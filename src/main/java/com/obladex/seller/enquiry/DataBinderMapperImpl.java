/*
 * Resolves this module's eight layout resource ids to their generated binding classes.
 * getDataBinder turns the R.layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag against that layout's expected string and then constructs the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to layout id, and
 * convertBrIdToString turns variable ids into names. collectDependencies returns further mappers,
 * one for each listed library or module, so that layouts declared there can be resolved as well.
 */
package com.obladex.seller.enquiry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.enquiry.databinding.ActivityEnquiryBindingImpl;
import com.obladex.seller.enquiry.databinding.ActivityEnquiryDetailBindingImpl;
import com.obladex.seller.enquiry.databinding.ActivityEnquiryResultBindingImpl;
import com.obladex.seller.enquiry.databinding.ActivityEnquirySearchBindingImpl;
import com.obladex.seller.enquiry.databinding.FragmentEnquiryBindingImpl;
import com.obladex.seller.enquiry.databinding.FragmentEnquiryFormBindingImpl;
import com.obladex.seller.enquiry.databinding.ItemEnquityFormBindingImpl;
import com.obladex.seller.enquiry.databinding.PopupSelectEnquiryInfoActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYENQUIRY = 1;

  private static final int LAYOUT_ACTIVITYENQUIRYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYENQUIRYRESULT = 3;

  private static final int LAYOUT_ACTIVITYENQUIRYSEARCH = 4;

  private static final int LAYOUT_FRAGMENTENQUIRY = 5;

  private static final int LAYOUT_FRAGMENTENQUIRYFORM = 6;

  private static final int LAYOUT_ITEMENQUITYFORM = 7;

  private static final int LAYOUT_POPUPSELECTENQUIRYINFOACTIVITY = 8;

  /**
   * Keys are app-wide R.layout ids and values are the local codes 1 to 8 that drive the switch in
   * getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enquiry, LAYOUT_ACTIVITYENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enquiry_detail, LAYOUT_ACTIVITYENQUIRYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enquiry_result, LAYOUT_ACTIVITYENQUIRYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enquiry_search, LAYOUT_ACTIVITYENQUIRYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enquiry, LAYOUT_FRAGMENTENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enquiry_form, LAYOUT_FRAGMENTENQUIRYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enquity_form, LAYOUT_ITEMENQUITYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_enquiry_info_activity, LAYOUT_POPUPSELECTENQUIRYINFOACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id owned by another module is not a key here, so this yields 0, the whole branch is
    // skipped and null is returned, leaving that layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag at all fails here with a general message, before any check specific to
      // one layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYENQUIRY: {
          // Only the exact tag string layout/<name>_0 is accepted. Any other value throws, so a
          // view whose tag does not match the claimed layout id never gets a binding of the wrong
          // class.
          if ("layout/activity_enquiry_0".equals(tag)) {
            return new ActivityEnquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENQUIRYDETAIL: {
          if ("layout/activity_enquiry_detail_0".equals(tag)) {
            return new ActivityEnquiryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enquiry_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENQUIRYRESULT: {
          if ("layout/activity_enquiry_result_0".equals(tag)) {
            return new ActivityEnquiryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enquiry_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENQUIRYSEARCH: {
          if ("layout/activity_enquiry_search_0".equals(tag)) {
            return new ActivityEnquirySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enquiry_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENQUIRY: {
          if ("layout/fragment_enquiry_0".equals(tag)) {
            return new FragmentEnquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENQUIRYFORM: {
          if ("layout/fragment_enquiry_form_0".equals(tag)) {
            return new FragmentEnquiryFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enquiry_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENQUITYFORM: {
          if ("layout/item_enquity_form_0".equals(tag)) {
            return new ItemEnquityFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enquity_form is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSELECTENQUIRYINFOACTIVITY: {
          if ("layout/popup_select_enquiry_info_activity_0".equals(tag)) {
            return new PopupSelectEnquiryInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_select_enquiry_info_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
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
    // A null tag gets the same answer, 0, as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_enquiry_0" gives R.layout.fragment_enquiry, while
    // "layout/fragment_enquiry" without the _0 suffix is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id except the three registered ones: 0, 76 and 205.
    return InnerBrLookup.sKeys.get(localId);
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

  /**
   * As a nested holder class, its table is built on first use by convertBrIdToString, not when the
   * mapper itself is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.info, "info");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Built lazily on the first getLayoutId call. Its keys are the same tag strings that
   * getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_enquiry_0", com.obladex.seller.enquiry.R.layout.activity_enquiry);
      sKeys.put("layout/activity_enquiry_detail_0", com.obladex.seller.enquiry.R.layout.activity_enquiry_detail);
      sKeys.put("layout/activity_enquiry_result_0", com.obladex.seller.enquiry.R.layout.activity_enquiry_result);
      sKeys.put("layout/activity_enquiry_search_0", com.obladex.seller.enquiry.R.layout.activity_enquiry_search);
      sKeys.put("layout/fragment_enquiry_0", com.obladex.seller.enquiry.R.layout.fragment_enquiry);
      sKeys.put("layout/fragment_enquiry_form_0", com.obladex.seller.enquiry.R.layout.fragment_enquiry_form);
      sKeys.put("layout/item_enquity_form_0", com.obladex.seller.enquiry.R.layout.item_enquity_form);
      sKeys.put("layout/popup_select_enquiry_info_activity_0", com.obladex.seller.enquiry.R.layout.popup_select_enquiry_info_activity);
    }
  }
}
