/*
 * Asks the repository for favourite notifications that match an AppNotificationRequest and returns
 * the outcome as a FavtNotificationsResponse result.
 */
package org.vp.android.apps.search.domain.contact

import org.vp.android.apps.search.data.model.request.app_notifications.AppNotificationRequest
import org.vp.android.apps.search.data.model.response.app_notifications.FavtNotificationsResponse
import org.vp.android.apps.search.data.repository.RVPContactRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetFavtNotificationsUseCase(private val repo: RVPContactRepository) : BaseUseCase() {
    suspend operator fun invoke(request: AppNotificationRequest): Result<FavtNotificationsResponse> {
        // The request is passed to the repository unchanged; a success keeps its data in a new
        // Result.Success, and an error is converted by failure().
        return when (val result = repo.getFavtNotifications(request)) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result.failure()
        }
    }
}
