package org.vp.android.apps.search.data.model.response.connect.company_cells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** What Moshi's code generator makes for [Notes], written by hand: no annotation processor runs in this build. */
class NotesJsonAdapter(moshi: Moshi) : JsonAdapter<Notes>() {
    /**
     * The single name is case 0 and bit 0 of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CI_DS_NOTES")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "CI_DS_NOTES")
    @Volatile
    private var constructorRef: Constructor<Notes>? = null

    override fun fromJson(reader: JsonReader): Notes {
        var CI_DS_NOTES: String? = null
        // -1 marks CI_DS_NOTES as "use the default" until the key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null clears the bit as well, so null replaces the default.
                    CI_DS_NOTES = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // every key with a default was read: the primary constructor takes them all
        if (mask0 == -2) {
            return Notes(CI_DS_NOTES = CI_DS_NOTES)
        }
        // the constructor that fills in the defaults the mask names is looked up once
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // Kotlin's default-argument constructor: the String, one Int mask, then the marker.
            localConstructor = Notes::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        // With the key absent the mask stays -1, bit 0 set, so CI_DS_NOTES takes its declared
        // default rather than the null local.
        return localConstructor!!.newInstance(CI_DS_NOTES, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Notes?) {
        // A null Notes is refused; the nullSafe wrapper writes it as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("CI_DS_NOTES")
        nullableStringAdapter.toJson(writer, value_.CI_DS_NOTES)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Notes)"
}
