/*
 * Carries an optional user name and phone, both null by default.
 */
package com.obladex.base.entity

data class ReqContact(
        var userName: String? = null,
        var phone: String? = null)
