/*
 * Groups plain message classes as static nested types of one outer class, each holding a few
 * public fields and no methods. A sender creates an instance, sets its fields and hands it on; a
 * receiver picks it out by type and reads the fields directly. Nothing here sends or receives
 * anything, and no field is checked or copied. Fields typed Boolean, Integer or Long start as null
 * unless given a value, while boolean and int fields start as false and 0. A receiver that unboxes
 * a wrapper field the sender never set will throw NullPointerException.
 */
package com.obladex.base.event;

import com.obladex.base.entity.ApplyCategory;
import com.obladex.base.entity.BankContent;
import com.obladex.base.entity.CarBrand;
import com.obladex.base.entity.CarInfo;
import com.obladex.base.entity.CategoryGrade;
import com.obladex.base.entity.CompanyEntity;
import com.obladex.base.entity.Content;
import com.obladex.base.entity.EpcEntity;
import com.obladex.base.entity.InquiryDetail;
import com.obladex.base.rong.entity.ConversationOrderMessage;

import java.util.ArrayList;
import java.util.List;

/*消息事件中转站*/
public class Event {

    /*用户数据变更*/
    public static class LogoutEvent {
        /**
         * This is a Boolean wrapper, not a primitive, so it reads as null until a sender assigns
         * it.
         */
        public Boolean success;
    }

    /*定位*/
    public static class LocationEvent {
        public Boolean success;
    }

    public static class UpdateClearEvent {
        public Boolean success;
    }

    /*上传进度 EventBus*/
    public static class UpProgressEvent {
        public Boolean success;
    }

    /**
     * The explicit false matches what a primitive boolean field holds anyway, so a receiver gets
     * false whether or not the sender touched it.
     */
    public static class UpdateOrderEvent {
        /*用户订单改变*/
        public boolean success = false;
    }

    public static class UpdateBlogEvent {
        public boolean success = false;
    }

    public static class UpdateInfoEvent {
        /*钱包刷新*/
        public boolean success = false;
    }

    public static class UpdateDataEvent {
        /*数据刷新*/
        public boolean success = false;
    }

    public static class UpdateOrderDetailEvent {
        public boolean success = false;
    }

    public static class UpdateInquiryEvent {
        public boolean success = false;
    }

    public static class UpdatePurchaseEvent {
        public boolean success = false;
    }

    /**
     * The position defaults to 0 when the sender never sets it, so an unset event cannot be told
     * apart from one that carries 0.
     */
    public static class SelectCircleEvent {
        /*选中圈子*/
        public int position;
    }

    public static class DissCircleEvent {
        /*解散圈子*/
        public boolean result;
    }

    /**
     * The type is a bare int with no constants here, so any meaning given to its values lives with
     * the sender and receiver.
     */
    public static class UpdateCircleEvent {
        /*更新圈子*/
        public int type;
    }

    public static class EnquiryPositionEvent {
        public int position;
    }

    public static class WXLoginEvent {
        /*微信登录成功 EventBus*/
        public String code;
    }

    /**
     * This class has no fields, so the type alone is the message; it is marked deprecated, so
     * compilers warn wherever it is still used.
     */
    @Deprecated
    public static class ShareSuccessEvent {
    }

    /* 切换drawer事件 */
    public static class OpenDrawerEvent {
        public boolean success = false;
    }

    /* 退出程序事件 */
    public static class FinishMainEvent {
        public boolean success = false;
    }

    /*更新发布产品整车 EventBus*/
    public static class UpdateAfterEvent {
        public boolean success;
    }

    /*更新整车结束*/
    public static class UpdateCarEvent {
        public boolean success;
    }

    public static class UpdateCircleDetailEvent {
        /*圈子点赞评论等变化*/
        public boolean success;
    }

    /*前台更新员工信息*/
    public static class UpdateStaffEvent {
        public Boolean success;
    }

    /*新银行卡*/
    public static class NewBankCardEvent {
        /**
         * Both title and id are wrapper or reference types and stay null unless the sender fills
         * them in.
         */
        public String title;
        public Long id;
    }

    public static class UpdateImgEvent {
        public Boolean success;
    }

