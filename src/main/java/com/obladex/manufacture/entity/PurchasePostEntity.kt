/*
 * Holds a purchase post as a data-binding observable. Setters of the bindable properties notify
 * bound views, while the ids, codes, names and contact fields are plain. Helper methods turn
 * nullable values into display text and flags, so layouts can bind without null checks.
 */
package com.obladex.manufacture.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.obladex.base.BR
import java.text.DecimalFormat

/**
 * 采购发布
 */
open class PurchasePostEntity : BaseObservable() {

    //品类Id
    var categoryId: String? = null

    //品类名称
    var categoryName: String? = null

    /**
     *  发布类型(1. 我无货 2. 我要组配工厂 3. 我要组配产品)
     *  @see TYPE_NOTHING
     *  @see TYPE_FACTORY
     *  @see TYPE_PRODUCT
     */
    var type: Int? = null

    //内容描述
    @get:Bindable
    var content: String? = null
        set(value) {
            // Assign before notifying, so views that re-read content get the new value.
            field = value
            notifyPropertyChanged(BR.content)
        }

    //其他需求
    @get:Bindable
    var requirement: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.requirement)
        }

    //单位(如：个、箱、台等)默认个
    @get:Bindable
    var unit: String? = "个"
        set(value) {
            // Null can be stored here, and purchaseUnit() then falls back to the default unit.
            field = value
            notifyPropertyChanged(BR.unit)
        }

    //目标采购单价
    @get:Bindable
    var targetPurchasePrice: Double? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.targetPurchasePrice)
        }

    //产品图片
    var productPicture: String? = null

    //OEM
    @get:Bindable
    var oem: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.oem)
        }

    //手机
    var phone: String? = null

    //手机区号
    var phoneCode: String? = null

    //省编码
    var provinceCode: Long? = null

    //省名称
    var provinceName: String? = null

    //城市编码
    var cityCode: Long? = null

    //城市名称
    var cityName: String? = null

    //区县编码
    var areaCode: Long? = null

    //区县名称
    var areaName: String? = null

    //工厂产品Id
    var factoryPoductId: Long? = null

    //商家Id
    var sellerId: Long? = null

    //是否同意公开
    @get:Bindable
    var isAgreeOvert: Boolean = false
        set(value) {
            field = value
            // Data binding names the isAgreeOvert getter's property agreeOvert, hence
            // BR.agreeOvert.
            notifyPropertyChanged(BR.agreeOvert)
        }

    /**
     * These are the values expected in type, but nothing here checks that type holds one of them.
     */
    companion object {

        //我无货
        const val TYPE_NOTHING = 1

        //我要组配工厂
        const val TYPE_FACTORY = 2

        //我要组配产品
        const val TYPE_PRODUCT = 3
    }

    /**
     * Joins the names with a space, then trims. For example, provinceName "A" with a null cityName
     * gives "A", and both null give an empty string.
     */
    fun address(): String {
        return (provinceName.orEmpty() + " " + cityName.orEmpty()).trim()
    }

    /**
     * A null or empty unit falls back to the default unit.
     */
    fun purchaseUnit(): String {
        val tUnit = unit
        return if (tUnit.isNullOrEmpty()) "个" else tUnit
    }

    /**
     * A null price is formatted as zero, and two decimals are always shown, so 12.5 gives "12.50".
     */
    fun purchasePrice(): String {
        val priceDFormat = DecimalFormat(".00")
        return priceDFormat.format(targetPurchasePrice ?: 0)
    }

    /**
     * Null and 0.0 both count as having no price.
     */
    fun havePurchasePrice(): Boolean {
        return (targetPurchasePrice ?: 0.0) != 0.0
    }

    fun haveOem(): Boolean {
        return !oem.isNullOrEmpty()
    }

    /**
     * Written by hand because this is an open class, not a data class, and phoneCode is left out.
     */
    override fun toString(): String {
        return "PurchasePostEntity(categoryId=$categoryId, categoryName=$categoryName, type=$type, content=$content, requirement=$requirement, unit=$unit, targetPurchasePrice=$targetPurchasePrice, productPicture=$productPicture, oem=$oem, phone=$phone, provinceCode=$provinceCode, provinceName=$provinceName, cityCode=$cityCode, cityName=$cityName, areaCode=$areaCode, areaName=$areaName, factoryPoductId=$factoryPoductId, sellerId=$sellerId, isAgreeOvert=$isAgreeOvert)"
    }

}
