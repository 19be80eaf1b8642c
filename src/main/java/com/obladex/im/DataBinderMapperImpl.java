/*
 * Maps this module's data-binding layouts to their binding classes, and maps back the other way. A
 * layout resource id is first turned into a dense local id through INTERNAL_LAYOUT_ID_LOOKUP. A
 * switch on that local id then checks the root view's tag and builds the matching binding
 * implementation. getLayoutId reverses this path, turning a tag string into a layout resource id,
 * and convertBrIdToString turns a binding variable id into its name; both read static tables held
 * in nested classes. Layouts this module does not know give null or 0 rather than an error, and
 * collectDependencies names the other mappers to consult.
 */
package com.obladex.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.im.databinding.ActivityContactInfoBindingImpl;
import com.obladex.im.databinding.ActivityConversationBindingImpl;
import com.obladex.im.databinding.ActivityEnquiryMsgBindingImpl;
import com.obladex.im.databinding.ActivityFinancialMsgBindingImpl;
import com.obladex.im.databinding.ActivityInquiryMsgBindingImpl;
import com.obladex.im.databinding.ActivityNoticeMsgBindingImpl;
import com.obladex.im.databinding.ActivityOrderMsgBindingImpl;
import com.obladex.im.databinding.ActivityPurchaseMsgBindingImpl;
import com.obladex.im.databinding.ActivitySearchContactBindingImpl;
import com.obladex.im.databinding.ActivitySelectContactBindingImpl;
import com.obladex.im.databinding.ActivitySystemMsgBindingImpl;
import com.obladex.im.databinding.ActivitySystemScheduleMsgBindingImpl;
import com.obladex.im.databinding.FragmentContactBindingImpl;
import com.obladex.im.databinding.FragmentImBindingImpl;
import com.obladex.im.databinding.FragmentMsgBindingImpl;
import com.obladex.im.databinding.FragmentSellerImBindingImpl;
import com.obladex.im.databinding.FragmentSellerInquiryMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 17 with no gaps. Zero is kept free because SparseIntArray.get
   * returns 0 for a missing key, so 0 means "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCONTACTINFO = 1;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 2;

  private static final int LAYOUT_ACTIVITYENQUIRYMSG = 3;

  private static final int LAYOUT_ACTIVITYFINANCIALMSG = 4;

  private static final int LAYOUT_ACTIVITYINQUIRYMSG = 5;

  private static final int LAYOUT_ACTIVITYNOTICEMSG = 6;

  private static final int LAYOUT_ACTIVITYORDERMSG = 7;

  private static final int LAYOUT_ACTIVITYPURCHASEMSG = 8;

  private static final int LAYOUT_ACTIVITYSEARCHCONTACT = 9;

  private static final int LAYOUT_ACTIVITYSELECTCONTACT = 10;

  private static final int LAYOUT_ACTIVITYSYSTEMMSG = 11;

  private static final int LAYOUT_ACTIVITYSYSTEMSCHEDULEMSG = 12;

  private static final int LAYOUT_FRAGMENTCONTACT = 13;

  private static final int LAYOUT_FRAGMENTIM = 14;

  private static final int LAYOUT_FRAGMENTMSG = 15;

  private static final int LAYOUT_FRAGMENTSELLERIM = 16;

  private static final int LAYOUT_FRAGMENTSELLERINQUIRYMSG = 17;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 17 matches
   * the seventeen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_info, LAYOUT_ACTIVITYCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enquiry_msg, LAYOUT_ACTIVITYENQUIRYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financial_msg, LAYOUT_ACTIVITYFINANCIALMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_msg, LAYOUT_ACTIVITYINQUIRYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_msg, LAYOUT_ACTIVITYNOTICEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_msg, LAYOUT_ACTIVITYORDERMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_msg, LAYOUT_ACTIVITYPURCHASEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_contact, LAYOUT_ACTIVITYSEARCHCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_contact, LAYOUT_ACTIVITYSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_msg, LAYOUT_ACTIVITYSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_schedule_msg, LAYOUT_ACTIVITYSYSTEMSCHEDULEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im, LAYOUT_FRAGMENTIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_im, LAYOUT_FRAGMENTSELLERIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_inquiry_msg, LAYOUT_FRAGMENTSELLERINQUIRYMSG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the table, get returns 0, which skips the block below and
    // ends in the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must name the layout with a "_0" suffix, such as
      // "layout/fragment_im_0" for fragment_im. The binding is built only when the tag and the
      // layout agree.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout a missing tag is an error, not a miss, so it throws instead of
        // falling through to null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTACTINFO: {
          // Calling equals on the string literal copes with a tag of any type; a tag that is not
          // this exact String reaches the throw below.
          if ("layout/activity_contact_info_0".equals(tag)) {
            return new ActivityContactInfoBindingImpl(component, view);
          }
          // For example, a view tagged "layout/fragment_msg_0" and passed with
          // R.layout.activity_contact_info lands here, and the message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENQUIRYMSG: {
          if ("layout/activity_enquiry_msg_0".equals(tag)) {
            return new ActivityEnquiryMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enquiry_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINANCIALMSG: {
          if ("layout/activity_financial_msg_0".equals(tag)) {
            return new ActivityFinancialMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_financial_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYMSG: {
          if ("layout/activity_inquiry_msg_0".equals(tag)) {
            return new ActivityInquiryMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEMSG: {
          if ("layout/activity_notice_msg_0".equals(tag)) {
            return new ActivityNoticeMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMSG: {
          if ("layout/activity_order_msg_0".equals(tag)) {
            return new ActivityOrderMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEMSG: {
          if ("layout/activity_purchase_msg_0".equals(tag)) {
            return new ActivityPurchaseMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCONTACT: {
          if ("layout/activity_search_contact_0".equals(tag)) {
            return new ActivitySearchContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCONTACT: {
          if ("layout/activity_select_contact_0".equals(tag)) {
            return new ActivitySelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMSG: {
          if ("layout/activity_system_msg_0".equals(tag)) {
            return new ActivitySystemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMSCHEDULEMSG: {
          if ("layout/activity_system_schedule_msg_0".equals(tag)) {
            return new ActivitySystemScheduleMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_schedule_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIM: {
          if ("layout/fragment_im_0".equals(tag)) {
            return new FragmentImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERIM: {
          if ("layout/fragment_seller_im_0".equals(tag)) {
            return new FragmentSellerImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_im is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERINQUIRYMSG: {
          if ("layout/fragment_seller_inquiry_msg_0".equals(tag)) {
            return new FragmentSellerInquiryMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_inquiry_msg is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id, leaving it to the
    // mappers from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for a layout inflated into several root views. A null or empty array gives null
    // before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws,
      // and every other path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here first initialises that class, which fills its map. For
    // example, "layout/fragment_im_0" yields R.layout.fragment_im, and an unknown string yields
    // null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 16 give null. Id 0
    // gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. Each is created new on every call,
    // and the list keeps the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obladex.base.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zp.com.sensors.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names. Id 0 is "_all" and ids 1 to 16 follow in
   * alphabetical order of name, so adding a variable shifts the ids of every name after it.
   */
  private static class InnerBrLookup {
    /**
     * Seventeen entries fill ids 0 to 16 with no gaps.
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

  /**
   * Holds the reverse of the tag checks in getDataBinder as a nested class, so the map is built
   * only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key is the exact tag string that getDataBinder expects for that layout, so a tag
      // accepted there resolves here to the same R.layout id.
      sKeys.put("layout/activity_contact_info_0", R.layout.activity_contact_info);
      sKeys.put("layout/activity_conversation_0", R.layout.activity_conversation);
      sKeys.put("layout/activity_enquiry_msg_0", R.layout.activity_enquiry_msg);
      sKeys.put("layout/activity_financial_msg_0", R.layout.activity_financial_msg);
      sKeys.put("layout/activity_inquiry_msg_0", R.layout.activity_inquiry_msg);
      sKeys.put("layout/activity_notice_msg_0", R.layout.activity_notice_msg);
      sKeys.put("layout/activity_order_msg_0", R.layout.activity_order_msg);
      sKeys.put("layout/activity_purchase_msg_0", R.layout.activity_purchase_msg);
      sKeys.put("layout/activity_search_contact_0", R.layout.activity_search_contact);
      sKeys.put("layout/activity_select_contact_0", R.layout.activity_select_contact);
      sKeys.put("layout/activity_system_msg_0", R.layout.activity_system_msg);
      sKeys.put("layout/activity_system_schedule_msg_0", R.layout.activity_system_schedule_msg);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_im_0", R.layout.fragment_im);
      sKeys.put("layout/fragment_msg_0", R.layout.fragment_msg);
      sKeys.put("layout/fragment_seller_im_0", R.layout.fragment_seller_im);
      sKeys.put("layout/fragment_seller_inquiry_msg_0", R.layout.fragment_seller_inquiry_msg);
    }
  }
}
