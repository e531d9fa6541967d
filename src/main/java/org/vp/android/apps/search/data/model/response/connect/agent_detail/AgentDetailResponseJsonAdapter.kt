/*
 * Converts AgentDetailResponse to and from a JSON object whose only key is "AGENT", handing the
 * value to Moshi's Agent adapter. fromJson skips unknown keys and records in a bitmask whether
 * "AGENT" was seen. From that mask it picks either the plain constructor or a cached reflective
 * defaults constructor.
 */
package org.vp.android.apps.search.data.model.response.connect.agent_detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

class AgentDetailResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AgentDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("AGENT")

  private val nullableAgentAdapter: JsonAdapter<Agent?> =
      moshi.adapter(Agent::class.java, emptySet(), "AGENT")

  @Volatile
  private var constructorRef: Constructor<AgentDetailResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AgentDetailResponse").append(')') }

  override fun fromJson(reader: JsonReader): AgentDetailResponse {
    var AGENT: Agent? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted and stored, since the field is nullable.
          AGENT = nullableAgentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Names outside the options, for which selectName returns -1, are skipped together with
          // their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xfffffffe means "AGENT" was read, while -1 means it was absent and the default
    // below applies.
    if (mask0 == 0xfffffffe.toInt()) {
      return AgentDetailResponse(
        AGENT
      )
    } else {
      // With mask -1 the defaults constructor gives AGENT its default of null, so a missing key
      // and an explicit null produce equal objects.
      val localConstructor: Constructor<AgentDetailResponse> =
          this.constructorRef ?:
          AgentDetailResponse::class.java.getDeclaredConstructor(
          Agent::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      return localConstructor.newInstance(
        AGENT,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AgentDetailResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AGENT")
    nullableAgentAdapter.toJson(writer, value.AGENT)
    writer.endObject()
  }
}
