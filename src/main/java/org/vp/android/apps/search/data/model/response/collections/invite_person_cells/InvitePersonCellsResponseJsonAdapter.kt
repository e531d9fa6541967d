/*
 * Reads and writes InvitePersonCellsResponse as a JSON object with the single key "cells", handing
 * the list to Moshi's List<CELLS> adapter. When the key is present it must hold a non-null list.
 * When the key is missing, the class default is used through a reflective constructor cached in
 * constructorRef.
 */
package org.vp.android.apps.search.data.model.response.collections.invite_person_cells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

class InvitePersonCellsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvitePersonCellsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cells")

  private val listOfCELLSAdapter: JsonAdapter<List<CELLS>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CELLS::class.java), emptySet(),
      "cells")

  @Volatile
  private var constructorRef: Constructor<InvitePersonCellsResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("InvitePersonCellsResponse").append(')') }

  override fun fromJson(reader: JsonReader): InvitePersonCellsResponse {
    var cells: List<CELLS>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws Moshi's unexpected-null error rather than storing null in the
          // non-null field.
          cells = listOfCELLSAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cells", "cells",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 is cleared only after a non-null value has been assigned, so on this path cells!!
    // cannot fail.
    if (mask0 == 0xfffffffe.toInt()) {
      return InvitePersonCellsResponse(
        cells!!
      )
    } else {
      // Reached only when "cells" was absent. The mask stays -1, so every bit asks for a default
      // and the object gets an empty mutable list. The null cells passed below is ignored.
      val localConstructor: Constructor<InvitePersonCellsResponse> =
          this.constructorRef ?:
          InvitePersonCellsResponse::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      return localConstructor.newInstance(
        cells,
        mask0,
        null
      )
    }
  }

  /**
   * Throws on a null value; otherwise writes "cells" with the same list adapter used for reading.
   */
  override fun toJson(writer: JsonWriter, value: InvitePersonCellsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cells")
    listOfCELLSAdapter.toJson(writer, value.cells)
    writer.endObject()
  }
}
