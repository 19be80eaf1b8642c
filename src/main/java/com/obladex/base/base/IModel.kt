/*
 * Model contract with one onCleared hook, called from ViewModel.onCleared.
 */
package com.obladex.base.base

interface IModel {
    /**
     * 在ViewModel中的onCleared()调用
     */
    fun onCleared()
}
