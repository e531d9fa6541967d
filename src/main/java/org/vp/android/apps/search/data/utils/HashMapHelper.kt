package org.vp.android.apps.search.data.utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.vp.android.apps.search.common.helpers.JsonHelper
import timber.log.Timber

/**
 * Typed reads from the HashMap<String, Object> trees that the legacy code builds from JSON, and
 * conversions between those trees and org.json objects. A missing or unreadable entry gives the
 * type's empty value (empty string, 0, false, empty map or list), never null.
 */
object HashMapHelper {
    /**
     * Tag for the warnings logged while building JSON.
     */
    private val _TAG: String = HashMapHelper::class.java.simpleName

    /**
     * A null map or an absent key gives "". Any other value gives its text, so 3.0 gives "3.0".
     */
    @JvmStatic
    fun getString(map: Map<*, *>?, key: String?): String = StringHelper.strSafe(map?.get(key))

    /**
     * "12.7" gives 12, and "abc" or a missing key gives 0.
     */
    @JvmStatic
    fun getInt(map: Map<*, *>?, key: String?): Int = StringHelper.intValue(map?.get(key))

    @JvmStatic
    fun getLong(map: Map<*, *>?, key: String?): Long = StringHelper.longValue(map?.get(key))

    @JvmStatic
    fun getDouble(map: Map<*, *>?, key: String?): Double = StringHelper.doubleValue(map?.get(key))

    @JvmStatic
    fun getFloat(map: Map<*, *>?, key: String?): Float = StringHelper.floatValue(map?.get(key))

    /**
     * A Boolean is taken as it is; text counts as true when it reads "true" or "yes".
     */
    @JvmStatic
    fun getBoolean(map: Map<*, *>?, key: String?): Boolean = when (val value = map?.get(key)) {
        is Boolean -> value
        else -> StringHelper.strSafe(value).let { it.equals("true", true) || it.equals("yes", true) }
    }

    /**
     * A HashMap comes back as the same instance, so edits to it reach the enclosing tree. Other
     * maps are copied, and a JSONObject is converted.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getHashMap(map: Map<*, *>?, key: String?): HashMap<String, Any?> = when (val value = map?.get(key)) {
        is HashMap<*, *> -> value as HashMap<String, Any?>
        is Map<*, *> -> HashMap(value as Map<String, Any?>)
        is JSONObject -> jsonObjectToHashMap(value)
        else -> HashMap()
    }

    /**
     * The map at a position of a list of maps; an index out of range gives an empty map.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getHashMap(list: List<*>?, index: Int): HashMap<String, Any?> = when (val value = list?.getOrNull(index)) {
        is HashMap<*, *> -> value as HashMap<String, Any?>
        is Map<*, *> -> HashMap(value as Map<String, Any?>)
        else -> HashMap()
    }

    /**
     * An ArrayList comes back as the same instance and other lists are copied. T is not checked,
     * so a wrong T shows up only when an element is read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getArrayList(map: Map<*, *>?, key: String?): ArrayList<T> = when (val value = map?.get(key)) {
        is ArrayList<*> -> value as ArrayList<T>
        is List<*> -> ArrayList(value as List<T>)
        is JSONArray -> jsonArrayToArrayList(value) as ArrayList<T>
        else -> ArrayList()
    }

    /**
     * Nested maps and lists become JSONObjects and JSONArrays; null values are left out.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun hashMapToJsonObject(map: Map<String, *>?): JSONObject {
        val json = JSONObject()
        map?.forEach { (key, value) ->
            try {
                // A value JSONObject rejects, such as a NaN double, is logged and left out, and
                // the remaining keys still go in.
                json.put(key, toJsonValue(value))
            } catch (e: JSONException) {
                Timber.tag(_TAG).w("Warn: could not put %s: %s", key, e)
            }
        }
        return json
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toJsonArray(list: List<*>?): JSONArray {
        val json = JSONArray()
        list?.forEach { json.put(toJsonValue(it)) }
        return json
    }

    private fun toJsonValue(value: Any?): Any? = when (value) {
        is Map<*, *> -> hashMapToJsonObject(value.entries.associate { it.key.toString() to it.value })
        is List<*> -> toJsonArray(value)
        else -> value
    }

    /** The first commit's JsonHelper does the work: nested objects and arrays become maps and lists. */
    @JvmStatic
    fun jsonObjectToHashMap(json: JSONObject?): HashMap<String, Any?> = JsonHelper.jsonObjectToHashMap(json)

    @JvmStatic
    fun jsonArrayToArrayList(json: JSONArray?): ArrayList<Any?> = ArrayList(json?.let { JsonHelper.toList(it) }.orEmpty())

    /**
     * Same result as jsonArrayToArrayList, typed as List.
     */
    @JvmStatic
    fun toList(json: JSONArray?): List<Any?> = jsonArrayToArrayList(json)
}
