/*
 * Turns search API responses into UI models: listings into list or gallery rows, listings or count
 * bubbles into map points with drawn marker images, saved-search cell definitions into bindable
 * rows, a saved polygon string into coordinates, and saved parameters into filter options. Map
 * points get their images from the injected ImageUtils, which draws each bitmap either from a
 * point's filled fields or from bubble counts. The class holds no state besides imageUtils, so its
 * methods can be called in any order.
 */
package org.vp.android.apps.search.ui.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.model.LatLng
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.others.FilterOption
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.model.response.save_search.SaveSearchCellDefinitionsResponse
import org.vp.android.apps.search.data.model.response.save_search.load_saved_search.LoadSavedSearchResponse
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell
import org.vp.android.apps.search.data.model.response.search.RMapSearchResponse
import org.vp.android.apps.search.data.model.ui.UIMapPoint
import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.data.model.ui.UIVPMarker
import org.vp.android.apps.search.data.utils.VPUtil
import org.vp.android.apps.search.ui.base.BaseViewModel
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleButtonTableViewItem
import org.vp.android.apps.search.ui.main_search.save_search.UIVPCMSingleValueEditItem
import org.vp.android.apps.search.ui.main_search.save_search.UIVPToggleItem
import org.vp.android.apps.search.ui.main_search.tabs.gallery.UIPropertyGalleryItem
import org.vp.android.apps.search.ui.main_search.tabs.list.UIPropertyListItem
import timber.log.Timber

class SearchUtils constructor(private val imageUtils: ImageUtils) {

    // region Properties - API -> UI

    fun extractUIPropertiesListItems(response: RMapSearchResponse, appDefaults: AppDefaults): List<UIPropertyListItem> {

        val uiPropertyItemList = mutableListOf<UIPropertyListItem>()

        response.listings?.let {
            for (listing in it) {
                val uiProperty = UIProperty.convert(listing)
                val uiPropertyListItem = UIPropertyListItem(uiProperty, appDefaults)

                uiPropertyItemList.add(uiPropertyListItem)
            }
        }

        return uiPropertyItemList
    }

    /**
     * Same walk as the list variant, except that each row also gets the fragment manager.
     */
    fun extractUIPropertiesGalleryItems(response: RMapSearchResponse, fragmentManager: FragmentManager): List<UIPropertyGalleryItem> {

        val uiPropertyGalleryItemList = mutableListOf<UIPropertyGalleryItem>()

        response.listings?.let {
            for (listing in it) {
                val uiProperty = UIProperty.convert(listing)
                val uiPropertyGalleryItem = UIPropertyGalleryItem(uiProperty, fragmentManager)

                uiPropertyGalleryItemList.add(uiPropertyGalleryItem)
            }
        }

        return uiPropertyGalleryItemList
    }

    // endregion


    // region Bubble/Map Points - API -> UI

    fun extractMapPoints(response: RMapSearchResponse): List<UIMapPoint> {
        val bubbles = response.bubbles.orEmpty()
        val listings = response.listings.orEmpty()

        // Listings are drawn only when the response has listings and no bubbles. Every other case
        // takes the bubble path, including both being empty, and that path returns an empty list
        // when there are no bubbles.
        return if (listings.isNotEmpty() && bubbles.isEmpty()) {
            // API returned standard property listings.
            getPropertiesMapPoints(listings)
        } else {
            // API returned bubbles.
            getCountBubbles(response)
        }
    }

