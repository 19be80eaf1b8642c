/*
 * Plain payload classes for inquiry events, with no behaviour of their own. The sender fills the
 * public fields before posting, and the receiver reads them.
 */
package com.obladex.inquiry.event;

import com.obladex.base.entity.InquiryDetail;
import com.obladex.inquiry.entity.InquirySellerEntity;
import com.obladex.inquiry.entity.Screen;

import java.util.List;
import java.util.Set;

/*询价模块消息事件*/
public class Event {

    /*车辆照片上传完成*/
    public static class AddCarImgsEvent {
        public List<String> imgs;
    }

    /*配件信息*/
    public static class AddInfoEvent {
        public List<InquiryDetail> list;
    }

    /*配件备注（文字、语音、图片）*/
    public static class AddRemarksEvent {
        public InquiryDetail inquiryDetail;
    }

    /*指定商家*/
    public static class AddShopEvent {
        public List<InquirySellerEntity> list;
    }

    /**
     * The ids are kept as a list, so order and duplicates are preserved.
     */
    public static class SellerIdsEvent {
        public List<Long> ids;
    }

    /*快速询价选择品牌*/
    public static class SelectCarBrandEvent {
        /**
         * A boxed Long, so it can be null.
         */
        public Long brandId;
        public String brandName;
    }

    /*打开询价详情筛选*/
    public static class OpenEvent {
        public boolean open;
    }

    /*询价详情筛选条件（商家和品质）*/
    public static class ShopAndQualityEvent {
        public List<Screen> qualityList;
        public List<Screen> shopList;
    }

    /*选中的筛选条件*/
    public static class SelectShopAndQualityEvent {
        /**
         * These are sets, so each selected id appears at most once.
         */
        public Set<Long> qualityList;
        public Set<Long> shopList;
    }

    /*结束询价*/
    public static class StopInquiryEvent {
        /**
         * A primitive int, so an unset status reads as 0.
         */
        public int status;
    }
}
