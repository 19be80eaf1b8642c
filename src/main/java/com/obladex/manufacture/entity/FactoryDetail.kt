/*
 * Extends FactoryData with the fields of a factory's detail view and formats them for display.
 * Most take* methods return their field, or "--" when it is null; an empty string passes through
 * unchanged. deviceNumber totals the equipment quantities. honorBookName lists the honor-type
 * files from the inherited factoryFileList. ratio turns invoiceRatio into a percentage string.
 */
package com.obladex.manufacture.entity

class FactoryDetail : FactoryData() {
    /**
     * 详细地址
     */
    var addressInfo: String? = null

    /**
     * 年营业额(年营收)
     */
    var annualTurnover: String? = null

    /**
     * 开票比例
     */
    var invoiceRatio: Int? = null

    /**
     * 工厂简码
     */
    var code: String? = null

    /**
     * 公司基本信息
     */
    var companyInfo: FactoryInfo? = null

    /**
     * 公司介绍
     */
    var companyIntroduction: String? = null

    /**
     * 公司logo地址
     */
    var companyLogo: String? = null

    /**
     * 自有品牌
     */
    var factoryBrands: String? = null

    /**
     * 加工模式
     */
    var processingMode: String? = null

    /**
     * 生产设备
     */
    var factoryEquipmentList:ArrayList<Equipment>? = null

    /**
     * 拥有专利
     */
    var factoryPatentList:ArrayList<FactoryPatent>? = null

    /**
     * 研发生产
     */
    var supportOem: Int? = null

    /**
     * 是否支持打样
     */
    var supportProofing: Int? = null

    /**
     * 是否有自有品牌
     */
    var isHaveBrand: Int? = null

    /**
     * 每月产值
     */
    var monthlyProductionValue: String? = null

    /**
     * 生产模式
     */
    var productionMode: String? = null

    /**
     * 生产员工人数
     */
    var productionNumber: String? = null

    /**
     * 简称
     */
    var shortCompanyName: String? = null

    /**
     * 工厂特殊工艺
     */
    var specialTechnology: String? = null

    /**
     * 是否可开票
     */
    var supportInvoice: Int? = null

    /**
     * 用户信息
     */
    var userInfo: UserInfo? = null

    fun takeProductionNumber():String{
        return productionNumber ?: "--"
    }

    fun takeMonthlyProductionValue():String{
        return monthlyProductionValue ?: "--"
    }

    fun takeProductionMode():String{
        return productionMode ?: "--"
    }

    fun takeSpecialTechnology():String{
        return specialTechnology ?: "--"
    }

    fun takeQualityCertification():String{
        return qualityCertification ?: "--"
    }

    fun takeSystemCertification():String{
        return systemCertification ?: "--"
    }

    fun takeProcessingMode():String{
        return processingMode ?: "--"
    }

    fun takeFactoryBrands():String{
        return factoryBrands ?: "--"
    }

    fun deviceNumber():String{
        val list = factoryEquipmentList ?: arrayListOf()
        // A null equipment list sums to nothing and returns "0"; quantities of 2 and 3 return "5".
        return list.sumOf { it.quantity }.toString()
    }

    /**
     * 是否有设备
     */
    fun haveDevice():Boolean{
        return deviceNumber()=="0"
    }

    /**
     * 是否可以开票
     */
    fun haveInvoice():Boolean{
        return supportInvoice!=null
    }

    fun honorBookName():String{
        // A null factoryFileList, or one with no TYPE_HONOR entries, leads to "--".
        val list = factoryFileList?.filter {
            it.type == FactoryFile.TYPE_HONOR
        } ?: arrayListOf()
        if(list.isEmpty()) return "--"

        return list.joinToString("、") {
            // Each honor file contributes exactly one entry, joined with "、"; a null or empty
            // fileName is replaced by a fixed label, so names "A" and null give "A、" followed by
            // that label.
            if(it.fileName.isNullOrEmpty()) "资质证书" else it.fileName ?: ""
        }
    }

    /**
     * An invoiceRatio of 13 gives "13%", and a null value gives "--".
     */
    fun ratio() = invoiceRatio?.let{"$it%"} ?: "--"
}
