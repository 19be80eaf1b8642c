/*
 * Groups small mutable payload classes as static nested types of Event. Each holds only public
 * fields and no methods, so a caller creates an instance, assigns fields and passes it on. Several
 * come in pairs, one prefixed Car and one not, with the same fields; because they are distinct
 * classes, a receiver that matches on type can tell the two apart. Fields without an initializer
 * start as null, false or 0, so boxed Long and Integer fields and list fields need a null check
 * before use.
 */
package com.obladex.home.event;

import com.obladex.base.entity.ReqAdd;
import com.obladex.home.entity.BrandHashEntity;
import com.obladex.home.entity.BrandNameV2;
import com.obladex.home.entity.CategoryName;
import com.obladex.home.entity.CategoryNameList;
import com.obladex.home.entity.QualityName;
import com.obladex.home.entity.SelfBrandName;
import com.obladex.home.entity.StoreType;

import java.util.ArrayList;
import java.util.List;

public class Event {
    /**
     * Same fields as SelectRightCarEvent but a separate type; id is a boxed Long and stays null
     * until set.
     */
    public static class CarSelectRightCarEvent {
        public Long id;
        public String name;
    }

    public static class SelectRightCarEvent {
        public Long id;
        public String name;
    }

    public static class SelectBrandAndQualityEvent {
        public String brand;
        public String quality;
    }

    public static class QualityNameListEvent {
        /**
         * Declared as ArrayList rather than List, so only ArrayList instances or subclasses can be
         * assigned.
         */
        public ArrayList<String> list;
    }

    public static class BrandNameListEvent {
        public ArrayList<String> list;
    }

    public static class QualityNameEvent {
        public List<QualityName> qualityNameList;
    }

    public static class CityNameEvent {
        public String cityName;
        public Long provinceCode;
    }

    public static class SelectStoreTypeCenter {
        /**
         * Defaults to false, so an instance built without setting it reports isAll false along
         * with null lists and names.
         */
        public boolean isAll = false;
        public List<String> carBrandNameList;
        public String categoryName;
        public String specialName;
    }

    public static class SelectProductCenter {
        /**
         * An int flag rather than a boolean, starting at 0; nothing here ties the lengths of
         * carBrandNames, categoryNames and categoryId together.
         */
        public int isAllCarBrand = 0;
        public List<String> carBrandNames;
        public List<String> categoryNames;
        public List<Long> categoryId;
    }

    public static class ShopEvent {
        public String key;
    }

    public static class SelfPromotionKeyEvent {
        public String key;
    }

    public static class PromotionKeyEvent {
        public String key;
    }

    public static class CarSearchKeyEvent {
        public Long id;
        public String key;
        /**
         * launch and type are plain ints, so unset values read as 0 rather than null, unlike the
         * boxed id.
         */
        public int launch;
        public int type;
    }

    public static class CarAdvantageKeyEvent {
        public Long id;
        public String key;
        public int type;
    }

    public static class AdvantageKeyEvent {
        public Long id;
        public String key;
        public int type;
    }

    public static class ClickKeyEvent {
        public String key;
    }

    public static class InWordEvent {
        public String key;
    }

    public static class CarSelectClearBrandEvent {
        public boolean flag;
    }

    public static class SelectClearBrandEvent {
        public boolean flag;
    }

    public static class CarSelectPositionEvent {
        public int position;
    }

    public static class SelectPositionEvent {
        public int position;
    }

    public static class SelfBrandEvent {
        public Long id;
        public String name;
        public int type;
    }

    public static class CarBrandEvent {
        public Long id;
        public String name;
        public int type;
    }

    public static class BrandEvent {
        public Long id;
        public String name;
        public int type;
    }

    public static class BrandIdEvent {
        public Long id;
    }

    public static class DrawerClosedEvent {
        public boolean closed;
    }

    public static class PartNumberEvent {
        public String key;
    }

    public static class ProductEvent {
        public String key;
    }

    public static class SelectOriginalEvent {
        public String brandName;
        public String categoryName;
    }

    public static class CategoryNameListEvent {
        public List<CategoryNameList> list;
    }

    public static class BrandNameEvent {
        public List<BrandHashEntity> list;
    }

    public static class RightSelectCarNameListConditionEvent {
        /**
         * selectAll defaults to false, and carNameList starts null rather than empty.
         */
        public boolean selectAll = false;
        public List<String> carNameList;
    }

    public static class CarRightSelectCarNameListConditionEvent {
        public boolean selectAll = false;
        public List<String> carNameList;
    }

    public static class CarRightSelectOemBrandAndSeriesNameConditionEvent {
        public String seriesName;
        public String oemBrand;
    }

    public static class RightSelectOemBrandAndSeriesNameConditionEvent {
        public String seriesName;
        public String oemBrand;
    }

    public static class CarRightSelectConditionEvent {
        /**
         * storeType is boxed and starts null, while productDataEnum starts at 1, so a fresh
         * instance carries 1 unless the sender overrides it.
         */
        public Integer storeType;
        public String qualityName;
        public String categoryName;
        public String brandName;
        public Integer productDataEnum = 1;
    }

    public static class RightSelectConditionEvent {
        public Integer storeType;
        public String qualityName;
        public String categoryName;
        public String brandName;
        /**
         * Same default of 1 as the Car variant, so both condition events start alike.
         */
        public Integer productDataEnum = 1;
    }

    public static class CarResetEvent {
        public boolean reset;
    }

    public static class ResetEvent {
        public boolean reset;
        /**
         * Unlike CarResetEvent, this adds fromBrand, which defaults to false.
         */
        public boolean fromBrand = false;
    }

    public static class CategoryEvent {
        public List<CategoryName> list;
    }

    public static class CarSearchSortEvent {
        public boolean open;
    }

    public static class SearchSortEvent {
        public boolean open;
    }

    public static class CarFirstEvent {
        public boolean flag;
    }

    public static class FirstEvent {
        public boolean flag;
    }

    public static class OpenSelfDrawerEvent {
        public boolean open;
    }

    public static class OpenDrawerEvent {
        public boolean open;
    }

    public static class CarSelectProductConditionEvent {
        public List<QualityName> qualityNameList;
        public List<BrandNameV2> brandNameList;
        public List<CategoryName> categoryList;
        public List<StoreType> storeTypeList;
    }

    public static class SelectProductConditionEvent {
        /**
         * Differs from CarSelectProductConditionEvent only by this flag, which starts false; the
         * four lists start null.
         */
        public boolean isRefresh = false;
        public List<QualityName> qualityNameList;
        public List<BrandNameV2> brandNameList;
        public List<CategoryName> categoryList;
        public List<StoreType> storeTypeList;
    }

    public static class SelfBrandConditionEvent {
        public String brandName;
    }

    public static class SelfSelectSearchCarEvent {
        public String carName;
    }

    public static class HomeAddCarEvent {
        public boolean flag;
    }

    public static class SelfNoStartingEvent {
        public boolean flag;
    }

    public static class SelfAddCartEvent {
        /**
         * Holds the ReqAdd reference itself, so changes to that object after sending are visible
         * to whoever reads this field.
         */
        public ReqAdd mReqAdd;
    }

    public static class SelfAddCountEvent {
        public boolean flag;
    }

    public static class SelfDrawLayoutEvent {
        public boolean open;
    }

    public static class SelfSelectProductConditionEvent {
        public List<SelfBrandName> brandNameList;
    }
}
