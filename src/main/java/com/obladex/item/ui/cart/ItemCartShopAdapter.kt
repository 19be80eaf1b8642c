/*
 * Declares ItemCartShopAdapter as a class with no body or members.
 */
package com.obladex.item.ui.cart

class ItemCartShopAdapter
