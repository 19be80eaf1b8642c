/*
 * Holds fixed tracking codes and two lookup tables: integer codes for search type, search scope
 * and result status, separator strings, and page ids. When the class is first initialised, the
 * static blocks fill activityMapping, which maps fully qualified screen class names (activities,
 * fragments and one popup) to numeric page ids. They also fill fragmentTitle, which maps some of
 * those same page ids to display titles. So a class name can be turned into a page id, and that id
 * into a title where one is defined.
 */
package zp.com.sensors.track;

import android.util.SparseArray;

import java.util.LinkedHashMap;

public class TrackConstants {
    public final static int SEARCH_NONE=0;
    public final static int SEARCH_PRODUCT=1;
    public final static int SEARCH_NUMBER=2;
    public final static int SEARCH_SHOP=3;
    public final static int SCOPE_ALL=1;
    /**
     * SCOPE_DEFAULT and SCOPE_CURRENT share the value 2, so a comparison cannot tell them apart
     * and a switch cannot use both as case labels.
     */
    public final static int SCOPE_DEFAULT=2;//当前商城
    public final static int SCOPE_CURRENT=2;//当前商城
    public final static int SCOPE_FILTER=3;
    public final static int SCOPE_EPC=4;//车辆搜索
    public final static int STATUS_FAIL=0;
    public final static int STATUS_SUCCEED=1;
    public final static String SEARCH_DIVISION=" ";
    /**
     * If either separator is passed to String.split, note that split takes a regular expression,
     * where an unescaped "|" matches the empty string and splits between every character.
     */
    public final static String ACTIVITY_EXTRAS_DIVISION="|";
    public final static String Extras="page_title_desc";
    /**
     * Keys are plain strings rather than Class references, so renaming or moving a screen class
     * makes its entry stop matching without any compile error. The LinkedHashMap iterates in the
     * insertion order of the static block below, and get returns null for a name that is not
     * present.
     */
    public static LinkedHashMap<String,Integer> activityMapping=new LinkedHashMap<>();
    /**
     * These page id fields are public static but not final, so any code can reassign them at
     * runtime; 10000 does not appear as a value in activityMapping.
     */
    public static int DEFAULT_PAGE_ID=10000;
    public static int PAGE_ID_BK=20003;
    /**
     * PAGE_ID_DP is read by the static block below and is declared earlier in the text, so it
     * already holds 20004 at that point. Reassigning it later does not change the Integer already
     * stored in the map.
     */
    public static int PAGE_ID_DP=20004;
    public static int PAGE_ID_ZYXS=30006;
    public static int PAGE_ID_CZBP=30007;

