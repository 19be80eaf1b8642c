/*
 * Open default model whose onCleared hook does nothing; subclasses override it.
 */
package com.obladex.base.base

/**
 * Detail：M的基类
 *
 */

open class BaseModel : IModel {
    override fun onCleared() {

    }
}
