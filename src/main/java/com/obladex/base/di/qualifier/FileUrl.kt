/*
 * Qualifier annotation that separates same-typed bindings; kept at runtime and shown in docs.
 */
package com.obladex.base.di.qualifier

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FileUrl
