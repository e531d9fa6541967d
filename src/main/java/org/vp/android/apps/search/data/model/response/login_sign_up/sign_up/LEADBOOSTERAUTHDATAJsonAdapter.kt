/*
 * Converts LEADBOOSTERAUTHDATA to and from JSON with Moshi, handing each field to a nested adapter
 * taken once from the supplied Moshi instance. fromJson reads fields in any order into locals and
 * records in a bitmask which names appeared. It then uses the plain constructor when all five
 * appeared, or a cached reflective defaults constructor otherwise. toJson writes the five fields
 * in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.sign_up

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.vp.android.apps.search.data.model.response.search.Address
import java.lang.reflect.Constructor

@Suppress("ClassName", "DEPRECATION")
class LEADBOOSTERAUTHDATAJsonAdapter(moshi: Moshi) : JsonAdapter<LEADBOOSTERAUTHDATA>() {
    /**
     * The name positions here are the indexes selectName returns, so the 0–4 branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
            "dateRegistered", "isLead", "telephone", "userAccount")

    private val nullableAddressAdapter: JsonAdapter<Address?> =
            moshi.adapter(Address::class.java, emptySet(), "address")

    /**
     * Shared by dateRegistered and isLead, both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "dateRegistered")

    private val nullableTelephoneAdapter: JsonAdapter<Telephone?> =
            moshi.adapter(Telephone::class.java, emptySet(), "telephone")

    private val nullableUserAccountAdapter: JsonAdapter<UserAccount?> =
            moshi.adapter(UserAccount::class.java, emptySet(), "userAccount")

    /**
     * Cached after the first reflective lookup. Volatile so other threads see the stored
     * reference; a race merely repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LEADBOOSTERAUTHDATA>? = null

    override fun fromJson(reader: JsonReader): LEADBOOSTERAUTHDATA {
        var address: Address? = null
        var dateRegistered: String? = null
        var isLead: String? = null
        var telephone: Telephone? = null
        var userAccount: UserAccount? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped together with their values, so extra JSON
                    // keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    address = nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }

                1 -> {
                    dateRegistered = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }

                2 -> {
                    isLead = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004).inv()
                }

                3 -> {
                    telephone = nullableTelephoneAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008).inv()
                }

                4 -> {
                    userAccount = nullableUserAccountAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
            }
        }
        reader.endObject()
        // -32 is all ones except the low five bits, meaning every field was seen. For example,
        // JSON with only address and isLead leaves mask0 = -1 & ~1 & ~4 = -6, which takes the
        // reflective branch.
        return if (mask0 == -32) {
            LEADBOOSTERAUTHDATA(address, dateRegistered, isLead, telephone, userAccount)
        } else {
            val localConstructor: Constructor<LEADBOOSTERAUTHDATA> = constructorRef ?:
            LEADBOOSTERAUTHDATA::class.java.getDeclaredConstructor(Address::class.java, String::class.java,
                    String::class.java, Telephone::class.java, UserAccount::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The defaults constructor treats each still-set mask bit as "use the declared
            // default", so absent fields get the data class default of null. The trailing null
            // fills the marker parameter.
            localConstructor.newInstance(address, dateRegistered, isLead,
                telephone, userAccount, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LEADBOOSTERAUTHDATA?) {
        // Null values must be handled by a nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableAddressAdapter.toJson(writer, value_.address)
        writer.name("dateRegistered")
        nullableStringAdapter.toJson(writer, value_.dateRegistered)
        writer.name("isLead")
        nullableStringAdapter.toJson(writer, value_.isLead)
        writer.name("telephone")
        nullableTelephoneAdapter.toJson(writer, value_.telephone)
        writer.name("userAccount")
        nullableUserAccountAdapter.toJson(writer, value_.userAccount)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LEADBOOSTERAUTHDATA").append(')')
    }
}
