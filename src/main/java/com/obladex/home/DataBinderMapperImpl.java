/*
 * Resolves Android data binding objects for this module's layouts by translating between three id
 * spaces: layout resource ids, a private run of local ids from 1 to 84, and the tag string written
 * on each layout's root view. getDataBinder with a single view looks the resource id up in
 * INTERNAL_LAYOUT_ID_LOOKUP, requires a non-null tag on the view, and picks one of two switch
 * helpers by block of 50 local ids. That helper constructs the matching binding class only if the
 * tag string equals the one expected for that layout. getLayoutId runs the other way, from tag
 * string to resource id, and convertBrIdToString turns bindable property ids into names. The
 * static tables are filled once at class initialization and only read afterwards, and
 * collectDependencies hands out five further mappers built fresh on each call.
 */
package com.obladex.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.databinding.ActivityAdvantageBindingImpl;
import com.obladex.home.databinding.ActivityAdvantageGuideBindingImpl;
import com.obladex.home.databinding.ActivityAssembleBindingImpl;
import com.obladex.home.databinding.ActivityAvailableCarBindingImpl;
import com.obladex.home.databinding.ActivityBatchSearchBindingImpl;
import com.obladex.home.databinding.ActivityBatchSearchResultBindingImpl;
import com.obladex.home.databinding.ActivityBatchSearchV1BindingImpl;
import com.obladex.home.databinding.ActivityCarGuideBindingImpl;
import com.obladex.home.databinding.ActivityCarPartBindingImpl;
import com.obladex.home.databinding.ActivityCarPartV2BindingImpl;
import com.obladex.home.databinding.ActivityCarProductSearchBindingImpl;
import com.obladex.home.databinding.ActivityGetCouponCenterBindingImpl;
import com.obladex.home.databinding.ActivityHomeCarBindingImpl;
import com.obladex.home.databinding.ActivityNewAssembleBindingImpl;
import com.obladex.home.databinding.ActivityNewManBindingImpl;
import com.obladex.home.databinding.ActivityOemReplaceBindingImpl;
import com.obladex.home.databinding.ActivityOemSearchBindingImpl;
import com.obladex.home.databinding.ActivityPartSearchBindingImpl;
import com.obladex.home.databinding.ActivityProductCenterBindingImpl;
import com.obladex.home.databinding.ActivityProductSearchBindingImpl;
import com.obladex.home.databinding.ActivityPromotionBindingImpl;
import com.obladex.home.databinding.ActivityPromotionSearchBindingImpl;
import com.obladex.home.databinding.ActivityRecommendBindingImpl;
import com.obladex.home.databinding.ActivityScanBindingImpl;
import com.obladex.home.databinding.ActivityScanCodeBindingImpl;
import com.obladex.home.databinding.ActivitySearchBindingImpl;
import com.obladex.home.databinding.ActivitySearchEpcBindingImpl;
import com.obladex.home.databinding.ActivitySearchListBindingImpl;
import com.obladex.home.databinding.ActivitySearchV2BindingImpl;
import com.obladex.home.databinding.ActivitySelectAddressBindingImpl;
import com.obladex.home.databinding.ActivitySelectAddressV2BindingImpl;
import com.obladex.home.databinding.ActivitySelfAssembleBindingImpl;
import com.obladex.home.databinding.ActivitySelfAssembleSearchBindingImpl;
import com.obladex.home.databinding.ActivitySelfNewProductBindingImpl;
import com.obladex.home.databinding.ActivitySelfPromotionSearchBindingImpl;
import com.obladex.home.databinding.ActivitySelfSearchGuideBindingImpl;
import com.obladex.home.databinding.ActivityStoreSearchBindingImpl;
import com.obladex.home.databinding.ActivityStoreTypeSearchBindingImpl;
import com.obladex.home.databinding.ActivityTopFactoryBindingImpl;
import com.obladex.home.databinding.ActivityTopStoreBindingImpl;
import com.obladex.home.databinding.FragmentAdvantageBindingImpl;
import com.obladex.home.databinding.FragmentCarGuideBindingImpl;
import com.obladex.home.databinding.FragmentCarPartConditionBindingImpl;
import com.obladex.home.databinding.FragmentCarProductSearchLayer1BindingImpl;
import com.obladex.home.databinding.FragmentCarProductSearchLayer2BindingImpl;
import com.obladex.home.databinding.FragmentCarProductSearchLayer3BindingImpl;
import com.obladex.home.databinding.FragmentHomeCarAllBindingImpl;
import com.obladex.home.databinding.FragmentHomeCarMineBindingImpl;
import com.obladex.home.databinding.FragmentNewAssembleStartBindingImpl;
import com.obladex.home.databinding.FragmentNewAssembleStartingBindingImpl;
import com.obladex.home.databinding.FragmentOriginalConditionBindingImpl;
import com.obladex.home.databinding.FragmentPartNumberBindingImpl;
import com.obladex.home.databinding.FragmentProductCenterBindingImpl;
import com.obladex.home.databinding.FragmentProductSearchBindingImpl;
import com.obladex.home.databinding.FragmentProductSearchLayer1BindingImpl;
import com.obladex.home.databinding.FragmentProductSearchLayer21BindingImpl;
import com.obladex.home.databinding.FragmentProductSearchLayer2BindingImpl;
import com.obladex.home.databinding.FragmentProductSearchLayer3BindingImpl;
import com.obladex.home.databinding.FragmentProductV2BindingImpl;
import com.obladex.home.databinding.FragmentSearchHintBindingImpl;
import com.obladex.home.databinding.FragmentSearchListContentBindingImpl;
import com.obladex.home.databinding.FragmentStartBindingImpl;
import com.obladex.home.databinding.FragmentStartingBindingImpl;
import com.obladex.home.databinding.FragmentStoreBindingImpl;
import com.obladex.home.databinding.FragmentStoreTypeSearchBindingImpl;
import com.obladex.home.databinding.FragmentStoreTypeSearchConditionBindingImpl;
import com.obladex.home.databinding.FragmentStoreTypeSearchSpecialConditionBindingImpl;
import com.obladex.home.databinding.FragmentTopFactoryContentBindingImpl;
import com.obladex.home.databinding.FragmentTopStoreContentBindingImpl;
import com.obladex.home.databinding.HomeActivityOriginalBindingImpl;
import com.obladex.home.databinding.HomeActivitySelfV2BindingImpl;
import com.obladex.home.databinding.HomeApplyLayooutBindingImpl;
import com.obladex.home.databinding.HomeDefaultHeadLayoutBindingImpl;
import com.obladex.home.databinding.HomeFragmentHomeJinBindingImpl;
import com.obladex.home.databinding.HomeFreshLayoutBindingImpl;
import com.obladex.home.databinding.HomeGroupByLayoutBindingImpl;
import com.obladex.home.databinding.HomeLovelyMainFragmentBindingImpl;
import com.obladex.home.databinding.HomeOemReplaceAddActivityBindingImpl;
import com.obladex.home.databinding.HomePromoteLayoutBindingImpl;
import com.obladex.home.databinding.HomeSelfCouponComplexBindingImpl;
import com.obladex.home.databinding.HomeSelfCouponSingleBindingImpl;
import com.obladex.home.databinding.LayoutHeadSearchBindingImpl;
import com.obladex.home.databinding.LovelyCarAddLayoutBindingImpl;
import com.obladex.home.databinding.LovelyCarInfoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method here overrides DataBinderMapper. All state is static and is only read after
 * class initialization, so instances carry no fields of their own and any number of them behave
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 84 with no gaps, one per layout, numbered in alphabetical order of the
   * resource names. 0 is never assigned because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder reads "greater than 0" as "this resource id belongs to this table". A new
   * layout needs all of these: a constant here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in
   * the helper that owns its block, and a tag key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADVANTAGE = 1;

  private static final int LAYOUT_ACTIVITYADVANTAGEGUIDE = 2;

  private static final int LAYOUT_ACTIVITYASSEMBLE = 3;

  private static final int LAYOUT_ACTIVITYAVAILABLECAR = 4;

  private static final int LAYOUT_ACTIVITYBATCHSEARCH = 5;

  private static final int LAYOUT_ACTIVITYBATCHSEARCHRESULT = 6;

  private static final int LAYOUT_ACTIVITYBATCHSEARCHV1 = 7;

  private static final int LAYOUT_ACTIVITYCARGUIDE = 8;

  private static final int LAYOUT_ACTIVITYCARPART = 9;

  private static final int LAYOUT_ACTIVITYCARPARTV2 = 10;

  private static final int LAYOUT_ACTIVITYCARPRODUCTSEARCH = 11;

  private static final int LAYOUT_ACTIVITYGETCOUPONCENTER = 12;

  private static final int LAYOUT_ACTIVITYHOMECAR = 13;

  private static final int LAYOUT_ACTIVITYNEWASSEMBLE = 14;

  private static final int LAYOUT_ACTIVITYNEWMAN = 15;

  private static final int LAYOUT_ACTIVITYOEMREPLACE = 16;

  private static final int LAYOUT_ACTIVITYOEMSEARCH = 17;

  private static final int LAYOUT_ACTIVITYPARTSEARCH = 18;

  private static final int LAYOUT_ACTIVITYPRODUCTCENTER = 19;

  private static final int LAYOUT_ACTIVITYPRODUCTSEARCH = 20;

  private static final int LAYOUT_ACTIVITYPROMOTION = 21;

  private static final int LAYOUT_ACTIVITYPROMOTIONSEARCH = 22;

  private static final int LAYOUT_ACTIVITYRECOMMEND = 23;

  private static final int LAYOUT_ACTIVITYSCAN = 24;

  private static final int LAYOUT_ACTIVITYSCANCODE = 25;

  private static final int LAYOUT_ACTIVITYSEARCH = 26;

  private static final int LAYOUT_ACTIVITYSEARCHEPC = 27;

  private static final int LAYOUT_ACTIVITYSEARCHLIST = 28;

  private static final int LAYOUT_ACTIVITYSEARCHV2 = 29;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 30;

  private static final int LAYOUT_ACTIVITYSELECTADDRESSV2 = 31;

  private static final int LAYOUT_ACTIVITYSELFASSEMBLE = 32;

  private static final int LAYOUT_ACTIVITYSELFASSEMBLESEARCH = 33;

  private static final int LAYOUT_ACTIVITYSELFNEWPRODUCT = 34;

  private static final int LAYOUT_ACTIVITYSELFPROMOTIONSEARCH = 35;

  private static final int LAYOUT_ACTIVITYSELFSEARCHGUIDE = 36;

  private static final int LAYOUT_ACTIVITYSTORESEARCH = 37;

  private static final int LAYOUT_ACTIVITYSTORETYPESEARCH = 38;

  private static final int LAYOUT_ACTIVITYTOPFACTORY = 39;

  /**
   * Ids 1 through 40 cover every activity_ layout. Because numbering follows the string order of
   * resource names, inserting a new name in the middle would shift every later id and could move a
   * layout across the boundary between the two helper methods.
   */
  private static final int LAYOUT_ACTIVITYTOPSTORE = 40;

  /**
   * The fragment_ layouts start at 41 and run to 69, so they straddle the boundary between the two
   * dispatch blocks.
   */
  private static final int LAYOUT_FRAGMENTADVANTAGE = 41;

  private static final int LAYOUT_FRAGMENTCARGUIDE = 42;

  private static final int LAYOUT_FRAGMENTCARPARTCONDITION = 43;

  private static final int LAYOUT_FRAGMENTCARPRODUCTSEARCHLAYER1 = 44;

  private static final int LAYOUT_FRAGMENTCARPRODUCTSEARCHLAYER2 = 45;

  private static final int LAYOUT_FRAGMENTCARPRODUCTSEARCHLAYER3 = 46;

  private static final int LAYOUT_FRAGMENTHOMECARALL = 47;

  private static final int LAYOUT_FRAGMENTHOMECARMINE = 48;

  private static final int LAYOUT_FRAGMENTNEWASSEMBLESTART = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in integer
   * division.
   */
  private static final int LAYOUT_FRAGMENTNEWASSEMBLESTARTING = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so its case must live in
   * internalGetViewDataBinding1. A case placed in the wrong helper makes getDataBinder fall out of
   * that helper's switch and return null for the layout, with no exception.
   */
  private static final int LAYOUT_FRAGMENTORIGINALCONDITION = 51;

  private static final int LAYOUT_FRAGMENTPARTNUMBER = 52;

  private static final int LAYOUT_FRAGMENTPRODUCTCENTER = 53;

  private static final int LAYOUT_FRAGMENTPRODUCTSEARCH = 54;

  private static final int LAYOUT_FRAGMENTPRODUCTSEARCHLAYER1 = 55;

  private static final int LAYOUT_FRAGMENTPRODUCTSEARCHLAYER2 = 56;

  /**
   * LAYER21 takes 57, between LAYER2 and LAYER3. In string order "layer_21" sorts after "layer_2"
   * and before "layer_3", and the numbering follows that order rather than numeric order.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTSEARCHLAYER21 = 57;

  private static final int LAYOUT_FRAGMENTPRODUCTSEARCHLAYER3 = 58;

  private static final int LAYOUT_FRAGMENTPRODUCTV2 = 59;

  private static final int LAYOUT_FRAGMENTSEARCHHINT = 60;

  private static final int LAYOUT_FRAGMENTSEARCHLISTCONTENT = 61;

  private static final int LAYOUT_FRAGMENTSTART = 62;

  private static final int LAYOUT_FRAGMENTSTARTING = 63;

  private static final int LAYOUT_FRAGMENTSTORE = 64;

  private static final int LAYOUT_FRAGMENTSTORETYPESEARCH = 65;

  private static final int LAYOUT_FRAGMENTSTORETYPESEARCHCONDITION = 66;

  private static final int LAYOUT_FRAGMENTSTORETYPESEARCHSPECIALCONDITION = 67;

  private static final int LAYOUT_FRAGMENTTOPFACTORYCONTENT = 68;

  private static final int LAYOUT_FRAGMENTTOPSTORECONTENT = 69;

  /**
   * Ids 70 to 84 hold the home_, layout_ and lovely_ layouts. The alphabetical run continues
   * across prefixes, so activity_ comes before fragment_, then home_, layout_ and lovely_.
   */
  private static final int LAYOUT_HOMEACTIVITYORIGINAL = 70;

  private static final int LAYOUT_HOMEACTIVITYSELFV2 = 71;

  private static final int LAYOUT_HOMEAPPLYLAYOOUT = 72;

  private static final int LAYOUT_HOMEDEFAULTHEADLAYOUT = 73;

  private static final int LAYOUT_HOMEFRAGMENTHOMEJIN = 74;

  private static final int LAYOUT_HOMEFRESHLAYOUT = 75;

  private static final int LAYOUT_HOMEGROUPBYLAYOUT = 76;

  private static final int LAYOUT_HOMELOVELYMAINFRAGMENT = 77;

  private static final int LAYOUT_HOMEOEMREPLACEADDACTIVITY = 78;

  private static final int LAYOUT_HOMEPROMOTELAYOUT = 79;

  private static final int LAYOUT_HOMESELFCOUPONCOMPLEX = 80;

  private static final int LAYOUT_HOMESELFCOUPONSINGLE = 81;

  private static final int LAYOUT_LAYOUTHEADSEARCH = 82;

  private static final int LAYOUT_LOVELYCARADDLAYOUT = 83;

  /**
   * 84 is the highest id. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to the
   * HashMap in InnerLayoutIdLookup. getDataBinder gives (84 - 1) / 50 = 1, so every id stays
   * inside the two helpers. An id of 101 or more would give block 2, which has no case in the
   * dispatch switch, so such a layout would get null.
   */
  private static final int LAYOUT_LOVELYCARINFOLAYOUT = 84;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity matches the 84
   * puts in the static block, so the array does not grow while it is filled. A lookup for any
   * other resource id, including ids from other modules' layouts, returns 0 and is treated as
   * unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // Each put pairs one resource id with its local id. Pairings must agree with the helper switch
    // cases. For example, pairing R.layout.activity_search with LAYOUT_ACTIVITYSCAN would make
    // getDataBinder compare a tag of layout/activity_search_0 against layout/activity_scan_0 and
    // throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advantage, LAYOUT_ACTIVITYADVANTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advantage_guide, LAYOUT_ACTIVITYADVANTAGEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assemble, LAYOUT_ACTIVITYASSEMBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_available_car, LAYOUT_ACTIVITYAVAILABLECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_search, LAYOUT_ACTIVITYBATCHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_search_result, LAYOUT_ACTIVITYBATCHSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_search_v1, LAYOUT_ACTIVITYBATCHSEARCHV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_guide, LAYOUT_ACTIVITYCARGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_part, LAYOUT_ACTIVITYCARPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_part_v2, LAYOUT_ACTIVITYCARPARTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_product_search, LAYOUT_ACTIVITYCARPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_coupon_center, LAYOUT_ACTIVITYGETCOUPONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_car, LAYOUT_ACTIVITYHOMECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_assemble, LAYOUT_ACTIVITYNEWASSEMBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_man, LAYOUT_ACTIVITYNEWMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oem_replace, LAYOUT_ACTIVITYOEMREPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oem_search, LAYOUT_ACTIVITYOEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_search, LAYOUT_ACTIVITYPARTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_center, LAYOUT_ACTIVITYPRODUCTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_search, LAYOUT_ACTIVITYPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_search, LAYOUT_ACTIVITYPROMOTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend, LAYOUT_ACTIVITYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_epc, LAYOUT_ACTIVITYSEARCHEPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_list, LAYOUT_ACTIVITYSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_v2, LAYOUT_ACTIVITYSEARCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address_v2, LAYOUT_ACTIVITYSELECTADDRESSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_assemble, LAYOUT_ACTIVITYSELFASSEMBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_assemble_search, LAYOUT_ACTIVITYSELFASSEMBLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_new_product, LAYOUT_ACTIVITYSELFNEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_promotion_search, LAYOUT_ACTIVITYSELFPROMOTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_search_guide, LAYOUT_ACTIVITYSELFSEARCHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_search, LAYOUT_ACTIVITYSTORESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_type_search, LAYOUT_ACTIVITYSTORETYPESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_factory, LAYOUT_ACTIVITYTOPFACTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_store, LAYOUT_ACTIVITYTOPSTORE);
    // From here to fragment_new_assemble_starting the entries take local ids 41 to 50 and still
    // fall in the first dispatch block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advantage, LAYOUT_FRAGMENTADVANTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_guide, LAYOUT_FRAGMENTCARGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_part_condition, LAYOUT_FRAGMENTCARPARTCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_product_search_layer_1, LAYOUT_FRAGMENTCARPRODUCTSEARCHLAYER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_product_search_layer_2, LAYOUT_FRAGMENTCARPRODUCTSEARCHLAYER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_product_search_layer_3, LAYOUT_FRAGMENTCARPRODUCTSEARCHLAYER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_car_all, LAYOUT_FRAGMENTHOMECARALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_car_mine, LAYOUT_FRAGMENTHOMECARMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_assemble_start, LAYOUT_FRAGMENTNEWASSEMBLESTART);
    // fragment_new_assemble_starting gets local id 50, the last one routed to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_assemble_starting, LAYOUT_FRAGMENTNEWASSEMBLESTARTING);
    // fragment_original_condition gets local id 51, the first one routed to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_original_condition, LAYOUT_FRAGMENTORIGINALCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_part_number, LAYOUT_FRAGMENTPARTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_center, LAYOUT_FRAGMENTPRODUCTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_search, LAYOUT_FRAGMENTPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_search_layer_1, LAYOUT_FRAGMENTPRODUCTSEARCHLAYER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_search_layer_2, LAYOUT_FRAGMENTPRODUCTSEARCHLAYER2);
    // fragment_product_search_layer_21 maps to 57, between layer_2 at 56 and layer_3 at 58,
    // following string order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_search_layer_21, LAYOUT_FRAGMENTPRODUCTSEARCHLAYER21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_search_layer_3, LAYOUT_FRAGMENTPRODUCTSEARCHLAYER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_v2, LAYOUT_FRAGMENTPRODUCTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_hint, LAYOUT_FRAGMENTSEARCHHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_list_content, LAYOUT_FRAGMENTSEARCHLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_starting, LAYOUT_FRAGMENTSTARTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_type_search, LAYOUT_FRAGMENTSTORETYPESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_type_search_condition, LAYOUT_FRAGMENTSTORETYPESEARCHCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_type_search_special_condition, LAYOUT_FRAGMENTSTORETYPESEARCHSPECIALCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_factory_content, LAYOUT_FRAGMENTTOPFACTORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_store_content, LAYOUT_FRAGMENTTOPSTORECONTENT);
    // The home_ entries take local ids 70 to 81, all inside the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_original, LAYOUT_HOMEACTIVITYORIGINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_self_v2, LAYOUT_HOMEACTIVITYSELFV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_apply_layoout, LAYOUT_HOMEAPPLYLAYOOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_default_head_layout, LAYOUT_HOMEDEFAULTHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home_jin, LAYOUT_HOMEFRAGMENTHOMEJIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fresh_layout, LAYOUT_HOMEFRESHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_group_by_layout, LAYOUT_HOMEGROUPBYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_lovely_main_fragment, LAYOUT_HOMELOVELYMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_oem_replace_add_activity, LAYOUT_HOMEOEMREPLACEADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_promote_layout, LAYOUT_HOMEPROMOTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_self_coupon_complex, LAYOUT_HOMESELFCOUPONCOMPLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_self_coupon_single, LAYOUT_HOMESELFCOUPONSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_search, LAYOUT_LAYOUTHEADSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lovely_car_add_layout, LAYOUT_LOVELYCARADDLAYOUT);
    // This is the last entry, local id 84. The static block runs once when the class is first
    // initialized, before any method here can read the table, and nothing writes to it afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lovely_car_info_layout, LAYOUT_LOVELYCARINFOLAYOUT);
  }

  /**
   * This overload receives several root views for one layout. Null or empty arrays return null
   * before any lookup. For a resource id in the table it only checks that views[0] carries a tag,
   * throwing RuntimeException if it does not. Once that check passes, and for unknown ids, it
   * returns null. No binding object is built through this overload for any of the 84 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes before views[0] is read, so an empty array never reaches the index and
    // cannot throw ArrayIndexOutOfBoundsException there.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unknown resource id gives 0, which skips the tag check entirely and goes straight to the
    // final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Later elements of the array are never touched, so a
      // null entry after index 0 causes no error here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids, and for known ids once views[0] has shown a non-null tag.
    return null;
  }

  /**
   * Maps a root tag string back to its resource id, e.g. "layout/activity_search_0" gives
   * R.layout.activity_search. A null tag and an unmatched string both give 0, so callers cannot
   * tell them apart, and 0 is also what INTERNAL_LAYOUT_ID_LOOKUP returns for a miss. Reading
   * InnerLayoutIdLookup.sKeys is what first initializes that nested class, so its 84 string keys
   * are built on first use rather than when this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching the map, so a null tag never triggers initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values. The null test keeps a missing key from being unboxed directly,
    // which would throw NullPointerException, and turns it into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup, e.g. 27 gives "viewModel"
   * and 0 gives "_all". Ids outside 0 to 27, including negatives, return null because
   * SparseArray.get yields null for absent keys. As with getLayoutId, the first call here
   * initializes the nested lookup class and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the five other mappers this module's bindings rely on, in a new ArrayList whose
   * initial capacity of 5 matches the five adds. Each call constructs new mapper instances rather
   * than handing back shared ones. The returned list is in the order the adds are written.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each dependency class has the same simple name as this class, DataBinderMapperImpl. They are
    // written with full package paths because an import of any of them would clash with this
    // class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obladex.base.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zp.com.sensors.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for local ids 1 to 50. The caller has already rejected a null tag. Each
   * case accepts only the exact tag string for its own layout. Any other tag gets an
   * IllegalArgumentException whose message names the layout and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Each case is wrapped in braces and ends in either a return or a throw, so no case can fall
      // through into the next one and no break is needed.
      case  LAYOUT_ACTIVITYADVANTAGE: {
        // The literal sits on the left of equals, so any non-matching object makes the comparison
        // false instead of throwing. A tag such as the Integer 5, or the string
        // "layout/activity_advantage_1", reaches the throw below.
        if ("layout/activity_advantage_0".equals(tag)) {
          // The binding receives the same component and view the caller passed in. This method
          // keeps no reference to the object it returns.
          return new ActivityAdvantageBindingImpl(component, view);
        }
        // The message carries the received tag. For example, a view tagged
        // "layout/activity_scan_0" arriving for this case produces "The tag for activity_advantage
        // is invalid. Received: layout/activity_scan_0".
        throw new IllegalArgumentException("The tag for activity_advantage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVANTAGEGUIDE: {
        if ("layout/activity_advantage_guide_0".equals(tag)) {
          return new ActivityAdvantageGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advantage_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSEMBLE: {
        if ("layout/activity_assemble_0".equals(tag)) {
          return new ActivityAssembleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assemble is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAVAILABLECAR: {
        if ("layout/activity_available_car_0".equals(tag)) {
          return new ActivityAvailableCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_available_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBATCHSEARCH: {
        if ("layout/activity_batch_search_0".equals(tag)) {
          return new ActivityBatchSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBATCHSEARCHRESULT: {
        if ("layout/activity_batch_search_result_0".equals(tag)) {
          return new ActivityBatchSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBATCHSEARCHV1: {
        // The comparison is exact equality with no prefix matching. A view tagged
        // "layout/activity_batch_search_0" is rejected here even though that string starts the
        // same way as this layout's tag.
        if ("layout/activity_batch_search_v1_0".equals(tag)) {
          return new ActivityBatchSearchV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_search_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARGUIDE: {
        if ("layout/activity_car_guide_0".equals(tag)) {
          return new ActivityCarGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARPART: {
        if ("layout/activity_car_part_0".equals(tag)) {
          return new ActivityCarPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARPARTV2: {
        if ("layout/activity_car_part_v2_0".equals(tag)) {
          return new ActivityCarPartV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_part_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARPRODUCTSEARCH: {
        if ("layout/activity_car_product_search_0".equals(tag)) {
          return new ActivityCarProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_product_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETCOUPONCENTER: {
        if ("layout/activity_get_coupon_center_0".equals(tag)) {
          return new ActivityGetCouponCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_coupon_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMECAR: {
        if ("layout/activity_home_car_0".equals(tag)) {
          return new ActivityHomeCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWASSEMBLE: {
        if ("layout/activity_new_assemble_0".equals(tag)) {
          return new ActivityNewAssembleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_assemble is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWMAN: {
        if ("layout/activity_new_man_0".equals(tag)) {
          return new ActivityNewManBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_man is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOEMREPLACE: {
        if ("layout/activity_oem_replace_0".equals(tag)) {
          return new ActivityOemReplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oem_replace is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOEMSEARCH: {
        if ("layout/activity_oem_search_0".equals(tag)) {
          return new ActivityOemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oem_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTSEARCH: {
        if ("layout/activity_part_search_0".equals(tag)) {
          return new ActivityPartSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_part_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTCENTER: {
        if ("layout/activity_product_center_0".equals(tag)) {
          return new ActivityProductCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTSEARCH: {
        if ("layout/activity_product_search_0".equals(tag)) {
          return new ActivityProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTION: {
        if ("layout/activity_promotion_0".equals(tag)) {
          return new ActivityPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTIONSEARCH: {
        if ("layout/activity_promotion_search_0".equals(tag)) {
          return new ActivityPromotionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMEND: {
        if ("layout/activity_recommend_0".equals(tag)) {
          return new ActivityRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANCODE: {
        if ("layout/activity_scan_code_0".equals(tag)) {
          return new ActivityScanCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        // activity_search, activity_search_epc, activity_search_list and activity_search_v2 each
        // have their own id and their own tag. Only the id from INTERNAL_LAYOUT_ID_LOOKUP decides
        // which of these cases runs.
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHEPC: {
        if ("layout/activity_search_epc_0".equals(tag)) {
          return new ActivitySearchEpcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_epc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHLIST: {
        if ("layout/activity_search_list_0".equals(tag)) {
          return new ActivitySearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHV2: {
        if ("layout/activity_search_v2_0".equals(tag)) {
          return new ActivitySearchV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESS: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new ActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESSV2: {
        if ("layout/activity_select_address_v2_0".equals(tag)) {
          return new ActivitySelectAddressV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFASSEMBLE: {
        if ("layout/activity_self_assemble_0".equals(tag)) {
          return new ActivitySelfAssembleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_assemble is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFASSEMBLESEARCH: {
        if ("layout/activity_self_assemble_search_0".equals(tag)) {
          return new ActivitySelfAssembleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_assemble_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFNEWPRODUCT: {
        if ("layout/activity_self_new_product_0".equals(tag)) {
          return new ActivitySelfNewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_new_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFPROMOTIONSEARCH: {
        if ("layout/activity_self_promotion_search_0".equals(tag)) {
          return new ActivitySelfPromotionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_promotion_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFSEARCHGUIDE: {
        if ("layout/activity_self_search_guide_0".equals(tag)) {
          return new ActivitySelfSearchGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_search_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORESEARCH: {
        if ("layout/activity_store_search_0".equals(tag)) {
          return new ActivityStoreSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORETYPESEARCH: {
        if ("layout/activity_store_type_search_0".equals(tag)) {
          return new ActivityStoreTypeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_type_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPFACTORY: {
        if ("layout/activity_top_factory_0".equals(tag)) {
          return new ActivityTopFactoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_factory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPSTORE: {
        if ("layout/activity_top_store_0".equals(tag)) {
          return new ActivityTopStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVANTAGE: {
        if ("layout/fragment_advantage_0".equals(tag)) {
          return new FragmentAdvantageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advantage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARGUIDE: {
        if ("layout/fragment_car_guide_0".equals(tag)) {
          return new FragmentCarGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARPARTCONDITION: {
        if ("layout/fragment_car_part_condition_0".equals(tag)) {
          return new FragmentCarPartConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_part_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARPRODUCTSEARCHLAYER1: {
        if ("layout/fragment_car_product_search_layer_1_0".equals(tag)) {
          return new FragmentCarProductSearchLayer1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_product_search_layer_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARPRODUCTSEARCHLAYER2: {
        if ("layout/fragment_car_product_search_layer_2_0".equals(tag)) {
          return new FragmentCarProductSearchLayer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_product_search_layer_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARPRODUCTSEARCHLAYER3: {
        if ("layout/fragment_car_product_search_layer_3_0".equals(tag)) {
          return new FragmentCarProductSearchLayer3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_product_search_layer_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECARALL: {
        if ("layout/fragment_home_car_all_0".equals(tag)) {
          return new FragmentHomeCarAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_car_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECARMINE: {
        if ("layout/fragment_home_car_mine_0".equals(tag)) {
          return new FragmentHomeCarMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_car_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWASSEMBLESTART: {
        if ("layout/fragment_new_assemble_start_0".equals(tag)) {
          return new FragmentNewAssembleStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_assemble_start is invalid. Received: " + tag);
      }
      // This case holds id 50, the highest one this helper serves.
      case  LAYOUT_FRAGMENTNEWASSEMBLESTARTING: {
        if ("layout/fragment_new_assemble_starting_0".equals(tag)) {
          return new FragmentNewAssembleStartingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_assemble_starting is invalid. Received: " + tag);
      }
    }
    // Each id from 1 to 50 has a case above, so calls coming from getDataBinder never reach this
    // line. It only answers for other int values passed in.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, but for local ids 51 to 84. It covers the rest
   * of the fragment_ layouts and every home_, layout_ and lovely_ layout.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 belongs to this helper rather than the first because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTORIGINALCONDITION: {
        if ("layout/fragment_original_condition_0".equals(tag)) {
          return new FragmentOriginalConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_original_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTNUMBER: {
        if ("layout/fragment_part_number_0".equals(tag)) {
          return new FragmentPartNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_part_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTCENTER: {
        if ("layout/fragment_product_center_0".equals(tag)) {
          return new FragmentProductCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSEARCH: {
        if ("layout/fragment_product_search_0".equals(tag)) {
          return new FragmentProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSEARCHLAYER1: {
        if ("layout/fragment_product_search_layer_1_0".equals(tag)) {
          return new FragmentProductSearchLayer1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_search_layer_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSEARCHLAYER2: {
        if ("layout/fragment_product_search_layer_2_0".equals(tag)) {
          return new FragmentProductSearchLayer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_search_layer_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSEARCHLAYER21: {
        // The expected tag for layer_21 differs from layer_2's only in the digits. Both are
        // compared whole, so neither layout can be mistaken for the other.
        if ("layout/fragment_product_search_layer_21_0".equals(tag)) {
          return new FragmentProductSearchLayer21BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_search_layer_21 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSEARCHLAYER3: {
        if ("layout/fragment_product_search_layer_3_0".equals(tag)) {
          return new FragmentProductSearchLayer3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_search_layer_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTV2: {
        if ("layout/fragment_product_v2_0".equals(tag)) {
          return new FragmentProductV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHHINT: {
        if ("layout/fragment_search_hint_0".equals(tag)) {
          return new FragmentSearchHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLISTCONTENT: {
        if ("layout/fragment_search_list_content_0".equals(tag)) {
          return new FragmentSearchListContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_list_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTART: {
        if ("layout/fragment_start_0".equals(tag)) {
          return new FragmentStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTING: {
        if ("layout/fragment_starting_0".equals(tag)) {
          return new FragmentStartingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_starting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORETYPESEARCH: {
        if ("layout/fragment_store_type_search_0".equals(tag)) {
          return new FragmentStoreTypeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_type_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORETYPESEARCHCONDITION: {
        if ("layout/fragment_store_type_search_condition_0".equals(tag)) {
          return new FragmentStoreTypeSearchConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_type_search_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORETYPESEARCHSPECIALCONDITION: {
        if ("layout/fragment_store_type_search_special_condition_0".equals(tag)) {
          return new FragmentStoreTypeSearchSpecialConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_type_search_special_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPFACTORYCONTENT: {
        if ("layout/fragment_top_factory_content_0".equals(tag)) {
          return new FragmentTopFactoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_factory_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPSTORECONTENT: {
        if ("layout/fragment_top_store_content_0".equals(tag)) {
          return new FragmentTopStoreContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_store_content is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYORIGINAL: {
        if ("layout/home_activity_original_0".equals(tag)) {
          return new HomeActivityOriginalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_original is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYSELFV2: {
        if ("layout/home_activity_self_v2_0".equals(tag)) {
          return new HomeActivitySelfV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_self_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEAPPLYLAYOOUT: {
        // The expected tag is built from the resource name exactly as written. It must stay in
        // step with R.layout.home_apply_layoout and with the matching key in InnerLayoutIdLookup,
        // or valid views for this layout will throw.
        if ("layout/home_apply_layoout_0".equals(tag)) {
          return new HomeApplyLayooutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_apply_layoout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEDEFAULTHEADLAYOUT: {
        if ("layout/home_default_head_layout_0".equals(tag)) {
          return new HomeDefaultHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_default_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTHOMEJIN: {
        if ("layout/home_fragment_home_jin_0".equals(tag)) {
          return new HomeFragmentHomeJinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_home_jin is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRESHLAYOUT: {
        if ("layout/home_fresh_layout_0".equals(tag)) {
          return new HomeFreshLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fresh_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEGROUPBYLAYOUT: {
        if ("layout/home_group_by_layout_0".equals(tag)) {
          return new HomeGroupByLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_group_by_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELOVELYMAINFRAGMENT: {
        if ("layout/home_lovely_main_fragment_0".equals(tag)) {
          return new HomeLovelyMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lovely_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEOEMREPLACEADDACTIVITY: {
        if ("layout/home_oem_replace_add_activity_0".equals(tag)) {
          return new HomeOemReplaceAddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_oem_replace_add_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPROMOTELAYOUT: {
        if ("layout/home_promote_layout_0".equals(tag)) {
          return new HomePromoteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_promote_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESELFCOUPONCOMPLEX: {
        if ("layout/home_self_coupon_complex_0".equals(tag)) {
          return new HomeSelfCouponComplexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_self_coupon_complex is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESELFCOUPONSINGLE: {
        if ("layout/home_self_coupon_single_0".equals(tag)) {
          return new HomeSelfCouponSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_self_coupon_single is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADSEARCH: {
        if ("layout/layout_head_search_0".equals(tag)) {
          return new LayoutHeadSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_head_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LOVELYCARADDLAYOUT: {
        if ("layout/lovely_car_add_layout_0".equals(tag)) {
          return new LovelyCarAddLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lovely_car_add_layout is invalid. Received: " + tag);
      }
      // This is the last case, id 84, and (84 - 1) / 50 = 1 keeps it in this helper.
      case  LAYOUT_LOVELYCARINFOLAYOUT: {
        if ("layout/lovely_car_info_layout_0".equals(tag)) {
          return new LovelyCarInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lovely_car_info_layout is invalid. Received: " + tag);
      }
    }
    // Like the end of the first helper, this is reached only for ints that have no case here.
    // Every id from 51 to 84 has one.
    return null;
  }

  /**
   * This is the main entry for a single root view. It resolves the resource id to a local id,
   * insists on a non-null tag, then hands off to the helper for that id's block. An unknown
   * resource id returns null without reading the tag, so a view from a layout outside this table
   * is not rejected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_start gives 62, and any resource id that is not a key gives
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException here. A non-null but wrong tag throws
      // IllegalArgumentException from the helper instead. Code that catches these must handle two
      // different exception types.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per helper method
      switch((localizedLayoutId-1)/50) {
        // For example, id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0, both going to the first
        // helper. Id 51 gives 1 and id 62 gives 61 / 50 = 1, both going to the second. There is no
        // default branch, so only blocks 0 and 1 produce a binding.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 spans ids 51 through 100, of which 51 to 84 are in use.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP. It would also be reached by
    // a block number with no case in the switch above.
    return null;
  }

  /**
   * Holds the names of bindable properties indexed by BR id and is read only by
   * convertBrIdToString. As a nested static class, its table is built on the first access to
   * sKeys, not when the outer class loads. Ids run from 0 to 27 with no gaps, and after "_all" the
   * names follow alphabetical order.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 28 equals the number of puts below, so the array does not grow while it is
     * filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 maps to "_all", so convertBrIdToString(0) returns that string like any other entry
      // rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bankCardCode");
      sKeys.put(3, "bankName");
      sKeys.put(4, "email");
      sKeys.put(5, "expandBrand");
      sKeys.put(6, "expandCategory");
      sKeys.put(7, "expandProductBrand");
      sKeys.put(8, "groupCount");
      sKeys.put(9, "havePriceDot");
      sKeys.put(10, "header");
      sKeys.put(11, "hiddenPrice");
      sKeys.put(12, "invoiceAddress");
      sKeys.put(13, "lovelyCarInfo");
      sKeys.put(14, "pageType");
      sKeys.put(15, "phone");
      sKeys.put(16, "price");
      sKeys.put(17, "priceDot");
      sKeys.put(18, "promoteCount");
      sKeys.put(19, "registerAddress");
      sKeys.put(20, "registerPhone");
      sKeys.put(21, "showGroupHead");
      sKeys.put(22, "showLocationLayout");
      sKeys.put(23, "showProduct");
      sKeys.put(24, "showPublishBtn");
      sKeys.put(25, "taxCode");
      sKeys.put(26, "userName");
      // 27 is the highest id. convertBrIdToString(28) or anything larger returns null.
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * The inverse of the helpers' tag checks. Each key is exactly the string a helper compares
   * against, and each value is a resource id that INTERNAL_LAYOUT_ID_LOOKUP accepts. So
   * getLayoutId(tag), followed by getDataBinder with that id and a view carrying that tag, reaches
   * the constructor for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With initial capacity 84 and the default 0.75 load factor, HashMap sizes its table to 128
     * buckets with a resize threshold of 96. The 84 puts below therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // The fully qualified R here is the same R class used unqualified in the outer static block,
      // since both sit in this package. The values here therefore match that table's keys one for
      // one.
      sKeys.put("layout/activity_advantage_0", com.obladex.home.R.layout.activity_advantage);
      sKeys.put("layout/activity_advantage_guide_0", com.obladex.home.R.layout.activity_advantage_guide);
      sKeys.put("layout/activity_assemble_0", com.obladex.home.R.layout.activity_assemble);
      sKeys.put("layout/activity_available_car_0", com.obladex.home.R.layout.activity_available_car);
      sKeys.put("layout/activity_batch_search_0", com.obladex.home.R.layout.activity_batch_search);
      sKeys.put("layout/activity_batch_search_result_0", com.obladex.home.R.layout.activity_batch_search_result);
      sKeys.put("layout/activity_batch_search_v1_0", com.obladex.home.R.layout.activity_batch_search_v1);
      sKeys.put("layout/activity_car_guide_0", com.obladex.home.R.layout.activity_car_guide);
      sKeys.put("layout/activity_car_part_0", com.obladex.home.R.layout.activity_car_part);
      sKeys.put("layout/activity_car_part_v2_0", com.obladex.home.R.layout.activity_car_part_v2);
      sKeys.put("layout/activity_car_product_search_0", com.obladex.home.R.layout.activity_car_product_search);
      sKeys.put("layout/activity_get_coupon_center_0", com.obladex.home.R.layout.activity_get_coupon_center);
      sKeys.put("layout/activity_home_car_0", com.obladex.home.R.layout.activity_home_car);
      sKeys.put("layout/activity_new_assemble_0", com.obladex.home.R.layout.activity_new_assemble);
      sKeys.put("layout/activity_new_man_0", com.obladex.home.R.layout.activity_new_man);
      sKeys.put("layout/activity_oem_replace_0", com.obladex.home.R.layout.activity_oem_replace);
      sKeys.put("layout/activity_oem_search_0", com.obladex.home.R.layout.activity_oem_search);
      sKeys.put("layout/activity_part_search_0", com.obladex.home.R.layout.activity_part_search);
      sKeys.put("layout/activity_product_center_0", com.obladex.home.R.layout.activity_product_center);
      sKeys.put("layout/activity_product_search_0", com.obladex.home.R.layout.activity_product_search);
      sKeys.put("layout/activity_promotion_0", com.obladex.home.R.layout.activity_promotion);
      sKeys.put("layout/activity_promotion_search_0", com.obladex.home.R.layout.activity_promotion_search);
      sKeys.put("layout/activity_recommend_0", com.obladex.home.R.layout.activity_recommend);
      sKeys.put("layout/activity_scan_0", com.obladex.home.R.layout.activity_scan);
      sKeys.put("layout/activity_scan_code_0", com.obladex.home.R.layout.activity_scan_code);
      sKeys.put("layout/activity_search_0", com.obladex.home.R.layout.activity_search);
      sKeys.put("layout/activity_search_epc_0", com.obladex.home.R.layout.activity_search_epc);
      sKeys.put("layout/activity_search_list_0", com.obladex.home.R.layout.activity_search_list);
      sKeys.put("layout/activity_search_v2_0", com.obladex.home.R.layout.activity_search_v2);
      sKeys.put("layout/activity_select_address_0", com.obladex.home.R.layout.activity_select_address);
      sKeys.put("layout/activity_select_address_v2_0", com.obladex.home.R.layout.activity_select_address_v2);
      sKeys.put("layout/activity_self_assemble_0", com.obladex.home.R.layout.activity_self_assemble);
      sKeys.put("layout/activity_self_assemble_search_0", com.obladex.home.R.layout.activity_self_assemble_search);
      sKeys.put("layout/activity_self_new_product_0", com.obladex.home.R.layout.activity_self_new_product);
      sKeys.put("layout/activity_self_promotion_search_0", com.obladex.home.R.layout.activity_self_promotion_search);
      sKeys.put("layout/activity_self_search_guide_0", com.obladex.home.R.layout.activity_self_search_guide);
      sKeys.put("layout/activity_store_search_0", com.obladex.home.R.layout.activity_store_search);
      sKeys.put("layout/activity_store_type_search_0", com.obladex.home.R.layout.activity_store_type_search);
      sKeys.put("layout/activity_top_factory_0", com.obladex.home.R.layout.activity_top_factory);
      sKeys.put("layout/activity_top_store_0", com.obladex.home.R.layout.activity_top_store);
      sKeys.put("layout/fragment_advantage_0", com.obladex.home.R.layout.fragment_advantage);
      sKeys.put("layout/fragment_car_guide_0", com.obladex.home.R.layout.fragment_car_guide);
      sKeys.put("layout/fragment_car_part_condition_0", com.obladex.home.R.layout.fragment_car_part_condition);
      sKeys.put("layout/fragment_car_product_search_layer_1_0", com.obladex.home.R.layout.fragment_car_product_search_layer_1);
      sKeys.put("layout/fragment_car_product_search_layer_2_0", com.obladex.home.R.layout.fragment_car_product_search_layer_2);
      sKeys.put("layout/fragment_car_product_search_layer_3_0", com.obladex.home.R.layout.fragment_car_product_search_layer_3);
      sKeys.put("layout/fragment_home_car_all_0", com.obladex.home.R.layout.fragment_home_car_all);
      sKeys.put("layout/fragment_home_car_mine_0", com.obladex.home.R.layout.fragment_home_car_mine);
      sKeys.put("layout/fragment_new_assemble_start_0", com.obladex.home.R.layout.fragment_new_assemble_start);
      sKeys.put("layout/fragment_new_assemble_starting_0", com.obladex.home.R.layout.fragment_new_assemble_starting);
      // Insertion order has no effect in this map. The block-of-50 split applies only to local
      // ids, not to these string keys.
      sKeys.put("layout/fragment_original_condition_0", com.obladex.home.R.layout.fragment_original_condition);
      sKeys.put("layout/fragment_part_number_0", com.obladex.home.R.layout.fragment_part_number);
      sKeys.put("layout/fragment_product_center_0", com.obladex.home.R.layout.fragment_product_center);
      sKeys.put("layout/fragment_product_search_0", com.obladex.home.R.layout.fragment_product_search);
      sKeys.put("layout/fragment_product_search_layer_1_0", com.obladex.home.R.layout.fragment_product_search_layer_1);
      sKeys.put("layout/fragment_product_search_layer_2_0", com.obladex.home.R.layout.fragment_product_search_layer_2);
      sKeys.put("layout/fragment_product_search_layer_21_0", com.obladex.home.R.layout.fragment_product_search_layer_21);
      sKeys.put("layout/fragment_product_search_layer_3_0", com.obladex.home.R.layout.fragment_product_search_layer_3);
      sKeys.put("layout/fragment_product_v2_0", com.obladex.home.R.layout.fragment_product_v2);
      sKeys.put("layout/fragment_search_hint_0", com.obladex.home.R.layout.fragment_search_hint);
      sKeys.put("layout/fragment_search_list_content_0", com.obladex.home.R.layout.fragment_search_list_content);
      sKeys.put("layout/fragment_start_0", com.obladex.home.R.layout.fragment_start);
      sKeys.put("layout/fragment_starting_0", com.obladex.home.R.layout.fragment_starting);
      sKeys.put("layout/fragment_store_0", com.obladex.home.R.layout.fragment_store);
      sKeys.put("layout/fragment_store_type_search_0", com.obladex.home.R.layout.fragment_store_type_search);
      sKeys.put("layout/fragment_store_type_search_condition_0", com.obladex.home.R.layout.fragment_store_type_search_condition);
      sKeys.put("layout/fragment_store_type_search_special_condition_0", com.obladex.home.R.layout.fragment_store_type_search_special_condition);
      sKeys.put("layout/fragment_top_factory_content_0", com.obladex.home.R.layout.fragment_top_factory_content);
      sKeys.put("layout/fragment_top_store_content_0", com.obladex.home.R.layout.fragment_top_store_content);
      sKeys.put("layout/home_activity_original_0", com.obladex.home.R.layout.home_activity_original);
      sKeys.put("layout/home_activity_self_v2_0", com.obladex.home.R.layout.home_activity_self_v2);
      // The key repeats the resource name's exact spelling. A lookup with any other spelling of
      // this tag returns 0 from getLayoutId.
      sKeys.put("layout/home_apply_layoout_0", com.obladex.home.R.layout.home_apply_layoout);
      sKeys.put("layout/home_default_head_layout_0", com.obladex.home.R.layout.home_default_head_layout);
      sKeys.put("layout/home_fragment_home_jin_0", com.obladex.home.R.layout.home_fragment_home_jin);
      sKeys.put("layout/home_fresh_layout_0", com.obladex.home.R.layout.home_fresh_layout);
      sKeys.put("layout/home_group_by_layout_0", com.obladex.home.R.layout.home_group_by_layout);
      sKeys.put("layout/home_lovely_main_fragment_0", com.obladex.home.R.layout.home_lovely_main_fragment);
      sKeys.put("layout/home_oem_replace_add_activity_0", com.obladex.home.R.layout.home_oem_replace_add_activity);
      sKeys.put("layout/home_promote_layout_0", com.obladex.home.R.layout.home_promote_layout);
      sKeys.put("layout/home_self_coupon_complex_0", com.obladex.home.R.layout.home_self_coupon_complex);
      sKeys.put("layout/home_self_coupon_single_0", com.obladex.home.R.layout.home_self_coupon_single);
      sKeys.put("layout/layout_head_search_0", com.obladex.home.R.layout.layout_head_search);
      sKeys.put("layout/lovely_car_add_layout_0", com.obladex.home.R.layout.lovely_car_add_layout);
      // This is the last of 84 entries, one for each local id. Any tag string not listed here
      // makes getLayoutId return 0.
      sKeys.put("layout/lovely_car_info_layout_0", com.obladex.home.R.layout.lovely_car_info_layout);
    }
  }
}
