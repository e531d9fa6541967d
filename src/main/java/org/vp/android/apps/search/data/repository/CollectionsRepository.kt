/*
 * Wraps each collections endpoint of the API in a suspend function that sends the request's
 * toMap() parameters, passes the raw response to MoshiHelper.mapToModel with the matching model
 * class, and returns the model in Result.Success. Every call runs inside
 * internetUtils.safeApiCall, so how a failed call is reported lies in that helper rather than
 * here. When mapping yields null, a default-constructed response is returned instead, so Success
 * never carries null. No state is kept between calls; the repository holds only apiFactory.
 */
package org.vp.android.apps.search.data.repository

import org.vp.android.apps.search.data.api.Apifactory
import org.vp.android.apps.search.data.model.request.collections.AddCollaboratorRequest
import org.vp.android.apps.search.data.model.request.collections.AddCollectionCommentRequest
import org.vp.android.apps.search.data.model.request.collections.AddListingToCollectionRequest
import org.vp.android.apps.search.data.model.request.collections.CollectionsCommentsRequest
import org.vp.android.apps.search.data.model.request.collections.CollectionsCountRequest
import org.vp.android.apps.search.data.model.request.collections.CreateCollectionRequest
import org.vp.android.apps.search.data.model.request.collections.DeleteCollectionRequest
import org.vp.android.apps.search.data.model.request.collections.GetAddEditCollectionsCellsRequest
import org.vp.android.apps.search.data.model.request.collections.GetCollectionsCellsRequest
import org.vp.android.apps.search.data.model.request.collections.UpdateCollectionRequest
import org.vp.android.apps.search.data.model.request.connect.GetPropertyListingRequest
import org.vp.android.apps.search.data.model.response.OKResponse
import org.vp.android.apps.search.data.model.response.agent_properties_listing.PropertyListingsResponse
import org.vp.android.apps.search.data.model.response.collections.CollectionPickerCellsResponse
import org.vp.android.apps.search.data.model.response.collections.CountResponse
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.AddEditCollectionCellsResponse
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionsCellsResponse
import org.vp.android.apps.search.data.model.response.collections.comments.CollectionCommentsResponse
import org.vp.android.apps.search.data.model.response.collections.invite_person_cells.InvitePersonCellsResponse
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.data.utils.MoshiHelper
import org.vp.android.apps.search.data.utils.Result

/**
 * internetUtils is only a constructor parameter here, not a property, so the internetUtils the
 * methods use must be the member inherited from BaseRepository, which receives this same value.
 */
