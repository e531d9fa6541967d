/*
 * Converts between a JSON object and KeywordsResponse through Moshi, using one known key,
 * "keywords", and skipping all others. A one-bit mask records whether the key appeared. An absent
 * key gets the class default, while an explicit value, including null, is used as given.
 */
package org.vp.android.apps.search.data.model.response.keywords

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeywordsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<KeywordsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keywords")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "keywords")

  @Volatile
  private var constructorRef: Constructor<KeywordsResponse>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("KeywordsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): KeywordsResponse {
    var keywords: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          keywords = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so "keywords" was present. For {"keywords": null} this
    // branch builds a response holding null; for {} mask0 stays -1 and the else branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return KeywordsResponse(keywords = keywords)
    }
    else {
      val localConstructorRef = this.constructorRef
      // The default-argument constructor sees bit 0 still set and uses the empty-list default. It
      // is cached in constructorRef after the first lookup.
      val constructor: Constructor<KeywordsResponse> = localConstructorRef ?:
          KeywordsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return constructor.newInstance(keywords, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: KeywordsResponse?) {
    // Null values are rejected; wrap the adapter with nullSafe() to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keywords")
    nullableListOfStringAdapter.toJson(writer, value_.keywords)
    writer.endObject()
  }
}
