/*
 * Turns a JSON object holding a COMPANY key into CompanyCellsResponse and back. fromJson records
 * in a one-bit mask whether the key was seen. If it was, the primary constructor is called. If
 * not, Kotlin's defaults constructor is called instead, looked up by reflection and cached in
 * constructorRef, so the class's declared default applies rather than a null.
 */
package org.vp.android.apps.search.data.model.response.connect.company_cells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** What Moshi's code generator makes for [CompanyCellsResponse], written by hand: no annotation processor runs in this build. */
class CompanyCellsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyCellsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("COMPANY")
    private val nullableCompanyAdapter: JsonAdapter<Company?> = moshi.adapter(Company::class.java, emptySet(), "COMPANY")
    @Volatile
    private var constructorRef: Constructor<CompanyCellsResponse>? = null

    override fun fromJson(reader: JsonReader): CompanyCellsResponse {
        var COMPANY: Company? = null
        // mask0 starts at -1, so bit 0 is set, meaning COMPANY still takes its default; reading
        // the key clears it, which leaves -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    COMPANY = nullableCompanyAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept rather than replaced by the default.
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // every key with a default was read: the primary constructor takes them all
        if (mask0 == -2) {
            return CompanyCellsResponse(COMPANY = COMPANY)
        }
        // the constructor that fills in the defaults the mask names is looked up once
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter list is the property, one Int mask and the marker;
            // getDeclaredConstructor throws NoSuchMethodException unless the class declares
            // exactly this list.
            localConstructor = CompanyCellsResponse::class.java.getDeclaredConstructor(Company::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        // Reached only when COMPANY was absent: mask0 is still -1, its bit 0 asks for the default,
        // and the trailing null fills the marker slot.
        return localConstructor!!.newInstance(COMPANY, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CompanyCellsResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("COMPANY")
        nullableCompanyAdapter.toJson(writer, value_.COMPANY)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompanyCellsResponse)"
}
