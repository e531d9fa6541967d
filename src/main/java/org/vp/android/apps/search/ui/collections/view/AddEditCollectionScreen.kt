package org.vp.android.apps.search.ui.collections.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.request.collections.CreateCollectionRequest
import org.vp.android.apps.search.data.model.request.collections.GetAddEditCollectionsCellsRequest
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.AddEditCollectionCellsResponse
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.ui.main_search.details.items.collection.CircularText
import org.vp.android.apps.search.ui.utils.produceUiState

/**
 * Adds a collection ([cd_Collection] null) or edits one: its name, its collaborators (with an
 * invite button), its properties (with a button that leads to the search), and each property's
 * comments. Save sends the typed name and goes back; Cancel only goes back.
 */
@Composable
fun AddEditCollectionScreen(
    collectionsInteractor: CollectionsInteractor,
    cd_Collection: String?,
    cd_contact: String?,
    navigateBack: () -> Unit,
    navigateToSearch: () -> Unit,
    navigateInviteCollection: () -> Unit,
    navigateCollectionComment: (String) -> Unit,
    navigateToProperty: (CELLS) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val (collections) = produceUiState(collectionsInteractor) {
        callGetAddEditCollectionsCells(GetAddEditCollectionsCellsRequest(cd_Collection, cd_contact))
    }
    val textState = rememberSaveable(init = TextStateFactory)
    val progressState = rememberSaveable(init = ProgressDialogStateFactory)

    if (progressState.value.isNotEmpty()) {
        AppProgressDialog(onDismissRequest = {})
    }

    val onSaveClick = if (cd_Collection == null) {
        { createCollectionAndGoBack(coroutineScope, collectionsInteractor, cd_contact, textState, progressState, navigateBack) }
    } else {
        UpdateCollectionClickHandler(coroutineScope, navigateBack, textState, progressState, collectionsInteractor, collections.value)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (cd_Collection == null) "New Collection" else "Edit Collection") },
                navigationIcon = {
                    TextButton(onClick = navigateBack) {
                        Text("Cancel", color = MaterialTheme.colors.onPrimary)
                    }
                },
                actions = {
                    TextButton(onClick = onSaveClick) {
                        Text("Save", color = MaterialTheme.colors.onPrimary)
                    }
                },
                backgroundColor = colorResource(R.color.toolbar_color),
                contentColor = MaterialTheme.colors.onPrimary
            )
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            LoadingContent(
                empty = collections.value.initialLoad,
                emptyContent = { FullScreenLoading() },
                loading = collections.value.loading,
                onRefresh = {},
                content = CollectionScreenBody(
                    collections.value,
                    collectionsInteractor,
                    textState,
                    InviteClickAction(navigateInviteCollection),
                    AddPropertiesClickAction(navigateToSearch),
                    navigateToProperty,
                    navigateCollectionComment
                ),
                refreshEnabled = false
            )
        }
    }
}

/**
 * In add mode Save creates the collection under the typed name (an empty name only goes back).
 */
private fun createCollectionAndGoBack(
    coroutineScope: CoroutineScope,
    collectionsInteractor: CollectionsInteractor,
    cd_contact: String?,
    textState: MutableState<String>,
    progressState: MutableState<String>,
    navigateBack: () -> Unit,
) {
    val name = readText(textState)
    if (name.isEmpty()) {
        navigateBack()
        return
    }
    setText(progressState, name)
    coroutineScope.launch(MyDispatchers.IO) {
        collectionsInteractor.callCreateCollection(CreateCollectionRequest(name, cd_contact))
        withContext(MyDispatchers.main) {
            setText(progressState, "")
            navigateBack()
        }
    }
}

/**
 * The rows of the add/edit screen, one server row after another.
 */
@Composable
fun AddEditCollectionScreenContent(
    collections: AddEditCollectionCellsResponse,
    onTextChange: (String) -> Unit,
    onInviteToCollectionClick: () -> Unit,
    onAddPropertiesClick: () -> Unit,
    onCommentsClick: () -> Unit,
    onPropertyClick: (CELLS) -> Unit,
) {
    val lazyColumnContent = LazyColumnContent(
        collections,
        onTextChange,
        onInviteToCollectionClick,
        onAddPropertiesClick,
        onCommentsClick,
        onPropertyClick
    )
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 10.dp)
    ) {
        lazyColumnContent(this)
    }
}

/**
 * The label of an edit field: the cell's placeholder text.
 */
@Composable
fun CellLabel(cells: CELLS) {
    CellTextContent(cells).invoke()
}

/**
 * The collaborators row: its title and a circle with the initials of each collaborator.
 */
@Composable
fun CollaboratorCell(cells: CELLS) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp)
    ) {
        Text(text = cells.V1 ?: "", fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.padding(5.dp))
        Row {
            for (collaborator in cells.collaborators) {
                CircularText(text = collaborator.INITIALS ?: "")
                Spacer(modifier = Modifier.padding(5.dp))
            }
        }
    }
}

/**
 * A section title with a button at the end of the row.
 */
@Composable
fun RowWithTitleButton(title: String, btn: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, fontWeight = FontWeight.Bold)
        TextButton(onClick = onClick) {
            Text(text = btn, color = colorResource(id = R.color.colorAccent))
        }
    }
}

/**
 * One property of the collection: its address and price open it; the comment icon opens the
 * collection's comments.
 */
@Composable
fun CollectionPropertyItem(cells: CELLS, onCommentClick: () -> Unit, onPropertyClick: (CELLS) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable { onPropertyClick(cells) }
        ) {
            Text(text = cells.V1 ?: "")
            Text(text = cells.V2 ?: "", fontWeight = FontWeight.Bold)
        }
        Image(
            painter = painterResource(id = R.drawable.comment_icon),
            contentDescription = "Comments",
            modifier = Modifier
                .size(30.dp)
                .clickable { onCommentClick() }
        )
    }
}

/**
 * A photo loaded from [url], cut to fill [modifier]'s bounds; the no-photo image stands in while
 * it loads or when it fails.
 */
@Composable
fun RectangleImage(url: String?, modifier: Modifier = Modifier) {
    val noPhoto = painterResource(id = R.drawable.nophoto)
    Image(
        painter = rememberAsyncImagePainter(model = url, placeholder = noPhoto, error = noPhoto),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier
    )
}

internal fun setText(textState: MutableState<String>, text: String) {
    textState.value = text
}

internal fun readText(textState: MutableState<String>): String = textState.value
