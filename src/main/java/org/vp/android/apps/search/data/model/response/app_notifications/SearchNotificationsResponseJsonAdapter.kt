/*
 * Converts SearchNotificationsResponse to and from a JSON object with keys badgeCount and
 * searchNotifications, passing each value to an adapter taken from the Moshi instance. Reading
 * clears one mask bit per key it sees, and any bit left set tells the class to use that property's
 * default.
 */
package org.vp.android.apps.search.data.model.response.app_notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchNotificationsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchNotificationsResponse>() {
  /**
   * Indices 0 and 1 follow this order of names; unlisted names give -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("badgeCount",
      "searchNotifications")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "badgeCount")

  private val nullableListOfAppNotificationAdapter:
      JsonAdapter<List<AppNotification>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppNotification::class.java),
      emptySet(), "searchNotifications")

  /**
   * Filled on the first read that lacks a key, so later such reads skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<SearchNotificationsResponse>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SearchNotificationsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchNotificationsResponse {
      var badgeCount: Int? = 0
      var searchNotifications: List<AppNotification>? = arrayListOf()
      // -1 sets every bit; bit 0 stands for badgeCount and bit 1 for searchNotifications.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  badgeCount = nullableIntAdapter.fromJson(reader)
                  // A JSON null also clears the bit, so the property keeps null instead of 0.
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  searchNotifications = nullableListOfAppNotificationAdapter.fromJson(reader)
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
      // 0xfffffffc is the mask once both bits are cleared, meaning no default is needed.
      if (mask0 == 0xfffffffc.toInt()) {
          return SearchNotificationsResponse(
              badgeCount = badgeCount,
              searchNotifications = searchNotifications
          )
      }
      val localConstructor: Constructor<SearchNotificationsResponse> = this.constructorRef ?:
          SearchNotificationsResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells Kotlin's default-arguments constructor which defaults to apply: if only
      // searchNotifications appears, the mask is 0xfffffffd and badgeCount becomes 0; the final
      // null fills the marker parameter.
      return localConstructor.newInstance(
          badgeCount,
          searchNotifications,
          mask0,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value: SearchNotificationsResponse?) {
      // Rejects null values; callers that need to write null must use nullSafe().
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("badgeCount")
      nullableIntAdapter.toJson(writer, value.badgeCount)
      writer.name("searchNotifications")
      nullableListOfAppNotificationAdapter.toJson(writer, value.searchNotifications)
      writer.endObject()
  }
}
