package com.obladex.base.http

import java.io.IOException

/**
 * A reply whose code means "this request needs a further step" (900040/900041/900050/900051);
 * [data] is the reply's data as text.
 */
class MyException(val code: Int, val data: String?) : IOException(data)
