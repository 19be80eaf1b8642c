package com.obladex.manufacture.entity

/**
 * 专利信息
 */
class FactoryPatent : FactoryBaseFile() {

    // 专利名
    var name: String? = null
    // 专利号
    var patentNo: String? = null
    // 专利证书
    var imageUrl: String? = null

}
