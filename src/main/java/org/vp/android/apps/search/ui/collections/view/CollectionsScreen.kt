/*
 * Draws the collections list with Compose and routes every action on it to callbacks.
 * CollectionsScreen loads the list through produceUiState and the interactor's getCollections. It
 * shows a full-screen loader until the first result and the list after that, and it owns the
 * delete confirmation. deleteDialogState drives that confirmation: a collection code in it shows
 * the dialog, and a DeleteCollectionData() without a code hides it. Confirming runs
 * deleteCollectionAction on the screen's coroutine scope. CollectionsScreenContent lays the
 * response out as one lazy list, and Collection draws a single collection.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionsCellsResponse
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.listingsearch.helpers.MushParser
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.ui.utils.produceUiState

/**
 * My Account's list of collections: the user's own and the ones shared with them. Each can be
 * opened ([onCollectionClick]), discussed, played as a slideshow or, after a confirmation,
 * deleted; the bar leads back and to a new collection.
 */
@Composable
fun CollectionsScreen(
    collectionsInteractor: CollectionsInteractor,
    goToAddCollection: () -> Unit,
    goBack: () -> Unit,
    navigateToComments: (CollectionCell) -> Unit,
    navigateToSlideShow: (CollectionCell) -> Unit,
    onCollectionClick: (CollectionCell) -> Unit,
) {
    // Set to a collection code while the user is away in its slideshow, so that coming back reads
    // the collections kept in prefs instead of loading them again.
    val collectionsSavedState = rememberSaveable { mutableStateOf("") }
    // Held with rememberSaveable, so a pending confirmation is restored with the screen's saved
    // state and not lost on recreation. A DeleteCollectionData without a code means no dialog is
    // open.
    val deleteDialogState = rememberSaveable(init = DeleteDialogStateInitializer)
    // This scope belongs to the composition, so a delete launched from the dialog is cancelled if
    // the screen leaves the composition before the delete ends.
    val coroutineScope = rememberCoroutineScope()

    // The block reads collectionsSavedState.value each time it runs, so a later load passes
    // getCollections the code stored when a slideshow opened.
    val uiState = produceUiState(collectionsInteractor) {
        getCollections(collectionsSavedState.value)
    }
    // collections.value carries the initialLoad and loading flags used below, as well as what the
    // body draws.
    val collections = uiState.result

    // The dialog is composed only while a code is pending. The let captures that code, so the
    // delete still targets the tapped collection after dismiss() has reset the state.
    deleteDialogState.value.MSC_CD_COLLECTION?.let { mscCdCollection ->
        val dismiss = DeleteCollectionDismissClick { deleteDialogState.value = DeleteCollectionData() }
        // Back, a tap outside the dialog and Cancel all call the same dismiss, which only resets
        // the state to no pending collection.
        AlertDialog(
            onDismissRequest = dismiss,
            text = { Text("Do you want to delete this collection?") },
            confirmButton = {
                TextButton(onClick = {
                    dismiss()
                    coroutineScope.launch {
                        // This launch comes after dismiss(), so the dialog closes at once and does
                        // not stay open while the delete runs. The action gets uiState.onRefresh
                        // and the same collectionsSavedState that the loader reads.
                        deleteCollectionAction(
                            collectionsInteractor,
                            mscCdCollection,
                            uiState,
                            uiState.onRefresh,
                            collectionsSavedState
                        )
                    }
                }) { Text("Delete") }
            },
            dismissButton = {
                TextButton(onClick = dismiss) { Text("Cancel") }
            }
        )
    }

    Scaffold(
        topBar = {
            CollectionsTopBar(
                onBackClick = CollectionsTopBarBackClick(goBack),
                onAddClick = CollectionsTopBarAddClick(goToAddCollection)
            )
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // While initialLoad holds, only FullScreenLoading shows; after that the body shows,
            // with loading and onRefresh handed to LoadingContent. A slideshow tap stores the
            // collection's code before it navigates. A collection without a code stores the empty
            // string, which is the same value as a normal entry.
            LoadingContent(
                empty = collections.value.initialLoad,
                emptyContent = { FullScreenLoading() },
                loading = collections.value.loading,
                onRefresh = uiState.onRefresh,
                content = {
                    CollectionsScreenBody(
                        collections.value,
                        onDeleteClick = { deleteDialogState.value = DeleteCollectionData(it.MSC_CD_COLLECTION) },
                        onCommentsClick = navigateToComments,
                        onSlidShowPlayClick = {
                            collectionsSavedState.value = it.MSC_CD_COLLECTION ?: ""
                            navigateToSlideShow(it)
                        },
                        onCollectionClick = onCollectionClick,
                    )
                }
            )
        }
    }
}

/**
 * A Material top bar on the toolbar colour from resources. Its navigation icon calls the screen's
 * goBack and its one action calls goToAddCollection, each wrapped by the screen.
 */
