/*
 * Adds a favourite for the stored user's contact, then fetches that contact's collections count
 * and copies it onto the returned FavtResponse. A failed add ends the flow with an error, while a
 * failed count still returns the favourite as a success.
 */
package org.vp.android.apps.search.domain.contact

import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.model.request.collections.CollectionsCountRequest
import org.vp.android.apps.search.data.model.request.contact.FavtRequest
import org.vp.android.apps.search.data.model.response.contact.favt.FavtResponse
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.data.repository.RVPContactRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.collections.GetCollectionsCountUseCase

class AddContactFavtUseCase(private val repo: RVPContactRepository,
                                             private val collectionsRepository: CollectionsRepository,
                                             private val prefs: BasePrefs) :
        GetCollectionsCountUseCase(collectionsRepository) {

    private val TAG = this::class.java.simpleName
    /**
     * Holds the last request passed to invoke; each call overwrites it.
     */
    var favtRequest: FavtRequest? = null

    suspend operator fun invoke(request: FavtRequest) : Result<FavtResponse> {

        favtRequest =  request
        val userData = prefs.userData
        // Replaces any caller-set contact id with the stored one, so the add and the count target
        // the same contact; it becomes null if no user data is stored.
        request.cd_Contact = userData?.cd_Contact

            val result = repo.addFavourite(request)

            if (result !is Result.Success<FavtResponse>) {
                return result.failure()
            } else {

                val countRequest = CollectionsCountRequest(request.cd_Contact)
                val resultCount = collectionsRepository.getCollectionsCount(countRequest)
                when (resultCount) {
                    is Result.Error -> {
                        // Count errors are swallowed, and collectionsCount keeps whatever value
                        // the add response carried.
                        return Result.Success(result.data)
                    }
                    is Result.Success -> {
                        // Mutates the add response in place; a null count becomes 0.
                        result.data.collectionsCount = resultCount.data.count ?: 0
                        return Result.Success(result.data)
                    }
                }

            }

    }

}
