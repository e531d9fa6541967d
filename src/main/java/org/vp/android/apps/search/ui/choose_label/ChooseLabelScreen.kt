/*
 * Reads the contact lists from cmaDataViewModel and the dialog flag from viewModel as Compose
 * state, and branches on the lists' Async state. Loaded lists become one LabelRow per entry of the
 * chosen type plus the custom-label row; a failure calls back; any other state renders
 * ComposableSingletonsChooseLabelScreenKt.lambda1(). The custom-label dialog saves through
 * cmaDataViewModel and then resets and hides itself through viewModel.
 */
package org.vp.android.apps.search.ui.choose_label

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import org.vp.android.apps.search.data.model.response.choose_label.ContactListsResponse
import org.vp.android.apps.search.data.model.response.contact.contact_list.LISTCMTYPE
import org.vp.android.apps.search.ui.extensions.sdp.getSdp

/**
 * Lists the labels of the given type from the contact lists, with a last row that adds a custom
 * label. A tap on a label hands its text to onLabelSelect; when the lists fail to load,
 * onLabelNotFound is called.
 */
@Composable
fun ChooseLabelScreen(
    viewModel: CMAContactDetailScreenViewModel,
    cmaDataViewModel: CMADataViewModel,
    onLabelNotFound: () -> Unit,
    type: String,
    onLabelSelect: (String) -> Unit
) {
    val contactLists by cmaDataViewModel.collectAsState(CMADataState::contactListsResponse)
    val showCustomLabelDialog by viewModel.collectAsState(CMAContactDetailScreenState::showCustomLabelDialog)

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(text = "Label") },
            navigationIcon = {
                IconButton(onClick = ChooseLabelBackClick(onLabelNotFound)) {
                    ComposableSingletonsChooseLabelScreenKt.lambda2()
                }
            }
        )
        // Success is invoked to get the loaded response; for Fail, the LaunchedEffect keyed on
        // that value runs onLabelNotFound once per failure rather than on each recomposition.
        when (val lists = contactLists) {
            is Success -> {
                val response = lists()
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Each row shows label, then value when label is null, then an empty string,
                    // and a tap passes that same text on; with label null and value "Work", the
                    // row shows and returns "Work".
                    items(labelsOf(response, type)) { label ->
                        LabelRow(label.label ?: label.value ?: "") {
                            onLabelSelect(label.label ?: label.value ?: "")
                        }
                    }
                    item {
                        LabelRow("Add Custom Label") { viewModel.showHideCustomLabelDialog(true) }
                    }
                }
                // Drawn inside the Success branch, so the dialog can appear only once the lists
                // have loaded.
                if (showCustomLabelDialog) {
                    AddCustomLabelDialog(
                        onDismiss = { viewModel.showHideCustomLabelDialog(false) },
                        viewModel = viewModel,
                        onOkClick = { label ->
                            if (label.isNotBlank()) {
                                // Reached only for non-blank input; a blank OK leaves the dialog
                                // open with nothing saved.
                                cmaDataViewModel.addCustomLabel(label, type, response)
                                viewModel.updateCustomLabel("")
                                viewModel.showHideCustomLabelDialog(false)
                            }
                        }
                    )
                }
            }
            is Fail -> LaunchedEffect(lists) { onLabelNotFound() }
            else -> ComposableSingletonsChooseLabelScreenKt.lambda1()
        }
    }
}

@Composable
private fun LabelRow(text: String, onClick: () -> Unit) {
    // The whole row width is clickable, and the padding sits inside the click area because it
    // comes after clickable in the modifier chain.
    Text(
        text = text,
        style = MaterialTheme.typography.body1,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(12.getSdp())
    )
    Divider()
}

/**
 * Maps the type string to one of three lists; an unknown type, or a list the response leaves null,
 * gives an empty list, so only the custom-label row shows.
 */
private fun labelsOf(response: ContactListsResponse, type: String): List<LISTCMTYPE> =
    when (type) {
        "address" -> response.LIST_CM_ADDRESS_TYPES
        "email" -> response.LIST_CM_EMAIL
        "phone" -> response.LIST_CM_PHONE
        else -> null
    } ?: emptyList()
