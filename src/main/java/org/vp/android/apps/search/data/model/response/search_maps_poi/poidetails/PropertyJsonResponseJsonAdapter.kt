/*
 * Converts PropertyJsonResponse to and from a JSON object whose only read key is mapItems. The
 * list goes to an adapter Moshi builds for MutableList<PropertyJsonItem>, and other keys are
 * skipped.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.poidetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropertyJsonResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PropertyJsonResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mapItems")

  private val nullableListOfPropertyJsonItemAdapter:
      JsonAdapter<MutableList<PropertyJsonItem>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, PropertyJsonItem::class.java),
      emptySet(), "mapItems")

  @Volatile
  private var constructorRef: Constructor<PropertyJsonResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PropertyJsonResponse").append(')') }

  override fun fromJson(reader: JsonReader): PropertyJsonResponse {
    var mapItems: MutableList<PropertyJsonItem>? = null
    // Bit 1 stays set until mapItems is read, and it is cleared even when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mapItems = nullableListOfPropertyJsonItemAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means mapItems was present, so its value goes straight to the constructor, null
    // included. When the key is absent, the mask stays -1 and the default-argument constructor
    // gives the field an empty list instead of null.
    if (mask0 == 0xfffffffe.toInt()) {
      return PropertyJsonResponse(
          mapItems = mapItems
      )
    } else {
      // Looked up once and cached in the volatile field. The extra Int and marker parameters are
      // the mask and Kotlin's default-argument marker.
      val localConstructor: Constructor<PropertyJsonResponse> = this.constructorRef ?:
          PropertyJsonResponse::class.java.getDeclaredConstructor(MutableList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          mapItems,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PropertyJsonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mapItems")
    nullableListOfPropertyJsonItemAdapter.toJson(writer, value_.mapItems)
    writer.endObject()
  }
}