    /**
     * Builds one priced sign marker per listing and keeps the listing itself as listObject.
     */
    private fun getPropertiesMapPoints(listings: List<PropertyListingCell>): List<UIMapPoint> {
        val countBubbleAnnotations = mutableListOf<UIMapPoint>()
        for (listing in listings) {
            listing.let {
                // A missing latitude or longitude falls back to 0.0.
                val coordinate = LatLng(it.LL_RES_LAT?.toDouble() ?: 0.0, it.LL_RES_LONG?.toDouble() ?: 0.0)

                val singleMapPoint = UIMapPoint(coordinate)
                singleMapPoint.CD_MLS = it.L_CD_MLS
                singleMapPoint.displayPrice = VPUtil.SIFormat(it.L_LISTING_PRICE_UNFORMATTED)
                singleMapPoint.sign = it.SIGN
                singleMapPoint.isViewed = false
                singleMapPoint.title = it.MAP_TITLE
                singleMapPoint.subtitle = it.MAP_SUBTITLE
                singleMapPoint.isActive = true
                // A sold listing is shown as inactive and priced by its sale amount rather than
                // its asking price.
                if (it.L_LISTINGSTATUS == "Sold") {
                    singleMapPoint.isActive = false
                    singleMapPoint.displayPrice = VPUtil.SIFormat(it.LSALE_AMT_SALE_PRICE_UNFORMATTED)
                }
                singleMapPoint.listObject = it

                // The image name is "sign_" followed by the sign value, so a null SIGN yields
                // "sign_null".
                val drawable = "sign_${it.SIGN}"

                // drawTextOnImage receives the point itself, so the price, sign and titles must be
                // set above before this call.
                singleMapPoint.bitmap = imageUtils.drawTextOnImage(drawable, singleMapPoint)

                singleMapPoint.isBubble = false

                // The marker reuses the bitmap drawn just above, so it has to be built after that
                // call.
                singleMapPoint.marker = UIVPMarker(
                    iconRes = singleMapPoint.bitmap,
                    latLng = singleMapPoint.coordinate,
                    title = singleMapPoint.title,
                    subTitle = singleMapPoint.subtitle
                )

                countBubbleAnnotations.add(singleMapPoint)
            }
        }

        return countBubbleAnnotations
    }

    /**
     * A null response.bubbles gives no points.
     */
    fun getCountBubbles(response: RMapSearchResponse): List<UIMapPoint> {
        var minBubble = 0
        var maxBubble = 0
        var average = 0

        var total = 0

        val bubbles = response.bubbles.orEmpty()

        // This first pass finds the smallest count, the largest count and the running average,
        // treating a null count as 0.
        for (i in bubbles.indices) {
            val bubble = bubbles[i]
            total += bubble.count?.toInt() ?: 0

            // The first bubble seeds both min and max. Later bubbles can only lower the min or
            // raise the max.
            when {
                i == 0 -> {
                    maxBubble = bubble.count?.toInt() ?: 0
                    minBubble = maxBubble
                }

                bubble.count?.toInt() ?: 0 < minBubble -> {
                    minBubble = bubble.count?.toInt() ?: 0
                }

                bubble.count?.toInt() ?: 0 > maxBubble -> {
                    maxBubble = bubble.count?.toInt() ?: 0
                }
            }

            // Integer division of the running total: counts 10, 20 and 60 give a total of 90 and
            // an average of 30.
            average = total / (i + 1)
        }

        // Min and max are each pulled halfway toward the average, which narrows the range handed
        // to drawBubbleMarker. With counts 10, 20 and 60, the min becomes (10 + 30)/2 = 20 and the
        // max becomes (30 + 60)/2 = 45.
        minBubble = (minBubble + average)/2
        maxBubble = (average + maxBubble)/2

        val countBubbleAnnotations = mutableListOf<UIMapPoint>()

        for (bubble in bubbles) {
            val coordinate = LatLng(bubble.latitude?.toDouble() ?: 0.0, bubble.longitude?.toDouble() ?: 0.0)

            val countBubbleAnnotation = UIMapPoint(coordinate)
            // The bubble image is drawn twice from the same arguments, once for the marker and
            // once for the bitmap field.
            countBubbleAnnotation.marker = UIVPMarker(
                iconRes = imageUtils.drawBubbleMarker(minBubble, maxBubble, bubble.count?.toInt() ?: 0),
                latLng = coordinate
            )
            countBubbleAnnotation.bitmap = imageUtils.drawBubbleMarker(minBubble, maxBubble, bubble.count?.toInt() ?: 0)
            countBubbleAnnotation.isBubble = true
            // The marker is assigned just above, so this stores the raw count on it. A bubble
            // without a count keeps null here, unlike the 0 used for drawing.
            countBubbleAnnotation.marker?.count = bubble.count?.toInt()

            countBubbleAnnotations.add(countBubbleAnnotation)
        }

        return countBubbleAnnotations
    }

