/*
 * Converts LEADBOOSTERDATA to and from a JSON object whose only recognised key is "listing",
 * handing the nested value to the Listing adapter obtained from Moshi. fromJson records in a bit
 * mask which constructor parameters were seen. It then calls the constructor directly, or goes
 * through Kotlin's defaults-aware constructor, which it looks up by reflection and caches in
 * constructorRef.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.vp.android.apps.search.data.model.response.search.Listing
import java.lang.reflect.Constructor

class LEADBOOSTERDATAJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LEADBOOSTERDATA>() {
    private val options: JsonReader.Options = JsonReader.Options.of("listing")

    private val nullableListingAdapter: JsonAdapter<Listing?> =
            moshi.adapter(Listing::class.java, emptySet(), "listing")

    @Volatile
    private var constructorRef: Constructor<LEADBOOSTERDATA>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LEADBOOSTERDATA").append(')')
    }

    override fun fromJson(reader: JsonReader): LEADBOOSTERDATA {
        var listing: Listing? = null
        // Starts as -1, with every bit set. Bit 0 is cleared once "listing" is read, even when its
        // value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    listing = nullableListingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Both the name and the value are consumed, so the loop can move on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask is equal only when bit 0 was cleared, meaning "listing" appeared and no default
        // is needed. An empty object keeps -1 and takes the else branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            LEADBOOSTERDATA(
                listing = listing
            )
        } else {
            // Kotlin's defaults constructor takes the parameters, the mask and a marker, and any
            // set bit makes it use the declared default. @Volatile publishes the cached reference,
            // and a race between threads only repeats the lookup.
            val localConstructor: Constructor<LEADBOOSTERDATA> = this.constructorRef ?:
                    LEADBOOSTERDATA::class.java.getDeclaredConstructor(Listing::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    /* listing = */ listing, 
                    /* mask0 = */ mask0,
                    /* constructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LEADBOOSTERDATA?) {
        // A top-level null throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listing")
        nullableListingAdapter.toJson(writer, value.listing)
        writer.endObject()
    }
}
