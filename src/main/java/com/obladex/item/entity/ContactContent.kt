/*
 * Holds a contact's name and telephone number; either value may be null.
 */
package com.obladex.item.entity

data class ContactContent(var name: String?, var telephone: String?)
