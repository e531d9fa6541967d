/*
 * Maps SaveSearchCellDefinitionsResponse to and from a JSON object with a single sections array.
 * Parsing of the elements is delegated to a List<Section> adapter obtained from Moshi. This class
 * only handles the outer object, unknown keys, and the choice between the default list and an
 * explicit value.
 */
package org.vp.android.apps.search.data.model.response.save_search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveSearchCellDefinitionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaveSearchCellDefinitionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sections")

  private val nullableListOfSectionAdapter: JsonAdapter<List<Section>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Section::class.java), emptySet(),
      "sections")

  @Volatile
  private var constructorRef: Constructor<SaveSearchCellDefinitionsResponse>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("SaveSearchCellDefinitionsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SaveSearchCellDefinitionsResponse? {
    var sections: List<Section>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sections = nullableListOfSectionAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key and a null value give different results here. An absent sections key leaves
    // bit 0 set, so mask0 stays -1 and the default ArrayList is used. The pair "sections": null
    // clears the bit, so mask0 becomes -2 and the property holds null.
    return if (mask0 == -2) {
      SaveSearchCellDefinitionsResponse(
          sections = sections
      )
    } else {
      val localConstructor: Constructor<SaveSearchCellDefinitionsResponse> = this.constructorRef ?:
          SaveSearchCellDefinitionsResponse::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          sections,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SaveSearchCellDefinitionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sections")
    // A null sections list is handed to the list adapter as it is, not replaced by an empty list.
    nullableListOfSectionAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
