/*
 * Converts between JSON objects and SavedSearchCellsResponse by reading the single SAVEDSEARCHES
 * key through a nested SavedSearches adapter. It records the key's presence in mask0. When the key
 * is missing, fromJson builds the result through a cached reflective constructor that applies the
 * property's default.
 */
package org.vp.android.apps.search.data.model.response.save_search.saved_search_cells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavedSearchCellsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedSearchCellsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("SAVEDSEARCHES")

  private val nullableSavedSearchesAdapter: JsonAdapter<SavedSearches?> =
      moshi.adapter<SavedSearches?>(SavedSearches::class.java, emptySet(), "SAVEDSEARCHES")

  @Volatile
  private var constructorRef: Constructor<SavedSearchCellsResponse>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SavedSearchCellsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SavedSearchCellsResponse {
    var SAVEDSEARCHES: SavedSearches? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          SAVEDSEARCHES = nullableSavedSearchesAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0, marking SAVEDSEARCHES as present even when its JSON value is
          // null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If SAVEDSEARCHES was read, mask0 is 0xfffffffe and the plain constructor is used. For an
    // empty object, mask0 stays -1 and the branch below runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return SavedSearchCellsResponse(
          SAVEDSEARCHES = SAVEDSEARCHES
      )
    } else {
      // This constructor takes SavedSearches, an Int mask and a marker. It sets SAVEDSEARCHES to
      // its default null when bit 0 is set, and it is looked up once and then kept in
      // constructorRef.
      val localConstructor = this.constructorRef ?:
          SavedSearchCellsResponse::class.java.getDeclaredConstructor(SavedSearches::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
        it
      }
      return localConstructor.newInstance(
          SAVEDSEARCHES,
          mask0,
          null
      )
    }
  }

  /**
   * Throws for a null value; otherwise it writes SAVEDSEARCHES, and a null property is handled by
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: SavedSearchCellsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SAVEDSEARCHES")
    nullableSavedSearchesAdapter.toJson(writer, value.SAVEDSEARCHES)
    writer.endObject()
  }
}
