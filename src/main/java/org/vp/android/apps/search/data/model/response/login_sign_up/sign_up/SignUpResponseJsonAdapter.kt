/*
 * Converts SignUpResponse objects to and from JSON objects with eight keys: one nested
 * LEADBOOSTERAUTHDATA object and seven strings. Reading scans the object once, keeps each
 * recognised value in a local, and clears one mask bit per key seen. The mask then selects either
 * the plain constructor or a reflective one that fills unseen parameters with their defaults; that
 * reflective one is cached in a shared field. Writing emits all eight keys in a fixed order
 * through the same two delegate adapters.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.sign_up

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpResponse>() {
    /**
     * Order matters: selectName returns each key's index in this list, and the when-branches and
     * mask bits in fromJson use the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("LEADBOOSTER_AUTH_DATA", "agentPhoto",
            "cd_Agent", "cd_Contact", "email", "hashedPass", "message", "status")

    private val nullableLEADBOOSTERAUTHDATAAdapter: JsonAdapter<LEADBOOSTERAUTHDATA?> =
            moshi.adapter(LEADBOOSTERAUTHDATA::class.java, setOf(),
                    "LEADBOOSTER_AUTH_DATA")

    /**
     * One string adapter is shared by all seven string keys, not only agentPhoto.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "agentPhoto")

    /**
     * Stays null until a response lacks at least one key. Volatile makes a stored constructor
     * visible to other threads; two threads may both look it up, and the later write replaces an
     * equivalent object.
     */
    @Volatile
    private var constructorRef: Constructor<SignUpResponse>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SignUpResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SignUpResponse {
        var LEADBOOSTER_AUTH_DATA: LEADBOOSTERAUTHDATA? = null
        var agentPhoto: String? = null
        var cd_Agent: String? = null
        var cd_Contact: String? = null
        var email: String? = null
        var hashedPass: String? = null
        var message: String? = null
        var status: String? = null
        // Starts with all 32 bits set; reading the key at index n clears bit n, so a bit still set
        // means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1; both name and value are skipped so the reader stays on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the field ends up null rather
                    // than its default. A repeated key overwrites the earlier value.
                    LEADBOOSTER_AUTH_DATA = nullableLEADBOOSTERAUTHDATAAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    agentPhoto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cd_Agent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cd_Contact = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    hashedPass = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 to 7 are all clear, so every key appeared. Example: a body with
        // only "message" and "status" leaves mask0 = 0xffffff3f and takes the else branch.
        if (mask0 == 0xffffff00.toInt()) {
            return SignUpResponse(
                    LEADBOOSTER_AUTH_DATA,
                    agentPhoto,
                    cd_Agent,
                    cd_Contact,
                    email,
                    hashedPass,
                    message,
                    status,
            )
        } else {
            // The lookup names the eight parameter types, an Int mask and the marker type, and
            // throws if SignUpResponse has no such constructor.
            val localConstructor: Constructor<SignUpResponse> = this.constructorRef ?:
            SignUpResponse::class.java.getDeclaredConstructor(LEADBOOSTERAUTHDATA::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Each set bit tells the constructor to ignore the passed null and use that
            // parameter's default; in the example above, six defaults plus the read message and
            // status.
            return localConstructor.newInstance(
                    LEADBOOSTER_AUTH_DATA,
                    agentPhoto,
                    cd_Agent,
                    cd_Contact,
                    email,
                    hashedPass,
                    message,
                    status,
                    mask0,
                    /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignUpResponse?) {
        if (value_ == null) {
            // Callers who want null output must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("LEADBOOSTER_AUTH_DATA")
        nullableLEADBOOSTERAUTHDATAAdapter.toJson(writer, value_.LEADBOOSTER_AUTH_DATA)
        writer.name("agentPhoto")
        nullableStringAdapter.toJson(writer, value_.agentPhoto)
        writer.name("cd_Agent")
        nullableStringAdapter.toJson(writer, value_.cd_Agent)
        writer.name("cd_Contact")
        nullableStringAdapter.toJson(writer, value_.cd_Contact)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("hashedPass")
        nullableStringAdapter.toJson(writer, value_.hashedPass)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
