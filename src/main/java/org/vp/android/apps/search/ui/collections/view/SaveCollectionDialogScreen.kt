/*
 * Builds the screen that saves a property into a collection, its new-collection dialog, and small
 * state setters. The screen loads the picker rows with produceUiState and keeps three states.
 * apiInProgress drives a blocking progress dialog, showAddCollectionDialog opens the name dialog
 * when its text is non-empty, and showSuccessDialog holds a message shown in a MaterialDialog when
 * non-empty. Creating a collection runs collectionsInteractor.createCollection on the IO
 * dispatcher, passing the list's refresh callback and the first two states.
 * handleCreateCollectionResult hands such a result, with the same three, to
 * SaveCollectionResultAction inside its own coroutine scope.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.request.collections.GetCollectionsCellsRequest
import org.vp.android.apps.search.data.model.response.OKResponse
import org.vp.android.apps.search.data.model.response.collections.CollectionPickerCellsResponse
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.ui.utils.produceUiState

/**
 * Saves the interactor's selected property to a collection: lists the user's collections, adds
 * the property to the one tapped, and can make a new collection first. [onAddClick] runs when the
 * new-collection dialog opens, [onDismiss] closes the screen (Cancel, or a failed save), and
 * [onSaved] runs when the user confirms the saved message.
 */
@Composable
fun SaveCollectionDialogScreen(
    activity: AppCompatActivity,
    collectionsInteractor: CollectionsInteractor,
    onAddClick: () -> Unit,
    onDismiss: () -> Unit,
    onSaved: () -> Unit,
) {
    // Tied to the composition, so a create call still running is cancelled if the screen leaves.
    val coroutineScope = rememberCoroutineScope()
    // refreshCollectionCells reloads the picker rows. It is passed both to pull-to-refresh and to
    // createCollection.
    val (collections, refreshCollectionCells) = produceUiState(collectionsInteractor) {
        // The contact id is null when loggedInUserData is null, because of the safe call.
        callGetCollectionPickerCells(GetCollectionsCellsRequest(loggedInUserData?.cd_Contact))
    }
    // These use remember, not rememberSaveable, so all three flags start over after a
    // configuration change.
    val apiInProgress = remember { apiInProgressInit() }
    val showAddCollectionDialog = remember { showAddCollectionDialogInit() }
    val showSuccessDialog = remember { showSuccessDialogInit() }

    if (apiInProgress.value) {
        // The empty dismiss handler means back presses and outside taps leave the progress up
        // until apiInProgress turns false.
        Dialog(onDismissRequest = {}, content = ComposableSingletonsSaveCollectionDialogScreenKt.lambda_9)
    }
    // Any non-empty text opens the dialog. The + New button sets "Show", and dismissing sets it
    // back to empty.
    if (showAddCollectionDialog.value.isNotEmpty()) {
        NewCollectionDialog(
            onDismissRequest = { setShowAddCollectionDialog(showAddCollectionDialog, "") },
            onCollectionAddClick = { collectionName ->
                coroutineScope.launch(MyDispatchers.IO) {
                    // The list refresh and the two states go along so the outcome can update them;
                    // handleCreateCollectionResult takes the same three.
                    collectionsInteractor.createCollection(
                        collectionName,
                        refreshCollectionCells,
                        apiInProgress,
                        showAddCollectionDialog
                    )
                }
            }
        )
    }
    val successMessage = showSuccessDialog.value
    if (successMessage.isNotEmpty()) {
        // Keyed by the message, so a recomposition does not show the dialog again; only a new,
        // different message does.
        LaunchedEffect(successMessage) {
            // MaterialDialog needs the activity, which is why the screen takes one; the dialog
            // shows outside Compose.
            MaterialDialog(activity).show {
                message(text = successMessage)
                positiveButton(text = "Ok") { onSaved() }
                // Taps outside do not close it; Ok is what calls onSaved.
                cancelOnTouchOutside(false)
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletonsSaveCollectionDialogScreenKt.lambda_2,
                navigationIcon = {
                    TextButton(onClick = onDismiss, content = ComposableSingletonsSaveCollectionDialogScreenKt.lambda_1)
                },
                actions = {
                    TextButton(
                        onClick = SaveCollectionAddClick {
                            // onAddClick runs first, then the dialog flag is set so the dialog
                            // shows on the next recomposition.
                            onAddClick()
                            setShowAddCollectionDialog(showAddCollectionDialog, "Show")
                        },
                        content = ComposableSingletonsSaveCollectionDialogScreenKt.lambda_4
                    )
                },
                backgroundColor = colorResource(R.color.toolbar_color),
                contentColor = MaterialTheme.colors.onPrimary
            )
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // refreshEnabled keeps its default of true here, so a pull-down calls
            // refreshCollectionCells and loading drives the indicator.
            LoadingContent(
                empty = collections.value.initialLoad,
                emptyContent = { FullScreenLoading() },
                loading = collections.value.loading,
                onRefresh = refreshCollectionCells,
                content = {
                    CollectionsListBody(
                        collections.value,
                        coroutineScope,
                        collectionsInteractor,
                        onDismiss,
                        showSuccessDialog
                    )
                }
            )
        }
    }
}

