/*
 * Holds one page of PageFormContent rows alongside nullable paging counters.
 */
package com.obladex.user.entity

data class PageForm(
  var list: MutableList<PageFormContent>?=null,

  var currentPage: Int?=null,
  var pageSize: Int?=null,
  var total: Int?=null,
  var pages: Int?=null
  )
