package org.vp.android.apps.search.data.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.IOException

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
}
