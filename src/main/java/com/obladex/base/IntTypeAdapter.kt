package com.obladex.base

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads an Int flag the backend may send as a number, a boolean (true = 1) or a string; an
 * empty or unreadable value is null.
 */
class IntTypeAdapter : TypeAdapter<Int>() {
    override fun write(out: JsonWriter, value: Int?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): Int? = when (reader.peek()) {
        JsonToken.NULL -> { reader.nextNull(); null }
        JsonToken.BOOLEAN -> if (reader.nextBoolean()) 1 else 0
        JsonToken.NUMBER -> reader.nextInt()
        JsonToken.STRING -> reader.nextString().let { if (it == "true") 1 else if (it == "false") 0 else it.toDoubleOrNull()?.toInt() }
        else -> { reader.skipValue(); null }
    }
}
