package org.vp.android.apps.search.data.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.IOException
import org.vp.android.apps.search.data.model.request.contact.SaveContactRequestContext

object MoshiHelper {

    /**
     * An empty string gives null rather than a parse error; malformed JSON still throws.
     */
    @Throws(IOException::class)
    inline fun <reified T : Any> fromJson(json: String): T? {
        /*
         * Creating a Moshi Builder object, with default values
         */
        val moshi: Moshi = Moshi.Builder().build()

        /*
         * Creating the Adapter for objects of type T
         */
        val jsonAdapter: JsonAdapter<T> = moshi.adapter(T::class.java)

        return if (json.isEmpty()) null else jsonAdapter.fromJson(json)
    }

    inline fun <reified T : Any> toJson(model: T): String {
        /*
         * Creating a Moshi Builder object, with default values
         */
        val moshi: Moshi = Moshi.Builder().build()

        /*
         * Creating the Adapter for objects of type T
         */
        val jsonAdapter: JsonAdapter<T> = moshi.adapter(T::class.java)

        return jsonAdapter.toJson(model)
    }

    /**
     * Uses the Any adapter, so serialisation follows the runtime type instead of a reified T.
     */
    fun <T : Any> toAnyJson(model: T): String {
        val jsonAdapter: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java)
        return jsonAdapter.toJson(model)
    }

    /**
     * Converts by serialising the map to JSON and parsing it back as T, so keys must match the
     * JSON names T expects.
     */
    @Throws(IOException::class)
    inline fun <reified T : Any> fromMap(map: Map<String, *>): T? {
        val moshi: Moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<Map<*, *>> = moshi.adapter(Map::class.java)
        val jsonString: String = jsonAdapter.toJson(map)
        val jsonAdapterGen: JsonAdapter<T> = Moshi.Builder().build().adapter(T::class.java)
        return jsonAdapterGen.fromJson(jsonString)
    }

    /**
     * The same parse as fromJson, called on the JSON text itself.
     */
    @JvmName("fromJsonText")
    @Throws(IOException::class)
    inline fun <reified T : Any> String.fromJson(): T? = fromJson<T>(this)

    /**
     * The same as toJson(model), called on the model itself.
     */
    @JvmName("toJsonText")
    inline fun <reified T : Any> T.toJson(): String = toJson(this)

    /**
     * Parses JSON text into T; an empty text gives null.
     */
    @Throws(IOException::class)
    inline fun <reified T : Any> toModel(json: String): T? = fromJson<T>(json)

    /**
     * The adapter for a class, for callers that keep reading and writing one type.
     */
    fun <T> getJsonParser(clazz: Class<T>): JsonAdapter<T> = Moshi.Builder().build().adapter(clazz)

    /**
     * Parses JSON text into the given class; an empty text gives null.
     */
    @Throws(IOException::class)
    fun <T> toObject(json: String, clazz: Class<T>): T? =
        if (json.isEmpty()) null else getJsonParser(clazz).fromJson(json)

    /**
     * Reads an untyped API result (maps, lists, strings, numbers) as the given class, following
     * the class's JSON names.
     */
    fun <T> mapToModel(map: Map<String, *>, clazz: Class<T>): T? = getJsonParser(clazz).fromJsonValue(map)

    /**
     * The contact context as JSON with every key written, null values included, so the server
     * always receives the full set of fields.
     */
    fun contactContextToJsonForce(context: SaveContactRequestContext): String =
        getJsonParser(SaveContactRequestContext::class.java).serializeNulls().toJson(context)
}
