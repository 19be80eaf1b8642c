/*
 * Scope used by AppComponent so that its annotated providers each return one instance.
 */
package com.obladex.base.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
