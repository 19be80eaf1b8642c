/*
 * Turns an Android layout resource id and its inflated root view into the matching binding object
 * for 24 layouts, and answers two reverse questions: which layout a root tag names, and which
 * property name a binding id stands for. A resource id is first narrowed through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 24. The switch in getDataBinder dispatches
 * on that number, and the root view's tag must equal that layout's exact tag string before a
 * binding is built. getLayoutId goes the opposite way through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All tables are static, filled once when their class is
 * initialized and only read afterwards, and collectDependencies lists mappers from five other
 * packages.
 */
package com.obladex.circle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.circle.databinding.ActivityCircleDetailBindingImpl;
import com.obladex.circle.databinding.ActivityComplainBindingImpl;
import com.obladex.circle.databinding.ActivityDataBindingImpl;
import com.obladex.circle.databinding.ActivityDataDetailBindingImpl;
import com.obladex.circle.databinding.ActivityDataDetailTestBindingImpl;
import com.obladex.circle.databinding.ActivityDataSearchGuideBindingImpl;
import com.obladex.circle.databinding.ActivityDataSearchResultBindingImpl;
import com.obladex.circle.databinding.ActivityInfoDetailBindingImpl;
import com.obladex.circle.databinding.ActivityMyCircleBindingImpl;
import com.obladex.circle.databinding.ActivityNoticeBindingImpl;
import com.obladex.circle.databinding.ActivityPublishCircleBindingImpl;
import com.obladex.circle.databinding.ActivityReplyBindingImpl;
import com.obladex.circle.databinding.ActivityReportBindingImpl;
import com.obladex.circle.databinding.ActivityUserInfoBindingImpl;
import com.obladex.circle.databinding.FragmentCircleBindingImpl;
import com.obladex.circle.databinding.FragmentCircleV2BindingImpl;
import com.obladex.circle.databinding.FragmentDataAContentBindingImpl;
import com.obladex.circle.databinding.FragmentDataBindingImpl;
import com.obladex.circle.databinding.FragmentDataContentBindingImpl;
import com.obladex.circle.databinding.FragmentInfoBindingImpl;
import com.obladex.circle.databinding.FragmentInfoContentBindingImpl;
import com.obladex.circle.databinding.FragmentInfoV2BindingImpl;
import com.obladex.circle.databinding.FragmentItemCircleBindingImpl;
import com.obladex.circle.databinding.PopupReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields and every method reads only the static tables below, so any number of
 * instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run from 1 to 24 with no gaps and no zero. Zero is kept free because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats anything not above
     * 0 as an unknown layout. Each value is also a case label in getDataBinder, so adding a layout
     * means adding a constant, a put in the static block below, a case, and an entry in
     * InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYCIRCLEDETAIL = 1;

    private static final int LAYOUT_ACTIVITYCOMPLAIN = 2;

    private static final int LAYOUT_ACTIVITYDATA = 3;

    private static final int LAYOUT_ACTIVITYDATADETAIL = 4;

    private static final int LAYOUT_ACTIVITYDATADETAILTEST = 5;

    private static final int LAYOUT_ACTIVITYDATASEARCHGUIDE = 6;

    private static final int LAYOUT_ACTIVITYDATASEARCHRESULT = 7;

    private static final int LAYOUT_ACTIVITYINFODETAIL = 8;

    private static final int LAYOUT_ACTIVITYMYCIRCLE = 9;

    private static final int LAYOUT_ACTIVITYNOTICE = 10;

    private static final int LAYOUT_ACTIVITYPUBLISHCIRCLE = 11;

    private static final int LAYOUT_ACTIVITYREPLY = 12;

    private static final int LAYOUT_ACTIVITYREPORT = 13;

    private static final int LAYOUT_ACTIVITYUSERINFO = 14;

    private static final int LAYOUT_FRAGMENTCIRCLE = 15;

    private static final int LAYOUT_FRAGMENTCIRCLEV2 = 16;

    private static final int LAYOUT_FRAGMENTDATA = 17;

    private static final int LAYOUT_FRAGMENTDATAACONTENT = 18;

    private static final int LAYOUT_FRAGMENTDATACONTENT = 19;

    private static final int LAYOUT_FRAGMENTINFO = 20;

    private static final int LAYOUT_FRAGMENTINFOCONTENT = 21;

    private static final int LAYOUT_FRAGMENTINFOV2 = 22;

    private static final int LAYOUT_FRAGMENTITEMCIRCLE = 23;

    /**
     * The highest number, 24, equals the count of layouts and the initial capacity given to the
     * lookup tables, so the tables do not have to grow while they are filled.
     */
    private static final int LAYOUT_POPUPREPORT = 24;

    /**
     * Keyed by R.layout resource id and valued by the local number above. A key appears at most
     * once, because a second put for the same resource id would overwrite the first.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

    static {
        // Runs once at class initialization, before any method can read the table. The order of
        // the puts does not matter, because SparseIntArray keeps its keys sorted as they are
        // inserted.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_detail, LAYOUT_ACTIVITYCIRCLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain, LAYOUT_ACTIVITYCOMPLAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data, LAYOUT_ACTIVITYDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_detail, LAYOUT_ACTIVITYDATADETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_detail_test, LAYOUT_ACTIVITYDATADETAILTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_search_guide, LAYOUT_ACTIVITYDATASEARCHGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_search_result, LAYOUT_ACTIVITYDATASEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_detail, LAYOUT_ACTIVITYINFODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_circle, LAYOUT_ACTIVITYMYCIRCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_circle, LAYOUT_ACTIVITYPUBLISHCIRCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle, LAYOUT_FRAGMENTCIRCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_v2, LAYOUT_FRAGMENTCIRCLEV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_a_content, LAYOUT_FRAGMENTDATAACONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_content, LAYOUT_FRAGMENTDATACONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_content, LAYOUT_FRAGMENTINFOCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_v2, LAYOUT_FRAGMENTINFOV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_circle, LAYOUT_FRAGMENTITEMCIRCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_report, LAYOUT_POPUPREPORT);
    }

    /**
     * Builds the binding for a single root view. For example, layoutId R.layout.activity_report
     * maps to 13 and selects case LAYOUT_ACTIVITYREPORT; with the tag "layout/activity_report_0"
     * an ActivityReportBindingImpl is returned, and with any other tag an IllegalArgumentException
     * naming the received tag is thrown.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout id not in the table comes back as 0, which is the SparseIntArray default.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive local numbers are handled; everything else falls through to the null at
        // the end without touching the view.
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so a view from an unregistered
            // layout is never required to carry a tag.
            Object tag = view.getTag();
            if (tag == null) {
                // An untagged root for a known layout is a hard failure rather than a null result,
                // so it cannot be confused with an unregistered layout.
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows one pattern: compare the tag, then either construct the binding
            // with the given component and view or throw with the layout name in the message.
            // Because each case either returns or throws, none falls through into the next.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCIRCLEDETAIL: {
                    // The literal is the receiver of equals, so the comparison works for a tag of
                    // any type. A non-String tag, or a string differing in any character, reaches
                    // the throw below.
                    if ("layout/activity_circle_detail_0".equals(tag)) {
                        return new ActivityCircleDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCOMPLAIN: {
                    if ("layout/activity_complain_0".equals(tag)) {
                        return new ActivityComplainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDATA: {
                    if ("layout/activity_data_0".equals(tag)) {
                        return new ActivityDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_data is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDATADETAIL: {
                    if ("layout/activity_data_detail_0".equals(tag)) {
                        return new ActivityDataDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_data_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDATADETAILTEST: {
                    if ("layout/activity_data_detail_test_0".equals(tag)) {
                        return new ActivityDataDetailTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_data_detail_test is invalid. Received: " + tag);
                }
                // activity_data_search_guide and activity_data_search_result share a prefix, but
                // the comparison is on the whole string, so each tag matches only its own case.
                case LAYOUT_ACTIVITYDATASEARCHGUIDE: {
                    if ("layout/activity_data_search_guide_0".equals(tag)) {
                        return new ActivityDataSearchGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_data_search_guide is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDATASEARCHRESULT: {
                    if ("layout/activity_data_search_result_0".equals(tag)) {
                        return new ActivityDataSearchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_data_search_result is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYINFODETAIL: {
                    if ("layout/activity_info_detail_0".equals(tag)) {
                        return new ActivityInfoDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_info_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMYCIRCLE: {
                    if ("layout/activity_my_circle_0".equals(tag)) {
                        return new ActivityMyCircleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_circle is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYNOTICE: {
                    if ("layout/activity_notice_0".equals(tag)) {
                        return new ActivityNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPUBLISHCIRCLE: {
                    if ("layout/activity_publish_circle_0".equals(tag)) {
                        return new ActivityPublishCircleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_publish_circle is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYREPLY: {
                    if ("layout/activity_reply_0".equals(tag)) {
                        return new ActivityReplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYREPORT: {
                    if ("layout/activity_report_0".equals(tag)) {
                        return new ActivityReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYUSERINFO: {
                    if ("layout/activity_user_info_0".equals(tag)) {
                        return new ActivityUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCIRCLE: {
                    if ("layout/fragment_circle_0".equals(tag)) {
                        return new FragmentCircleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCIRCLEV2: {
                    if ("layout/fragment_circle_v2_0".equals(tag)) {
                        return new FragmentCircleV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_circle_v2 is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDATA: {
                    if ("layout/fragment_data_0".equals(tag)) {
                        return new FragmentDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
                }
                // fragment_data_a_content and fragment_data_content are separate layouts, with
                // local numbers 18 and 19 and separate binding classes. Their tags differ only by
                // the "_a" segment, so each must be spelled exactly.
                case LAYOUT_FRAGMENTDATAACONTENT: {
                    if ("layout/fragment_data_a_content_0".equals(tag)) {
                        return new FragmentDataAContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_a_content is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDATACONTENT: {
                    if ("layout/fragment_data_content_0".equals(tag)) {
                        return new FragmentDataContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_content is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTINFO: {
                    if ("layout/fragment_info_0".equals(tag)) {
                        return new FragmentInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTINFOCONTENT: {
                    if ("layout/fragment_info_content_0".equals(tag)) {
                        return new FragmentInfoContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info_content is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTINFOV2: {
                    if ("layout/fragment_info_v2_0".equals(tag)) {
                        return new FragmentInfoV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info_v2 is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTITEMCIRCLE: {
                    if ("layout/fragment_item_circle_0".equals(tag)) {
                        return new FragmentItemCircleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_circle is invalid. Received: " + tag);
                }
                // This is the last case. The table stores only the values 1 to 24 and each has a
                // case, so every positive lookup result reaches one of them.
                case LAYOUT_POPUPREPORT: {
                    if ("layout/popup_report_0".equals(tag)) {
                        return new PopupReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_report is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP; every registered layout
        // has already either returned a binding or thrown.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read, and only for layouts registered here.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverses the tag checks in getDataBinder by mapping a root tag to its resource id. For
     * example, "layout/popup_report_0" maps to R.layout.popup_report.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 without consulting the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The method returns int, so the null test must come before unboxing; otherwise an unknown
        // tag would throw NullPointerException. 0 is the same "not found" value the SparseIntArray
        // lookup uses.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name for a binding id. For example, 18 gives "viewModel" and 0 gives
     * "_all"; an id outside 0 to 19 gives null, which is SparseArray's default for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call initializes InnerBrLookup, so its table is built only when this method is
        // actually used.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list of new mapper instances on every call, in the order of the adds below. The
     * capacity of 5 matches the five adds, so the list does not grow.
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
     * Keeps the id-to-name table in a nested class, so Java initializes it on first access rather
     * than together with the outer class. Ids are dense from 0 to 19, and after "_all" the names
     * are in alphabetical order.
     */
    private static class InnerBrLookup {
        /**
         * A capacity of 20 matches the 20 entries put below, ids 0 through 19.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(20);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "address");
            sKeys.put(2, "bankCardCode");
            sKeys.put(3, "bankName");
            sKeys.put(4, "commentNumber");
            sKeys.put(5, "email");
            sKeys.put(6, "havePriceDot");
            sKeys.put(7, "header");
            sKeys.put(8, "info");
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
            sKeys.put(19, "zanFlag");
        }
    }

    /**
     * Tag-to-resource table used by getLayoutId. Its 24 keys are exactly the tag literals checked
     * in getDataBinder, one per layout, so the two must be kept in step when a layout is added or
     * renamed.
     */
    private static class InnerLayoutIdLookup {
        /**
         * A capacity of 24 rounds up to 32 buckets with a resize threshold of 24 at the default
         * 0.75 load factor, so the 24 puts below fit without a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

        static {
            // The values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a
            // tag found here leads back to a local number there.
            sKeys.put("layout/activity_circle_detail_0", R.layout.activity_circle_detail);
            sKeys.put("layout/activity_complain_0", R.layout.activity_complain);
            sKeys.put("layout/activity_data_0", R.layout.activity_data);
            sKeys.put("layout/activity_data_detail_0", R.layout.activity_data_detail);
            sKeys.put("layout/activity_data_detail_test_0", R.layout.activity_data_detail_test);
            sKeys.put("layout/activity_data_search_guide_0", R.layout.activity_data_search_guide);
            sKeys.put("layout/activity_data_search_result_0", R.layout.activity_data_search_result);
            sKeys.put("layout/activity_info_detail_0", R.layout.activity_info_detail);
            sKeys.put("layout/activity_my_circle_0", R.layout.activity_my_circle);
            sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
            sKeys.put("layout/activity_publish_circle_0", R.layout.activity_publish_circle);
            sKeys.put("layout/activity_reply_0", R.layout.activity_reply);
            sKeys.put("layout/activity_report_0", R.layout.activity_report);
            sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
            sKeys.put("layout/fragment_circle_0", R.layout.fragment_circle);
            sKeys.put("layout/fragment_circle_v2_0", R.layout.fragment_circle_v2);
            sKeys.put("layout/fragment_data_0", R.layout.fragment_data);
            sKeys.put("layout/fragment_data_a_content_0", R.layout.fragment_data_a_content);
            sKeys.put("layout/fragment_data_content_0", R.layout.fragment_data_content);
            sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
            sKeys.put("layout/fragment_info_content_0", R.layout.fragment_info_content);
            sKeys.put("layout/fragment_info_v2_0", R.layout.fragment_info_v2);
            sKeys.put("layout/fragment_item_circle_0", R.layout.fragment_item_circle);
            sKeys.put("layout/popup_report_0", R.layout.popup_report);
        }
    }
}
