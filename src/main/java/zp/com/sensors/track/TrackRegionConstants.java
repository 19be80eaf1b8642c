/*
 * Defines numeric region codes 1 to 19 for page areas, two region-type codes, and regionMapping,
 * which the static block fills with a display label for every region code except REGION_CUSTOMER
 * (8). A region code can therefore be turned into its label by looking it up in regionMapping.
 */
package zp.com.sensors.track;

import android.util.SparseArray;

public class TrackRegionConstants {
    public final static int REGION_NEW=1;
    public final static int REGION_HOT_PRODUCT=2;
    public final static int REGION_BRAND=3;
    public final static int REGION_ORIGIN=4;
    public final static int REGION_CCJ=5;
    public final static int REGION_PROMOTION=6;
    public final static int REGION_GROUP_BUYING=7;
    public final static int REGION_CUSTOMER=8;
    public final static int REGION_MAIN_BANNER=9;
    public final static int REGION_ARRIVE_1=10;
    public final static int REGION_ARRIVE_2=11;
    public final static int REGION_NEW_PRODUCT=12;
    public final static int REGION_HOT_WORTH=13;
    public final static int REGION_HOT_SELA=14;
    public final static int REGION_ZPZY_WORTH=15;
    public final static int REGION_SHOP=16;
    public final static int REGION_ZPZY=17;
    public final static int REGION_COUPONSCENTER=18;
    public final static int REGION_WORTH=19;

    /**
     * Type codes restart at 1 and overlap the region codes, so an int alone does not show which
     * set it belongs to.
     */
    public final static int REGION_TYPE_SPECIFIC=1;
    public final static int REGION_TYPE_OTHER=2;
    /**
     * SparseArray keeps its keys sorted, so iteration runs in ascending region code whatever the
     * put order below. For example, REGION_WORTH (19) is put before REGION_SHOP (16) but still
     * comes last. get(REGION_CUSTOMER) returns null. The field is not final and can be reassigned.
     */
    public static SparseArray<String> regionMapping=new SparseArray<>();
    static {
        regionMapping.put(REGION_NEW,"新人专享");
        regionMapping.put(REGION_HOT_PRODUCT,"国货爆品");
        regionMapping.put(REGION_BRAND,"大牌尖货");
        regionMapping.put(REGION_ORIGIN,"原厂直供");
        regionMapping.put(REGION_CCJ,"拆车件");
        regionMapping.put(REGION_PROMOTION,"限时促销");
        regionMapping.put(REGION_GROUP_BUYING,"拼团");
        regionMapping.put(REGION_MAIN_BANNER,"首页banner");
        regionMapping.put(REGION_ARRIVE_1,"美系");
        regionMapping.put(REGION_ARRIVE_2,"奔宝");
        regionMapping.put(REGION_NEW_PRODUCT,"新品速递");
        regionMapping.put(REGION_HOT_WORTH,"超值爆品");
        regionMapping.put(REGION_HOT_SELA,"热卖榜单");
        regionMapping.put(REGION_WORTH,"推荐商品");
        regionMapping.put(REGION_SHOP,"推荐店铺");
        regionMapping.put(REGION_ZPZY,"智配自营");
        regionMapping.put(REGION_COUPONSCENTER,"领券中心");
        regionMapping.put(REGION_ZPZY_WORTH,"推荐好货");
    }
}
