package com.obladex.base.entity

/**
 * File-private, so other files in this package cannot see this constant.
 */
private const val DEFAULT_VALUE = 0
