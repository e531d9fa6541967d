/*
 * Fetches a contact's details together with their cell definitions in one repository call, and
 * returns the ContactDetailsResponse in a Result, re-wrapping success and passing errors on
 * through failure().
 */
package org.vp.android.apps.search.domain.contact

import org.vp.android.apps.search.data.model.request.contact.ContactDetailsRequest
import org.vp.android.apps.search.data.model.response.contact.contact_details.ContactDetailsResponse
import org.vp.android.apps.search.data.repository.RVPContactRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetContactDetailsUseCase(private val repo: RVPContactRepository) : BaseUseCase() {


    suspend operator fun invoke(request: ContactDetailsRequest) : Result<ContactDetailsResponse> {
            // contactDetailWithCellDefinition is the only repository call, and the request is
            // passed to it unchanged.
            val result = repo.contactDetailWithCellDefinition(request)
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