    public static class UpdateProductIamgeEvent {
        public Boolean success;
    }

    /*发送订单*/
    public static class SendZPOrderEvent {
        public ConversationOrderMessage message;
    }

    //EventBus主页fragment位置
    public static class MainPositionEvent {
        public int position;
    }

    public static class UpdatePhoneEvent {
        public String phone;
    }

    public static class UpdateNickNameEvent {
        public String nickName;
    }


    public static class BankEvent {
        public BankContent bankContent;
    }

    /**
     * The flag is initialised to false, so unboxing it is safe unless a sender sets it to null.
     * The list stays null until assigned.
     */
    public static class BrandEvent {
        /* 全部车的标识 */
        public Boolean all = false;
        public List<CarBrand> list;
    }

    public static class SpecialEvent {

        /**
         * The list starts as null, not empty, so receivers must check it before iterating.
         */
        public List<Content> list;

    }

    /*更新订单地址成功*/
    public static class UpdateOrderAddressEvent {
        public boolean success;
    }

    /**
     * The flag and the detail object travel together, and nothing here links one to the other or
     * requires the detail to be set.
     */
    public static class AddPartInfoEpcEvent {
        public boolean isAdd;
        public InquiryDetail inquiryDetail;
    }

    public static class ApplySuccessEvent {
        /*金融申请成功*/
        public Boolean success;
    }

    public static class ApplyEvent {
        /*金融申请失败*/
        public Boolean success;
    }

    /* App界面更新 */
    public static class RefreshAllEvent {
        public Boolean success;
    }

    /* App界面更新 */
    public static class RefreshHomeEvent {
        public Boolean success;
    }

    public static class InquiryBuyerInformEvent {
        public Boolean success;
    }

    /*新增询价*/
    public static class SaveInquiryEvent {
        public Boolean success;
    }

    public static class UpdateUserInfoEvent {
        public String userId;
    }

    public static class SelectCarEpcEvent {
        public CarInfo carInfo;
    }

    /**
     * This class has the same single CarInfo field as the two classes around it, so receivers tell
     * them apart only by which class arrives.
     */
    public static class SelectBatchCarEpcEvent {
        public CarInfo carInfo;
    }

    public static class SelectStoreBatchCarEpcEvent {
        public CarInfo carInfo;
    }

    public static class SelectCarEvent {
        public String car;
    }

    public static class SelectCarInquiryEvent {
        public CarInfo carInfo;
    }


    public static class InquiryEvent {
        public Boolean success;
    }

    public static class BrandCarEvent {
        public List<CarBrand> list;
    }

    public static class ApplyJXSFailEvent {
        public CompanyEntity companyEntity;
    }

    public static class ApplyWXCFailEvent {
        public CompanyEntity companyEntity;
    }

    public static class ApplyingJXSEvent {
        public CompanyEntity companyEntity;
    }

    public static class ApplyingWXCEvent {
        public CompanyEntity companyEntity;
    }

    /**
     * Every field here is a wrapper or a String, so every one is null until set, including
     * isDefault and id.
     */
    public static class AddressEvent {
        public Long id;
        public String name;
        public String detail;
        public String phone;
        public Boolean isDefault;
    }

    /**
     * The type is an Integer, not an int, so an unset invoice type reads as null.
     */
    public static class InvoiceEvent {
        public String header;
        public Integer type;
        public Long id;
    }

    public static class WXPayEvent {
        public boolean result;
    }

    public static class UpdateVINHistory {
        /**
         * The field carries the whole entity object, so the receiver gets the same reference the
         * sender put in.
         */
        public EpcEntity mEpcEntity;//使用eventbus把对象传过去
    }

    //修改爱车数
    public static class UpdateLovelyCarCount {
        public int lovelyCarCount;
    }

    /*比对分级品类 EventBus*/
    public static class ApplyCategorySelect {
        /**
         * isGrade starts false, and both lists are concrete ArrayList fields that stay null until
         * assigned; nothing here ties the flag to which list is filled.
         */
        public Boolean isGrade = false;
        public ArrayList<ApplyCategory> categories;
        public ArrayList<CategoryGrade> categoriesGrade;
    }
}