class CollectionsRepository(
    internetUtils: BaseNetworkUtils,
    private val apiFactory: Apifactory
) : BaseRepository(internetUtils) {

    /**
     * If mapToModel gives null, an empty CollectionsCellsResponse() is returned as Success, so a
     * caller cannot tell an empty result from a reply that could not be mapped.
     */
    suspend fun getCollectionsCells(request: GetCollectionsCellsRequest): Result<CollectionsCellsResponse> {
        return internetUtils.safeApiCall {
            // api is read on every request rather than held in a field, so whichever API
            // instance apiFactory currently returns is the one used.
            val response = apiFactory.api.getCollectionsCells(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, CollectionsCellsResponse::class.java) ?: CollectionsCellsResponse())
        }
    }

    /**
     * Same pattern as getCollectionsCells: the parameter map goes to the add-or-edit endpoint, and
     * the result falls back to an empty AddEditCollectionCellsResponse when mapping gives null.
     */
    suspend fun getAddEditCollectionsCells(request: GetAddEditCollectionsCellsRequest): Result<AddEditCollectionCellsResponse> {
        return internetUtils.safeApiCall {
            val response = apiFactory.api.getAddOrEditCollectionCells(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, AddEditCollectionCellsResponse::class.java) ?: AddEditCollectionCellsResponse())
        }
    }

    /**
     * The result falls back to OKResponse() when mapping yields null, so Success here shows only
     * that the block finished, not that a body was read.
     */
    suspend fun deleteCollection(request: DeleteCollectionRequest): Result<OKResponse> {
        return internetUtils.safeApiCall {
            val response = apiFactory.api.deleteCollection(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, OKResponse::class.java) ?: OKResponse())
        }
    }

    /**
     * Same OKResponse fallback as deleteCollection, so callers get Success with a default body
     * whenever mapping yields null.
     */
    suspend fun updateCollection(request: UpdateCollectionRequest): Result<OKResponse> {
        return internetUtils.safeApiCall {
            val response = apiFactory.api.updateCollection(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, OKResponse::class.java) ?: OKResponse())
        }
    }

    /**
     * Creation reports through the same OKResponse fallback, so no created collection model is
     * returned to the caller.
     */
    suspend fun createCollection(request: CreateCollectionRequest): Result<OKResponse> {
        return internetUtils.safeApiCall {
            val response = apiFactory.api.createCollection(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, OKResponse::class.java) ?: OKResponse())
        }
    }

    /**
     * An unmappable reply becomes a default CountResponse(), whose fields hold whatever that
     * constructor sets rather than a server count.
     */
    suspend fun getCollectionsCount(request: CollectionsCountRequest): Result<CountResponse> {
        return internetUtils.safeApiCall {
            val response = apiFactory.api.getCollectionsCount(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, CountResponse::class.java) ?: CountResponse())
        }
    }

    /**
     * Takes the same GetCollectionsCellsRequest as getCollectionsCells but sends it to the picker
     * endpoint, so one request object can feed both calls.
     */
    suspend fun getCollectionPickerCells(request: GetCollectionsCellsRequest): Result<CollectionPickerCellsResponse> {
        return internetUtils.safeApiCall {
            val response = apiFactory.api.getCollectionPickerCells(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, CollectionPickerCellsResponse::class.java) ?: CollectionPickerCellsResponse())
        }
    }

    /**
     * The result falls back to OKResponse() like the other write calls, so callers learn no more
     * than that the block completed.
     */
    suspend fun addListingToCollection(request: AddListingToCollectionRequest): Result<OKResponse> {
        return internetUtils.safeApiCall {
            val response = apiFactory.api.addListingToCollection(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, OKResponse::class.java) ?: OKResponse())
        }
    }

    /**
     * If mapping yields null, an empty CollectionCommentsResponse() is returned, which looks the
     * same to callers as a collection with no comments.
     */
    suspend fun fetchCollectionComments(request: CollectionsCommentsRequest): Result<CollectionCommentsResponse> {
        return internetUtils.safeApiCall {
            val response = apiFactory.api.fetchCollectionComments(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, CollectionCommentsResponse::class.java) ?: CollectionCommentsResponse())
        }
    }

    /**
     * Adding a comment returns only an OKResponse, so callers wanting the new comment must call
     * fetchCollectionComments again.
     */
    suspend fun addCollectionComment(request: AddCollectionCommentRequest): Result<OKResponse> {
        return internetUtils.safeApiCall {
            val response = apiFactory.api.addCollectionComment(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, OKResponse::class.java) ?: OKResponse())
        }
    }

    /**
     * The only call here with no request object, so the endpoint gets no parameter map.
     */
    suspend fun getInvitePersonCells(): Result<InvitePersonCellsResponse> {
        return internetUtils.safeApiCall {
            val response = apiFactory.api.getInvitePersonCells()
            Result.Success(MoshiHelper.mapToModel(response, InvitePersonCellsResponse::class.java) ?: InvitePersonCellsResponse())
        }
    }

    /**
     * Same OKResponse fallback as the other write calls.
     */
    suspend fun addCollaborator(request: AddCollaboratorRequest): Result<OKResponse> {
        return internetUtils.safeApiCall {
            val response = apiFactory.api.addCollaborator(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, OKResponse::class.java) ?: OKResponse())
        }
    }

    /**
     * Reuses GetPropertyListingRequest from the connect package and the PropertyListingsResponse
     * model from the agent listings, so changes to either type also affect this call.
     */
    suspend fun getCollectionsPropertyListings(request: GetPropertyListingRequest): Result<PropertyListingsResponse>{
        return internetUtils.safeApiCall {
            val response = apiFactory.api.getCollectionsPropertyListings(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, PropertyListingsResponse::class.java) ?: PropertyListingsResponse())
        }
    }
}
