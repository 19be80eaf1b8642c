/*
 * Describes a rectangle by top, left, width and height, each nullable so absent keys stay null.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

data class Location(@SerializedName("height")
                    var height: Int?,
                    @SerializedName("left")
                    var left: Int?,
                    @SerializedName("top")
                    var top: Int?,
                    @SerializedName("width")
                    var width: Int?)
