/*
 * Loads the active app notifications for a request from the contact repository and returns them as
 * a Result of SearchNotificationsResponse, unchanged on success and passed on through failure() on
 * error.
 */
package org.vp.android.apps.search.domain.contact

import org.vp.android.apps.search.data.model.request.app_notifications.AppNotificationRequest
import org.vp.android.apps.search.data.model.response.app_notifications.SearchNotificationsResponse
import org.vp.android.apps.search.data.repository.RVPContactRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetActiveNotificationsUseCase(private val repo: RVPContactRepository) : BaseUseCase() {

    /**
     * The when is exhaustive over Success and Error, so no path falls through without a return.
     */
    suspend operator fun invoke(request: AppNotificationRequest) : Result<SearchNotificationsResponse> {
            val result = repo.getActiveNotifications(request)
            when (result) {
                is Result.Success -> {
                    return Result.Success(result.data)
                }
                is Result.Error -> {
                    return result.failure()
                }
            }
        }
}
