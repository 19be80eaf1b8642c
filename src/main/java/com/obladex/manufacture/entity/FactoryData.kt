package com.obladex.manufacture.entity

import com.blankj.utilcode.util.TimeUtils
import java.text.DecimalFormat

open class FactoryData(
    open var id: Long? = null,

    open var userId: Long? = null,

    open var companyName: String? = null,

    open var firstPicture: String? = null,

    open var plantArea: String? = null,

    open var totalEmployees: String? = null,

    open var moq: Number? = null,

    open var qualityCertification: String? = null,

    open var systemCertification: String? = null,

    open var establishTime: Long? = null,

    open var establishYear: String? = null,

    open var categoryNames: String = "",

    open var factoryFileList:ArrayList<FactoryFile>?=null,

    var isOnline: Int? = null,

    var isFollow: Int? = null,

    var headImgurl: String? = null,

    var cityName: String? = null,

    var factoryMemberLabelResult: MemberLevel? = null,

    /**
     * 推荐产品
     */
    var recommendProduct:List<RecommendProduct>? = null
) {
    /**
     * 是否有生产面积
     */
    fun havePlantArea(): Boolean {
        return !plantArea.isNullOrEmpty()
    }

    /**
     * 是否有员工人数
     */
    fun haveEmployees(): Boolean {
        return !totalEmployees.isNullOrEmpty()
    }

    /**
     * 获取建厂时间(yyyy.MM.dd)
     */
    fun establishDate(): String {
        // A null establishTime is treated as 0 millis, so a date string is still produced rather
        // than an empty value.
        return TimeUtils.millis2String(establishTime ?: 0, "yyyy.MM.dd")
    }

    fun startingAmount(): String {
        // The ",###" pattern groups by thousands: a moq of 12500 gives "12,500", and a null moq
        // gives "0".
        val format = DecimalFormat(",###")
        return format.format(moq ?: 0)
    }

    /**
     * 是否可以起订
     */
    fun haveAmount() = moq!=null && moq!=0

    /**
     * 封面
     */
    fun coverImg():String{
        val factoryFileList = factoryFileList ?: arrayListOf()
        // Only files whose type equals TYPE_PICTURE count, and the first in list order wins; if
        // that file has a null fileUrl the result is "" and firstPicture is not used.
        val list = factoryFileList.filter {
            it.type == FactoryFile.TYPE_PICTURE
        }
        if(list.isNotEmpty()){
            return list[0].fileUrl ?: ""
        }
        return firstPicture ?: ""
    }

    /**
     * 是否有建厂年份
     */
    fun showYear() = !establishYear.isNullOrEmpty()
}
