package com.obladex.manufacture.event;

import com.obladex.manufacture.entity.BrandHash;
import com.obladex.manufacture.entity.BrandName;
import com.obladex.manufacture.entity.CategoryName;
import com.obladex.manufacture.entity.CategoryNameList;
import com.obladex.manufacture.entity.QualityName;
import com.obladex.manufacture.entity.StoreCarBrandEntity;
import com.obladex.manufacture.entity.StoreType;

import java.util.List;

/**
 * The type Event.
 */
public class Event {

    /**
     * The type City name event.
     */
    public static class CityNameEvent {
        /**
         * The City name.
         */
        public String cityName;

        /**
         * The Province code.
         */
        public Long provinceCode;

    }


    /**
     * The type MF search factory.
     */
    public static class MfSearchFactory {
        /**
         * Type value for a car brand search.
         */
        public int TYPE_CAR_BRAND = 1;

        /**
         * Type value for a filter search.
         */
        public int TYPE_FILTER = 2;

        /**
         * The Brand name.
         */
        public String brandName;

        /**
         * The Car brand.
         */
        public String carBrand;

        /**
         * The Category name.
         */
        public String categoryName;

        /**
         * The Quality name.
         */
        public String qualityName;

        /**
         * The Type.
         */
        public int type;

    }

    /**
     * The type Brand condition event.
     */
    public static class BrandConditionEvent {

        /**
         * The Product data enum.
         */
        public Integer productDataEnum = 1;
        //商家信息
        public Integer storeType;
        //品牌名
        public String brandName;
        //品质名
        public String qualityName;
        //分类名
        public String categoryName;
    }

    /**
     * The type Select car event.
     */
    public static class SelectCarEvent {
        public String carName;
    }

    /**
     * The type Car event.
     */
    public static class CarEvent {
        public List<StoreCarBrandEntity> brandHashList;
    }

    /**
     * The type Mf find car band event.
     */
    public static class MFFindCarBandEvent{
        /**
         * Boolean rather than boolean, so a receiver may see null as well as true or false.
         */
        public Boolean find;
    }

    /**
     * The type Search car event.
     */
    public static class SearchCarEvent {
        public List<StoreCarBrandEntity> brandHashList;
    }
    /**
     * The type Select time event.
     */
    public static class SelectTimeEvent {
        /**
         * Both ends are Long objects and stay null unless the sender sets them.
         */
        public Long startTime;

        public Long endTime;
    }
    /**
     * The type Select search car event.
     */
    public static class SelectSearchCarEvent {
        public String carName;
    }

    /**
     * The type Select position event.
     */
    public static class SelectPositionEvent {
        public int position;
    }


    /**
     * Carries the full option lists for the brand, category and quality filters. The lists are
     * null until assigned.
     */
    public static class SelectAllConditionEvent {
        public List<BrandName> brandList;
        public List<CategoryName> categoryList;
        public List<QualityName> qualityList;

    }

    /**
     * The type Select result event.
     */
    public static class SelectResultEvent {
        public String brandName;
        public String categoryName;
        public String qualityName;
        /**
         * Defaults to false, so an event counts as a selection unless the sender marks it as a
         * reset.
         */
        public boolean isReset = false;
    }


    /**
     * The type Select product condition event.
     */
    public static class SelectProductConditionEvent {
        /**
         * None of these lists is initialised here. Receivers must handle null as well as empty.
         */
        public List<BrandHash> brandNameHashList;
        public List<BrandName> brandNameList;
        public List<CategoryName> categoryList;
        public List<StoreType> storeTypeList;
        public List<QualityName> qualityNameList;
        public List<CategoryNameList> categoryNameList;
        /**
         * Both flags default to false and are set only by the sender.
         */
        public boolean isRefresh = false;
        public boolean emptyCategory = false;
    }

    /**
     * The type Reset event.
     */
    public static class ResetEvent {
        public int reset;
    }


    /**
     * The type Take purchase event.
     */
    public static class TakePurchaseEvent {
        public int status;
    }

    /**
     * The type Stop purchase event.
     */
    public static class StopPurchaseEvent {
        public int status;
    }


    /**
     * The type Parts right event.
     */
    public static class PartsRightEvent {
        public String name;
        public Long id;
    }

    public static class DrawLayoutEvent {
        public boolean open;
        /**
         * Stays -1 when the sender gives no position, so receivers should check for -1 before
         * using it as an index.
         */
        public int currentPosition = -1;
    }

    public static class StoreResetEvent {
        public boolean reset;
    }
}