/**
 * Asks for the name of a new collection; Add passes the typed name on, Cancel closes it.
 */
@Composable
private fun NewCollectionDialog(onDismissRequest: () -> Unit, onCollectionAddClick: (String) -> Unit) {
    // Held inside the dialog, so the name is dropped when the dialog leaves composition and each
    // opening starts empty.
    val collectionName = remember { mutableStateOf("") }
    // Outside taps and back presses call onDismissRequest directly, while the buttons go through
    // their action wrappers.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = ComposableSingletonsSaveCollectionDialogScreenKt.lambda_3,
        text = {
            TextField(
                value = NewCollectionDialogHelper.getCollectionName(collectionName),
                onValueChange = CollectionNameChangeHandler(collectionName),
                modifier = Modifier.fillMaxWidth(),
                label = ComposableSingletonsSaveCollectionDialogScreenKt.lambda_6,
                placeholder = ComposableSingletonsSaveCollectionDialogScreenKt.lambda_7,
                singleLine = true
            )
        },
        confirmButton = {
            TextButton(
                onClick = NewCollectionAddAction(onCollectionAddClick, collectionName),
                content = ComposableSingletonsSaveCollectionDialogScreenKt.lambda_5
            )
        },
        dismissButton = {
            TextButton(onClick = NewCollectionDismissAction(onDismissRequest)) {
                Text("Cancel")
            }
        }
    )
}

/**
 * The collections to pick from, one row each; a tap on a collection calls [onItemClick].
 */
@Composable
fun CollectionsListContent(
    collectionsResponse: CollectionPickerCellsResponse,
    onItemClick: (cell: CollectionCell) -> Unit,
) {
    // Built once per composition from the cell list; it then draws each item index in its
    // LazyItemScope.
    val itemContent = CollectionsListItemContent(collectionsResponse.cells, onItemClick)
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // One row per cell, so an empty cell list draws an empty list.
        items(collectionsResponse.cells.size) { index ->
            itemContent(this, index)
        }
    }
}

/**
 * Reads and writes the name typed in the new-collection dialog.
 */
object NewCollectionDialogHelper {
    /**
     * getCollectionName feeds the name field its current value.
     */
    fun getCollectionName(collectionName: MutableState<String>): String = collectionName.value

    fun setCollectionName(collectionName: MutableState<String>, value: String) {
        collectionName.value = value
    }
}

/**
 * Plain setter: writing true puts up the blocking progress dialog, and false takes it down.
 */
internal fun setApiInProgress(apiInProgress: MutableState<Boolean>, value: Boolean) {
    apiInProgress.value = value
}

/**
 * "Show" opens the name dialog and "" closes it; any non-empty text would open it.
 */
internal fun setShowAddCollectionDialog(showAddCollectionDialog: MutableState<String>, value: String) {
    showAddCollectionDialog.value = value
}

/**
 * Ends a create-collection call: see [SaveCollectionResultAction].
 */
internal suspend fun Result<OKResponse>.handleCreateCollectionResult(
    refreshCollectionCells: () -> Unit,
    apiInProgress: MutableState<Boolean>,
    showAddCollectionDialog: MutableState<String>,
) = coroutineScope {
    // coroutineScope suspends until every coroutine started in it completes. Any work
    // SaveCollectionResultAction launches in the scope it is given therefore finishes before this
    // function returns.
    SaveCollectionResultAction(
        this@handleCreateCollectionResult,
        refreshCollectionCells,
        apiInProgress,
        showAddCollectionDialog
    ).invoke(this)
}

// The pieces drawn by ComposableSingletonsSaveCollectionDialogScreenKt.

/** Text of the Cancel button of the bar. */
@Composable
internal fun SaveCollectionDialogScreenLambda1() {
    Text("Cancel", color = MaterialTheme.colors.onPrimary)
}

/** Title of the screen. */
@Composable
internal fun SaveCollectionDialogScreenLambda2() {
    Text("Save to Collection")
}

/** Title of the new-collection dialog. */
@Composable
internal fun SaveCollectionDialogScreenLambda3() {
    Text("New Collection")
}

/** Text of the button that opens the new-collection dialog. */
@Composable
internal fun SaveCollectionDialogScreenLambda4() {
    // This text sits on the toolbar colour, hence onPrimary.
    Text("+ New", color = MaterialTheme.colors.onPrimary)
}

/** Text of the new-collection dialog's Add button. */
@Composable
internal fun SaveCollectionDialogScreenLambda5() {
    Text("Add")
}

/** Label of the collection name field. */
@Composable
internal fun SaveCollectionDialogScreenLambda6() {
    Text("Collection name")
}

/** Placeholder of the collection name field. */
@Composable
internal fun SaveCollectionDialogScreenLambda7() {
    Text("My collection")
}

/** Progress shown while a collection is being created. */
@Composable
internal fun SaveCollectionDialogScreenLambda8() {
    // The 24dp padding leaves room around the spinner inside the progress dialog.
    Box(modifier = Modifier.padding(24.dp)) {
        CircularProgressIndicator()
    }
}
