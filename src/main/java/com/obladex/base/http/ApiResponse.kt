package com.obladex.base.http

/**
 * The backend's reply envelope: {"code":200,"msg":"…","data":…}; 200 is success.
 */
class ApiResponse<T>(val code: Int, val msg: String?, val data: T?)
