/*
 * Converts PropertyListings to and from a JSON object with the keys CELLS and FOUNDPROPERTY.
 * Reading walks the object once and passes each known key's value to a nested adapter taken from
 * the shared Moshi instance. It skips unknown keys and records in a bitmask which keys appeared.
 * That mask decides between the plain constructor and a default-argument constructor found by
 * reflection. Writing emits both keys in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.agent_properties_listing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell

class PropertyListingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PropertyListings>() {
  /**
   * The key order here fixes what selectName returns: 0 for CELLS, 1 for FOUNDPROPERTY, -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CELLS", "FOUNDPROPERTY")

  private val nullableListOfPropertyListingCellAdapter:
      JsonAdapter<List<PropertyListingCell>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PropertyListingCell::class.java),
      emptySet(), "CELLS")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "FOUNDPROPERTY")

  @Volatile
  private var constructorRef: Constructor<PropertyListings>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PropertyListings").append(')')
  }

  override fun fromJson(reader: JsonReader): PropertyListings {
    var cELLS: List<PropertyListingCell>? = null
    var fOUNDPROPERTY: String? = null
    // All bits start set, and reading key i clears bit i, so a bit still set means that key was
    // absent. A key given as JSON null still clears its bit and so yields null, not the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cELLS = nullableListOfPropertyListingCellAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          fOUNDPROPERTY = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both low bits cleared means both keys were present, so no defaults apply.
    if (mask0 == 0xfffffffc.toInt()) {
      return PropertyListings(
          CELLS = cELLS,
          FOUNDPROPERTY = fOUNDPROPERTY
      )
    } else {
      val localConstructor: Constructor<PropertyListings> = this.constructorRef ?:
          PropertyListings::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: with only FOUNDPROPERTY present, mask0 is 0xfffffffd and bit 0 stays set, so
      // CELLS gets its default empty list. The final null fills the marker parameter.
      return localConstructor.newInstance(
          cELLS,
          fOUNDPROPERTY,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PropertyListings?) {
    // A null root object is refused here, so callers that need null output must wrap the adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CELLS")
    nullableListOfPropertyListingCellAdapter.toJson(writer, value_.CELLS)
    writer.name("FOUNDPROPERTY")
    nullableStringAdapter.toJson(writer, value_.FOUNDPROPERTY)
    writer.endObject()
  }
}
