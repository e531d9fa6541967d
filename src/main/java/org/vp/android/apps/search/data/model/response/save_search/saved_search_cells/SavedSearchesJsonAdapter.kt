/*
 * Converts between JSON objects and SavedSearches, reading CELLS as a list of CELLS items and
 * FOUNDSEARCH as a nullable string. fromJson clears bit 0 or bit 1 of mask0 for each key it sees.
 * It then uses the plain constructor when both keys were present and otherwise a cached reflective
 * constructor that applies defaults.
 */
package org.vp.android.apps.search.data.model.response.save_search.saved_search_cells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

class SavedSearchesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedSearches>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CELLS", "FOUNDSEARCH")

  /**
   * Builds the List<CELLS> type so Moshi supplies an adapter that reads a JSON array, or null, one
   * CELLS item at a time.
   */
  private val nullableListOfCELLSAdapter: JsonAdapter<List<CELLS>?> =
      moshi.adapter<List<CELLS>?>(Types.newParameterizedType(List::class.java, CELLS::class.java),
      emptySet(), "CELLS")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "FOUNDSEARCH")

  @Volatile
  private var constructorRef: Constructor<SavedSearches>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SavedSearches").append(')')
  }

  override fun fromJson(reader: JsonReader): SavedSearches {
    var CELLS: List<CELLS>? = null
    var FOUNDSEARCH: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          CELLS = nullableListOfCELLSAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          FOUNDSEARCH = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both bit 0 and bit 1 cleared, which happens only when both keys appeared.
    if (mask0 == 0xfffffffc.toInt()) {
      return SavedSearches(
          CELLS = CELLS,
          FOUNDSEARCH = FOUNDSEARCH
      )
    } else {
      // Example: with only FOUNDSEARCH in the JSON, mask0 is 0xfffffffd. Bit 0 stays set, so CELLS
      // takes its default empty ArrayList instead of the local's null, whereas an explicit
      // "CELLS": null clears bit 0 and keeps the null.
      val localConstructor = this.constructorRef ?:
          SavedSearches::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
        it
      }
      return localConstructor.newInstance(
          CELLS,
          FOUNDSEARCH,
          mask0,
          null
      )
    }
  }

  /**
   * Throws for a null value; otherwise it writes both keys, and a null property follows the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: SavedSearches?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CELLS")
    nullableListOfCELLSAdapter.toJson(writer, value.CELLS)
    writer.name("FOUNDSEARCH")
    nullableStringAdapter.toJson(writer, value.FOUNDSEARCH)
    writer.endObject()
  }
}
