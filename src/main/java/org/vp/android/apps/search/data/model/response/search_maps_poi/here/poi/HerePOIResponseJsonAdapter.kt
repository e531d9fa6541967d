/*
 * Reads and writes HerePOIResponse as a JSON object with one "items" array, decoding each element
 * through an Item adapter taken from Moshi. Any other names are skipped, and toJson writes only
 * "items".
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HerePOIResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HerePOIResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val nullableListOfItemAdapter: JsonAdapter<List<Item>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
      "items")

  @Volatile
  private var constructorRef: Constructor<HerePOIResponse>? = null

  /**
   * 37 is the length of "GeneratedJsonAdapter(HerePOIResponse)".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HerePOIResponse").append(')') }

  override fun fromJson(reader: JsonReader): HerePOIResponse {
    var items: List<Item>? = null
    // Only bit 0 is used. It is cleared once "items" has been read, whatever its value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = nullableListOfItemAdapter.fromJson(reader)
          mask0 = mask0 and 0b1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -2. {"items":null} lands here and keeps null, while {} leaves the mask at -1
    // and takes the reflective path, where items defaults to an empty list.
    return if (mask0 == 0xfffffffe.toInt()) {
      HerePOIResponse(
        items)
    } else {
      // The constructor taking the mask and marker is found by reflection once, then reused from
      // constructorRef.
      val localConstructor: Constructor<HerePOIResponse> = this.constructorRef ?:
          HerePOIResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          items,
          mask0,
      null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: HerePOIResponse?) {
    // A null response is rejected; callers who want null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
