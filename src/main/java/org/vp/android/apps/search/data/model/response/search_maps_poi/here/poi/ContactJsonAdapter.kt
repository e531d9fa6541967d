/*
 * Reads and writes Contact as a JSON object with five list-valued keys: "email", "fax", "mobile",
 * "phone" and "www". Each key has its own list adapter, which passes elements to Moshi's adapter
 * for that element type. fromJson clears one bit of mask0 for each key read and skips unknown
 * keys. When every key was present, it calls the constructor directly. Otherwise the reflected
 * defaults-aware constructor, cached in constructorRef, supplies empty lists for the missing keys.
 * toJson writes all five keys in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("SpellCheckingInspection", "DEPRECATION")
class ContactJsonAdapter(moshi: Moshi) : JsonAdapter<Contact>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "fax", "mobile", "phone", "www")

    /**
     * Built from a parameterized List<Email> type so that Moshi can find the element adapter even
     * though generics are erased.
     */
    private val nullableListOfEmailAdapter: JsonAdapter<List<Email>?> =
      moshi.adapter<List<Email>?>(Types.newParameterizedType(List::class.java, Email::class.java),
      emptySet(), "email")

    private val nullableListOfFaxAdapter: JsonAdapter<List<Fax>?> =
      moshi.adapter<List<Fax>?>(Types.newParameterizedType(List::class.java, Fax::class.java),
      emptySet(), "fax")

    private val nullableListOfMobileAdapter: JsonAdapter<List<Mobile>?> =
      moshi.adapter<List<Mobile>?>(Types.newParameterizedType(List::class.java, Mobile::class.java),
      emptySet(), "mobile")

    private val nullableListOfPhoneAdapter: JsonAdapter<List<Phone>?> =
      moshi.adapter<List<Phone>?>(Types.newParameterizedType(List::class.java, Phone::class.java),
      emptySet(), "phone")

    private val nullableListOfWwwAdapter: JsonAdapter<List<Www>?> =
      moshi.adapter<List<Www>?>(Types.newParameterizedType(List::class.java, Www::class.java),
      emptySet(), "www")

    @Volatile
    private var constructorRef: Constructor<Contact>? = null

    override fun fromJson(reader: JsonReader): Contact {
        var mask0 = -1
        var email: List<Email>? = null
        var fax: List<Fax>? = null
        var mobile: List<Mobile>? = null
        var phone: List<Phone>? = null
        var www: List<Www>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null stores null and still clears the bit, so an explicit null
                    // replaces the empty-list default instead of falling back to it.
                    email = this.nullableListOfEmailAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    fax = this.nullableListOfFaxAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    mobile = this.nullableListOfMobileAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    phone = this.nullableListOfPhoneAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    www = this.nullableListOfWwwAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 through 4 cleared. With only "phone" and "www" present, mask0 is
        // -1 with bits 3 and 4 cleared, which is -25. Bits 0, 1 and 2 stay set, so email, fax and
        // mobile get new empty lists.
        if (mask0 == -32) {
            return Contact(
                email = email,
                fax = fax,
                mobile = mobile,
                phone = phone,
                www = www
            )
        } else {
            // All five list parameters erase to List, so the lookup names List five times,
            // followed by the mask and the marker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Contact> = this.constructorRef ?:
                Contact::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                email,
                fax,
                mobile,
                phone,
                www,
            mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Contact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        this.nullableListOfEmailAdapter.toJson(writer, value_.email)
        writer.name("fax")
        this.nullableListOfFaxAdapter.toJson(writer, value_.fax)
        writer.name("mobile")
        this.nullableListOfMobileAdapter.toJson(writer, value_.mobile)
        writer.name("phone")
        this.nullableListOfPhoneAdapter.toJson(writer, value_.phone)
        writer.name("www")
        this.nullableListOfWwwAdapter.toJson(writer, value_.www)
        writer.endObject()
    }

    /**
     * Capacity 29 is the length of "GeneratedJsonAdapter(Contact)": 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Contact").append(')') }
}
