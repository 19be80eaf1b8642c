/*
 * Holds search event properties: a map of search terms and selected filters keyed by the MAP_
 * constants, plus scope, search type and result count. Callers either pass a prepared map or a
 * single keyword string. The second constructor wraps that string in a new one-entry map under
 * MAP_KEYWORD, so both forms store the same structure.
 */
package zp.com.sensors.track.entity;

import java.util.HashMap;

/**
 * 搜索事件属性
 * keyword	关键字	{"keyWord": "用户搜索的关键字","oemBrand" : "用户搜索的OEM编码","brandName" : "选中的品牌筛选项（文本）"，"categoryName" : "选中的品类筛选项（文本）",selectCar，"cardName""seriesName""qualityName""storeName"}
 * scope	搜索范围
 * searchType	搜索类型
 * resultNum	搜索结果数
 */
public class TrackSearchEntity {

    public static final String MAP_KEYWORD = "keyWord";
    public static final String MAP_OEM_BRAND = "oemBrand";
    public static final String MAP_BRAND = "brandName";
    public static final String MAP_CATEGORY = "categoryName";
    public static final String MAP_SELECT_CAR = "selectCar";

    /**
     * Reads and writes of the map should go through these constants so the exact key strings, such
     * as "cardName" for MAP_CAR, stay consistent.
     */
    public static final String MAP_CAR = "cardName";
    public static final String MAP_SERIES = "seriesName";
    public static final String MAP_QUALITY = "qualityName";
    public static final String MAP_STORE = "storeName";
    public static final String MAP_CITY = "city";
    public static final String MAP_PROVINCE = "province";
    /**
     * 关键词
     *       keyWord：用户搜索关键字
     *       oemBrand：用户搜索的OEM编码
     *       brandName：选中的品牌筛选项
     *       categoryName：选中的品类筛选
     *       selectCar：选中车型筛选项
     *       cardName：选中的车筛选项，文本形式
     */
    public HashMap<String, String> keyword;


    /**
     * 搜索范围
     */
    public int scope;

    /**
     * 搜索类型
     */
    public int searchType;

    /**
     * 搜索结果
     */
    public int resultNum;


    public TrackSearchEntity(HashMap<String, String> keyword, int scope, int searchType,int resultNum) {

        // The caller's map is stored by reference, so entries the caller adds or removes
        // afterwards show up in this entity.
        this.keyword = keyword;
        this.scope = scope;
        this.searchType = searchType;
        this.resultNum = resultNum;
    }

    public TrackSearchEntity(String keyword, int scope, int searchType,int resultNum) {

        // For example, keyword "brake" produces {keyWord=brake}. A null keyword is kept as a null
        // value, since HashMap allows null values.
        HashMap<String,String> key = new HashMap<>();
        key.put(MAP_KEYWORD,keyword);

        this.keyword = key;
        this.scope = scope;
        this.searchType = searchType;
        this.resultNum = resultNum;
    }
}
