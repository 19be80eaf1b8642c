/*
 * Exception that keeps another throwable as its cause and adds an integer code and a message.
 */
package com.obladex.base.http

class ResponseThrowable(throwable: Throwable, val code: Int = 0, override val message: String = "") : Exception(throwable) {

}
