/*
 * Holds Mavericks state for contact lists: the response is wrapped in Async and starts
 * Uninitialized, alongside selected type, cell and phone ids and flags for the dialog and added
 * address or phone.
 */
package org.vp.android.apps.search.ui.choose_label

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

import org.vp.android.apps.search.data.model.response.choose_label.ContactListsResponse

data class CMADataState(
    val contactListsResponse: Async<ContactListsResponse> = Uninitialized,
    val isLoadedContact: Boolean= false,
    val showCustomLabelDialog: Boolean = false,
    val selectedType: String? = null,
    val selectedCellId: String? = null,
    val selectedPhoneId: String? = null,
    val isAddressAdded: Boolean= false,
    val isPhoneAdded: Boolean= false,
) : MavericksState
