package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.vp.android.apps.search.data.model.request.collections.AddCollaboratorRequest
import org.vp.android.apps.search.data.model.response.collections.invite_person_cells.InvitePersonCellsResponse
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.collections.Contact
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.ui.utils.UiState

/**
 * Top-level UI content for the invite screen.
 *
 * This composable wires together:
 * - Backend-backed network state (invite cells)
 * - Device contact suggestions
 * - Form fields (first name, last name, email)
 * - Async actions (add collaborator)
 * - Dialog state (progress flag, success message)
 */
internal class InviteCellsContent(
    private val inviteCellState: State<UiState<InvitePersonCellsResponse>>,
    private val phoneContactsState: State<UiState<out List<Contact>>>,
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val email: MutableState<String>,
    private val coroutineScope: CoroutineScope,
    private val collectionsInteractor: CollectionsInteractor,
    private val showProgressDialog: MutableState<Boolean>,
    private val showSuccessDialog: MutableState<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // Nothing is emitted until invite cells have loaded; a null payload (loading or error)
            // leaves this group empty.
            val contacts = inviteCellState.value.data
            if (contacts != null) {
                // Missing or failed contact suggestions fall back to an empty list rather than
                // hiding the form.
                val suggestedContacts = phoneContactsState.value.data.orEmpty()

                // Keeps local form state in sync as the user types; each setter is kept across
                // recompositions while its state holder stays the same.
                val onFirstNameChanged = remember(firstName) { { newValue: String -> firstName.value = newValue } }
                val onLastNameChanged = remember(lastName) { { newValue: String -> lastName.value = newValue } }
                val onEmailChanged = remember(email) { { newValue: String -> email.value = newValue } }

                InviteCollectionsContent(
                    // Content receives already-resolved network data.
                    contacts,
                    // Content calls back through simple field-change lambdas.
                    onFirstNameChanged,
                    onLastNameChanged,
                    onEmailChanged,
                    // Button actions run as side effects outside UI rendering.
                    {
                        // Show an indeterminate progress dialog while the network request runs.
                        coroutineScope.launch(MyDispatchers.IO) {
                            // Progress flag is set inside the coroutine, so it shows only once the
                            // launch starts on the IO dispatcher.
                            showProgressDialog.value = true
                            val result =
                                collectionsInteractor.callAddCollaborator.invoke(
                                    AddCollaboratorRequest(
                                        collectionsInteractor.getClientAgent(),
                                        email.value,
                                        firstName.value,
                                        lastName.value,
                                        collectionsInteractor.selected_MSCGC_CD_COLLECTION,
                                    ),
                                )
                            // Cleared before branching on the result, so the dialog closes on both
                            // success and error.
                            showProgressDialog.value = false
                            when (result) {
                                is Result.Error -> {
                                    /* No-op for errors in the current UI flow */
                                }

                                is Result.Success -> showSuccessDialog.value =
                                    "You have invited the person successfully."
                            }
                        }
                    },
                    { contactName: String, contactEmail: String ->
                        // Split contact names into first/last fields using the first and last words available.
                        val nameParts = contactName.split(" ")
                        // A single-word name fills both first and last name with that word; an
                        // empty name splits to one empty part, clearing both fields.
                        nameParts.firstOrNull()?.let {
                            firstName.value = it
                            nameParts.lastOrNull()?.let { last -> lastName.value = last }
                        }
                        // Always update the email field, then reuse the same invite flow immediately.
                        email.value = contactEmail
                        // Reads the fields just written above, so the request carries the picked
                        // contact's values rather than earlier typed ones.
                        coroutineScope.launch(MyDispatchers.IO) {
                            showProgressDialog.value = true
                            val result =
                                collectionsInteractor.callAddCollaborator.invoke(
                                    AddCollaboratorRequest(
                                        collectionsInteractor.getClientAgent(),
                                        email.value,
                                        firstName.value,
                                        lastName.value,
                                        collectionsInteractor.selected_MSCGC_CD_COLLECTION,
                                    ),
                                )
                            // Cleared on every outcome; errors only dismiss the progress dialog
                            // with no message.
                            showProgressDialog.value = false
                            when (result) {
                                is Result.Error -> {
                                    /* No-op for errors in the current UI flow */
                                }

                                is Result.Success -> showSuccessDialog.value =
                                    "You have invited the person successfully."
                            }
                        }
                    },
                    suggestedContacts,
                )
            }
    }
}
