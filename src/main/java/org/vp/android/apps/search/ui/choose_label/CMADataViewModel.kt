/*
 * Holds the choose-label screen's state and loads the contact label lists into it. Mavericks
 * creates the view model through the companion's Hilt factory, and the init block starts the load
 * at once, so the state moves from Loading to the repository's result without any screen call.
 * addCustomLabel appends a user-entered label to one of three lists in a copy of the response and
 * stores that copy as Success. The update methods set single selection and flag fields. Every
 * change goes through setState, so each one produces a new immutable state copy.
 */
package org.vp.android.apps.search.ui.choose_label

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.vp.android.apps.search.data.model.response.contact.contact_list.LISTCMTYPE
import org.vp.android.apps.search.data.model.response.choose_label.ContactListsResponse
import org.vp.android.apps.search.data.utils.MyDispatchers

/**
 * Only initialState is supplied at creation; Hilt injects the repository.
 */
class CMADataViewModel @AssistedInject constructor(
    @Assisted val initialState: CMADataState,
    val cmaRepository: ChooseLabelRepository,

) : MavericksViewModel<CMADataState>(initialState) {
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<CMADataViewModel, CMADataState> {
        override fun create(state: CMADataState): CMADataViewModel
    }

    companion object :
        MavericksViewModelFactory<CMADataViewModel, CMADataState> by HiltMavericksViewModelFactory(
            CMADataViewModel::class.java
        )

    init {
        /**
         * Runs the first fetch on MyDispatchers.IO as soon as the view model exists.
         */
        viewModelScope.launch(MyDispatchers.IO) {
            contactLists(BaseRequest())
        }
    }

    suspend fun contactLists(request: BaseRequest) {
        // Marks the request as Loading before collection starts, so observers see progress even if
        // the repository flow is slow to emit.
        setState {
            copy(contactListsResponse = Loading())
        }
        val contactListsFlow = contactListsApi(request)
        // Only a successful collection carries the inner result; anything else resets the request state.
        contactListsFlow.execute {
            if (it is Success) {
                copy(contactListsResponse = it())
            } else {
                copy(contactListsResponse = Uninitialized)
            }
        }
    }


    /**
     * Works on the response passed in, not the one held in state, so the caller must pass the
     * latest response or earlier additions are lost. For example, given two address types and type
     * "address", the stored response has three, and the last has label and value both equal to
     * label. A missing list starts empty, and a repeated label is appended again. Any other type
     * stores the given response unchanged.
     */
    fun addCustomLabel(
        label: String,
        type: String,
        contactListsResponse: ContactListsResponse
    ) {
        setState {
            when (type) {
                "address" -> {
                    val list =
                        contactListsResponse.LIST_CM_ADDRESS_TYPES?.toMutableList()
                            ?: mutableListOf()
                    list.add(LISTCMTYPE(label = label, value = label))

                    val response = contactListsResponse.copy(
                       LIST_CM_ADDRESS_TYPES = list
                    )

                    copy(contactListsResponse = Success(response))
                }

                "email" -> {
                    val list =
                        contactListsResponse.LIST_CM_EMAIL?.toMutableList() ?: mutableListOf()
                    list.add(LISTCMTYPE(label = label, value = label))

                    val response = contactListsResponse.copy(
                        LIST_CM_EMAIL = list
                    )

                    copy(contactListsResponse = Success(response))
                }

                "phone" -> {
                    val list =
                        contactListsResponse.LIST_CM_PHONE?.toMutableList() ?: mutableListOf()
                    list.add(LISTCMTYPE(label = label, value = label))

                    val response = contactListsResponse.copy(
                        LIST_CM_PHONE = list
                    )

                    copy(contactListsResponse = Success(response))
                }

                else -> {
                    copy(contactListsResponse = Success(contactListsResponse))
                }
            }
        }
    }

    fun updateSelectedType(type: String) {
        setState {
            copy(selectedType = type)
        }
    }

    fun updateSelectedCellId(id: String) {
        setState {
            copy(selectedCellId = id)
        }
    }

    fun updateSelectedPhoneId(id: String) {
        setState {
            copy(selectedPhoneId = id)
        }
    }

    /**
     * These flags and ids are stored as given, with no checks.
     */
    fun updateAddressAdded(value: Boolean) {
        setState {
            copy(isAddressAdded = value)
        }
    }

    fun updatePhoneAdded(value: Boolean) {
        setState {
            copy(isPhoneAdded = value)
        }
    }


//    SUSPEND FUNCTIONS
    private suspend fun contactListsApi(request: BaseRequest): StateFlow<Async<ContactListsResponse>> =   cmaRepository.contactLists(request)

}
