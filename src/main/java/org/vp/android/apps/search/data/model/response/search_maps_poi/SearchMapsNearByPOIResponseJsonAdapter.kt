/*
 * Converts the top-level nearby-search response between JSON and SearchMapsNearByPOIResponse.
 * fromJson reads keys in any order and hands each value to a nested adapter obtained from the
 * Moshi instance at construction. It clears one mask bit per key seen. A complete object goes
 * through the ordinary constructor; a partial one goes through the reflective defaults
 * constructor, whose handle is cached in constructorRef. toJson emits all four keys in declaration
 * order.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SearchMapsNearByPOIResponseJsonAdapter(moshi: Moshi):
        JsonAdapter<SearchMapsNearByPOIResponse>() {
   
  /**
   * Index positions here fix the when branches in fromJson: 0 is html_attributions through 3 for
   * status.
   */
  private val options: JsonReader.Options =  
      JsonReader.Options.of("html_attributions", "next_page_token", 
      "results", "status")
   
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =   
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),   
      "html_attributions")
   
  /**
   * Reused for both next_page_token and status.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =   
      moshi.adapter(String::class.java, emptySet(), 
      "next_page_token")
   
  /**
   * Each element of results is read and written by whatever adapter this Moshi instance supplies
   * for MapResult.
   */
  private val nullableListOfMapResultAdapter:
          JsonAdapter<List<MapResult>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MapResult::class.java), emptySet(),
      "results")   
   
   @Volatile
  private var constructorRef: Constructor<SearchMapsNearByPOIResponse>? = null   

  override fun toString(): String =
      buildString(49) { append("GeneratedJsonAdapter(").append("SearchMapsNearByPOIResponse").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): SearchMapsNearByPOIResponse? {
    reader.beginObject()
    var htmlAttributions: List<Any>? = null
    var nextPageToken: String? = null
    var results: List<MapResult>? = null
    var status: String? = null
    // Bits 1, 2, 4 and 8 track html_attributions, next_page_token, results and status in that
    // order; reading a key clears its bit even when the value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          htmlAttributions = nullableListOfAnyAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001.inv())
        }
        1 -> {
          nextPageToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002.inv())
        }
        2 -> {
          results = nullableListOfMapResultAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004.inv())
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a response carrying only results and status leaves bits 1 and 2 set (mask
    // 0xfffffff3), so the defaults constructor gives html_attributions an empty list and
    // next_page_token null.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SearchMapsNearByPOIResponse(
          html_attributions = htmlAttributions,
          next_page_token = nextPageToken,
          results = results,
          status = status
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SearchMapsNearByPOIResponse> = this.constructorRef ?:
          SearchMapsNearByPOIResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order must match the getDeclaredConstructor signature above: the four fields,
      // then the mask, then null for the marker.
      localConstructor.newInstance(
          htmlAttributions,
          nextPageToken,
          results,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchMapsNearByPOIResponse?) {
    // A null value throws instead of being written as JSON null, so callers that need nullable
    // output must wrap this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("html_attributions")
    nullableListOfAnyAdapter.toJson(writer, value_.html_attributions)
    writer.name("next_page_token")
    nullableStringAdapter.toJson(writer, value_.next_page_token)
    writer.name("results")
    nullableListOfMapResultAdapter.toJson(writer, value_.results)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
