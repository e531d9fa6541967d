/*
 * Converts Photo between JSON objects and instances. fromJson scans the object once and maps each
 * key through options to a nested adapter. It clears one bit of a mask for each key it sees and
 * skips unknown keys. When all four keys are present it uses the normal constructor; otherwise it
 * calls Kotlin's synthetic defaults constructor by reflection and caches that handle in
 * constructorRef. toJson writes all four keys in a fixed order with the same adapters.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PhotoJsonAdapter(moshi: Moshi): JsonAdapter<Photo>() {
   
  /**
   * selectName returns the position in this list, so 0 is height and 3 is width, matching the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options =  
      JsonReader.Options.of("height", 
      "html_attributions", "photo_reference", "width")
   
  private val nullableIntAdapter: JsonAdapter<Int?> =   
      moshi.adapter(Int::class.javaObjectType, emptySet(), 
      "height")
   
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =   
      moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "html_attributions")   
   
  private val nullableStringAdapter: JsonAdapter<String?> =   
      moshi.adapter(String::class.java, emptySet(), 
      "photo_reference")
   
   /**
    * Looked up on the first partial input and then reused; concurrent first calls each look up the
    * same constructor and store it.
    */
   @Volatile
  private var constructorRef: Constructor<Photo>? = null   

  override fun toString(): String =
      buildString(27) { append("GeneratedJsonAdapter(").append("Photo").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Photo? {
    reader.beginObject()
    var height: Int? = null
    var htmlAttributions: List<String>? = null
    var photoReference: String? = null
    var width: Int? = null
    // Every bit starts set. A key present in the input clears its bit (height 1, html_attributions
    // 2, photo_reference 4, width 8), even when its value is JSON null, so that null overrides the
    // default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001.inv())
        }
        1 -> {
          htmlAttributions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002.inv())
        }
        2 -> {
          photoReference = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004.inv())
        }
        3 -> {
          width = nullableIntAdapter.fromJson(reader)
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
    // Equal only when all four low bits are cleared. Example: input with just height and width
    // yields 0xfffffff6, so the else branch builds a Photo with an empty html_attributions list
    // and a null photo_reference.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Photo(
          height = height,
          html_attributions = htmlAttributions,
          photo_reference = photoReference,
          width = width
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Photo> = this.constructorRef ?:
          Photo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          List::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          height,
          htmlAttributions,
          photoReference,
          width,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Photo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("html_attributions")
    nullableListOfStringAdapter.toJson(writer, value_.html_attributions)
    writer.name("photo_reference")
    nullableStringAdapter.toJson(writer, value_.photo_reference)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
