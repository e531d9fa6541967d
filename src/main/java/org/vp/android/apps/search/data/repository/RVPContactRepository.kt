/*
 * Wraps the contact-side endpoints of Apifactory.api in typed suspend calls. Each method that
 * takes a request turns it into a map with toMap() and calls one endpoint inside
 * internetUtils.safeApiCall. It then hands the untyped body to MoshiHelper.mapToModel along with
 * the model class to build. Because a body that does not map falls back to a default-constructed
 * model, a Result.Success here does not prove the server sent data. The class keeps no state
 * between calls, so its methods can be called in any order.
 */
package org.vp.android.apps.search.data.repository

import org.vp.android.apps.search.data.api.Apifactory
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.request.app_notifications.AppNotificationRequest
import org.vp.android.apps.search.data.model.request.connect.GetPropertyListingRequest
import org.vp.android.apps.search.data.model.request.contact.ContactDetailsRequest
import org.vp.android.apps.search.data.model.request.contact.DeleteAddressRequest
import org.vp.android.apps.search.data.model.request.contact.FavtRequest
import org.vp.android.apps.search.data.model.request.contact.SaveContactRequest
import org.vp.android.apps.search.data.model.response.OKResponse
import org.vp.android.apps.search.data.model.response.agent_properties_listing.PropertyListingsResponse
import org.vp.android.apps.search.data.model.response.app_notifications.FavtNotificationsResponse
import org.vp.android.apps.search.data.model.response.app_notifications.SearchNotificationsResponse
import org.vp.android.apps.search.data.model.response.contact.contact_details.ContactDetailsResponse
import org.vp.android.apps.search.data.model.response.contact.contact_list.ContactListResponse
import org.vp.android.apps.search.data.model.response.contact.favt.FavtResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.login.LoginResponse
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.data.utils.MoshiHelper
import org.vp.android.apps.search.data.utils.Result

/**
 * The contact's own data: favourites, price trackers, notifications and the contact settings
 * editor. Each method calls its endpoint inside safeApiCall and maps the untyped body into the
 * typed model, falling back to the model's empty default when the body does not map.
 */
