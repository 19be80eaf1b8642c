/*
 * Holds one shared string key constant for a scroll position value.
 */
package com.obladex.lovelycar.entity

object LovelyIntent {

	const val SCROLL_POSITION = "scroll_position"

}