    static {
        // Calling put on a key that is already present would replace its id but keep the key's
        // original iteration position.
        activityMapping.put("com.obladex.item.ui.item.ItemDetailV3Activity",10001);
        activityMapping.put("com.obladex.item.ui.cart.CartV2Activity",10002);
        activityMapping.put("com.obladex.order.ui.confirm.OrderV2Activity",10003);
        activityMapping.put("com.obladex.base.widget.dialog.SelectPayPopup",10004);
        activityMapping.put("com.obladex.main.ui.login.RegisterActivity",10006);
        activityMapping.put("com.obladex.main.ui.apply.ApplyActivity",10007);
        // ApplyActivity and ToSellerActivity both map to 10007, so looking up a class name from an
        // id is not unique.
        activityMapping.put("com.obladex.user.ui.seller.ToSellerActivity",10007);
        activityMapping.put("com.obladex.main.ui.apply.ApplyTempActivity",10008);
        activityMapping.put("com.obladex.home.ui.search.vin.BatchSearchActivity",10010);
        activityMapping.put("com.obladex.user.ui.setting.SettingActivity",10011);
        activityMapping.put("com.obladex.home.ui.home.ProductCenterActivity",10012);
        activityMapping.put("com.obladex.epc.ui.basket.PartsBasketActivity",10014);
        activityMapping.put("com.obladex.circle.ui.circle.CircleFragment",10015);
        activityMapping.put("com.obladex.circle.ui.info.InfoV2Fragment",10016);
        activityMapping.put("com.obladex.user.ui.mine.MineFragment",10017);
        activityMapping.put("com.obladex.seller.user.ui.mine.MineFragment",10017);
        activityMapping.put("com.obladex.base.ui.common.WebIntegralActivity",10018);
        activityMapping.put("com.obladex.user.ui.money.MoneyActivity",10019);
        activityMapping.put("com.obladex.user.ui.coupon.MyCouponActivity",10020);
        activityMapping.put("com.obladex.user.ui.rebate.RebateMineActivity",10021);
        activityMapping.put("com.obladex.base.ui.common.WebInvitationActivity",10022);
        activityMapping.put("com.obladex.inquiry.ui.publish.v2.ExactInquiryFragment",10024);
        activityMapping.put("com.obladex.inquiry.ui.publish.v2.FastInquiryFragment",10025);
        activityMapping.put("com.obladex.epc.ui.search.EpcActivity",10026);
        activityMapping.put("com.obladex.home.ui.home.oem.OemSearchActivity",10027);
        activityMapping.put("com.obladex.order.ui.buy.BuyActivity",10028);
        activityMapping.put("com.obladex.main.ui.login.LoginActivity",10029);
        activityMapping.put("com.obladex.item.ui.store.StoreCenterV6Activity",10030);
        activityMapping.put("com.obladex.seller.enquiry.ui.enquiry.EnquiryActivity",10031);


        //首页模块
        activityMapping.put("com.obladex.main.ui.main.MainActivity",20001);
        // MainActivity, HomeV4Fragment and BrandsHomeFragment all map to 20001, so they report the
        // same page id and share the title stored for 20001 below.
        activityMapping.put("com.obladex.home.ui.home.HomeV4Fragment",20001);
        activityMapping.put("com.obladex.seller.home.ui.home.BrandsHomeFragment",20001);
        activityMapping.put("com.obladex.home.ui.first.NewManActivity",20002);
        // This entry uses the PAGE_ID_DP field (20004) instead of a literal.
        activityMapping.put("com.obladex.home.ui.home.advantage.AdvantageActivity",PAGE_ID_DP);
        activityMapping.put("com.obladex.home.ui.home.original.OriginalActivity",20005);
        activityMapping.put("com.obladex.home.ui.home.parts.CarPartV2Activity",20006);
        activityMapping.put("com.obladex.home.ui.promotion.PromotionActivity",20007);
        activityMapping.put("com.obladex.home.ui.assemble.AssembleActivity",20008);
        activityMapping.put("com.obladex.home.ui.search.v2.ProductSearchActivity",20009);
        activityMapping.put("com.obladex.home.ui.search.v2.StoreSearchActivity",20009);
        //自营
        activityMapping.put("com.obladex.home.ui.self.SelfActivity",30001);
        activityMapping.put("com.obladex.item.ui.store.SelfSearchActivity",30002);
        activityMapping.put("com.obladex.item.ui.store.SelfCarArriveActivity",30003);
        activityMapping.put("com.obladex.home.ui.self.NewAssembleActivity",30004);
        activityMapping.put("com.obladex.home.ui.self.SelfAssembleActivity",30005);
        activityMapping.put("com.obladex.home.ui.self.SelfNewProductActivity",30006);
        activityMapping.put("com.obladex.home.ui.self.GetCouponCenterActivity",30008);


        //商品模块
        activityMapping.put("com.obladex.item.ui.item.AssembleActivityActivity",40001);
        activityMapping.put("com.obladex.item.ui.store.GetSupportCouponActivity",40003);
        activityMapping.put("com.obladex.item.ui.store.SupportCouponV2Activity",40004);
        activityMapping.put("com.obladex.item.ui.item.MsgPromotionActivity",40005);
        activityMapping.put("com.obladex.item.ui.item.DiscountActivity",40006);
    }

    /**
     * The reference is final but the contents can still change. SparseArray.get returns null for
     * an id with no title, for example 10001. The keys are page ids from activityMapping: 20001
     * and the ids of the listed fragments (10015, 10016, 10017, 10024, 10025).
     */
    public final static SparseArray<String> fragmentTitle=new SparseArray<>();
    static {

        fragmentTitle.put(20001,"首页");
        fragmentTitle.put(10015,"圈子");
        fragmentTitle.put(10016,"资讯");
        fragmentTitle.put(10017,"个人中心");
        fragmentTitle.put(10024,"发布询价-精准询价");
        fragmentTitle.put(10025,"发布询价-快速询价");
    }

}
