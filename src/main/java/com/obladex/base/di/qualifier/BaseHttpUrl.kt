/*
 * javax.inject qualifier that tells apart bindings of one type; kept at runtime.
 */
package com.obladex.base.di.qualifier

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseHttpUrl
