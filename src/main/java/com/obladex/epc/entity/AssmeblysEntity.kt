/*
 * Pairs a nullable assembly list with a nullable integer type.
 */
package com.obladex.epc.entity

data class AssmeblysEntity(var assmeblysList: List<Assmeblys>?, var type: Int?)
