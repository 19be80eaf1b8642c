/*
 * Groups serializable result holders for a shipping address and for invoice details, each a nested
 * class of public fields.
 */
package com.obladex.base.entity;

import java.io.Serializable;

public class RequestResult implements Serializable {

    //收货地址
    public static class AddressResult implements Serializable {
        /**
         * Boxed Long, so id can be null.
         */
        public Long id;
        public String userName; //用户名称
        public String address; //收货地址
        public String phone; //用户手机号码
        public boolean isDefault; //是否是默认地址
    }

    //发票信息
    public static class InvoiceResult implements Serializable {
        public Long id;
        public String header; //发票抬头
        public String invoiceType; //发票类型
    }
}