    /**
     * Builds the same priced sign marker as the listing path, but from a property-detail record
     * and with no listObject attached.
     */
    fun getMapPointForSingleProperty(listing: CELLS): UIMapPoint {
        val coordinate = LatLng(listing.LL_RES_LAT?.toDouble() ?: 0.0, listing.LL_RES_LONG?.toDouble() ?: 0.0)

        val singleMapPoint = UIMapPoint(coordinate)
        singleMapPoint.CD_MLS = listing.cd_MLS
        singleMapPoint.displayPrice = VPUtil.SIFormat(listing.L_LISTING_PRICE_UNFORMATTED)
        singleMapPoint.sign = listing.sign
        singleMapPoint.isViewed = false
        singleMapPoint.title = listing.MAP_TITLE
        singleMapPoint.subtitle = listing.MAP_SUBTITLE
        singleMapPoint.isActive = true
        if (listing.L_LISTINGSTATUS == "Sold") {
            singleMapPoint.isActive = false
            singleMapPoint.displayPrice = VPUtil.SIFormat(listing.LSALE_AMT_SALE_PRICE_UNFORMATTED)
        }

        val drawable = "sign_${listing.sign}"

        singleMapPoint.bitmap = imageUtils.drawTextOnImage(drawable, singleMapPoint)

        singleMapPoint.isBubble = false

        singleMapPoint.marker = UIVPMarker(
            iconRes = singleMapPoint.bitmap,
            latLng = singleMapPoint.coordinate,
            title = singleMapPoint.title,
            subTitle = singleMapPoint.subtitle
        )

        return singleMapPoint
    }

    // endregion


    // region Save Search Filters - API -> UI

    fun extractSavedSearchCellDefinitions(response: SaveSearchCellDefinitionsResponse, context: Context?): List<BindableItem<*>> {

        val cmExpandableItemsList = mutableListOf<BindableItem<*>>()

        response.sections?.let {
            for (i in 0 until it.size) {
                val section = it[i]
                section.CELLS?.let { cellsList ->
                    for (j in 0 until cellsList.size) {
                        val cell = cellsList[j]
                        cell.C?.let {
                            when(cell.C) {
                                "VPSingleButtonTableViewCell" -> {
                                    // This is the only row type that receives the context, which
                                    // may be null.
                                    cmExpandableItemsList.add(UIVPSingleButtonTableViewItem(cell, context))
                                }

                                "VPToggleCell" -> {
                                    cmExpandableItemsList.add(UIVPToggleItem(cell))
                                }

                                "VPCMSingleValueEditCell" -> {
                                    cmExpandableItemsList.add(UIVPCMSingleValueEditItem(cell))
                                }
                            }

                        }
                    }
                }
            }
        }

        return cmExpandableItemsList
    }

    // endregion


    // region Polygon - API -> UI

    fun extractSavedSearchPolygon(polygon: String): List<LatLng> {
        val polygonList = mutableListOf<LatLng>()

        val polygonStrings = polygon.split(",").toTypedArray()
        var i = 0
        while (i < polygonStrings.size) {
            val lat = polygonStrings[i].toDouble()
            // An odd number of values makes this index run past the end and throw, and a
            // non-numeric value throws NumberFormatException.
            val lng = polygonStrings[i + 1].toDouble()

            polygonList.add(LatLng(lat, lng))

            i += 2
        }

        return polygonList
    }

    // endregion


    // region Load Saved Filters - API -> UI

    fun populateFiltersFromSearch(loadSavedSearchResponse: LoadSavedSearchResponse, currentFilters: Map<String, FilterOption>): Map<String, FilterOption> {
        Timber.tag(BaseViewModel.TAG).v("responseMap : %s", loadSavedSearchResponse.responseMap)

        val updatedFilters = currentFilters.toMutableMap()

        // If the entry is missing or is not a map, msParams is null and every filter keeps its
        // current value.
        val msParams = loadSavedSearchResponse.responseMap["MS_DS_PARAMETERPAIRS"] as? Map<String, Any?>

        updatedFilters.keys.forEach { key ->
            msParams?.get(key)?.let {
                // Any value type is stored as its string form with an empty second field. A null
                // saved value leaves the filter unchanged.
                updatedFilters[key] = FilterOption(it.toString(), "")
            }
        }

        return updatedFilters
    }

    // endregion
}