@Composable
private fun CollectionsTopBar(onBackClick: () -> Unit, onAddClick: () -> Unit) {
    TopAppBar(
        title = { Text("Collections") },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // These icon-only buttons have no visible label, so the content descriptions are
                // what accessibility services read for them.
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back")
            }
        },
        actions = {
            IconButton(onClick = onAddClick) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = "Add collection")
            }
        },
        backgroundColor = colorResource(R.color.toolbar_color),
        contentColor = MaterialTheme.colors.onPrimary
    )
}

/**
 * The server's messages (for instance that there are no collections yet), then the user's own
 * collections and then those shared with them.
 */
@Composable
fun CollectionsScreenContent(
    collectionsResponse: CollectionsCellsResponse,
    onDeleteClick: (CollectionCell) -> Unit,
    onCommentsClick: (CollectionCell) -> Unit,
    onSlidShowPlayClick: (CollectionCell) -> Unit,
    onCollectionClick: (CollectionCell) -> Unit,
) {
    // A null list from the server gives no rows instead of an error; the same holds for the
    // message cells below.
    val myCollections = collectionsResponse.myCollectionCells.orEmpty()
    val sharedCollections = collectionsResponse.collectionCells.orEmpty()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Each message cell's V1 goes through MushParser, and the string form of the result is
        // shown with 16 dp padding.
        items(collectionsResponse.messageCells.orEmpty()) { cell: CELLS ->
            Text(
                text = MushParser.attributedStringFromMush(cell.V1).toString(),
                modifier = Modifier.padding(16.dp)
            )
        }
        // Rows are emitted by index, so CollectionItemContent gets the whole list and a position.
        // Own collections come first, then shared ones, all below any message rows. For example, 2
        // own and 3 shared give positions 0 to 1 of the first list, then 0 to 2 of the second.
        items(myCollections.size) { i ->
            CollectionItemContent(myCollections, i, onCommentsClick, onSlidShowPlayClick, onCollectionClick, onDeleteClick)
        }
        items(sharedCollections.size) { i ->
            CollectionItemContent(sharedCollections, i, onCommentsClick, onSlidShowPlayClick, onCollectionClick, onDeleteClick)
        }
    }
}

/**
 * One collection: its cover photo, name and counts, who made it and shares it, and its comment,
 * slideshow and delete buttons. A tap elsewhere on it opens it.
 */
@Composable
fun Collection(
    collectionCell: CollectionCell,
    onDeleteClick: (CollectionCell) -> Unit,
    onMessageClick: (CollectionCell) -> Unit,
    onSlidsShowClick: (CollectionCell) -> Unit,
    onCollectionClick: (CollectionCell) -> Unit,
) {
    // The comment row and the icon buttons take taps through their own clickables; a tap anywhere
    // else on the card reaches onCollectionClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCollectionClick(collectionCell) }
    ) {
        Row(
            modifier = Modifier.padding(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The cover is a 100 dp square outlined by a 1 dp border in the theme's onSecondary
            // colour.
            RectangleImage(
                collectionCell.PHOTO,
                modifier = Modifier
                    .size(100.dp)
                    .border(1.dp, MaterialTheme.colors.onSecondary, RectangleShape)
            )
            // weight(1f) gives the text column all the width that the image leaves in the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // The title is V1 parsed by MushParser, drawn in bold.
                Text(
                    text = MushParser.attributedStringFromMush(collectionCell.V1).toString(),
                    fontWeight = FontWeight.Bold
                )
                // PB and PR are each drawn only when present, so a missing one leaves no empty
                // line.
                collectionCell.PB?.let { Text(text = it, style = MaterialTheme.typography.caption) }
                collectionCell.PR?.let { Text(text = it, style = MaterialTheme.typography.caption) }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.clickable { onMessageClick(collectionCell) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.comment_icon),
                    contentDescription = "Comments",
                    modifier = Modifier.size(30.dp)
                )
                // A collection without comments shows no count
                val commentCount = collectionCell.CGC ?: 0
                // For example, CGC 3 shows "3", while null or 0 shows an empty Text that still
                // sits beside the icon.
                Text(text = if (commentCount > 0) commentCount.toString() else "")
            }
            // weight(1f) with Arrangement.End pushes the slideshow and delete buttons to the end
            // of the row, however wide the comment count is.
            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = { onSlidsShowClick(collectionCell) }) {
                    Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = "Slideshow")
                }
                // The click handler is built by DeleteCellConfirmAction from onDeleteClick and
                // this cell.
                IconButton(onClick = DeleteCellConfirmAction(onDeleteClick, collectionCell)) {
                    Icon(imageVector = Icons.Filled.Delete, contentDescription = "Delete")
                }
            }
        }
        // A divider closes each card, so consecutive collections stay visually apart.
        MyAppDivider()
    }
}
