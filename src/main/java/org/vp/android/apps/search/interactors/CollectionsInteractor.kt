/*
 * Groups the collection use cases behind one object and keeps some collection state that callers
 * share. getCollections takes one of two paths: a non-empty saved state reads cached cells from
 * prefs, while an empty one fetches cells for the logged-in contact and caches them on success.
 * callSaveCollectionComments copies the comment text and collection code into a new request and
 * adds the current contact code. The selection fields and the comment count flow hold state
 * between calls; no method here reads or writes them.
 */
package org.vp.android.apps.search.interactors

import kotlinx.coroutines.flow.MutableStateFlow
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.model.request.collections.AddCollectionCommentRequest
import org.vp.android.apps.search.data.model.request.collections.CollectionsCommentsSaveRequest
import org.vp.android.apps.search.data.model.request.collections.GetCollectionsCellsRequest
import org.vp.android.apps.search.data.model.response.OKResponse
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionsCellsResponse
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.collections.AddCollaboratorUseCase
import org.vp.android.apps.search.domain.collections.AddCollectionCommentUseCase
import org.vp.android.apps.search.domain.collections.AddListingToCollectionUseCase
import org.vp.android.apps.search.domain.collections.CreateCollectionUseCase
import org.vp.android.apps.search.domain.collections.DeleteCollectionUseCase
import org.vp.android.apps.search.domain.collections.GetAddEditCollectionsCellsUseCase
import org.vp.android.apps.search.domain.collections.GetCollectionCommentsUseCase
import org.vp.android.apps.search.domain.collections.GetCollectionPickerCellsUseCase
import org.vp.android.apps.search.domain.collections.GetCollectionsCellsFromPrefsUseCase
import org.vp.android.apps.search.domain.collections.GetCollectionsCellsUseCase
import org.vp.android.apps.search.domain.collections.GetContactsFromPhoneUseCase
import org.vp.android.apps.search.domain.collections.GetInvitePersonCellsUseCase
import org.vp.android.apps.search.domain.collections.SaveCollectionToPrefsUseCase
import org.vp.android.apps.search.domain.collections.UpdateCollectionUseCase
import org.vp.android.apps.search.domain.search.UISelectPropertyIdData

/**
 * The use cases are public vals, so callers can invoke them directly as well as through this
 * class's methods.
 */
class CollectionsInteractor constructor(
    prefs: BasePrefs,
    val callGetCollectionsCells: GetCollectionsCellsUseCase,
    val callGetAddEditCollectionsCells: GetAddEditCollectionsCellsUseCase,
    val callDeleteCollection: DeleteCollectionUseCase,
    val callGetCollectionsFromPrefs: GetCollectionsCellsFromPrefsUseCase,
    val saveCollectionToPrefs: SaveCollectionToPrefsUseCase,
    val callUpdateCollection: UpdateCollectionUseCase,
    val callGetCollectionPickerCells: GetCollectionPickerCellsUseCase,
    val callAddListingToCollection: AddListingToCollectionUseCase,
    val callGetCollectionComments: GetCollectionCommentsUseCase,
    val callAddCollectionComment: AddCollectionCommentUseCase,
    val callGetInvitePersonCells: GetInvitePersonCellsUseCase,
    val callAddCollaborator: AddCollaboratorUseCase,
    val callGetPhoneContacts: GetContactsFromPhoneUseCase,
    val callCreateCollection: CreateCollectionUseCase,
    dataManager: BaseDataManager
) : BaseInteractor(prefs, dataManager) {

    /**
     * Mutable selection state that starts as null. Callers must set it before they depend on it.
     */
    var selectedCollectionCell: CollectionCell? = null
    var selectedProperty: UISelectPropertyIdData ?= null
    var selected_MSCGC_CD_COLLECTION:String?= null

    /**
     * Starts at 0, so collectors get 0 until something assigns a new count.
     */
    var collectionCommentsCountFlow : MutableStateFlow<Int> = MutableStateFlow<Int>(0)

    /**
     * Returns the cached or fetched cells, or the fetch error. For example, "" goes to the
     * network, and any non-empty string goes to prefs, whatever its content.
     */
    suspend fun getCollections(collectionSavedState:String): Result<CollectionsCellsResponse> {
        // A saved state means the collections are already cached in prefs
        if(collectionSavedState.isNotEmpty()){
            return callGetCollectionsFromPrefs()
        }

        // The contact code is null when there is no logged-in user data, and the request is still
        // sent with that null.
        val collectionsCellsRequest = GetCollectionsCellsRequest(cd_Contact = loggedInUserData?.cd_Contact)
       val result = callGetCollectionsCells(collectionsCellsRequest)
        when (result) {
            is Result.Success -> {
                // Caching here lets a later call with a non-empty saved state be served from prefs
                // without a network call.
                saveCollectionToPrefs(result.data)
            }
            is Result.Error -> {

            }
        }
        // The fetch result is returned unchanged in both cases. An error saves nothing, so prefs
        // keep whatever they held before.
        return result
    }

    /**
     * Posts a new comment on the collection as the logged-in contact.
     */
    suspend fun callSaveCollectionComments(params: CollectionsCommentsSaveRequest): Result<OKResponse> =
        callAddCollectionComment(
            AddCollectionCommentRequest(
                cd_Contact = loggedInUserData?.cd_Contact,
                MSCGC_DS_COMMENT = params.MSCGC_DS_COMMENT,
                MSCGC_CD_COLLECTION = params.MSCGC_CD_COLLECTION
            )
        )
}
