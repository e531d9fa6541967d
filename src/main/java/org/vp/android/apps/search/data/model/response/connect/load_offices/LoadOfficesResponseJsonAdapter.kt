/*
 * Converts LoadOfficesResponse to and from JSON through Moshi, passing the offices list and the
 * status string to adapters taken from the supplied Moshi instance. fromJson walks the object's
 * keys and records each key it sees in a bit mask. It then uses the plain constructor when both
 * keys appeared, or a cached reflective constructor that applies the Kotlin defaults to any
 * missing ones. toJson always writes offices, then status.
 */
package org.vp.android.apps.search.data.model.response.connect.load_offices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoadOfficesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoadOfficesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offices", "status")

  private val nullableListOfOfficeAdapter: JsonAdapter<List<Office>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Office::class.java), emptySet(),
      "offices")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<LoadOfficesResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LoadOfficesResponse").append(')') }

  override fun fromJson(reader: JsonReader): LoadOfficesResponse {
    var offices: List<Office>? = null
    var status: String? = null
    // All bits start set, and reading a key clears that key's bit, so a bit that is still set
    // marks a property left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          offices = nullableListOfOfficeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC means bits 0 and 1 were both cleared. If only status arrives, mask0 is
    // 0xFFFFFFFD, so offices takes its default empty ArrayList; an explicit JSON null for offices
    // still gives null.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return LoadOfficesResponse(
        offices = offices,
        status = status
      )
    } // else: use reflection to accommodate synthetic default arguments
    // Resolved once and then cached; mask0 fills the Int slot and null fills the marker slot.
    val localConstructor: Constructor<LoadOfficesResponse> = this.constructorRef ?:
        LoadOfficesResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      offices,
      status,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoadOfficesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offices")
    nullableListOfOfficeAdapter.toJson(writer, value_.offices)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
