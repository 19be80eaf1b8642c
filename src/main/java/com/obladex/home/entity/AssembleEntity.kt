/*
 * Pairs head-portrait strings with product entries; both lists are nullable but required.
 */
package com.obladex.home.entity

data class AssembleEntity(
    var headPortraitList: List<String>?,
    var produtList: List<Produt>?
)
