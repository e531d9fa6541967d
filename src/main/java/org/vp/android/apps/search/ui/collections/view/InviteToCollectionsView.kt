/*
 * Builds a Jetpack Compose invite screen: a top bar, a form built from the cells of an
 * InvitePersonCellsResponse, and the phone's contacts, each of which can be invited.
 * InviteToCollectionsScreen loads the cells through CollectionsInteractor. It loads the contacts
 * only once the contacts permission is granted. It holds the form text, a progress flag and a
 * success message as saveable state and passes them down through InviteToCollectionsScreenContent.
 * InviteNewPersonItem turns each cell into a button or text fields by its type string and reports
 * edits upward through callbacks, while the screen shows a blocking progress dialog and a one-shot
 * MaterialDialog from its own state.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.afollestad.materialdialogs.MaterialDialog

import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.collections.invite_person_cells.InvitePersonCellsResponse
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.collections.Contact
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.ui.extensions.PermissionState
import org.vp.android.apps.search.ui.utils.UiState
import org.vp.android.apps.search.ui.utils.produceUiState
import kotlinx.coroutines.CoroutineScope

/**
 * These tags are applied with Modifier.testTag to the invite button and the three text fields, so
 * UI tests can find those nodes by tag.
 */
const val TEST_TAG_INVITE_BUTTON = "test_tag_invite_button"
const val TEST_TAG_INVITE_EMAIL_FIELD = "test_tag_invite_email_address"
const val TEST_TAG_INVITE_FIRST_NAME_FIELD = "test_tag_invite_first_name"
const val TEST_TAG_INVITE_LAST_NAME_FIELD= "test_tag_invite_last_name"

/**
 * The title is centered by a full-width Column, and the navigation slot holds a TextButton that
 * calls onCancelClick.
 */
@Composable
fun InviteCollectionsTopBar(
    toolbarTitle: String,
    onCancelClick: ()->Unit
) {
    TopAppBar(
        title = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Collections Toolbar Label
                Text(toolbarTitle)
            }
        },
        navigationIcon = {
            TextButton(onClick = { onCancelClick() }, modifier = Modifier) {
            }
        },
        backgroundColor = colorResource(R.color.toolbar_color),
        contentColor = MaterialTheme.colors.onPrimary,
        elevation = 12.dp
    )
}

