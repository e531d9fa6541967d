/*
 * Converts StatsResponse to and from JSON with Moshi, matching five field names by their position
 * in a fixed options table. fromJson records which fields it read in a bit mask. If all five were
 * present it calls the constructor directly; if not, it calls a default-argument constructor found
 * by reflection and cached. Both directions use one shared string adapter for the four text fields
 * and a list adapter for statistics.
 */
package org.vp.android.apps.search.data.model.response.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StatsResponse>() {
  /**
   * The order of these names sets the indices 0 to 4 that selectName returns in fromJson, so both
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Header1", "Header2", "Header3", "criteria", "statistics")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "Header1")

  private val nullableListOfStatisticAdapter: JsonAdapter<List<Statistic>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Statistic::class.java),
      emptySet(), "statistics")

  @Volatile
  private var constructorRef: Constructor<StatsResponse>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StatsResponse").append(')') }

  override fun fromJson(reader: JsonReader): StatsResponse {
    var header1: String? = null
    var header2: String? = null
    var header3: String? = null
    var criteria: String? = null
    var statistics: List<Statistic>? = null
    // Starts with all bits set, and each field read clears its own bit (0x1 to 0x10), so a set bit
    // means that field was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            header1 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            header2 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            header3 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x4.inv()
        }
        3 -> {
            criteria = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            statistics = nullableListOfStatisticAdapter.fromJson(reader)
            mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next name, and unknown
          // fields are dropped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all five fields read, the low five bits are cleared and -1 becomes -32. If only
    // statistics is missing, the mask is -16 and the else branch runs.
    if (mask0 == -32) {
      return StatsResponse(Header1 = header1, Header2 = header2, Header3 = header3, criteria = criteria,
          statistics = statistics)
    } else {
      // The constructor is looked up once and kept in the volatile field, so later calls skip the
      // reflection.
      val localConstructor: Constructor<StatsResponse> = this.constructorRef ?:
          StatsResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which parameters take their defaults, and the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(header1, header2, header3, criteria, statistics, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: StatsResponse?) {
    // A null value is rejected here, so callers that may pass null must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Header1")
    nullableStringAdapter.toJson(writer, value_.Header1)
    writer.name("Header2")
    nullableStringAdapter.toJson(writer, value_.Header2)
    writer.name("Header3")
    nullableStringAdapter.toJson(writer, value_.Header3)
    writer.name("criteria")
    nullableStringAdapter.toJson(writer, value_.criteria)
    writer.name("statistics")
    nullableListOfStatisticAdapter.toJson(writer, value_.statistics)
    writer.endObject()
  }
}
