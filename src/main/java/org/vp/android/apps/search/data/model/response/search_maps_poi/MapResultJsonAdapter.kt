/*
 * Converts between JSON objects and MapResult values using Moshi. Reading matches each name
 * against a fixed option list, decodes the value with an adapter for its type, and records in a
 * bitmask which properties were seen. The mask then chooses between the plain constructor and
 * Kotlin's default-argument constructor, which is looked up once by reflection and cached. Writing
 * emits all seventeen properties in a fixed order with the same adapters. Nested geometry, opening
 * hours, photos and plus code go to adapters obtained from the Moshi instance passed in.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@kotlin.Suppress("UNCHECKED_CAST", "DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
public class MapResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MapResult>() {
  /**
   * The position of each name here is the index selectName returns. That index picks both the when
   * branch and the mask bit in fromJson, so all three must stay aligned, and inserting a name
   * shifts every later one.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("business_status", "geometry",
      "icon", "id", "name", "opening_hours", "photos", "place_id", "plus_code", "price_level",
      "rating", "reference", "scope", "types", "user_ratings_total", "vicinity", "formatted_address")

  /**
   * One string adapter serves every string property in both directions, not only business_status.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "business_status")

  private val nullableGeometryAdapter: JsonAdapter<Geometry?> = moshi.adapter(Geometry::class.java,
      emptySet(), "geometry")

  private val nullableOpeningHoursAdapter: JsonAdapter<OpeningHours?> =
      moshi.adapter(OpeningHours::class.java, emptySet(), "opening_hours")

  private val nullableListOfPhotoAdapter: JsonAdapter<MutableList<Photo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Photo::class.java), emptySet(),
      "photos")

  private val nullablePlusCodeAdapter: JsonAdapter<PlusCode?> = moshi.adapter(PlusCode::class.java,
      emptySet(), "plus_code")

  /**
   * Boxed Int and Double types are used so a JSON null can be read and written. This Int adapter
   * also serves user_ratings_total.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "price_level")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "rating")

  private val nullableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "types")

  /**
   * Filled on first use in fromJson. It is volatile so other threads see the stored value, and at
   * worst a race repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MapResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "MapResult" + ")"

  /**
   * Expects the reader to be at the start of a JSON object, since beginObject throws otherwise.
   * Both branches return a non-null MapResult.
   */
  override fun fromJson(reader: JsonReader): MapResult? {
    var business_status: String? = null
    var geometry: Geometry? = null
    var icon: String? = null
    var id: String? = null
    var name: String? = null
    var opening_hours: OpeningHours? = null
    var photos: MutableList<Photo>? = null
    var place_id: String? = null
    var plus_code: PlusCode? = null
    var price_level: Int? = null
    var rating: Double? = null
    var reference: String? = null
    var scope: String? = null
    var types: MutableList<String>? = null
    var user_ratings_total: Int? = null
    var vicinity: String? = null
    var formatted_address: String? = null
    // Starts with all bits set. Bit n is cleared when the property at options index n is read,
    // even if its value is JSON null, so an explicit null replaces the default while an absent
    // name keeps it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          business_status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          geometry = nullableGeometryAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          opening_hours = nullableOpeningHoursAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          photos = nullableListOfPhotoAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          place_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          plus_code = nullablePlusCodeAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          price_level = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          rating = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          reference = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          scope = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          types = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          user_ratings_total = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          vicinity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          formatted_address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 65536.inv()
        }
        -1 -> {
          // Unknown names are skipped along with their whole value, so extra fields do not fail
          // parsing. A repeated known name overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when the 17 low bits are all cleared, meaning every property appeared.
    // 2^17 - 1 is 0x1ffff, and its inverse is 0xfffe0000.
    if (mask0 == (0xfffe0000).toInt()) {
      return MapResult(
        business_status = business_status,
        geometry = geometry,
        icon = icon,
        id = id,
        name = name,
        opening_hours = opening_hours,
        photos = photos,
        place_id = place_id,
        plus_code = plus_code,
        price_level = price_level,
        rating = rating,
        reference = reference,
        scope = scope,
        types = types,
        user_ratings_total = user_ratings_total,
        vicinity = vicinity,
        formatted_address = formatted_address
      )
    } else {
      // Some property was missing. For example, an object with only name and rating clears just
      // bits 4 and 10, so the other 15 set bits tell this constructor which parameters take
      // MapResult's defaults. The parameter types must match MapResult's 17 properties in order,
      // followed by the int mask and the marker type, or the lookup throws.
      val localConstructorRef = this.constructorRef ?:
          MapResult::class.java.getDeclaredConstructor(String::class.java, Geometry::class.java,
          String::class.java, String::class.java, String::class.java, OpeningHours::class.java,
          List::class.java, String::class.java, PlusCode::class.java, Int::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java, List::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are passed in property order, then the mask, then null for the marker. Values
      // whose bit is still set are replaced by defaults.
      return localConstructorRef.newInstance(
          business_status,
          geometry,
          icon,
          id,
          name,
          opening_hours,
          photos,
          place_id,
          plus_code,
          price_level,
          rating,
          reference,
          scope,
          types,
          user_ratings_total,
          vicinity,
          formatted_address,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MapResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null or not, in options order. Whether null ones appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("business_status")
    nullableStringAdapter.toJson(writer, value_.business_status)
    writer.name("geometry")
    nullableGeometryAdapter.toJson(writer, value_.geometry)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("opening_hours")
    nullableOpeningHoursAdapter.toJson(writer, value_.opening_hours)
    writer.name("photos")
    nullableListOfPhotoAdapter.toJson(writer, value_.photos)
    writer.name("place_id")
    nullableStringAdapter.toJson(writer, value_.place_id)
    writer.name("plus_code")
    nullablePlusCodeAdapter.toJson(writer, value_.plus_code)
    writer.name("price_level")
    nullableIntAdapter.toJson(writer, value_.price_level)
    writer.name("rating")
    nullableDoubleAdapter.toJson(writer, value_.rating)
    writer.name("reference")
    nullableStringAdapter.toJson(writer, value_.reference)
    writer.name("scope")
    nullableStringAdapter.toJson(writer, value_.scope)
    writer.name("types")
    nullableListOfStringAdapter.toJson(writer, value_.types)
    writer.name("user_ratings_total")
    nullableIntAdapter.toJson(writer, value_.user_ratings_total)
    writer.name("vicinity")
    nullableStringAdapter.toJson(writer, value_.vicinity)
    writer.name("formatted_address")
    nullableStringAdapter.toJson(writer, value_.formatted_address)
    writer.endObject()
  }
}
