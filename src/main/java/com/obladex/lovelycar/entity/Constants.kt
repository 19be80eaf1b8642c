package com.obladex.lovelycar.entity

/**
 * 常量
 */
object Constants
