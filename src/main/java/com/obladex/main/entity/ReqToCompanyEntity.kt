/*
 * Collects the fields of a company or store application as an observable object for data binding.
 * The user id is read from preferences when an instance is created; each @Bindable property then
 * stores its new value and notifies its generated BR id, so bound views refresh on every set. The
 * last five properties are plain fields whose changes reach no listener, and toString prints every
 * property for logging.
 */
package com.obladex.main.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.obladex.base.ext.sp
import com.obladex.main.BR

/**
 * Not a data class, so equals and hashCode compare identity; two forms with equal fields are still
 * different objects.
 */
class ReqToCompanyEntity: BaseObservable(){  //提交申请公司实体
    /**
     * Read once per instance; a user id saved to preferences later does not update an existing
     * instance.
     */
    var userId :Long = sp().getLong("user_id")
    /**
     * Per its comment, 0 means enterprise and 2 means store, but the setter accepts any Int or
     * null.
     */
    @Bindable
    var typeEnum: Int? = null //店类型 0-企业   2-门店
        set(value) {
            // The field is set before notifying so that listeners reading the property see the new
            // value; every setter below keeps the same order.
            field = value
            notifyPropertyChanged(BR.typeEnum)
        }

    @Bindable
    var companyName: String? = null //门店/企业名称
        set(value) {
            field = value
            notifyPropertyChanged(BR.companyName)
        }
    @Bindable
    var legalPersonName: String? = null //法定代表人名称
        set(value) {
            field = value
            notifyPropertyChanged(BR.legalPersonName)
        }
    @Bindable
    var legalPersonCard: String? = null //法定代表人身份证照片
        set(value) {
            field = value
            notifyPropertyChanged(BR.legalPersonCard)
        }
    @Bindable
    var licenseCode: String? = null //营业执照号
        set(value) {
            field = value
            notifyPropertyChanged(BR.licenseCode)
        }
    @Bindable
    var provinceCode: Long? = null //省code
        set(value) {
            field = value
            notifyPropertyChanged(BR.provinceCode)
        }
    @Bindable
    var provinceName: String? = null //省name
        set(value) {
            field = value
            notifyPropertyChanged(BR.provinceName)
        }
    @Bindable
    var cityCode: Long? = null //市code
        set(value) {
            field = value
            notifyPropertyChanged(BR.cityCode)
        }
    @Bindable
    var cityName: String? = null //市name
        set(value) {
            field = value
            notifyPropertyChanged(BR.cityName)
        }
    @Bindable
    var areaCode: Long? = null //区code
        set(value) {
            field = value
            notifyPropertyChanged(BR.areaCode)
        }
    @Bindable
    var areaName: String? = null //区name
        set(value) {
            field = value
            notifyPropertyChanged(BR.areaName)
        }
    @Bindable
    var addressDetail: String? = null //详细地址
        set(value) {
            field = value
            notifyPropertyChanged(BR.addressDetail)
        }
    @Bindable
    var licenseImgurl: String? = null //营业执照图片
        set(value) {
            field = value
            notifyPropertyChanged(BR.licenseImgurl)
        }
    @Bindable
    var doorHeadImgurl: String? = null //门店照片
        set(value) {
            field = value
            notifyPropertyChanged(BR.doorHeadImgurl)
        }
    /**
     * Several brand ids travel as one string, for example "3,7,12", not as a list.
     */
    @Bindable
    var carBrandIds: String? = null //主营品牌多个逗号隔开
        set(value) {
            field = value
            notifyPropertyChanged(BR.carBrandIds)
        }
    @Bindable
    var specialIds: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.specialIds)
        }

    @Bindable
    var specialNames: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.specialNames)
        }
    @Bindable
    var serviceProjectNames: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.serviceProjectNames)
        }
    var serviceProjectIds   : String? = null //服务项目ids以,拼接
    var categoryIds         : String? = null  //主营分类ids以,拼接
    var categoryNames       : String? = null

    var isZy                : Boolean = false //是否质押
    var upgradeEntranceType : Int? = null  //升级入口 1商业中心 2认证公司


    /**
     * Prints all properties, including the non-bindable ones, in declaration order; unset nullable
     * fields appear as null.
     */
    override fun toString(): String {
        return "ReqToCompanyEntity(userId=$userId, typeEnum=$typeEnum, companyName=$companyName, legalPersonName=$legalPersonName, legalPersonCard=$legalPersonCard, licenseCode=$licenseCode, provinceCode=$provinceCode, provinceName=$provinceName, cityCode=$cityCode, cityName=$cityName, areaCode=$areaCode, areaName=$areaName, addressDetail=$addressDetail, licenseImgurl=$licenseImgurl, doorHeadImgurl=$doorHeadImgurl, carBrandIds=$carBrandIds, specialIds=$specialIds, specialNames=$specialNames, serviceProjectNames=$serviceProjectNames, serviceProjectIds=$serviceProjectIds, categoryIds=$categoryIds, categoryNames=$categoryNames, isZy=$isZy, upgradeEntranceType=$upgradeEntranceType)"
    }


}
