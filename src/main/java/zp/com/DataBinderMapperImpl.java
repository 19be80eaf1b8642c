/*
 * Serves as the app module's data binding mapper while resolving no layouts of its own. Its layout
 * tables are empty, so both getDataBinder overloads return null and getLayoutId returns 0 for
 * every tag. Layouts are instead handled by the mappers that collectDependencies returns, one per
 * dependent module and library, which the data binding runtime consults when this mapper returns
 * null. Binding ids are turned into property names through the static InnerBrLookup table, which
 * is filled once when that nested class is first loaded.
 */
package zp.com;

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
   * Private and never written to here, so it stays empty; SparseIntArray.get returns 0 for a
   * missing key, so every lookup below yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With the empty table, localizedLayoutId is 0 for any layoutId, so the tag check is skipped
    // and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check applies only to layouts this module claims. Such a root view must carry a tag,
    // and a view without one fails fast with a RuntimeException rather than returning a wrong
    // binding.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller that this mapper does not own the layout, so the lookup moves on to
    // the dependency mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // This guard comes before view[0] is read, so a null or empty array returns null instead of
    // throwing on the index.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout with several root views, only the first view's tag is checked.
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers see a single "not found"
    // result.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. With the empty InnerLayoutIdLookup table that
    // happens for every tag, e.g. "layout/x_0" gives null and then 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must stay. Auto-unboxing a null Integer into the int return value would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0..208. For example, 5 gives "actuallyPrice",
    // while 209 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 21 equals the number of add calls below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    // Each call builds fresh mapper instances. The list holds the data binding base adapters
    // first, then the feature modules, then the binding collection adapter modules and the sensors
    // module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obladex.base.DataBinderMapperImpl());
    result.add(new com.obladex.circle.DataBinderMapperImpl());
    result.add(new com.obladex.epc.DataBinderMapperImpl());
    result.add(new com.obladex.home.DataBinderMapperImpl());
    result.add(new com.obladex.im.DataBinderMapperImpl());
    result.add(new com.obladex.inquiry.DataBinderMapperImpl());
    result.add(new com.obladex.item.DataBinderMapperImpl());
    result.add(new com.obladex.lovelycar.DataBinderMapperImpl());
    result.add(new com.obladex.main.DataBinderMapperImpl());
    result.add(new com.obladex.manufacture.DataBinderMapperImpl());
    result.add(new com.obladex.order.DataBinderMapperImpl());
    result.add(new com.obladex.seller.enquiry.DataBinderMapperImpl());
    result.add(new com.obladex.seller.goods.DataBinderMapperImpl());
    result.add(new com.obladex.seller.home.DataBinderMapperImpl());
    result.add(new com.obladex.seller.main.DataBinderMapperImpl());
    result.add(new com.obladex.seller.user.DataBinderMapperImpl());
    result.add(new com.obladex.user.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zp.com.sensors.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested static class, its static block runs only on first access to sKeys, that is, on
   * the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 209 matches the entries put below, ids 0 through 208.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(209);

    static {
      // Id 0, "_all", is the data binding id that stands for every property at once when a change
      // is notified.
      sKeys.put(0, "_all");
      // Ids are consecutive with no gaps, so any id in 0..208 resolves to exactly one name and any
      // other id resolves to null.
      sKeys.put(1, "account");
      sKeys.put(2, "acctname");
      sKeys.put(3, "acctno");
      sKeys.put(4, "accttype");
      sKeys.put(5, "actuallyPrice");
      sKeys.put(6, "address");
      sKeys.put(7, "addressDetail");
      sKeys.put(8, "agreeOvert");
      sKeys.put(9, "applyStatus");
      sKeys.put(10, "areaCode");
      sKeys.put(11, "areaName");
      sKeys.put(12, "bankCard");
      sKeys.put(13, "bankCardCode");
      sKeys.put(14, "bankCode");
      sKeys.put(15, "bankName");
      sKeys.put(16, "box");
      sKeys.put(17, "bt1Text");
      sKeys.put(18, "bt2Text");
      sKeys.put(19, "bt3Text");
      sKeys.put(20, "bt4Text");
      sKeys.put(21, "btLeft");
      sKeys.put(22, "btRight");
      sKeys.put(23, "carBrandIds");
      sKeys.put(24, "categoryCount");
      sKeys.put(25, "cityCode");
      sKeys.put(26, "cityName");
      sKeys.put(27, "code");
      sKeys.put(28, "commentNumber");
      sKeys.put(29, "commodityOverallPrice");
      sKeys.put(30, "companyName");
      sKeys.put(31, "consigneeAddress");
      sKeys.put(32, "consigneeName");
      sKeys.put(33, "consigneePhone");
      sKeys.put(34, "content");
      sKeys.put(35, "couponFirst");
      sKeys.put(36, "couponFirstAble");
      sKeys.put(37, "couponFresh");
      sKeys.put(38, "couponFreshAble");
      sKeys.put(39, "coupons");
      sKeys.put(40, "couponsShow");
      sKeys.put(41, "cvv2");
      sKeys.put(42, "defaultAddressInfo");
      sKeys.put(43, "detail");
      sKeys.put(44, "detailInfo");
      sKeys.put(45, "deviceSize");
      sKeys.put(46, "discount");
      sKeys.put(47, "discountType");
      sKeys.put(48, "dismissInquiryPermission");
      sKeys.put(49, "doorHeadImgurl");
      sKeys.put(50, "email");
      sKeys.put(51, "enable");
      sKeys.put(52, "enableButton");
      sKeys.put(53, "enableStatus");
      sKeys.put(54, "expandBrand");
      sKeys.put(55, "expandCategory");
      sKeys.put(56, "expandProductBrand");
      sKeys.put(57, "expanedStaus");
      sKeys.put(58, "expendOem");
      sKeys.put(59, "factoryEmpty");
      sKeys.put(60, "factoryUser");
      sKeys.put(61, "fromPart");
      sKeys.put(62, "fullName");
      sKeys.put(63, "groupCount");
      sKeys.put(64, "groupPrice");
      sKeys.put(65, "haveCouponInfo");
      sKeys.put(66, "haveDefaultAddress");
      sKeys.put(67, "haveOriginalPrice");
      sKeys.put(68, "havePrice");
      sKeys.put(69, "havePriceDot");
      sKeys.put(70, "haveSellerSystem");
      sKeys.put(71, "header");
      sKeys.put(72, "hiddenPrice");
      sKeys.put(73, "honorCount");
      sKeys.put(74, "id");
      sKeys.put(75, "idno");
      sKeys.put(76, "info");
      sKeys.put(77, "infoPrice");
      sKeys.put(78, "invoiceAddress");
      sKeys.put(79, "invoiceInfo");
      sKeys.put(80, "isFreshPeople");
      sKeys.put(81, "isJxs");
      sKeys.put(82, "isM0");
      sKeys.put(83, "isManufactureZp");
      sKeys.put(84, "isOnline");
      sKeys.put(85, "legalPersonCard");
      sKeys.put(86, "legalPersonName");
      sKeys.put(87, "licenseCode");
      sKeys.put(88, "licenseImgurl");
      sKeys.put(89, "lineCount");
      sKeys.put(90, "lineNumber");
      sKeys.put(91, "loginEnable");
      sKeys.put(92, "loginFlag");
      sKeys.put(93, "logistics");
      sKeys.put(94, "logisticsCode");
      sKeys.put(95, "logisticsCompany");
      sKeys.put(96, "logisticsInfo");
      sKeys.put(97, "logisticsPicture");
      sKeys.put(98, "logisticsRemark");
      sKeys.put(99, "logisticsType");
      sKeys.put(100, "logoImgurl");
      sKeys.put(101, "lovelyCarInfo");
      sKeys.put(102, "menufacturedCates");
      sKeys.put(103, "method");
      sKeys.put(104, "mineFragment");
      sKeys.put(105, "mobile");
      sKeys.put(106, "moneyZp");
      sKeys.put(107, "nailBoxCode");
      sKeys.put(108, "oem");
      sKeys.put(109, "orderInfo");
      sKeys.put(110, "originalPrice");
      sKeys.put(111, "originalPriceMiss");
      sKeys.put(112, "overCouponDes");
      sKeys.put(113, "overFlag");
      sKeys.put(114, "pageType");
      sKeys.put(115, "password");
      sKeys.put(116, "patentCount");
      sKeys.put(117, "period");
      sKeys.put(118, "periodFlag");
      sKeys.put(119, "periodShow");
      sKeys.put(120, "phone");
      sKeys.put(121, "phoneCode");
      sKeys.put(122, "picture");
      sKeys.put(123, "price");
      sKeys.put(124, "priceDot");
      sKeys.put(125, "promoteCount");
      sKeys.put(126, "provinceCode");
      sKeys.put(127, "provinceName");
      sKeys.put(128, "realname");
      sKeys.put(129, "reason");
      sKeys.put(130, "rebate");
      sKeys.put(131, "registerAddress");
      sKeys.put(132, "registerEnable");
      sKeys.put(133, "registerPhone");
      sKeys.put(134, "requirement");
      sKeys.put(135, "scrollIndex");
      sKeys.put(136, "selectCount");
      sKeys.put(137, "selectIndex");
      sKeys.put(138, "selectState");
      sKeys.put(139, "sellerName");
      sKeys.put(140, "serviceProjectNames");
      sKeys.put(141, "shouldPrice");
      sKeys.put(142, "showAccount");
      sKeys.put(143, "showAfter");
      sKeys.put(144, "showAssemble");
      sKeys.put(145, "showBaseInfo");
      sKeys.put(146, "showBottom");
      sKeys.put(147, "showBottomButton");
      sKeys.put(148, "showBottomLine");
      sKeys.put(149, "showBox");
      sKeys.put(150, "showBt1");
      sKeys.put(151, "showBt2");
      sKeys.put(152, "showBt3");
      sKeys.put(153, "showBt4");
      sKeys.put(154, "showBt5");
      sKeys.put(155, "showCancel");
      sKeys.put(156, "showClaim");
      sKeys.put(157, "showConfirm");
      sKeys.put(158, "showDeleteTip");
      sKeys.put(159, "showDing");
      sKeys.put(160, "showDinx");
      sKeys.put(161, "showDiscount");
      sKeys.put(162, "showGroupHead");
      sKeys.put(163, "showLeft");
      sKeys.put(164, "showLink");
      sKeys.put(165, "showLocationLayout");
      sKeys.put(166, "showLogistics");
      sKeys.put(167, "showLogisticsInfo");
      sKeys.put(168, "showManufacture");
      sKeys.put(169, "showMore");
      sKeys.put(170, "showPart");
      sKeys.put(171, "showPay");
      sKeys.put(172, "showPayInfo");
      sKeys.put(173, "showPayText");
      sKeys.put(174, "showPicture");
      sKeys.put(175, "showProduct");
      sKeys.put(176, "showProductHolder");
      sKeys.put(177, "showPublishBtn");
      sKeys.put(178, "showRefund");
      sKeys.put(179, "showRight");
      sKeys.put(180, "showTopHolder");
      sKeys.put(181, "showTotal");
      sKeys.put(182, "showYh");
      sKeys.put(183, "singleChoose");
      sKeys.put(184, "singleCoupon");
      sKeys.put(185, "smscode");
      sKeys.put(186, "specialIds");
      sKeys.put(187, "specialNames");
      sKeys.put(188, "status");
      sKeys.put(189, "storeLogo");
      sKeys.put(190, "storeName");
      sKeys.put(191, "targetPurchasePrice");
      sKeys.put(192, "taxCode");
      sKeys.put(193, "taxRate");
      sKeys.put(194, "thpinfo");
      sKeys.put(195, "title");
      sKeys.put(196, "totalCount");
      sKeys.put(197, "tvPrice");
      sKeys.put(198, "tvState");
      sKeys.put(199, "typeEnum");
      sKeys.put(200, "unit");
      sKeys.put(201, "userInfo");
      sKeys.put(202, "userName");
      sKeys.put(203, "userType");
      sKeys.put(204, "validdate");
      sKeys.put(205, "viewModel");
      sKeys.put(206, "yhPrice");
      sKeys.put(207, "yhRemark");
      sKeys.put(208, "zanFlag");
    }
  }

  /**
   * Holds no entries, so getLayoutId never finds a tag and returns 0 for every non-null input.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It is created with capacity 0 and nothing ever adds to it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

  }
}
