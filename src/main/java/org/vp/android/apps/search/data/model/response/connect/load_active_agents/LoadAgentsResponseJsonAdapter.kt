/*
 * Reads and writes LoadAgentsResponse through Moshi. Its only JSON key, agents, is decoded as a
 * list of Agent objects by the Agent adapter that Moshi supplies. A one-bit mask records whether
 * agents appeared, choosing between the primary constructor and a cached reflective
 * default-argument constructor.
 */
package org.vp.android.apps.search.data.model.response.connect.load_active_agents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoadAgentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoadAgentsResponse>() {
    /**
     * Capacity 40 is 21 prefix characters, 18 for LoadAgentsResponse and 1 for the parenthesis.
     */
    public override fun toString(): String =
            buildString(40) {
                append("GeneratedJsonAdapter(")
                append("LoadAgentsResponse")
                append(')')
            }

    private val options: JsonReader.Options = JsonReader.Options.of("agents")

    private val nullableListOfAgentAdapter: JsonAdapter<List<Agent>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Agent::class.java), emptySet(), "agents")

    @Volatile
    private var constructorRef: Constructor<LoadAgentsResponse>? = null

    public override fun fromJson(reader: JsonReader): LoadAgentsResponse {
        var mask0 = -1
        var agents: List<Agent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    agents = nullableListOfAgentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // With agents present, even as JSON null, bit 0 is cleared and the mask is 0xfffffffe, so
        // the value read is passed as is, null included.
        return if (mask0 == 0xfffffffe.toInt()) {
            LoadAgentsResponse(
                agents = agents
            )
        } else {
            // With agents absent the mask stays -1, so the synthetic constructor substitutes the
            // declared default, an empty ArrayList, instead of null.
            val localConstructor = this.constructorRef
                    ?: LoadAgentsResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                agents,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes the agents key; a null list is emitted as JSON null or dropped, depending on
     * the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: LoadAgentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agents")
        nullableListOfAgentAdapter.toJson(writer, value_.agents)
        writer.endObject()
    }
}
