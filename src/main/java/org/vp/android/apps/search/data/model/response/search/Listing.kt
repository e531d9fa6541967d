/*
 * Holds one search-result listing whose fields arrive as nullable strings, built by a
 * Moshi-generated JSON adapter and passed between Android components as a Parcelable. Two methods
 * flatten it into string-keyed maps: one copies each present field as is, and the other turns the
 * bedroom and bath counts into integers while treating the remaining fields the same way as the
 * first. Both only read the constructor values, so they can be called in any order and give the
 * same result each time.
 */
package org.vp.android.apps.search.data.model.response.search

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Listing(
    val address: Address? = null,
    val bedrooms: String? = null,
    val fullBaths: String? = null,
    val halfBaths: String? = null,
    val isCondo: String? = null,
    val isLot: String? = null,
    val isMultiFamily: String? = null,
    val listingURL: String? = null,
    val mlsId: String? = null,
    val price: String? = null,
    val schoolElementary: String? = null,
    val schoolHigh: String? = null,
    val schoolMiddle: String? = null,
    val squareFeet: String? = null,
    val subdivision: String? = null
) : Parcelable {
    /**
     * Keys match the property names. Null fields are left out entirely rather than stored as null,
     * since the map's value type is non-null Any. An empty string is still copied.
     */
    fun toMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        address?.let {
            // The nested address goes in as whatever its own toMap returns.
            map["address"] = it.toMap()
        }
        bedrooms?.let {
            map["bedrooms"] = it
        }
        fullBaths?.let {
            map["fullBaths"] = it
        }
        halfBaths?.let {
            map["halfBaths"] = it
        }
        isCondo?.let {
            map["isCondo"] = it
        }
        isLot?.let {
            map["isLot"] = it
        }
        isMultiFamily?.let {
            map["isMultiFamily"] = it
        }
        listingURL?.let {
            map["listingURL"] = it
        }
        mlsId?.let {
            map["mlsId"] = it
        }
        price?.let {
            map["price"] = it
        }
        schoolElementary?.let {
            map["schoolElementary"] = it
        }
        schoolHigh?.let {
            map["schoolHigh"] = it
        }
        schoolMiddle?.let {
            map["schoolMiddle"] = it
        }
        squareFeet?.let {
            map["squareFeet"] = it
        }
        subdivision?.let {
            map["subdivision"] = it
        }
        return map
    }

    /**
     * Unlike toMap, this map always contains the bedrooms, fullBaths and halfBaths keys, even when
     * those fields are null.
     */
    fun toLeadBoosterListingMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        address?.let {
            map["address"] = it.toMap()
        }
        bedrooms.let {
            // Null or empty text becomes 0; otherwise toInt parses it, so "3" gives 3, while text
            // such as "2.5" or "3 " throws NumberFormatException and no map is returned.
            if (it.isNullOrEmpty()) {
                map["bedrooms"] = 0
            } else {
                map["bedrooms"] = it.toInt()
            }
        }
        bedrooms.let {
            if (it.isNullOrEmpty()) {
                map["bedrooms"] = 0
            } else {
                map["bedrooms"] = it.toInt()
            }
        }
        fullBaths.let {
            if (it.isNullOrEmpty()) {
                map["fullBaths"] = 0
            } else {
                map["fullBaths"] = it.toInt()
            }
        }
        halfBaths.let {
            if (it.isNullOrEmpty()) {
                map["halfBaths"] = 0
            } else {
                map["halfBaths"] = it.toInt()
            }
        }
        // From here on fields are copied unchanged and nulls are skipped, so price and squareFeet
        // stay strings in this map too.
        isCondo?.let {
            map["isCondo"] = it
        }
        isLot?.let {
            map["isLot"] = it
        }
        isMultiFamily?.let {
            map["isMultiFamily"] = it
        }
        listingURL?.let {
            map["listingURL"] = it
        }
        mlsId?.let {
            map["mlsId"] = it
        }
        price?.let {
            map["price"] = it
        }
        schoolElementary?.let {
            map["schoolElementary"] = it
        }
        schoolHigh?.let {
            map["schoolHigh"] = it
        }
        schoolMiddle?.let {
            map["schoolMiddle"] = it
        }
        squareFeet?.let {
            map["squareFeet"] = it
        }
        subdivision?.let {
            map["subdivision"] = it
        }
        return map
    }
}
