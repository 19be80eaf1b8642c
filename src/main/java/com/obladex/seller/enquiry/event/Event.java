/*
 * Holds two plain payload types, a refresh flag for enquiry data and a selected
 * EnquirySellerDetail product; neither type has constructors or logic.
 */
package com.obladex.seller.enquiry.event;

import com.obladex.seller.enquiry.entity.EnquirySellerDetail;

/**
 * 询价事件
 */
public class Event {

    //刷新询价
    public static class RefreshEnquiryEvent {
        public boolean refresh;
    }

    //选择商品
    public static class SelectProductEvent {
        public EnquirySellerDetail product;
    }
}
