/*
 * Converts Item objects to and from JSON with Moshi. fromJson matches each key against a fixed
 * name table and hands the value to a sub-adapter built once in the constructor. It records each
 * key it sees in a bitmask. If every key was present, it calls the Item constructor directly.
 * Otherwise it calls Kotlin's default-argument constructor through a cached reflective handle, so
 * absent keys get Item's defaults.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Builds all sub-adapters from the given Moshi instance up front, so each fromJson or toJson call
 * only reads them from fields.
 */
class ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item>() {
    /**
     * Each name's position here is the index selectName returns, so this order must match the when
     * branches in fromJson and the bit each branch clears; inserting a name in the middle shifts
     * every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access", "address", "categories", "chains",
            "contacts", "distance", "id", "language", "ontologyId", "openingHours", "payment",
            "position", "references", "resultType", "title")

    /**
     * List properties are requested as parameterized List types so Moshi resolves an adapter for
     * the element class, not a raw list.
     */
    private val nullableListOfAccesAdapter: JsonAdapter<List<Acces>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Acces::class.java), emptySet(),
            "access")

    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
            emptySet(), "address")

    private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
            "categories")

    private val nullableListOfChainAdapter: JsonAdapter<List<Chain>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Chain::class.java), emptySet(),
            "chains")

    private val nullableListOfContactAdapter: JsonAdapter<List<Contact>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Contact::class.java), emptySet(),
            "contacts")

    /**
     * Uses the boxed Integer type instead of the primitive so that a JSON null can be read into
     * the nullable distance.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "distance")

    /**
     * One String adapter serves id, language, ontologyId, resultType and title; the "id" name
     * passed here belongs to the first of them only.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableListOfOpeningHourAdapter: JsonAdapter<List<OpeningHour>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OpeningHour::class.java),
            emptySet(), "openingHours")

    private val nullablePaymentAdapter: JsonAdapter<Payment?> = moshi.adapter(Payment::class.java,
            emptySet(), "payment")

    private val nullablePositionAdapter: JsonAdapter<Position?> = moshi.adapter(Position::class.java,
            emptySet(), "position")

    private val nullableListOfReferenceAdapter: JsonAdapter<List<Reference>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Reference::class.java),
            emptySet(), "references")

    @Volatile
    private var constructorRef: Constructor<Item>? = null

    /**
     * The initial capacity of 26 equals the length of the result, GeneratedJsonAdapter(Item).
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Item").append(')')
    }

    /**
     * Values start as null and only keys present in the input overwrite them; a repeated key
     * simply replaces the earlier value.
     */
    override fun fromJson(reader: JsonReader): Item {
        var accessValue: List<Acces>? = null
        var addressValue: Address? = null
        var categoriesValue: List<Category>? = null
        var chainsValue: List<Chain>? = null
        var contactsValue: List<Contact>? = null
        var distanceValue: Int? = null
        var idValue: String? = null
        var languageValue: String? = null
        var ontologyIdValue: String? = null
        var openingHoursValue: List<OpeningHour>? = null
        var paymentValue: Payment? = null
        var positionValue: Position? = null
        var referencesValue: List<Reference>? = null
        var resultTypeValue: String? = null
        var titleValue: String? = null
        // Bit i stands for the property at options index i and stays set while that key is unseen;
        // starting from -1, all bits are set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessValue = nullableListOfAccesAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit
                    // "access": null yields a null list in Item, while a missing access key leaves
                    // the bit set and Item's default empty list.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    addressValue = nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    categoriesValue = nullableListOfCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    chainsValue = nullableListOfChainAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    contactsValue = nullableListOfContactAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    distanceValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    idValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    languageValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    ontologyIdValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    openingHoursValue = nullableListOfOpeningHourAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    paymentValue = nullablePaymentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    positionValue = nullablePositionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    referencesValue = nullableListOfReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    resultTypeValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    titleValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                -1 -> {
                    // Unknown keys are consumed name then value, nested objects included, so the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fifteen properties were present in the JSON
        if (mask0 == 0xffff8000.toInt()) {
            // 0xffff8000 has exactly the low fifteen bits clear, one per property, so this branch
            // runs only when every key appeared and no default is needed, avoiding reflection.
            return Item(
                access = accessValue,
                address = addressValue,
                categories = categoriesValue,
                chains = chainsValue,
                contacts = contactsValue,
                distance = distanceValue,
                id = idValue,
                language = languageValue,
                ontologyId = ontologyIdValue,
                openingHours = openingHoursValue,
                payment = paymentValue,
                position = positionValue,
                references = referencesValue,
                resultType = resultTypeValue,
                title = titleValue
            )
        } else {
            // Looks up the synthetic constructor Kotlin emits for default arguments: the fifteen
            // property types, then a primitive int mask and the marker type. The parameter list
            // must match Item's property order and types exactly, or the lookup throws.
            val localConstructor: Constructor<Item> = this.constructorRef ?:
                    Item::class.java.getDeclaredConstructor(List::class.java,
                    Address::class.java, List::class.java, List::class.java, List::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, List::class.java, Payment::class.java,
                    Position::class.java, List::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // mask0 tells the constructor which arguments to replace with defaults; for example,
            // JSON with only id and title clears 0x40 and 0x4000, giving 0xffffbfbf, so the other
            // thirteen properties take their defaults. The final null fills the marker parameter.
            return localConstructor.newInstance(
                accessValue,
                addressValue,
                categoriesValue,
                chainsValue,
                contactsValue,
                distanceValue,
                idValue,
                languageValue,
                ontologyIdValue,
                openingHoursValue,
                paymentValue,
                positionValue,
                referencesValue,
                resultTypeValue,
                titleValue,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all fifteen keys in the same order as options, passing each value, null or not, to
     * the sub-adapter for its type.
     */
    override fun toJson(writer: JsonWriter, value_: Item?) {
        // A null Item is rejected instead of written; callers that may hold null wrap this adapter
        // with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access")
        nullableListOfAccesAdapter.toJson(writer, value_.access)
        writer.name("address")
        nullableAddressAdapter.toJson(writer, value_.address)
        writer.name("categories")
        nullableListOfCategoryAdapter.toJson(writer, value_.categories)
        writer.name("chains")
        nullableListOfChainAdapter.toJson(writer, value_.chains)
        writer.name("contacts")
        nullableListOfContactAdapter.toJson(writer, value_.contacts)
        writer.name("distance")
        nullableIntAdapter.toJson(writer, value_.distance)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("ontologyId")
        nullableStringAdapter.toJson(writer, value_.ontologyId)
        writer.name("openingHours")
        nullableListOfOpeningHourAdapter.toJson(writer, value_.openingHours)
        writer.name("payment")
        nullablePaymentAdapter.toJson(writer, value_.payment)
        writer.name("position")
        nullablePositionAdapter.toJson(writer, value_.position)
        writer.name("references")
        nullableListOfReferenceAdapter.toJson(writer, value_.references)
        writer.name("resultType")
        nullableStringAdapter.toJson(writer, value_.resultType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
