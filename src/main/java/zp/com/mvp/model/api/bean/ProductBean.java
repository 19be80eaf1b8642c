/*
 * Holds descriptive product text plus three nested objects: a list of image beans, a seller-goods
 * info bean and a shop bean. Callers read the nested parts through its getters. No logic links the
 * fields, and each one is null until set.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object fails with NotSerializableException unless each non-null
 * nested object is itself Serializable. No serialVersionUID is declared, so the runtime derives
 * one from the class shape, and adding or removing a field changes it.
 */
public class ProductBean implements Serializable{

    private String marketCompany;
    private String packingSpec;
    private String place;
    private String brandName;
    private String productType;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made through either side show up in this bean.
     */
    private List<Product_ImgBean> productImgsList;
    private Product_InfoBean sellerGoods;
    private  Product_ShopBean shop;

    public Product_ShopBean getShop() {
        return shop;
    }

    public void setShop(Product_ShopBean shop) {
        this.shop = shop;
    }

    public Product_InfoBean getSellerGoods() {
        return sellerGoods;
    }

    public void setSellerGoods(Product_InfoBean sellerGoods) {
        this.sellerGoods = sellerGoods;
    }

    public String getMarketCompany() {
        return marketCompany;
    }

    public void setMarketCompany(String marketCompany) {
        this.marketCompany = marketCompany;
    }

    public String getPackingSpec() {
        return packingSpec;
    }

    public void setPackingSpec(String packingSpec) {
        this.packingSpec = packingSpec;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public List<Product_ImgBean> getProductImgsList() {
        return productImgsList;
    }

    public void setProductImgsList(List<Product_ImgBean> productImgsList) {
        this.productImgsList = productImgsList;
    }


}
