/*
 * Stores strings or serialized objects as files under cacheDir/ACache. A null value deletes the
 * entry, and a read gives null when the file is missing or can't be read.
 */
package com.obladex.base.http

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * A small file cache in the app's cache folder: one file per key, holding a string or a
 * serialized object.
 */
class ACache private constructor(private val dir: File) {
    /**
     * Files are named by the key's hashCode, so two keys with equal hashes share one file and
     * overwrite each other.
     */
    private fun file(key: String) = File(dir, key.hashCode().toString())

    fun put(key: String, value: String?) {
        if (value == null) {
            remove(key)
            return
        }
        file(key).writeText(value)
    }

    fun put(key: String, value: Serializable?) {
        if (value == null) {
            remove(key)
            return
        }
        // Write failures are not caught, so an I/O error reaches the caller.
        ObjectOutputStream(file(key).outputStream()).use { it.writeObject(value) }
    }

    fun getAsString(key: String): String? = file(key).takeIf { it.exists() }?.let {
        try {
            it.readText()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A stored class that no longer matches its bytes fails to deserialize and gives null, like
     * any other failure.
     */
    fun getAsObject(key: String): Any? = file(key).takeIf { it.exists() }?.let {
        try {
            it.inputStream().use { stream -> ObjectInputStream(stream).use { input -> input.readObject() } }
        } catch (e: Exception) {
            null
        }
    }

    fun remove(key: String): Boolean = file(key).delete()

    companion object {
        // mkdirs on every get makes sure the folder exists before any write.
        @JvmStatic
        fun get(context: Context): ACache = ACache(File(context.cacheDir, "ACache").apply { mkdirs() })
    }
}
