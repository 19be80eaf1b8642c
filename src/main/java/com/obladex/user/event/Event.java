/*
 * Nested static classes serve as plain payload holders with public, mutable fields and no
 * behaviour. Each class carries one kind of outcome or selection: a loaded list, a chosen item, a
 * position, a pair of strings or a success flag. Receivers tell payloads apart by their class, so
 * two classes with identical fields still count as different messages.
 */
package com.obladex.user.event;

import com.obladex.base.entity.AccountType;
import com.obladex.base.entity.LogoTemplate;
import com.obladex.user.entity.OrderInfo;
import com.obladex.user.entity.ProcessRecord;
import com.obladex.user.entity.Product;
import com.obladex.user.entity.StoreInfo;
import com.obladex.user.entity.SupportsBankEntity;

import java.util.List;

public class Event {

    public static class LogoTemplateEvent {
        /**
         * Null until the sender assigns it; nothing here creates an empty list.
         */
        public List<LogoTemplate> list;
    }

    public static class AddClaimInfoEvent {
        public StoreInfo storeInfo;
        public OrderInfo orderInfo;
        public List<Product> product;
    }

    /**
     * Same three fields as AddClaimInfoEvent, but a separate type, so a receiver listening for one
     * is not triggered by the other.
     */
    public static class AddReturnClaimInfoEvent {
        public StoreInfo storeInfo;
        public OrderInfo orderInfo;
        public List<Product> product;
    }

    public static class SupportsBankEntityEvent {
        public SupportsBankEntity entity;
    }

    public static class UpdateAccountEvent {
        /**
         * Primitive boolean, so a payload built without setting it reads as false.
         */
        public boolean success;
    }

    public static class UpdateCouponEvent {
        /**
         * Index supplied by the sender; no range is checked here.
         */
        public int position;
    }

    public static class BankCardEvent {
        public boolean success;
    }

    public static class UpdateCompanyEvent {
        public String name;
        public String phone;
    }

    public static class LogoTemplateSelectEvent {
        public String img;
        public String storeName;
    }

    public static class AccountTypeEvent {
        public List<AccountType> list;
    }

    public static class AccountTypeSelectEvent {
        public AccountType accountType;
    }

    public static class AddSupplyEvent {
        /**
         * Boxed Boolean and Integer start as null, unlike the primitive flags above, so receivers
         * must check for null before unboxing.
         */
        public Boolean success;
        public Integer status;
    }

    public static class UpdateClaimEvent {
        public Boolean success;
    }

    public static class ProcessRecordListEvent {
        public List<ProcessRecord> list;
    }

    public static class AddLogisticsEvent {
        public Boolean success;
    }

    public static class ApplyAppealEvent {
        public Boolean success;
    }
}
