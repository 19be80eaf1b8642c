/*
 * Holds the record of one uploaded file: audit fields, a name and catalog, the content type, the
 * size, the original filename, and a website and url.
 */
package com.obladex.base.entity

/**
 * Every field defaults to null, so an instance can be created empty and filled in one field at a
 * time.
 */
data class UploadEntity(
    var createTime: Long? = null,
    var updateTime: Long? = null,
    var createBy: Int? = null,
    var updateBy: Int? = null,
    var isDelete: Boolean? = null,
    var id: Long? = null,
    var name: String? = null,
    var catalog: String? = null, // 目录
    var contentType: String? = null,
    var size: Long? = null,
    var originalFilename: String? = null,
    var website: String? = null,
    var url: String? = null,
)
