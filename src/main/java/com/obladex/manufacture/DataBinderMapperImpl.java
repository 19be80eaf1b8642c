/*
 * Resolves Android data binding requests for this module's layouts: a layout resource id or a
 * root-view tag string becomes a concrete binding object, and numeric binding-property ids become
 * property names. getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local id from 1 to 37. It then switches on that id and checks the view's tag before constructing
 * the matching binding class. getLayoutId runs the reverse path, from tag string to resource id,
 * through InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. All tables are
 * static, filled once in static initializers and only read afterwards, and collectDependencies
 * returns five further mappers.
 */
package com.obladex.manufacture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.manufacture.databinding.MfFactoryDComprehensiveFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfFactoryDCooperationFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfFactoryDDeviceFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfFactoryDPatentFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfFactoryDStrengthFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfFactoryDetailActivityBindingImpl;
import com.obladex.manufacture.databinding.MfHomeFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfJoinBanner1LayoutBindingImpl;
import com.obladex.manufacture.databinding.MfJoinImageFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfJoinManufactureActivityBindingImpl;
import com.obladex.manufacture.databinding.MfLatelyFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfMainActivityBindingImpl;
import com.obladex.manufacture.databinding.MfMainZpActivityBindingImpl;
import com.obladex.manufacture.databinding.MfMineFollowActivityBindingImpl;
import com.obladex.manufacture.databinding.MfMineFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfPartsActivityBindingImpl;
import com.obladex.manufacture.databinding.MfPartsFilterFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfPartsFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfPartsSpecialActivityBindingImpl;
import com.obladex.manufacture.databinding.MfProductDetailActivityBindingImpl;
import com.obladex.manufacture.databinding.MfPurchaseFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfPurchaseOrderActivityBindingImpl;
import com.obladex.manufacture.databinding.MfPurchaseOrderDetailActivityBindingImpl;
import com.obladex.manufacture.databinding.MfPurchaseOrderDetailMActivityBindingImpl;
import com.obladex.manufacture.databinding.MfPurchaseOrderFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfPurchaseOrderItemBindingImpl;
import com.obladex.manufacture.databinding.MfSelectedFactoryFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfShopActivityBindingImpl;
import com.obladex.manufacture.databinding.MfShopAllFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfShopFilterBrandFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfShopFilterFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfShopProductSearchLayerBindingImpl;
import com.obladex.manufacture.databinding.MfShopRecommendFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfShopSearchActivityBindingImpl;
import com.obladex.manufacture.databinding.MfShopSearchBrandFragmentBindingImpl;
import com.obladex.manufacture.databinding.MfShopSearchFactoryFrgmentBindingImpl;
import com.obladex.manufacture.databinding.MfShopSearchProductFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout served here appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means changing all four. Otherwise a tag that
 * getLayoutId resolves can still be rejected or ignored when getDataBinder builds the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 37 and start at 1 rather than 0 because SparseIntArray.get
   * returns 0 for a missing key. getDataBinder treats 0 as "not one of these layouts", so a
   * constant of 0 could never reach its case.
   */
  private static final int LAYOUT_MFFACTORYDCOMPREHENSIVEFRAGMENT = 1;

  private static final int LAYOUT_MFFACTORYDCOOPERATIONFRAGMENT = 2;

  private static final int LAYOUT_MFFACTORYDDEVICEFRAGMENT = 3;

  private static final int LAYOUT_MFFACTORYDPATENTFRAGMENT = 4;

  private static final int LAYOUT_MFFACTORYDSTRENGTHFRAGMENT = 5;

  private static final int LAYOUT_MFFACTORYDETAILACTIVITY = 6;

  private static final int LAYOUT_MFHOMEFRAGMENT = 7;

  private static final int LAYOUT_MFJOINBANNER1LAYOUT = 8;

  private static final int LAYOUT_MFJOINIMAGEFRAGMENT = 9;

  private static final int LAYOUT_MFJOINMANUFACTUREACTIVITY = 10;

  private static final int LAYOUT_MFLATELYFRAGMENT = 11;

  private static final int LAYOUT_MFMAINACTIVITY = 12;

  private static final int LAYOUT_MFMAINZPACTIVITY = 13;

  private static final int LAYOUT_MFMINEFOLLOWACTIVITY = 14;

  private static final int LAYOUT_MFMINEFRAGMENT = 15;

  private static final int LAYOUT_MFPARTSACTIVITY = 16;

  private static final int LAYOUT_MFPARTSFILTERFRAGMENT = 17;

  private static final int LAYOUT_MFPARTSFRAGMENT = 18;

  private static final int LAYOUT_MFPARTSSPECIALACTIVITY = 19;

  private static final int LAYOUT_MFPRODUCTDETAILACTIVITY = 20;

  private static final int LAYOUT_MFPURCHASEFRAGMENT = 21;

  private static final int LAYOUT_MFPURCHASEORDERACTIVITY = 22;

  private static final int LAYOUT_MFPURCHASEORDERDETAILACTIVITY = 23;

  private static final int LAYOUT_MFPURCHASEORDERDETAILMACTIVITY = 24;

  private static final int LAYOUT_MFPURCHASEORDERFRAGMENT = 25;

  private static final int LAYOUT_MFPURCHASEORDERITEM = 26;

  private static final int LAYOUT_MFSELECTEDFACTORYFRAGMENT = 27;

  private static final int LAYOUT_MFSHOPACTIVITY = 28;

  private static final int LAYOUT_MFSHOPALLFRAGMENT = 29;

  private static final int LAYOUT_MFSHOPFILTERBRANDFRAGMENT = 30;

  private static final int LAYOUT_MFSHOPFILTERFRAGMENT = 31;

  private static final int LAYOUT_MFSHOPPRODUCTSEARCHLAYER = 32;

  private static final int LAYOUT_MFSHOPRECOMMENDFRAGMENT = 33;

  private static final int LAYOUT_MFSHOPSEARCHACTIVITY = 34;

  private static final int LAYOUT_MFSHOPSEARCHBRANDFRAGMENT = 35;

  /**
   * This constant, its table entries and the tag string at its case all follow the resource name
   * mf_shop_search_factory_frgment exactly as written. The tag comparison is exact, so the
   * resource name and the literal strings must change together.
   */
  private static final int LAYOUT_MFSHOPSEARCHFACTORYFRGMENT = 36;

  /**
   * The highest local id, 37, equals the number of layouts, which is also the initial capacity
   * given to both layout tables.
   */
  private static final int LAYOUT_MFSHOPSEARCHPRODUCTFRAGMENT = 37;

  /**
   * Maps each R.layout resource id to its local id. Resource ids are large and sparse, so a
   * SparseIntArray keyed by them avoids boxing, and its capacity of 37 matches the 37 puts below,
   * so the array never grows while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once when the class is initialized, before any instance method can read the table.
    // Every key is a distinct layout resource, so no put overwrites another, and each value is the
    // constant of the matching name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_factory_d_comprehensive_fragment, LAYOUT_MFFACTORYDCOMPREHENSIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_factory_d_cooperation_fragment, LAYOUT_MFFACTORYDCOOPERATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_factory_d_device_fragment, LAYOUT_MFFACTORYDDEVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_factory_d_patent_fragment, LAYOUT_MFFACTORYDPATENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_factory_d_strength_fragment, LAYOUT_MFFACTORYDSTRENGTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_factory_detail_activity, LAYOUT_MFFACTORYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_home_fragment, LAYOUT_MFHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_join_banner_1_layout, LAYOUT_MFJOINBANNER1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_join_image_fragment, LAYOUT_MFJOINIMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_join_manufacture_activity, LAYOUT_MFJOINMANUFACTUREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_lately_fragment, LAYOUT_MFLATELYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_main_activity, LAYOUT_MFMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_main_zp_activity, LAYOUT_MFMAINZPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_mine_follow_activity, LAYOUT_MFMINEFOLLOWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_mine_fragment, LAYOUT_MFMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_parts_activity, LAYOUT_MFPARTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_parts_filter_fragment, LAYOUT_MFPARTSFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_parts_fragment, LAYOUT_MFPARTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_parts_special_activity, LAYOUT_MFPARTSSPECIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_product_detail_activity, LAYOUT_MFPRODUCTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_purchase_fragment, LAYOUT_MFPURCHASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_purchase_order_activity, LAYOUT_MFPURCHASEORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_purchase_order_detail_activity, LAYOUT_MFPURCHASEORDERDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_purchase_order_detail_m_activity, LAYOUT_MFPURCHASEORDERDETAILMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_purchase_order_fragment, LAYOUT_MFPURCHASEORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_purchase_order_item, LAYOUT_MFPURCHASEORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_selected_factory_fragment, LAYOUT_MFSELECTEDFACTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_shop_activity, LAYOUT_MFSHOPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_shop_all_fragment, LAYOUT_MFSHOPALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_shop_filter_brand_fragment, LAYOUT_MFSHOPFILTERBRANDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_shop_filter_fragment, LAYOUT_MFSHOPFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_shop_product_search_layer, LAYOUT_MFSHOPPRODUCTSEARCHLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_shop_recommend_fragment, LAYOUT_MFSHOPRECOMMENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_shop_search_activity, LAYOUT_MFSHOPSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_shop_search_brand_fragment, LAYOUT_MFSHOPSEARCHBRANDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_shop_search_factory_frgment, LAYOUT_MFSHOPSEARCHFACTORYFRGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mf_shop_search_product_fragment, LAYOUT_MFSHOPSEARCHPRODUCTFRAGMENT);
  }

  /**
   * Builds the binding for a single root view. An id missing from the table yields 0, and the
   * method returns null without touching the view. For a known layout, the view's tag must equal
   * the string layout/<resource name>_0, or an exception is thrown. Example:
   * R.layout.mf_home_fragment maps to 7, case LAYOUT_MFHOMEFRAGMENT requires the tag
   * "layout/mf_home_fragment_0", and a view carrying that tag gets a new MfHomeFragmentBindingImpl
   * built with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, which is why 0 is reserved and the test
    // below is "greater than zero".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here, so views of other
      // layouts are never checked for a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with a RuntimeException instead of
      // returning null. The null result is kept for layouts this mapper does not list.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag exactly, build the binding on a match,
      // otherwise throw IllegalArgumentException naming the layout and echoing the received tag.
      // The string literal is the receiver of equals, so a tag that is not a String simply fails
      // the match and is reported through its toString value.
      switch(localizedLayoutId) {
        case  LAYOUT_MFFACTORYDCOMPREHENSIVEFRAGMENT: {
          // Only the exact string matches. A tag with a different numeric suffix, or one without
          // the layout/ prefix, reaches the throw below.
          if ("layout/mf_factory_d_comprehensive_fragment_0".equals(tag)) {
            return new MfFactoryDComprehensiveFragmentBindingImpl(component, view);
          }
          // The message carries the actual tag, which shows which layout the mismatched view was
          // inflated from.
          throw new IllegalArgumentException("The tag for mf_factory_d_comprehensive_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFFACTORYDCOOPERATIONFRAGMENT: {
          if ("layout/mf_factory_d_cooperation_fragment_0".equals(tag)) {
            return new MfFactoryDCooperationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_factory_d_cooperation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFFACTORYDDEVICEFRAGMENT: {
          if ("layout/mf_factory_d_device_fragment_0".equals(tag)) {
            return new MfFactoryDDeviceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_factory_d_device_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFFACTORYDPATENTFRAGMENT: {
          if ("layout/mf_factory_d_patent_fragment_0".equals(tag)) {
            return new MfFactoryDPatentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_factory_d_patent_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFFACTORYDSTRENGTHFRAGMENT: {
          if ("layout/mf_factory_d_strength_fragment_0".equals(tag)) {
            return new MfFactoryDStrengthFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_factory_d_strength_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFFACTORYDETAILACTIVITY: {
          if ("layout/mf_factory_detail_activity_0".equals(tag)) {
            return new MfFactoryDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_factory_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MFHOMEFRAGMENT: {
          if ("layout/mf_home_fragment_0".equals(tag)) {
            return new MfHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFJOINBANNER1LAYOUT: {
          if ("layout/mf_join_banner_1_layout_0".equals(tag)) {
            return new MfJoinBanner1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_join_banner_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MFJOINIMAGEFRAGMENT: {
          if ("layout/mf_join_image_fragment_0".equals(tag)) {
            return new MfJoinImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_join_image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFJOINMANUFACTUREACTIVITY: {
          if ("layout/mf_join_manufacture_activity_0".equals(tag)) {
            return new MfJoinManufactureActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_join_manufacture_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MFLATELYFRAGMENT: {
          if ("layout/mf_lately_fragment_0".equals(tag)) {
            return new MfLatelyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_lately_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFMAINACTIVITY: {
          if ("layout/mf_main_activity_0".equals(tag)) {
            return new MfMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MFMAINZPACTIVITY: {
          if ("layout/mf_main_zp_activity_0".equals(tag)) {
            return new MfMainZpActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_main_zp_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MFMINEFOLLOWACTIVITY: {
          if ("layout/mf_mine_follow_activity_0".equals(tag)) {
            return new MfMineFollowActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_mine_follow_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MFMINEFRAGMENT: {
          if ("layout/mf_mine_fragment_0".equals(tag)) {
            return new MfMineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFPARTSACTIVITY: {
          if ("layout/mf_parts_activity_0".equals(tag)) {
            return new MfPartsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_parts_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MFPARTSFILTERFRAGMENT: {
          if ("layout/mf_parts_filter_fragment_0".equals(tag)) {
            return new MfPartsFilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_parts_filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFPARTSFRAGMENT: {
          if ("layout/mf_parts_fragment_0".equals(tag)) {
            return new MfPartsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_parts_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFPARTSSPECIALACTIVITY: {
          if ("layout/mf_parts_special_activity_0".equals(tag)) {
            return new MfPartsSpecialActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_parts_special_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MFPRODUCTDETAILACTIVITY: {
          if ("layout/mf_product_detail_activity_0".equals(tag)) {
            return new MfProductDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_product_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MFPURCHASEFRAGMENT: {
          if ("layout/mf_purchase_fragment_0".equals(tag)) {
            return new MfPurchaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_purchase_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFPURCHASEORDERACTIVITY: {
          if ("layout/mf_purchase_order_activity_0".equals(tag)) {
            return new MfPurchaseOrderActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_purchase_order_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MFPURCHASEORDERDETAILACTIVITY: {
          if ("layout/mf_purchase_order_detail_activity_0".equals(tag)) {
            return new MfPurchaseOrderDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_purchase_order_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MFPURCHASEORDERDETAILMACTIVITY: {
          if ("layout/mf_purchase_order_detail_m_activity_0".equals(tag)) {
            return new MfPurchaseOrderDetailMActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_purchase_order_detail_m_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MFPURCHASEORDERFRAGMENT: {
          if ("layout/mf_purchase_order_fragment_0".equals(tag)) {
            return new MfPurchaseOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_purchase_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFPURCHASEORDERITEM: {
          if ("layout/mf_purchase_order_item_0".equals(tag)) {
            return new MfPurchaseOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_purchase_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MFSELECTEDFACTORYFRAGMENT: {
          if ("layout/mf_selected_factory_fragment_0".equals(tag)) {
            return new MfSelectedFactoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_selected_factory_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFSHOPACTIVITY: {
          if ("layout/mf_shop_activity_0".equals(tag)) {
            return new MfShopActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_shop_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MFSHOPALLFRAGMENT: {
          if ("layout/mf_shop_all_fragment_0".equals(tag)) {
            return new MfShopAllFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_shop_all_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFSHOPFILTERBRANDFRAGMENT: {
          if ("layout/mf_shop_filter_brand_fragment_0".equals(tag)) {
            return new MfShopFilterBrandFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_shop_filter_brand_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFSHOPFILTERFRAGMENT: {
          if ("layout/mf_shop_filter_fragment_0".equals(tag)) {
            return new MfShopFilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_shop_filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFSHOPPRODUCTSEARCHLAYER: {
          if ("layout/mf_shop_product_search_layer_0".equals(tag)) {
            return new MfShopProductSearchLayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_shop_product_search_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_MFSHOPRECOMMENDFRAGMENT: {
          if ("layout/mf_shop_recommend_fragment_0".equals(tag)) {
            return new MfShopRecommendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_shop_recommend_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFSHOPSEARCHACTIVITY: {
          if ("layout/mf_shop_search_activity_0".equals(tag)) {
            return new MfShopSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_shop_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MFSHOPSEARCHBRANDFRAGMENT: {
          if ("layout/mf_shop_search_brand_fragment_0".equals(tag)) {
            return new MfShopSearchBrandFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_shop_search_brand_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFSHOPSEARCHFACTORYFRGMENT: {
          if ("layout/mf_shop_search_factory_frgment_0".equals(tag)) {
            return new MfShopSearchFactoryFrgmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_shop_search_factory_frgment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFSHOPSEARCHPRODUCTFRAGMENT: {
          if ("layout/mf_shop_search_product_fragment_0".equals(tag)) {
            return new MfShopSearchProductFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mf_shop_search_product_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. The switch has a
    // case for each of the 37 local ids, and each case either returns or throws, so a known id
    // never gets here.
    return null;
  }

  /**
   * Variant for a layout whose content arrives as several root views. For a known layout it only
   * checks that the first view has a tag, and in every case it returns null, so none of this
   * mapper's bindings is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same SparseIntArray lookup as the single-view method, giving 0 for layouts not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached after a known layout passes the tag check, so a present tag does not change the
    // result.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id. Returns 0 for a null tag
   * or a tag not in the table, the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP produces.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so the HashMap is
    // built on the first tag lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because HashMap.get returns null for an unknown key, and unboxing
    // that null into the int result would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id to its name through InnerBrLookup. For example, 47 gives
   * "viewModel" and 0 gives "_all". Ids outside 0 to 47 return null because SparseArray.get
   * returns null for an absent key, and the method adds no check of its own.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns five other mappers: the base adapters mapper from the data binding library, a
   * com.obladex.base mapper, two from the bindingcollectionadapter2 library, and a zp.com.sensors
   * mapper. Each call creates new instances of all five, and the list's initial capacity of 5
   * matches the five adds.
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
   * Table from binding property ids to property names, held in a nested class so it is built only
   * when convertBrIdToString first touches it. The ids are consecutive from 0 to 47, so the
   * capacity of 48 holds them all without growth.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Id 0 holds "_all". Ids 1 through 47 hold the named properties, sorted by name.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "agreeOvert");
      sKeys.put(3, "bankCardCode");
      sKeys.put(4, "bankName");
      sKeys.put(5, "content");
      sKeys.put(6, "detail");
      sKeys.put(7, "detailInfo");
      sKeys.put(8, "deviceSize");
      sKeys.put(9, "email");
      sKeys.put(10, "enableStatus");
      sKeys.put(11, "expanedStaus");
      sKeys.put(12, "factoryEmpty");
      sKeys.put(13, "factoryUser");
      sKeys.put(14, "haveCouponInfo");
      sKeys.put(15, "havePrice");
      sKeys.put(16, "havePriceDot");
      sKeys.put(17, "haveSellerSystem");
      sKeys.put(18, "header");
      sKeys.put(19, "honorCount");
      sKeys.put(20, "info");
      sKeys.put(21, "invoiceAddress");
      sKeys.put(22, "isM0");
      sKeys.put(23, "isManufactureZp");
      sKeys.put(24, "isOnline");
      sKeys.put(25, "lineCount");
      sKeys.put(26, "method");
      sKeys.put(27, "oem");
      sKeys.put(28, "patentCount");
      sKeys.put(29, "phone");
      sKeys.put(30, "price");
      sKeys.put(31, "priceDot");
      sKeys.put(32, "registerAddress");
      sKeys.put(33, "registerPhone");
      sKeys.put(34, "requirement");
      sKeys.put(35, "scrollIndex");
      sKeys.put(36, "selectIndex");
      sKeys.put(37, "showBottomButton");
      sKeys.put(38, "showBottomLine");
      sKeys.put(39, "showLocationLayout");
      sKeys.put(40, "showProductHolder");
      sKeys.put(41, "showTopHolder");
      sKeys.put(42, "targetPurchasePrice");
      sKeys.put(43, "taxCode");
      sKeys.put(44, "unit");
      sKeys.put(45, "userInfo");
      sKeys.put(46, "userName");
      // The highest id is 47, which with "_all" at 0 makes the 48 entries the initial capacity
      // allows for.
      sKeys.put(47, "viewModel");
    }
  }

  /**
   * Table from tag string to layout resource id, read by getLayoutId. Its keys must be the exact
   * literals the getDataBinder cases compare against. Otherwise getLayoutId could resolve a tag
   * that getDataBinder then rejects, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 37 rounds up to a table
     * of 64 buckets with a resize threshold of 48, so the 37 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key has the form layout/<resource name>_0 and each value is that resource's R.layout
      // id. Keys are distinct, so no entry overwrites another.
      sKeys.put("layout/mf_factory_d_comprehensive_fragment_0", R.layout.mf_factory_d_comprehensive_fragment);
      sKeys.put("layout/mf_factory_d_cooperation_fragment_0", R.layout.mf_factory_d_cooperation_fragment);
      sKeys.put("layout/mf_factory_d_device_fragment_0", R.layout.mf_factory_d_device_fragment);
      sKeys.put("layout/mf_factory_d_patent_fragment_0", R.layout.mf_factory_d_patent_fragment);
      sKeys.put("layout/mf_factory_d_strength_fragment_0", R.layout.mf_factory_d_strength_fragment);
      sKeys.put("layout/mf_factory_detail_activity_0", R.layout.mf_factory_detail_activity);
      sKeys.put("layout/mf_home_fragment_0", R.layout.mf_home_fragment);
      sKeys.put("layout/mf_join_banner_1_layout_0", R.layout.mf_join_banner_1_layout);
      sKeys.put("layout/mf_join_image_fragment_0", R.layout.mf_join_image_fragment);
      sKeys.put("layout/mf_join_manufacture_activity_0", R.layout.mf_join_manufacture_activity);
      sKeys.put("layout/mf_lately_fragment_0", R.layout.mf_lately_fragment);
      sKeys.put("layout/mf_main_activity_0", R.layout.mf_main_activity);
      sKeys.put("layout/mf_main_zp_activity_0", R.layout.mf_main_zp_activity);
      sKeys.put("layout/mf_mine_follow_activity_0", R.layout.mf_mine_follow_activity);
      sKeys.put("layout/mf_mine_fragment_0", R.layout.mf_mine_fragment);
      sKeys.put("layout/mf_parts_activity_0", R.layout.mf_parts_activity);
      sKeys.put("layout/mf_parts_filter_fragment_0", R.layout.mf_parts_filter_fragment);
      sKeys.put("layout/mf_parts_fragment_0", R.layout.mf_parts_fragment);
      sKeys.put("layout/mf_parts_special_activity_0", R.layout.mf_parts_special_activity);
      sKeys.put("layout/mf_product_detail_activity_0", R.layout.mf_product_detail_activity);
      sKeys.put("layout/mf_purchase_fragment_0", R.layout.mf_purchase_fragment);
      sKeys.put("layout/mf_purchase_order_activity_0", R.layout.mf_purchase_order_activity);
      sKeys.put("layout/mf_purchase_order_detail_activity_0", R.layout.mf_purchase_order_detail_activity);
      sKeys.put("layout/mf_purchase_order_detail_m_activity_0", R.layout.mf_purchase_order_detail_m_activity);
      sKeys.put("layout/mf_purchase_order_fragment_0", R.layout.mf_purchase_order_fragment);
      sKeys.put("layout/mf_purchase_order_item_0", R.layout.mf_purchase_order_item);
      sKeys.put("layout/mf_selected_factory_fragment_0", R.layout.mf_selected_factory_fragment);
      sKeys.put("layout/mf_shop_activity_0", R.layout.mf_shop_activity);
      sKeys.put("layout/mf_shop_all_fragment_0", R.layout.mf_shop_all_fragment);
      sKeys.put("layout/mf_shop_filter_brand_fragment_0", R.layout.mf_shop_filter_brand_fragment);
      sKeys.put("layout/mf_shop_filter_fragment_0", R.layout.mf_shop_filter_fragment);
      sKeys.put("layout/mf_shop_product_search_layer_0", R.layout.mf_shop_product_search_layer);
      sKeys.put("layout/mf_shop_recommend_fragment_0", R.layout.mf_shop_recommend_fragment);
      sKeys.put("layout/mf_shop_search_activity_0", R.layout.mf_shop_search_activity);
      sKeys.put("layout/mf_shop_search_brand_fragment_0", R.layout.mf_shop_search_brand_fragment);
      sKeys.put("layout/mf_shop_search_factory_frgment_0", R.layout.mf_shop_search_factory_frgment);
      // The last of 37 entries, one for each case in the single-view getDataBinder switch.
      sKeys.put("layout/mf_shop_search_product_fragment_0", R.layout.mf_shop_search_product_fragment);
    }
  }
}
