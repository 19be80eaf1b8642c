package com.obladex.manufacture.ui.factory

/**
 * Des: 品牌
 */
class FactoryDetailBrandPopup
