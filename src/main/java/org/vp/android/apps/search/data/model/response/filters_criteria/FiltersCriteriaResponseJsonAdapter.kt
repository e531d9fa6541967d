/*
 * Converts a FiltersCriteriaResponse to and from a JSON object with one key, listName, read as a
 * list of lists of untyped values. fromJson clears mask bit 0x1 when listName appears, so a
 * present key goes to the plain constructor even if its value is JSON null. An absent key goes
 * through the cached reflective defaults constructor, which supplies an empty ArrayList.
 */
package org.vp.android.apps.search.data.model.response.filters_criteria

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class FiltersCriteriaResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FiltersCriteriaResponse>() {
  @Volatile
  private var constructorRef: Constructor<FiltersCriteriaResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("listName")

  private val nullableListOfListOfNullableAnyAdapter:
      JsonAdapter<List<List<Any?>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Any::class.java)), emptySet(), "listName")

  override fun toString(): String = "GeneratedJsonAdapter(FiltersCriteriaResponse)"

  override fun fromJson(reader: JsonReader): FiltersCriteriaResponse {
    reader.beginObject()
    var listName: List<List<Any?>>? = null
    // Bit cleared once listName is read; a set bit selects the constructor default
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          listName = nullableListOfListOfNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Any other key is skipped together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with only bit 0x1 cleared, meaning listName was present; an empty object leaves
    // mask0 at -1 and takes the defaults path.
    if (mask0 == -2) {
      return FiltersCriteriaResponse(
          listName = listName
      )
    }
    val localConstructor: Constructor<FiltersCriteriaResponse> = this.constructorRef
        ?: FiltersCriteriaResponse::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A mask0 of -1 marks listName for its default, so the null listName passed here is ignored.
    return localConstructor.newInstance(listName, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: FiltersCriteriaResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listName")
    nullableListOfListOfNullableAnyAdapter.toJson(writer, value_.listName)
    writer.endObject()
  }
}
