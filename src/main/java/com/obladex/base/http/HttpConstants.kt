package com.obladex.base.http

/**
 * The hosts the app talks to. They are a setting: the system property "zp.host" names the
 * backend, which serves the API, the H5 pages and the files; by default the stand-in server on
 * this machine.
 */
object HttpConstants {
    private val HOST: String = System.getProperty("zp.host", "http://127.0.0.1:8090")

    /** The REST backend (Retrofit's base url). */
    val API_TEST = HOST
    val API_IMG = "$HOST/files"
    val API_WEB_TEST = HOST
    val API_CRM_TEST = "$HOST/crm"
    val H5_INTEGRAL = "$API_WEB_TEST/h5/integral?token="
    val H5_INVITE_CODE = "$API_WEB_TEST/h5/invite-code?token="
    val H5_SHARE = "$API_WEB_TEST/h5/share?phone="

    /** The production domain: only there are analytics events sent. */
    val IS_DOMAIN = false

    /** The app's id and secret for signed SMS-code requests. */
    const val TEST_APPID = "zp-stub-app"
    const val TEST_SECRET = "zp-stub-secret"

    fun carTypeInfo(tids: String, carTypes: String, token: String) = "$API_WEB_TEST/h5/car-type-config-query$tids$carTypes$token"

    fun shareFactory(userId: Long) = "$API_WEB_TEST/h5/factory-share?id=$userId"

    fun shareShop(sellerUserId: Long, type: Int) = "$API_WEB_TEST/h5/shop-share?id=$sellerUserId&type=$type"

    fun shareProduct(id: Long) = "$API_WEB_TEST/h5/goods-detail?id=$id"

    /** Mini-program pages. */
    fun merchantXCX(type: Int) = "/pages/merchant/index?type=$type"

    fun shareFactoryXCX(userId: Long) = "/pages/factory/index?id=$userId"

    fun shareFactoryXCXCardId(cardId: Long) = "/pages/factory/card?cardId=$cardId"

    fun shareProductXCX(id: Long) = "/pages/goods/detail?id=$id"
}
