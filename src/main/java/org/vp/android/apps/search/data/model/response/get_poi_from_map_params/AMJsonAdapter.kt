/*
 * Reads a JSON object with the keys "A" and "AL" into an [AM] and writes one back out. fromJson
 * takes the keys in any order, skips all others, and clears one bit of a mask for each key it
 * sees. When both keys were seen it calls the primary constructor. Otherwise it calls a
 * constructor that is found once by reflection and kept in constructorRef; that constructor fills
 * each parameter whose bit is still set with its default.
 */
package org.vp.android.apps.search.data.model.response.get_poi_from_map_params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** What Moshi's code generator makes for [AM], written by hand: no annotation processor runs in this build. */
class AMJsonAdapter(moshi: Moshi) : JsonAdapter<AM>() {
    /**
     * selectName returns a key's index in this list, so the order here fixes both the when branch
     * and the mask bit of each key: "A" is index 0 with bit value 1, and "AL" is index 1 with bit
     * value 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("A", "AL")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "A")
    @Volatile
    private var constructorRef: Constructor<AM>? = null

    override fun fromJson(reader: JsonReader): AM {
        var A: String? = null
        var AL: String? = null
        // All bits start set. A key that is present clears its bit even when its value is JSON
        // null, so an explicit null is passed on as null rather than replaced by a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    A = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    AL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // every key with a default was read: the primary constructor takes them all
        if (mask0 == -4) {
            return AM(A = A, AL = AL)
        }
        // the constructor that fills in the defaults the mask names is looked up once
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = AM::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(A, AL, mask0, null)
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
