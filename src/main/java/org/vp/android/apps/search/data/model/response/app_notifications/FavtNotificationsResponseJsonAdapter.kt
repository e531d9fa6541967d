/*
 * Converts FavtNotificationsResponse to and from a JSON object with keys badgeCount and
 * favoriteNotifications, passing each value to an adapter taken from the Moshi instance. While
 * reading, a bit mask records which keys appeared, and when any key is missing the mask makes the
 * class apply its own defaults.
 */
package org.vp.android.apps.search.data.model.response.app_notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FavtNotificationsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavtNotificationsResponse>() {
  /**
   * selectName yields 0 for badgeCount, 1 for favoriteNotifications and -1 for any other name,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("badgeCount",
      "favoriteNotifications")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "badgeCount")

  private val nullableListOfFavtNotificationModelAdapter:
      JsonAdapter<List<FavtNotificationModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FavtNotificationModel::class.java),
      emptySet(), "favoriteNotifications")

  /**
   * Holds the constructor after its first reflective lookup; a race between threads only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FavtNotificationsResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FavtNotificationsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): FavtNotificationsResponse {
      var badgeCount: Int? = 0
      var favoriteNotifications: List<FavtNotificationModel>? = arrayListOf()
      // All bits set, so every parameter starts out marked as missing.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  badgeCount = nullableIntAdapter.fromJson(reader)
                  // The bit is cleared even for a JSON null, so an explicit null stays null rather
                  // than becoming 0.
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  favoriteNotifications = nullableListOfFavtNotificationModelAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Bits 0 and 1 both clear means both keys were seen, so the plain constructor is enough.
      if (mask0 == 0xfffffffc.toInt()) {
          return FavtNotificationsResponse(
              badgeCount = badgeCount,
              favoriteNotifications = favoriteNotifications
          )
      }
      val localConstructor: Constructor<FavtNotificationsResponse> = this.constructorRef ?:
          FavtNotificationsResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Kotlin's default-arguments constructor uses the default for each parameter whose bit is
      // still set: if only badgeCount appears, the mask is 0xfffffffe and favoriteNotifications
      // becomes an empty list; null fills the marker slot.
      return localConstructor.newInstance(
          badgeCount,
          favoriteNotifications,
          mask0,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value: FavtNotificationsResponse?) {
      // Writing null fails here unless the adapter is wrapped with nullSafe().
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("badgeCount")
      nullableIntAdapter.toJson(writer, value.badgeCount)
      writer.name("favoriteNotifications")
      nullableListOfFavtNotificationModelAdapter.toJson(writer, value.favoriteNotifications)
      writer.endObject()
  }
}
