/*
 * Fetches the contact list from the repository and returns the outcome as a ContactListResponse
 * result: a success is rewrapped with its data, and an error is converted by failure().
 */
package org.vp.android.apps.search.domain.contact

import org.vp.android.apps.search.data.model.response.contact.contact_list.ContactListResponse
import org.vp.android.apps.search.data.repository.RVPContactRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetContactListUseCase(private val repo: RVPContactRepository) : BaseUseCase() {
    suspend operator fun invoke(): Result<ContactListResponse> {
        return when (val result = repo.getContactList()) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result.failure()
        }
    }
}