@Composable
fun InviteToCollectionsScreen(collectionsInteractor: CollectionsInteractor,
                              onCancelClick: ()->Unit,
                              readContacts: PermissionState?,
                              ) {
    // With a null readContacts there is no flow to collect, so a remembered false state is used
    // instead, and the contacts list stays empty for the life of the screen.
    val hasPermission = readContacts?.hasPermission?.collectAsState() ?: remember { mutableStateOf(false) }

    // Because hasPermission is collected state, granting the permission recomposes this and
    // switches branches. The two produceUiState calls sit in different branches, so Compose keeps
    // a separate state for each. For example, a denial first gives an empty Success list, and a
    // later grant starts callGetPhoneContacts in the other branch.
    val (phoneContactsState) = if (hasPermission.value) {
        produceUiState(collectionsInteractor) {
            collectionsInteractor.callGetPhoneContacts()
        }
    } else {
        // Request Access to Contacts
        LaunchedEffect(readContacts) {
            // The effect is keyed on readContacts, so the request is launched once when this
            // branch enters composition, not on every recomposition; it does nothing when
            // readContacts is null.
            readContacts?.launchPermissionRequest()
        }
        // Without permission the contacts state is an immediate Success holding an empty list, so
        // no contact rows are drawn and no error is shown.
        produceUiState(collectionsInteractor) {
            Result.Success(ArrayList<Contact>())
        }
    }

    val coroutineScope = rememberCoroutineScope()
    // The invite cells load whether or not the permission is granted, and this state alone drives
    // LoadingContent below.
    val (inviteCellState, onRefreshInviteCells, onClearInviteCellsError) = produceUiState(collectionsInteractor) {
        collectionsInteractor.callGetInvitePersonCells()
    }

    // The form text, progress flag and success message use rememberSaveable so they survive
    // configuration changes; the same MutableState objects are passed down, so writes made by the
    // content are read here.
    val firstNameState = rememberSaveable {
        mutableStateOf("")
    }
    val lastNameState = rememberSaveable {
        mutableStateOf("")
    }
    val emailState = rememberSaveable {
        mutableStateOf("")
    }
    val progressDialogState = rememberSaveable {
        mutableStateOf(false)
    }
    // An empty string means no success dialog; any non-empty text is both the message shown and
    // the key of the effect below.
    val successDialogState = rememberSaveable {
        mutableStateOf("")
    }

    // AppProgressDialog cannot be closed by back or an outside tap, so it stays up until
    // progressDialogState.value becomes false.
    if (progressDialogState.value == true) {
        AppProgressDialog(onDismissRequest = { progressDialogState.value = false })
    }
    // The MaterialDialog is shown from an effect, once per message. Pressing Ok clears the
    // message and calls onCancelClick.
    if (successDialogState.value.isNotEmpty()) {
        val context = LocalContext.current
        // A fresh MaterialDialog is built on every recomposition while the message is non-empty,
        // but only the one from the composition in which the message changed is shown.
        val dialog = MaterialDialog(context).apply {
            message(text = successDialogState.value)
            positiveButton(text = "Ok") {
                // Clearing the message first removes this block from composition, so a later
                // identical message will start the effect again and show.
                successDialogState.value = ""
                onCancelClick()
            }
        }
        LaunchedEffect(successDialogState.value) {
            dialog.show()
        }
    }
    // The cell state feeds LoadingContent, with initialLoad passed as empty and loading as
    // loading; onRefresh is a no-op, so the content cannot be refreshed from here.
    Scaffold(
        topBar = {
            InviteCollectionsTopBar("Add Invitees", onCancelClick = { onCancelClick() })
        },
        content = { innerPadding ->
            Modifier.padding(innerPadding)
            LoadingContent(
                empty = inviteCellState.value.initialLoad,
                emptyContent = {},
                loading = inviteCellState.value.loading,
                onRefresh = {},
                content = {
                    InviteToCollectionsScreenContent(
                        inviteCellState,
                        phoneContactsState,
                        firstNameState,
                        lastNameState,
                        emailState,
                        coroutineScope,
                        collectionsInteractor,
                        progressDialogState,
                        successDialogState,
                    )
                },
                false
            )
        }
    )
}


/**
 * The response cells come first, in list order, followed by one row per phone contact, all in a
 * single lazily composed column; every cell gets the same set of callbacks.
 */
@Composable
fun InviteCollectionsContent(response: InvitePersonCellsResponse,
                             onFirstNameChange: (firstName: String) -> Unit,
                             onLastNameChange: (lastName: String) -> Unit,
                             onEmailChange: (email: String) -> Unit,
                             onInviteButtonClick: () -> Unit,
                             onInviteContactClick: (firstName: String, lastName: String) -> Unit,
                             phoneContacts: List<Contact>,
) {
    LazyColumn(
        modifier = Modifier
            .padding(10.dp),
    ) {
        item {

        }
        items(response.cells) { option ->
            InviteNewPersonItem(option, onFirstNameChange, onLastNameChange, onEmailChange, onInviteButtonClick)
        }

        item {
        }

        items(phoneContacts) { model ->
            InviteContactItem(model, onInviteContactClick)
        }
    }
}

