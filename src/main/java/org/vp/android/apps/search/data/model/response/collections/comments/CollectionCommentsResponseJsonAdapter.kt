/*
 * Maps a JSON object with the optional keys "collectionComments" and "collectionName" to
 * CollectionCommentsResponse and back, using Moshi. fromJson reads the keys in any order and
 * records in a bitmask which ones appeared. From that mask it either calls the two-argument
 * constructor or a reflective defaults constructor cached in constructorRef. toJson writes both
 * keys back through the same two delegate adapters.
 */
package org.vp.android.apps.search.data.model.response.collections.comments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectionCommentsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CollectionCommentsResponse>() {
  /**
   * The order of names sets the indexes: selectName returns 0 for "collectionComments" and 1 for
   * "collectionName", matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("collectionComments",
      "collectionName")

  private val nullableListOfCollectionCommentAdapter:
      JsonAdapter<List<CollectionComment>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CollectionComment::class.java), emptySet(), "collectionComments")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "collectionName")

  /**
   * The constructor is looked up only when an object is missing a key. It is volatile so other
   * threads see the cached value, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CollectionCommentsResponse>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CollectionCommentsResponse").append(')') }

  override fun fromJson(reader: JsonReader): CollectionCommentsResponse {
    var collectionComments: List<CollectionComment>? = null
    var collectionName: String? = null
    // All bits start set, and each key found clears its own bit, so a bit still set marks a
    // parameter that should keep its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          collectionComments = nullableListOfCollectionCommentAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces any
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          collectionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys, for which selectName returns -1, are skipped along with their values so
          // the reader stays in step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This branch runs only when both keys were present: -1 with bits 0 and 1 cleared is
    // 0xfffffffc. With only "collectionName", the mask stays 0xfffffffd, and bit 0 tells the
    // constructor below to use the default for collectionComments.
    if (mask0 == 0xfffffffc.toInt()) {
      return CollectionCommentsResponse(
        collectionComments,
        collectionName
      )
    } else {
      val localConstructor: Constructor<CollectionCommentsResponse> =
          this.constructorRef ?:
          CollectionCommentsResponse::class.java.getDeclaredConstructor(
          List::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The Kotlin synthetic constructor takes the values, then the mask, then a marker argument,
      // and null fills the marker slot.
      return localConstructor.newInstance(
        collectionComments,
        collectionName,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CollectionCommentsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collectionComments")
    nullableListOfCollectionCommentAdapter.toJson(writer, value.collectionComments)
    writer.name("collectionName")
    nullableStringAdapter.toJson(writer, value.collectionName)
    writer.endObject()
  }
}
