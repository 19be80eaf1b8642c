/*
 * Holds one inquiry's fields as nullable values and builds a display title from them. title() and
 * showTitle() both check whether oemBrand, seriesName or timerModelName is non-null. When none is,
 * both fall back to carInfo, but title() returns it even when blank while showTitle() hides it.
 */
package com.obladex.inquiry.entity

class InquiryContent {

    var id:Long?=null;
    var inquiryNo:String?=null;
    var vin:String?=null;
    var carInfo:String?=null;

    var oemBrand:String?=null;
    var seriesName:String?=null;
    var timerModelName:String?=null;

    var carImages:String?=null;
    var inquiryTitles:String?=null;
    var qualityNames:String?=null;
    var skuNum:Int?=null;
    var addressName:String? = null;
    var isInvoice:Int?=null;
    var statusEnum:Int?=null;
    var createTime:Long?=null;
    var offerEndTime:Long?=null;

    var companyInfo:CompanyInfo?=null; //公司信息
    var createUser: CreateUser?=null; //用户信息
    var showStop:Boolean = false;

    var offerNum:Long?=null;  //有多少人报价了
    var offerSellerNum:Long?=null; //有多少公司报价了

    //使用其中一个
    fun title():String{
      if(oemBrand!=null || seriesName!=null || timerModelName!=null){
            var str:String = ""
            if(oemBrand!=null){
                str = oemBrand?:""
            }
            if(seriesName!=null){
                str+=" $seriesName"
            }
            if(timerModelName!=null){
                str+=" $timerModelName"
            }
            // Trimming removes the leading space added when oemBrand is null, e.g. seriesName "S"
            // alone builds " S", which becomes "S".
            return str.trim()
        }else{
            return carInfo?:""
        }
    }

    // 品牌、车系、车型都为空时，只有 carInfo 非空白才显示标题
    fun showTitle():Boolean{
        if(oemBrand==null && seriesName==null && timerModelName==null){
            if(carInfo.isNullOrBlank()){
                return false
            }
        }
        return true
    }

}
