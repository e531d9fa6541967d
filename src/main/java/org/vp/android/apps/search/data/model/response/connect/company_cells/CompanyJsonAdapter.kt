/*
 * Converts a JSON object with CELLS, R and DATA keys to Company and back, delegating each value to
 * the adapter for its own type. fromJson clears one bit of mask0 per key it reads. After the
 * object closes, it calls the primary constructor if all three keys came. Otherwise it calls the
 * cached reflective defaults constructor with the mask, so only the absent properties take their
 * declared defaults.
 */
package org.vp.android.apps.search.data.model.response.connect.company_cells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.AgentData
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

/** What Moshi's code generator makes for [Company], written by hand: no annotation processor runs in this build. */
class CompanyJsonAdapter(moshi: Moshi) : JsonAdapter<Company>() {
    /**
     * Index 0, 1 and 2 here select cases 0, 1 and 2 below and bits 1, 2 and 4 of mask0, and also
     * set the argument order of both constructor calls; a new name must keep all of these aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CELLS", "R", "DATA")
    private val nullableListOfCELLSAdapter: JsonAdapter<List<CELLS>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CELLS::class.java), emptySet(), "CELLS")
    private val nullableNotesAdapter: JsonAdapter<Notes?> = moshi.adapter(Notes::class.java, emptySet(), "R")
    /**
     * DATA is decoded with the AgentData model from the load_active_agents package, so changes to
     * that class change what this key accepts.
     */
    private val nullableAgentDataAdapter: JsonAdapter<AgentData?> = moshi.adapter(AgentData::class.java, emptySet(), "DATA")
    @Volatile
    private var constructorRef: Constructor<Company>? = null

    override fun fromJson(reader: JsonReader): Company {
        var CELLS: List<CELLS>? = null
        var R: Notes? = null
        var DATA: AgentData? = null
        // All bits start set; bit 0 stands for CELLS, bit 1 for R and bit 2 for DATA, each cleared
        // on reading even a JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    CELLS = nullableListOfCELLSAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    R = nullableNotesAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    DATA = nullableAgentDataAdapter.fromJson(reader)
                    // With all three keys read: -1 & ~1 & ~2 & ~4 = -8, the value the check below
                    // tests for.
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // every key with a default was read: the primary constructor takes them all
        if (mask0 == -8) {
            // Named arguments pass the values read, including any explicit nulls.
            return Company(CELLS = CELLS, R = R, DATA = DATA)
        }
        // the constructor that fills in the defaults the mask names is looked up once
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The three property types come first, then one Int mask and the marker; the list must
            // match Company's parameters exactly or the lookup throws NoSuchMethodException.
            localConstructor = Company::class.java.getDeclaredConstructor(List::class.java, Notes::class.java, AgentData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        // Example: if R is absent, mask0 = -1 & ~1 & ~4 = -6, so only bit 1 is set and R alone
        // takes its default while CELLS and DATA pass through.
        return localConstructor!!.newInstance(CELLS, R, DATA, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Company?) {
        // A null Company throws NullPointerException; the three keys are then written in options
        // order, nulls handled as the writer's serializeNulls setting decides.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("CELLS")
        nullableListOfCELLSAdapter.toJson(writer, value_.CELLS)
        writer.name("R")
        nullableNotesAdapter.toJson(writer, value_.R)
        writer.name("DATA")
        nullableAgentDataAdapter.toJson(writer, value_.DATA)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Company)"
}
