/*
 * Holds two nullable word lists; neither has a default value.
 */
package com.obladex.home.entity

data class RecommandWordEntity(var inWord: List<String>?, var outWord: List<String>?)
