package org.vp.android.apps.search.data.model.response.get_poi_from_map_params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AMJsonAdapter(moshi: Moshi) : JsonAdapter<AM>() {
    private val options: JsonReader.Options = JsonReader.Options.of("A", "AL")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "A")
    @Volatile
    private var constructorRef: Constructor<AM>? = null

    override fun fromJson(reader: JsonReader): AM {
        var a: String? = null
        var al: String? = null
        // Bit 0 tracks A and bit 1 AL; a bit left set means that key never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    a = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    al = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        if (mask == -4) {
            return AM(A = a, AL = al)
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = AM::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        return localConstructor.newInstance(a, al, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: AM?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("A")
        nullableStringAdapter.toJson(writer, value_.A)
        writer.name("AL")
        nullableStringAdapter.toJson(writer, value_.AL)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AM)"
}
