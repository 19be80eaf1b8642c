package com.obladex.user.entity

/**
 * Maps the fields inside the sample's "article" object, not the wrapper itself.
 */
data class TermsEntity (
    /**
     * "article": {
    "title": "隐私政策",
    "content": ""
    }
     */
    var title: String? = null,
    var content: String? = null
)
