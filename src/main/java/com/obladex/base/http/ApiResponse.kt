package com.obladex.base.http

/**
 * The backend's reply envelope: {"code":200,"msg":"…","data":…}; 200 is success.
 */
class ApiResponse<out T>(val code: Int, val msg: String?, val data: T?)
