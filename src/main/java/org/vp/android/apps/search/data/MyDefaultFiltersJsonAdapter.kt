/*
 * Converts MyDefaultFilters to and from a JSON object with a single defaultFilters field, hands
 * the field's map to a Moshi map adapter for FilterOption values and skips any other names.
 */
package org.vp.android.apps.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.vp.android.apps.search.data.model.others.FilterOption

class MyDefaultFiltersJsonAdapter(
	moshi: Moshi
) : JsonAdapter<MyDefaultFilters>() {
	/**
	 * selectName gives 0 for defaultFilters and -1 for any other name.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("defaultFilters")

	private val mapOfStringFilterOptionAdapter: JsonAdapter<Map<String, FilterOption>> =
			moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
					FilterOption::class.java), emptySet(), "defaultFilters")

	/**
	 * Capacity 38 is the exact length of GeneratedJsonAdapter(MyDefaultFilters): 21 + 16 + 1
	 * characters.
	 */
	override fun toString(): String = buildString(38) {
		append("GeneratedJsonAdapter(").append("MyDefaultFilters").append(')')
	}

	override fun fromJson(reader: JsonReader): MyDefaultFilters {
		var defaultFilters: Map<String, FilterOption>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null fails here; if the name appears twice, the later value
				// replaces the earlier one.
				0 -> defaultFilters = mapOfStringFilterOptionAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("defaultFilters", "defaultFilters", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An object without defaultFilters fails, so a parsed result never holds a null map.
		return MyDefaultFilters(
				defaultFilters = defaultFilters ?: throw Util.missingProperty("defaultFilters",
						"defaultFilters", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: MyDefaultFilters?) {
		if (value_ == null) {
			// Null input is refused; callers that need nulls wrap the adapter with nullSafe().
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("defaultFilters")
		mapOfStringFilterOptionAdapter.toJson(writer, value_.defaultFilters)
		writer.endObject()
	}
}
