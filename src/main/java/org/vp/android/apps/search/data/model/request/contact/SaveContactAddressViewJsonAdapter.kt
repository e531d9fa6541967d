/*
 * Converts SaveContactAddressView to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each name to an index and records in a bitmask which properties appeared. When
 * all seven appeared it calls the constructor directly; otherwise it calls a reflectively found
 * synthetic constructor that fills in Kotlin defaults for the absent ones. That constructor is
 * cached in a volatile field shared by all later reads. toJson writes all seven names in a fixed
 * order and leaves null handling to the string adapter.
 */
package org.vp.android.apps.search.data.model.request.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SaveContactAddressViewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveContactAddressView>() {
    /**
     * Index order here must match the when branches in fromJson, so position 0 is CADDR_ADDRESS1
     * and position 6 is CADDR_CD_ADDRESS.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CADDR_ADDRESS1", "CADDR_CD_TYPE",
            "CADDR_CITY", "CADDR_DS_TYPE", "CADDR_ZIP", "CADDR_STATE", "CADDR_CD_ADDRESS")

    /**
     * One nullable string adapter serves all seven properties, because every field has the same
     * type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "CADDR_ADDRESS1")

    /**
     * Looked up lazily on the first read that lacks a field; it is volatile so other threads see
     * the cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SaveContactAddressView>? = null

    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("SaveContactAddressView").append(')') }

    public override fun fromJson(reader: JsonReader): SaveContactAddressView {
        var CADDR_ADDRESS1: String? = null
        var CADDR_CD_TYPE: String? = null
        var CADDR_CITY: String? = null
        var CADDR_DS_TYPE: String? = null
        var CADDR_ZIP: String? = null
        var CADDR_STATE: String? = null
        var CADDR_CD_ADDRESS: String? = null
        // Starts with all bits set, and each field that is read clears its own bit, so a set bit i
        // means property i was absent; for example, JSON holding only CADDR_CITY clears bit 2 and
        // leaves 0xFFFFFFFB.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> CADDR_ADDRESS1 = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x00000001.inv() }
                1 -> CADDR_CD_TYPE = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x00000002.inv() }
                2 -> CADDR_CITY = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x00000004.inv() }
                3 -> CADDR_DS_TYPE = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x00000008.inv() }
                4 -> CADDR_ZIP = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x00000010.inv() }
                5 -> CADDR_STATE = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x00000020.inv() }
                6 -> CADDR_CD_ADDRESS = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x00000040.inv() }
                -1 -> {
                    // Unknown names select -1, and both the name and its value are skipped, so
                    // extra keys are ignored rather than causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven properties were present in the JSON
        if (mask0 == 0xffffff80.toInt()) {
            return SaveContactAddressView(
                    CADDR_ADDRESS1 = CADDR_ADDRESS1,
                    CADDR_CD_TYPE = CADDR_CD_TYPE,
                    CADDR_CITY = CADDR_CITY,
                    CADDR_DS_TYPE = CADDR_DS_TYPE,
                    CADDR_ZIP = CADDR_ZIP,
                    CADDR_STATE = CADDR_STATE,
                    CADDR_CD_ADDRESS = CADDR_CD_ADDRESS
            )
        } else {
            // The synthetic constructor takes the seven values, the mask and a marker argument;
            // each set mask bit makes it use the declared default, null, for that parameter.
            val localConstructorRef = this.constructorRef
                    ?: SaveContactAddressView::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructorRef.newInstance(
                    CADDR_ADDRESS1,
                    CADDR_CD_TYPE,
                    CADDR_CITY,
                    CADDR_DS_TYPE,
                    CADDR_ZIP,
                    CADDR_STATE,
                    CADDR_CD_ADDRESS,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SaveContactAddressView?) {
        // A null object is rejected instead of being written as JSON null, so callers who need
        // that must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CADDR_ADDRESS1")
        nullableStringAdapter.toJson(writer, value_.CADDR_ADDRESS1)
        writer.name("CADDR_CD_TYPE")
        nullableStringAdapter.toJson(writer, value_.CADDR_CD_TYPE)
        writer.name("CADDR_CITY")
        nullableStringAdapter.toJson(writer, value_.CADDR_CITY)
        writer.name("CADDR_DS_TYPE")
        nullableStringAdapter.toJson(writer, value_.CADDR_DS_TYPE)
        writer.name("CADDR_ZIP")
        nullableStringAdapter.toJson(writer, value_.CADDR_ZIP)
        writer.name("CADDR_STATE")
        nullableStringAdapter.toJson(writer, value_.CADDR_STATE)
        writer.name("CADDR_CD_ADDRESS")
        nullableStringAdapter.toJson(writer, value_.CADDR_CD_ADDRESS)
        writer.endObject()
    }
}
