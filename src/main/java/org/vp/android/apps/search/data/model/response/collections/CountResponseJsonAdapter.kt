/*
 * Converts CountResponse to and from JSON with Moshi. fromJson matches "count" and "status" by
 * option index, reads each through a nullable adapter and skips unknown keys. Each field has a
 * mask bit that is cleared when its key is read. If both keys are present, the primary constructor
 * runs. Otherwise the defaults constructor, found once by reflection and cached in constructorRef,
 * fills in the missing values. toJson always writes both fields.
 */
package org.vp.android.apps.search.data.model.response.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountResponse>() {
    /**
     * Index 0 is "count" and index 1 is "status", which must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "status")

    /**
     * The boxed Integer type lets a JSON null decode to a null count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    /**
     * Volatile shares the cached constructor across threads, and concurrent first calls may each
     * look it up.
     */
    @Volatile
    private var constructorRef: Constructor<CountResponse>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CountResponse")
        .append(')') }

    override fun fromJson(reader: JsonReader): CountResponse {
        var count: Int? = null
        var status: String? = null
        reader.beginObject()
        // Bit 0 tracks "count" and bit 1 tracks "status".
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the count stays null instead
                    // of falling back to 0.
                    count = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    // Unrecognised keys are dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"count":5} leaves mask 0xFFFFFFFD with bit 1 still set, so it falls
        // through to reflection and status takes its default.
        if (mask == 0x00000003.inv()) {
            return CountResponse(count, status)
        }
        // Fields missing from the JSON keep their mask bit set and take the Kotlin defaults
        val localConstructor: Constructor<CountResponse> = this.constructorRef
            ?: CountResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For example, {} leaves mask -1, which produces count 0 and status null; the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(count, status, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        // Both fields are written even when null, through the nullable adapters.
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
