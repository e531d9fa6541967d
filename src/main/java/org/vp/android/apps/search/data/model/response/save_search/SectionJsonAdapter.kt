/*
 * Converts Section to and from a JSON object with a single CELLS key, using Moshi's list adapter
 * for the elements. fromJson tracks in mask0 whether CELLS appeared and picks the matching
 * constructor, caching the reflected one in constructorRef. toJson always writes the CELLS name.
 */
package org.vp.android.apps.search.data.model.response.save_search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

class SectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Section>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CELLS")

  private val nullableListOfCELLSAdapter: JsonAdapter<List<CELLS>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CELLS::class.java), emptySet(),
      "CELLS")

  @Volatile
  private var constructorRef: Constructor<Section>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Section").append(')') }

  /**
   * Any name other than CELLS gets index -1 and is skipped together with its value.
   */
  override fun fromJson(reader: JsonReader): Section {
    var CELLS: List<CELLS>? = null
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          CELLS = nullableListOfCELLSAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only one field, bit 0 alone tells the two cases apart. {"CELLS":null} clears it and
    // gives a null list, while {} leaves mask0 at -1, so the defaults constructor supplies an
    // empty ArrayList.
    if (`mask0` == 0xfffffffe.toInt()) {
      return Section(
        CELLS = CELLS
      )
    }
    // Reflection is needed because only the defaults constructor takes the mask; the resolved
    // constructor is kept in constructorRef for later objects that also lack CELLS.
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    val localConstructor: Constructor<Section> = this.constructorRef ?:
        Section::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      CELLS,
      `mask0`,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Section?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CELLS")
    nullableListOfCELLSAdapter.toJson(writer, value_.CELLS)
    writer.endObject()
  }
}
