/*
 * Loads property listings linked to saved-search notifications from the repository for a
 * GetPropertyListingRequest and returns a PropertyListingsResponse result; unlike the other
 * listing use cases, it logs failures before passing them on.
 */
package org.vp.android.apps.search.domain.contact

import org.vp.android.apps.search.data.model.request.connect.GetPropertyListingRequest
import org.vp.android.apps.search.data.model.response.agent_properties_listing.PropertyListingsResponse
import org.vp.android.apps.search.data.repository.RVPContactRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

import timber.log.Timber

class GetSavedSearchNotificationsPropertyListingUseCase(private val repo: RVPContactRepository) :
    BaseUseCase() {

    private val TAG = "GetSavedSearchNotificationsPropertyListingUseCase"
    suspend operator fun invoke(request: GetPropertyListingRequest): Result<PropertyListingsResponse> {

        return when (val result = repo.getSavedSearchNotificationsListing(request)) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> {
                // Logs the throwable at error level under TAG before converting it, so the failure
                // is recorded even if the caller ignores the returned Result.
                Timber.tag(TAG).e(result.throwable)
                result.failure()
            }
        }

    }
}
