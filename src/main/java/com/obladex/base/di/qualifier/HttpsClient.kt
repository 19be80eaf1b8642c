/*
 * Qualifier annotation that picks between same-typed bindings; kept at runtime and documented.
 */
package com.obladex.base.di.qualifier

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class HttpsClient
