/*
 * Converts JSON objects to and from Reference, reading "id" as a nullable string and passing
 * "supplier" to the adapter Moshi supplies for Supplier. Unknown keys are skipped, and mask0
 * records which known keys appeared. A missing key sends construction through the reflected
 * default-arguments constructor, cached in constructorRef after the first lookup.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReferenceJsonAdapter(moshi: Moshi) : JsonAdapter<Reference>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "supplier")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")

  private val nullableSupplierAdapter: JsonAdapter<Supplier?> = moshi.adapter<Supplier?>(Supplier::class.java, emptySet(), "supplier")

  @Volatile
  private var constructorRef: Constructor<Reference>? = null

  public override fun fromJson(reader: JsonReader): Reference {
    var id: String? = null
    var supplier: Supplier? = null
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            // id
          id = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // supplier
          supplier = this.nullableSupplierAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only -4 means both keys were seen. Every default here is null, so both paths give the same
    // field values for the same input.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Reference(
        id,
        supplier
      )
    }
    // Missing fields fall back to the defaults through the synthetic constructor
    val localConstructor: Constructor<Reference> = this.constructorRef ?:
        Reference::class.java.getDeclaredConstructor(String::class.java, Supplier::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        supplier,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Reference?) {
    // A null Reference is rejected rather than written as JSON null; nullable callers need the
    // nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value_.`id`)
    writer.name("supplier")
    this.nullableSupplierAdapter.toJson(writer, value_.`supplier`)
    writer.endObject()
  }

  /**
   * 21 + 9 + 1 = 31 characters, the exact length of the result.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Reference").append(')') }
}