class RVPContactRepository(
    internetUtils: BaseNetworkUtils,
    private val apifactory: Apifactory,
    private val leadBoosterUtils: LeadBoosterUtils,
    private val appDefaults: AppDefaults
) : BaseRepository(internetUtils) {

    /**
     * The body is the one new address cell to insert into the editor.
     */
    suspend fun addAddressCell(): Result<CELLS> {
        // This call takes no request, and the block catches nothing, so any exception the call
        // throws is left to safeApiCall.
        return internetUtils.safeApiCall {
            val response = apifactory.api.addAddressCell()
            // A body that mapToModel cannot turn into CELLS still returns Success holding CELLS(),
            // so the editor gets a cell with default values rather than an error.
            Result.Success(MoshiHelper.mapToModel(response, CELLS::class.java) ?: CELLS())
        }
    }

    /**
     * The body is the one new phone cell to insert into the editor.
     */
    suspend fun addPhoneCell(): Result<CELLS> {
        return internetUtils.safeApiCall {
            val response = apifactory.api.addPhoneCell()
            // Same mapping as addAddressCell; only the endpoint differs.
            Result.Success(MoshiHelper.mapToModel(response, CELLS::class.java) ?: CELLS())
        }
    }

    /**
     * Adding and removing take the same FavtRequest and map to the same FavtResponse; only the
     * endpoint called decides the direction.
     */
    suspend fun addFavourite(request: FavtRequest): Result<FavtResponse> {
        return internetUtils.safeApiCall {
            val response = apifactory.api.addFavourite(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, FavtResponse::class.java) ?: FavtResponse())
        }
    }

    suspend fun removeFavourite(request: FavtRequest): Result<FavtResponse> {
        return internetUtils.safeApiCall {
            val response = apifactory.api.removeFavourite(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, FavtResponse::class.java) ?: FavtResponse())
        }
    }

    /**
     * Request fields reach the server only through toMap(), so a field left out of that map is
     * never sent.
     */
    suspend fun contactDetailWithCellDefinition(request: ContactDetailsRequest): Result<ContactDetailsResponse> {
        return internetUtils.safeApiCall {
            val response = apifactory.api.contactDetailWithCellDefinition(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, ContactDetailsResponse::class.java) ?: ContactDetailsResponse())
        }
    }

    /**
     * A delete whose body maps, or fails to map, still yields Success, so its outcome has to be
     * read from the OKResponse fields, not from the Result type.
     */
    suspend fun deleteAddress(request: DeleteAddressRequest): Result<OKResponse> {
        return internetUtils.safeApiCall {
            val response = apifactory.api.deleteAddress(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, OKResponse::class.java) ?: OKResponse())
        }
    }

    /**
     * Favourites, price trackers and saved-search notification listings all map to
     * PropertyListingsResponse from the same GetPropertyListingRequest; they differ only in the
     * endpoint called.
     */
    suspend fun favouriteCells(request: GetPropertyListingRequest): Result<PropertyListingsResponse> {
        return internetUtils.safeApiCall {
            val response = apifactory.api.favouriteCells(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, PropertyListingsResponse::class.java) ?: PropertyListingsResponse())
        }
    }

    suspend fun priceTrackerCells(request: GetPropertyListingRequest): Result<PropertyListingsResponse> {
        return internetUtils.safeApiCall {
            val response = apifactory.api.priceTrackerCells(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, PropertyListingsResponse::class.java) ?: PropertyListingsResponse())
        }
    }

    /**
     * Active notifications map to SearchNotificationsResponse, while favourite notifications below
     * use FavtNotificationsResponse, a separate model.
     */
    suspend fun getActiveNotifications(request: AppNotificationRequest): Result<SearchNotificationsResponse> {
        return internetUtils.safeApiCall {
            val response = apifactory.api.getActiveNotifications(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, SearchNotificationsResponse::class.java) ?: SearchNotificationsResponse())
        }
    }

    suspend fun getFavtNotifications(request: AppNotificationRequest): Result<FavtNotificationsResponse> {
        return internetUtils.safeApiCall {
            // On the API the endpoint is named getFavoriteNotifications, while this method is
            // getFavtNotifications, so search for both names when tracing it.
            val response = apifactory.api.getFavoriteNotifications(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, FavtNotificationsResponse::class.java) ?: FavtNotificationsResponse())
        }
    }

    /**
     * Takes no request, like the add-cell calls.
     */
    suspend fun getContactList(): Result<ContactListResponse> {
        return internetUtils.safeApiCall {
            val response = apifactory.api.getContactList()
            Result.Success(MoshiHelper.mapToModel(response, ContactListResponse::class.java) ?: ContactListResponse())
        }
    }

    /**
     * The listings of one saved-search notification, grouped as new, open house, price change,
     * status change and sold.
     */
    suspend fun getSavedSearchNotificationsListing(request: GetPropertyListingRequest): Result<PropertyListingsResponse> {
        // Nothing here splits the list, so the grouping into new, open house and the other groups
        // has to come from the body itself.
        return internetUtils.safeApiCall {
            val response = apifactory.api.getSavedSearchNotificationsListing(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, PropertyListingsResponse::class.java) ?: PropertyListingsResponse())
        }
    }

    /**
     * The server answers like a login; its M holds the error text when the save failed.
     */
    suspend fun saveContactV2(request: SaveContactRequest): Result<LoginResponse> {
        return internetUtils.safeApiCall {
            // Copies toMap() into a map whose values are Any, not Any?, so null entries are left
            // out rather than sent. Example: {a=Ann, b=null} becomes {a=Ann}, and the server never
            // sees b.
            val map = mutableMapOf<String, Any>()
            request.toMap().forEach { (key, value) -> if (value != null) map[key] = value }
            val response = apifactory.api.saveContactV2(map)
            // Success also covers failed saves, so the caller has to inspect M on the mapped
            // LoginResponse to tell a failure from a completed save.
            Result.Success(MoshiHelper.mapToModel(response, LoginResponse::class.java) ?: LoginResponse())
        }
    }
}
