/*
 * Gson adapter that writes a Timestamp as its epoch millisecond number. It reads either a
 * millisecond number or a date-time string. JSON null, a missing value and an empty string all
 * deserialize to null.
 */
package com.solneto.xbqsdk.net

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.sql.Timestamp

/**
 * 接口中的时间以毫秒数传输
 */
class TimestampTypeAdapter : JsonSerializer<Timestamp>, JsonDeserializer<Timestamp> {

    override fun serialize(src: Timestamp?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // Writes src.time, so a Timestamp with nanosecond detail keeps only whole milliseconds.
        return if (src == null) JsonNull.INSTANCE else JsonPrimitive(src.time)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Timestamp? {
        if (json == null || json.isJsonNull) {
            return null
        }
        // asString accepts both number and string primitives, so 123 and "123" both reach the
        // parsing below as the text "123".
        val value = json.asString
        if (value.isEmpty()) {
            return null
        }
        // 毫秒数，或者 yyyy-MM-dd HH:mm:ss 格式的字符串
        value.toLongOrNull()?.let { return Timestamp(it) }
        // Only reached when the text is not a whole number. Timestamp.valueOf expects the
        // yyyy-[m]m-[d]d hh:mm:ss[.f...] form and throws IllegalArgumentException on anything
        // else, which is rewrapped so Gson reports a JsonParseException.
        try {
            return Timestamp.valueOf(value)
        } catch (e: IllegalArgumentException) {
            throw JsonParseException("无法解析时间：$value", e)
        }
    }
}
