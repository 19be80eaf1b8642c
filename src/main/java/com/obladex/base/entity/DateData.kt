/*
 * Stores years with nested month lists, defaulting to empty lists.
 */
package com.obladex.base.entity

import java.util.ArrayList

data class DateData (var years: ArrayList<String> =ArrayList(), var months: ArrayList<ArrayList<String>> =ArrayList())