@Composable
fun InviteNewPersonItem(cell: CELLS,
                        onFirstNameChange: (firstName: String) -> Unit,
                        onLastNameChange: (lastName: String) -> Unit,
                        onEmailChange: (email: String) -> Unit,
                        onInviteButtonClick: () -> Unit,
) {


    // Dispatches on the string in cell.C; any value other than the three handled here renders
    // nothing for that cell.
    when(cell.C){

        "VPSingleButtonTableViewCell" -> {
            // The click calls onInviteButtonClick only when cell.BA equals "inviteNewPerson:"
            // exactly, and any other value makes the click do nothing. The label falls back to
            // "Invite" when cell.BT is null.
            TextButton(modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.colorAccent))
                .testTag(TEST_TAG_INVITE_BUTTON)
                , onClick = {
                if (cell.BA == "inviteNewPerson:") {
                    onInviteButtonClick.invoke()
                }
            }) {
                // Invite Button Label
                Text(cell.BT ?: "Invite", style = TextStyle(color = Color.White))
            }
        }

        "VPTwoValueEditTableViewCell" -> {
            // Fields start from cell.V1 and cell.V2, or "" when these are null, and
            // rememberSaveable keeps typed text. The callbacks fire only on edits, so a prefilled
            // value the user never touches is never reported. For example, an untouched V1 of
            // "Ann" leaves the parent's first name as it was, while typing "Anna" sends "Anna".
            val firstValue = rememberSaveable {
                mutableStateOf(cell.V1 ?: "")
            }
            val secondValue = rememberSaveable {
                mutableStateOf(cell.V2 ?: "")
            }
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each change updates the local field first and then passes the same new text
                    // to the callback, so the field and the parent receive identical values.
                    TextField(
                        value = firstValue.value,
                        onValueChange = {
                            firstValue.value = it
                            onFirstNameChange(firstValue.value)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag(TEST_TAG_INVITE_FIRST_NAME_FIELD),
                        label = {
                            Text(cell.PH1 ?: "")
                        }
                    )
                }
                // The empty Spacer is padded by 10 dp on every side, which leaves about 20 dp
                // between the two equal-weight columns.
                Spacer(modifier = Modifier.padding(10.dp))
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TextField(
                        value = secondValue.value,
                        onValueChange = {
                            secondValue.value = it
                            onLastNameChange(secondValue.value)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag(TEST_TAG_INVITE_LAST_NAME_FIELD),
                        label = {
                            Text(cell.PH2 ?: "")
                        }
                    )
                }
            }
        }


        "VPSingleValueEditTableViewCell" -> {
            // The single-field cell is wired to onEmailChange and tagged as the email field. It
            // follows the same seed-from-V1 and report-on-edit rules as the two-field cell.
            val firstValue = rememberSaveable {
                mutableStateOf(cell.V1 ?: "")
            }
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                TextField(
                    value = firstValue.value,
                    onValueChange = {
                        firstValue.value = it
                        onEmailChange(firstValue.value)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(TEST_TAG_INVITE_EMAIL_FIELD),
                    label = {
                        Text(cell.PH1 ?: "")
                    }
                )
            }
        }

        else -> {}
    }
}

/**
 * A modal dialog with an empty body, so it acts as a plain blocking overlay. Back press and
 * outside taps are both disabled, so those gestures do not trigger onDismissRequest.
 */
@Composable
fun AppProgressDialog(onDismissRequest: () -> Unit) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    ) {

    }
}

/**
 * The invite form and the phone's contacts, drawn once the invite cells have loaded; see
 * [InviteCellsContent].
 */
@Composable
fun InviteToCollectionsScreenContent(
    inviteCellState: State<UiState<InvitePersonCellsResponse>>,
    phoneContactsState: State<UiState<out List<Contact>>>,
    firstNameState: MutableState<String>,
    lastNameState: MutableState<String>,
    emailState: MutableState<String>,
    coroutineScope: CoroutineScope,
    collectionsInteractor: CollectionsInteractor,
    progressDialogState: MutableState<Boolean>,
    successDialogState: MutableState<String>,
) {
    // InviteCellsContent is called with the same arguments and its result is invoked straight
    // away, so what it returns is composed here as part of this function.
    InviteCellsContent(
        inviteCellState,
        phoneContactsState,
        firstNameState,
        lastNameState,
        emailState,
        coroutineScope,
        collectionsInteractor,
        progressDialogState,
        successDialogState,
    ).invoke()
}

/**
 * One phone contact: name and e-mail, and a button that invites them (name, e-mail).
 */
@Composable
fun InviteContactItem(model: Contact, onInviteContactClick: (name: String, email: String) -> Unit) {
    // The weight(1f) column takes all the width left after the button, which keeps the button at
    // the end of the row. A null name or e-mail is shown, and passed to the callback, as "".
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(model.name ?: "")
            Text(model.email ?: "", style = MaterialTheme.typography.caption)
        }
        TextButton(onClick = { onInviteContactClick(model.name ?: "", model.email ?: "") }) {
            Text("Invite", color = colorResource(R.color.colorAccent))
        }
    }
}
