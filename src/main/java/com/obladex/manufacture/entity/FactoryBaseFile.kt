package com.obladex.manufacture.entity

import java.io.Serializable

/**
 * 工厂档案文件（专利、证书、图片、视频）的父类
 */
open class FactoryBaseFile : Serializable
