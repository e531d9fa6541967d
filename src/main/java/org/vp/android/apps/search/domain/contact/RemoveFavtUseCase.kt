/*
 * Removes a favourite through the repository after stamping the request with the signed-in user's
 * contact id from preferences, and returns a FavtResponse result.
 */
package org.vp.android.apps.search.domain.contact

import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.model.request.contact.FavtRequest
import org.vp.android.apps.search.data.model.response.contact.favt.FavtResponse
import org.vp.android.apps.search.data.repository.RVPContactRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class RemoveFavtUseCase(private val repo: RVPContactRepository, private val prefs: BasePrefs) :
    BaseUseCase() {

    private val TAG = "RemoveFavtUseCase"
    suspend operator fun invoke(
        request: FavtRequest
    ): Result<FavtResponse> {
        // This overwrites any cd_Contact the caller set and changes the passed request object; if
        // prefs hold no userData, the field becomes null and the request is still sent.
        request.cd_Contact = prefs.userData?.cd_Contact
        return when (val result = repo.removeFavourite(request)) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result.failure()
        }
    }
}
