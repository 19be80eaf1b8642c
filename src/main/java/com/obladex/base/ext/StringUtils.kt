package com.obladex.base.ext

import java.security.MessageDigest

/** Text helpers: split by a pattern, the parameters of a url, plain text out of html. */
object StringUtils {
    /** The pieces of [text] between matches of [regex], empty pieces dropped. */
    fun split(text: String, regex: String): List<String> = text.split(Regex(regex)).map { it.trim() }.filter { it.isNotEmpty() }

    /** The query parameters of a url: "a?x=1&y=2" gives {x=1, y=2}. */
    fun urlSplit(url: String): Map<String, String?> = url.substringAfter('?', "").split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=') to it.substringAfter('=', "").ifEmpty { null } }

    fun stripHtml(html: String?): String = html?.noHtml()?.trim() ?: ""
}

/** The MD5 of this text, as 32 lower-case hex digits. */
fun String.toMd5(): String = MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

/** Whether this text is a web address (http or https). */
fun String.isURL(): Boolean = Regex("^https?://\\S+$", RegexOption.IGNORE_CASE).matches(trim())
