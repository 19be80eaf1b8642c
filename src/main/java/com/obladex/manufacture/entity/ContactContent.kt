/*
 * Pairs a contact name with a telephone number, either of which may be null.
 */
package com.obladex.manufacture.entity

data class ContactContent(var name: String?, var telephone: String?)
