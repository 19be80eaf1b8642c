/*
 * Scope annotation; bindings marked with it are shared within their scoped component.
 */
package com.obladex.base.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
