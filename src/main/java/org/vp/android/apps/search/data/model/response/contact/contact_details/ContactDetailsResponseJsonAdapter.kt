/*
 * Reads and writes ContactDetailsResponse with Moshi, handing each of the four fields to a child
 * adapter built once from the Moshi instance passed in. fromJson collects values by key and
 * records in a bitmask which keys appeared. It then builds the object through the primary
 * constructor, or through the Kotlin defaults constructor when a key is missing; that constructor
 * is found by reflection and cached. toJson writes the four keys in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactDetailsResponse>() {

    /**
     * The index selectName returns from this list picks the when branch below, and branch i clears
     * bit 1 shl i, so the order here must match both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("activities", "contactInfo", "extras", "numTotalActivities")

    private val nullableListOfActivityModelAdapter: JsonAdapter<List<ActivityModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ActivityModel::class.java),
            emptySet(), "activities"
        )
    private val nullableListOfContactInfoAdapter: JsonAdapter<List<ContactInfo>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ContactInfo::class.java), emptySet(),
            "contactInfo"
        )
    private val nullableContactExtrasAdapter: JsonAdapter<ContactExtras?> =
        moshi.adapter(ContactExtras::class.java, emptySet(), "extras")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "numTotalActivities")

    /**
     * Looked up by reflection the first time a parsed object lacks a field, then reused; two
     * threads racing on that first lookup each store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ContactDetailsResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ContactDetailsResponse)"
    }

    override fun fromJson(reader: JsonReader): ContactDetailsResponse {
        // Each bit stays set while its field is absent, so the defaults constructor fills it in
        var mask: Int = -1

        var activities: List<ActivityModel>? = null
        var contactInfo: List<ContactInfo>? = null
        var extras: ContactExtras? = null
        var numTotalActivities: Int? = null

        reader.beginObject()

        while (reader.hasNext())
            // Unknown keys give -1 and are skipped together with their value; a repeated known key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    activities = nullableListOfActivityModelAdapter.fromJson(reader)

                    // The bit is cleared whatever the adapter returned, so an explicit JSON null
                    // is kept as null instead of being replaced by the constructor default.
                    mask = mask and 1.inv()
                }

                1 -> {
                    contactInfo = nullableListOfContactInfoAdapter.fromJson(reader)

                    mask = mask and 2.inv()
                }

                2 -> {
                    extras = nullableContactExtrasAdapter.fromJson(reader)

                    mask = mask and 4.inv()
                }

                3 -> {
                    numTotalActivities = nullableIntAdapter.fromJson(reader)

                    mask = mask and 8.inv()
                }
            }

        return reader.run {
            endObject()

            // Starting from -1, clearing bits 1, 2, 4 and 8 leaves -16, meaning every key was
            // present; if, say, only extras was missing, mask is -12 with bit 4 still set, and the
            // defaults constructor fills in only extras.
            if (mask == -16)
                ContactDetailsResponse(
                    activities = activities,
                    contactInfo = contactInfo,
                    extras = extras,
                    numTotalActivities = numTotalActivities
                )
            else
                (constructorRef ?: ContactDetailsResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    ContactExtras::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply {
                    constructorRef = this
                }).newInstance(
                    activities, contactInfo, extras, numTotalActivities, mask, null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContactDetailsResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in " +
                ".nullSafe() to write nullable values.")
        // All four keys are written even when their values are null; whether a null entry reaches
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()

        writer.name("activities")
        nullableListOfActivityModelAdapter.toJson(writer, value_.activities)

        writer.name("contactInfo")
        nullableListOfContactInfoAdapter.toJson(writer, value_.contactInfo)

        writer.name("extras")
        nullableContactExtrasAdapter.toJson(writer, value_.extras)

        writer.name("numTotalActivities")
        nullableIntAdapter.toJson(writer, value_.numTotalActivities)

        writer.endObject()
    }

}
