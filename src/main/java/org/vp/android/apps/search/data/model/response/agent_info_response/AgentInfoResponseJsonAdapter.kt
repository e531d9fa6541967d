/*
 * Converts between a JSON object and AgentInfoResponse by starting from an instance whose
 * properties all hold their null defaults and overwriting each one whose key appears. Because
 * every property is a var with a default, no bit masks or reflective constructor are needed,
 * unlike the adapters beside it. The list and string adapters are obtained from Moshi once, at
 * construction, and both directions share them.
 */
package org.vp.android.apps.search.data.model.response.agent_info_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes AgentInfoResponse under its property names, in the shape of the generated adapters
 * beside it: unknown names are skipped, and a name that is absent keeps the property's default.
 */
class AgentInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgentInfoResponse>() {

    /**
     * The position of a name in this list is the index selectName returns, so cases 0..3 in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "AgentDetailPSummery", "AgentDetailPSummerySold", "A_FIRSTNAME", "A_LASTNAME"
    )

    private val nullableListOfAgentDetailPSummeryClassAdapter: JsonAdapter<List<AgentDetailPSummeryClass>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AgentDetailPSummeryClass::class.java), emptySet(), "AgentDetailPSummery")

    private val nullableListOfAgentDetailPSummerySoldClassAdapter: JsonAdapter<List<AgentDetailPSummerySoldClass>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AgentDetailPSummerySoldClass::class.java), emptySet(), "AgentDetailPSummerySold")

    /**
     * One String adapter serves both A_FIRSTNAME and A_LASTNAME; the name passed here is only the
     * first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "A_FIRSTNAME")

    override fun fromJson(reader: JsonReader): AgentInfoResponse {
        // An absent key therefore stays null, and a key sent as JSON null also gives null, so the
        // result cannot tell the two apart.
        val value_ = AgentInfoResponse()
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> value_.AgentDetailPSummery = nullableListOfAgentDetailPSummeryClassAdapter.fromJson(reader)
                1 -> value_.AgentDetailPSummerySold = nullableListOfAgentDetailPSummerySoldClassAdapter.fromJson(reader)
                2 -> value_.A_FIRSTNAME = nullableStringAdapter.fromJson(reader)
                3 -> value_.A_LASTNAME = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return value_
    }

    override fun toJson(writer: JsonWriter, value_: AgentInfoResponse?) {
        if (value_ == null) {
            // Only a non-null object is written; null fails here instead of producing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named even when its value is null; whether such a pair shows up as null or
        // is dropped depends on the writer's serializeNulls setting.
        writer.name("AgentDetailPSummery")
        nullableListOfAgentDetailPSummeryClassAdapter.toJson(writer, value_.AgentDetailPSummery)
        writer.name("AgentDetailPSummerySold")
        nullableListOfAgentDetailPSummerySoldClassAdapter.toJson(writer, value_.AgentDetailPSummerySold)
        writer.name("A_FIRSTNAME")
        nullableStringAdapter.toJson(writer, value_.A_FIRSTNAME)
        writer.name("A_LASTNAME")
        nullableStringAdapter.toJson(writer, value_.A_LASTNAME)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AgentInfoResponse)"
}
