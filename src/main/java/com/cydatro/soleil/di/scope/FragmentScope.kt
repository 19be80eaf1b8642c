package com.cydatro.soleil.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Describe: Fragment Scope
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
