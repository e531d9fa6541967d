/*
 * Builds a display label for a map search, running on the IO dispatcher because the geocoder
 * lookup blocks. It reverse-geocodes the map center and then tries, in order, the geocoder
 * locality, the city of the listing nearest the listings' mean coordinate, the ZIP code, the
 * county, the state, and finally a date-stamped label. An IOException from the geocoder is
 * returned as Result.Error; every other path returns Result.Success with the label.
 */
package org.vp.android.apps.search.domain.search

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell
import org.vp.android.apps.search.data.model.response.search.RMapSearchResponse
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.data.utils.VPThrowable
import org.vp.android.apps.search.domain.BaseUseCase

class GetSearchSuggestionNameUseCase (
    private val context: Context
) : BaseUseCase() {
    private val TAG: String = "GetSearchSuggestionNameUseCase"

    suspend operator fun invoke(center: LatLng, searchResponse: RMapSearchResponse): Result<String> =
        withContext(Dispatchers.IO) {
            val geoCoder = Geocoder(context)
            var result: String = ""

            try {
                // Only one result is requested, so all four address fields below come from the
                // same first Address, or are null when the geocoder returns null or an empty list.
                val listOfAddresses: MutableList<Address>? =
                    geoCoder.getFromLocation(center.latitude, center.longitude, 1)

                val streetAddress: String? =
                    if (listOfAddresses != null && listOfAddresses.isNotEmpty()) {
                        listOfAddresses[0].locality
                    } else null

                val streetZip: String? =
                    if (listOfAddresses != null && listOfAddresses.isNotEmpty()) {
                        listOfAddresses[0].postalCode
                    } else null

                val streetCounty: String? =
                    if (listOfAddresses != null && listOfAddresses.isNotEmpty()) {
                        listOfAddresses[0].subAdminArea
                    } else null

                val streetState: String? =
                    if (listOfAddresses != null && listOfAddresses.isNotEmpty()) {
                        listOfAddresses[0].adminArea
                    } else null

                // The == true comparison makes a null result from isStringValid count as invalid.
                // The ZIP, county and state choices are reached only when the locality is invalid
                // and the listings are null or empty, so any listing takes precedence over them.
                result = if (StringHelper.isStringValid(streetAddress) == true) {
                    // FIRST CHOICE FOR SEARCH SUGGESTION - GEOCODER (LOCALITY)
                    "Centered on $streetAddress"
                } else {
                    // SECOND CHOICE FOR SEARCH SUGGESTION - CITY OF THE LISTING NEAREST TO THE LISTINGS' CENTER

                    val mlsResponseList: List<PropertyListingCell>? =
                        searchResponse.listings

                    // Listings are non-empty inside this branch, so the later !! accesses and the
                    // divisions by size cannot hit null or zero.
                    if ((mlsResponseList.isNullOrEmpty()).not()) {
                        var cx = 0.0
                        var cy = 0.0
                        // Averages the listings' coordinates, with cx holding mean latitude and cy
                        // mean longitude; a missing coordinate adds 0.0 but still counts toward
                        // the size. For example, listings at (10, 20) and (12, 22) give cx = 11
                        // and cy = 21.
                        for (i in searchResponse.listings!!.indices) {
                            cx += searchResponse.listings!![i].LL_RES_LAT?.toDouble()
                                ?: 0.0
                            cy += searchResponse.listings!![i].LL_RES_LONG?.toDouble()
                                ?: 0.0
                        }
                        cx /= searchResponse.listings!!.size
                        cy /= searchResponse.listings!!.size

                        var centerCity: PropertyListingCell = searchResponse.listings!![0]
                        // Seeding with Double.MAX_VALUE lets the first finite distance replace it,
                        // while centerCity starts as the first listing in case none does.
                        var centerDistance: Double = Double.MAX_VALUE
                        for (i in searchResponse.listings!!.indices) {
                            val lat: Double =
                                searchResponse.listings!![i].LL_RES_LAT?.toDouble()
                                    ?: 0.0
                            val lng: Double =
                                searchResponse.listings!![i].LL_RES_LONG?.toDouble()
                                    ?: 0.0
                            // Plain Euclidean distance in degrees between the listing and the mean
                            // point; in the example above both listings are sqrt(2) away.
                            val distance = Math.abs(
                                sqrt(
                                    (cx - lat).pow(2.0) +
                                            (cy - lng).pow(2.0)
                                )
                            )
                            // The strict comparison keeps the earliest listing on ties, so in the
                            // example the listing at (10, 20) wins.
                            if (distance < centerDistance) {
                                centerCity = searchResponse.listings!![i]
                                centerDistance = distance
                            }
                        }
                        "Centered on ${centerCity.L_LISTINGCITY}"
                    } else {
                        // THIRD CHOICE FOR SEARCH SUGGESTION - GEOCODER (ZIP)
                        if (StringHelper.isStringValid(streetZip) == true) {
                            streetZip ?: ""
                        } else {
                            // FOURTH CHOICE FOR SEARCH SUGGESTION - GEOCODER (COUNTY)
                            if (StringHelper.isStringValid(streetCounty) == true) {
                                streetCounty ?: ""
                            } else {
                                // FIFTH CHOICE FOR SEARCH SUGGESTION - GEOCODER (STATE)
                                if (StringHelper.isStringValid(streetState) == true) {
                                    streetState ?: ""
                                } else {
                                    // Used only when no geocoder field is valid and there are no
                                    // listings; the date is formatted with the device's default
                                    // locale.
                                    val formatter = SimpleDateFormat("MM/dd/yyyy")
                                    "Search on ${formatter.format(Date())}"
                                }
                            }
                        }
                    }
                }

            } catch (e: IOException) {
                // Only IOException is caught; it returns early as a Result.Error carrying the
                // exception's localized message.
                return@withContext Result.Error(
                    VPThrowable(
                        errorMessage = e.localizedMessage
                    )
                )
            }
            Result.Success(result)
        }
}
