/*
 * Groups plain data holders used as event payloads. Each nested static class has only public
 * mutable fields and no behaviour, so a sender fills the fields and a receiver reads them. Fields
 * without an initializer start as null, false or 0. The only explicit defaults are
 * SelectResultEvent.isReset and the two strings of AddCartEvent.
 */
package com.obladex.item.event;

import com.obladex.base.entity.ReqAdd;
import com.obladex.item.entity.BrandName;
import com.obladex.item.entity.CategoryName;
import com.obladex.item.entity.QualityName;
import com.obladex.item.entity.StoreCarBrandEntity;

import java.util.List;

public class Event {

    //筛选条件（品牌、分类、品质）选择结果事件
    public static class SelectResultEvent{

        /**
         * Set explicitly to false, the same as the default, so the flag is off unless the sender
         * turns it on.
         */
        public boolean isReset = false;
        public String brandName;
        public String categoryName;
        public String qualityName;

    }

    //选择车辆后显示的错误页事件
    public static class SelectCarEvent{
        public String carName;
    }


    //搜索车辆后显示的错误页事件
    public static class SelectSearchCarEvent{
        public String carName;
    }

    //配件品牌事件
    public static class BrandEvent{
        /**
         * A boxed Long, so id can be null when the sender leaves it unset, unlike a primitive
         * long.
         */
        public Long id;
        public String name;
    }

    //选择时间事件
    public static class SelectTimeEvent{
        /**
         * Both times are boxed Longs that start as null, so a receiver must check them before
         * unboxing or it gets a NullPointerException.
         */
        public Long startTime;
        public Long endTime;
    }

    //选择渠道事件
    public static class SelectPositionEvent{
        public int position;
    }

    //更新购物车数量事件
    public static class NotifyCartCountEvent{
        public boolean flag;
    }

    //商城页加入购物车事件
    public static class AddCartEvent{
        public ReqAdd mAdd;
        /**
         * btnName and info start as empty strings rather than null, so they can be read without a
         * null check. mAdd has no default and starts as null.
         */
        public String btnName = "";
        public String info = "";
    }

    //商城选择搜索分类事件
    public static class SelectSearchPositionEvent{
        public int position;
    }

    //修改储位事件
    public static class StorePositionEvent{
        public int position;
    }

    //侧滑抽屉开关事件
    public static class DrawLayoutEvent{
        public boolean open;
    }

    //重置事件
    public static class ResetEvent{
        public int reset;
    }

    //商城页重置事件
    public static class StoreResetEvent{
        public boolean reset;
    }

    //商城页页品牌重置事件
    public static class StoreBrandResetEvent{
        public boolean reset;
    }

    //清除选择品牌事件
    public static class SelectClearBrandEvent{
        public boolean flag;
    }

    //选择搜索排序事件
    public static class SearchSortEvent{
        public boolean open;
    }

    public static class BrandConditionEvent{
        public String brandName;

    }

    //车辆选择搜索车辆的事件（如果直接搜索）
    public static class CarConditionEvent{
        public String oemBrand;
        public String seriesName;
        public String timerModelName;
    }


    //点击搜索后，需要处理首页选中的车
    public static class SearchCarEvent{
        /**
         * The list reference is held as assigned and starts as null.
         */
        public List<StoreCarBrandEntity> brandHashList;
    }

    //选择车的事件
    public static class CarEvent{
        public List<StoreCarBrandEntity> brandHashList;
    }

    public static class SelectProductConditionEvent{

        public List<BrandName> brandNameList;

    }

    public static class SelectAllConditionEvent{

        /**
         * Three independent lists, each null until the sender assigns it.
         */
        public List<BrandName> brandList;
        public List<CategoryName> categoryList;
        public List<QualityName> qualityList;
    }

    public static class RightSelectOemBrandAndSeriesNameConditionEvent{

        public String oemBrand;
        public String seriesName;

    }

}
