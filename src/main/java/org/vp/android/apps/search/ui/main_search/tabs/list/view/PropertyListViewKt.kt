/*
 * Draws one swipeable row of the property results list and toggles a property's favourite flag
 * through SearchInteractor. PropertyItem keeps the row's swipe state and two per-property states,
 * the favourite flag and whether a favourite call is running. It shares these with the action
 * panel behind the row and with the content drawn on top, so both favourite icons always agree.
 * Which rows start open comes from a StateFlow of revealed ids, and every later open or close is
 * reported back through onExpand and onCollapse. PropertyPhotoSection formats the prices in an
 * effect, and callFavtApi chooses between the add and the remove call from the listing's
 * ISFAVORITE flag.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import de.belravia.compose.RevealValue
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.request.contact.FavtRequest
import org.vp.android.apps.search.data.model.response.contact.favt.FavtResponse
import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.interactors.SearchInteractor
import org.vp.android.apps.search.ui.extensions.sdp.getSdp
import org.vp.android.apps.search.ui.utils.CommonUtils

/**
 * Writes both formatted prices into the caller's states. A missing price or tracker value is
 * formatted as "0" rather than skipped.
 */
private fun loadPropertyPrices(
    property: UIProperty,
    formattedPrice: MutableState<String>,
    formattedTrackerPrice: MutableState<String>
) {
    formattedPrice.value = CommonUtils.formatPrice(property.price ?: "0")
    formattedTrackerPrice.value =
        CommonUtils.formatTrackerPrice(property.listing?.priceTracker ?: "0")
}

/**
 * Passes the property to the remove callback. callFavtApi calls it once the remove request has
 * returned, whatever that request's outcome.
 */
private fun invokeRemoveFavt(
    onRemoveFavt: (property: UIProperty) -> Unit,
    property: UIProperty
) {
    onRemoveFavt(property)
}

/**
 * Runs the add callback for both an error and a success, so callers can clear their progress state
 * even when the call failed. Any other Result value does nothing.
 */
private fun invokeAddToFavt(
    result: Result<FavtResponse>,
    onAddToFavt: (property: UIProperty) -> Unit,
    property: UIProperty
) {
    when (result) {
        is Result.Error -> onAddToFavt(property)
        is Result.Success -> onAddToFavt(property)
        else -> Unit
    }
}

/**
 * Adds the property to the user's favourites, or removes it when its listing is already one
 * (ISFAVORITE "yes"). A user who is not logged in gets [onNotLoggedIn] and no call is made.
 * [ifAddedToFavt] runs once the add call returns (also when it failed, so callers can clear their
 * progress state); [ifRemovedFavt] once the remove call returns.
 */
fun callFavtApi(
    searchInteractor: SearchInteractor,
    property: UIProperty,
    coroutineScope: CoroutineScope,
    ifRemovedFavt: (property: UIProperty) -> Unit,
    ifAddedToFavt: (property: UIProperty) -> Unit,
    onNotLoggedIn: () -> Unit
) {
    // The login check comes before the request is built, so a logged-out user never starts a
    // coroutine.
    if (!searchInteractor.isLoggedIn) {
        onNotLoggedIn()
        return
    }
    // Takes the lower-case cd_MLS first and falls back to CD_MLS. If the listing or both fields
    // are null, the request carries a null id.
    val request = FavtRequest(cd_MLS = property.listing?.cd_MLS ?: property.listing?.CD_MLS)
    // Both callbacks run inside this coroutine after the suspend call returns, so they run on
    // MyDispatchers.main.
    coroutineScope.launch(MyDispatchers.main) {
        // The choice rests on the flag in the listing passed in, not on any local toggle.
        // Locale.ENGLISH makes "YES" and "Yes" match, and a null listing or flag falls through to
        // adding.
        if (property.listing?.ISFAVORITE?.lowercase(Locale.ENGLISH) == "yes") {
            // The remove result is ignored, and ifRemovedFavt runs after it either way.
            searchInteractor.callRemoveFavt(request)
            invokeRemoveFavt(ifRemovedFavt, property)
        } else {
            invokeAddToFavt(searchInteractor.callAddFavt(request), ifAddedToFavt, property)
        }
    }
}

/**
 * One row of the results list. Swiping it left opens its actions (add to collection, when the app
 * has collections, and favourite); a tap opens the property. Rows whose cd_MLS is in
 * [revealedCardIdsList] start open; opening and closing a row reports it through [onExpand] and
 * [onCollapse].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PropertyItem(
    data: UIProperty,
    onExpand: (UIProperty) -> Unit,
    onCollapse: (UIProperty) -> Unit,
    onAddToCollection: (UIProperty) -> Unit,
    searchInteractor: SearchInteractor,
    onNotLoggedIn: () -> Unit,
    onAddFavt: (UIProperty) -> Unit,
    onRemoveFavt: (UIProperty) -> Unit,
    onPropertyClick: (UIProperty) -> Unit,
    revealedCardIdsList: StateFlow<RevealedCardIdsList>,
    appDefaults: AppDefaults,
) {
    // Collecting as state recomposes the row whenever the set of revealed ids changes.
    val revealedIds = revealedCardIdsList.collectAsState().value
    // A row with no listing or no lower-case cd_MLS never starts revealed.
    val isRevealed = data.listing?.cd_MLS?.let { revealedIds.contains(it) } ?: false
    val coroutineScope = rememberCoroutineScope()
    // The initial value is read only when the swipe state is first created. Later changes to
    // isRevealed do not move a row that is already on screen.
    val swipeState = rememberSwipeableState(
        if (isRevealed) RevealValue.FullyRevealedEnd else RevealValue.Default
    )
    // Keyed on data, so a new UIProperty resets the flag from its ISFAVORITE value. Toggles made
    // for the same object survive recomposition.
    val isFavt = remember(data) {
        mutableStateOf(data.listing?.ISFAVORITE?.lowercase(Locale.ENGLISH) == "yes")
    }
    val favtApiInProgress = remember(data) { mutableStateOf(false) }
    // Exact, case-sensitive match on "yes", unlike the ISFAVORITE check.
    val hasCollections = appDefaults.getAppValueAsString("HASCOLLECTIONS") == "yes"
    // 140 is two 70-wide action boxes and 70 is the favourite box alone, matching the boxes drawn
    // below.
    val actionsWidth = getSdp(if (hasCollections) 140 else 70)
    // The swipe anchors need pixels, so the width is converted with the current density.
    val actionsWidthPx = with(LocalDensity.current) { actionsWidth.toPx() }

    // Also runs on first composition. A row starting closed therefore reports onCollapse at once,
    // and one starting revealed reports onExpand.
    LaunchedEffect(swipeState.currentValue) {
        when (swipeState.currentValue) {
            RevealValue.FullyRevealedEnd -> onExpand(data)
            RevealValue.Default -> onCollapse(data)
            else -> Unit
        }
    }

    // The action row is drawn first and the content box on top of it. Swiping the content left
    // uncovers the actions.
    Box(modifier = Modifier.fillMaxWidth()) {
        // matchParentSize gives the actions the content's height, and Arrangement.End pins them to
        // the right edge that the swipe exposes.
        Row(
            modifier = Modifier.matchParentSize(),
            horizontalArrangement = Arrangement.End,
        ) {
            if (hasCollections) {
                Box(
                    modifier = Modifier
                        .width(getSdp(70))
                        .fillMaxHeight()
                        .background(colorResource(R.color.colorAccent))
                        .clickable(
                            onClick = CollapseAndAddToCollection(
                                coroutineScope, onCollapse, data, onAddToCollection, swipeState
                            )
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text("Add to Collection", color = Color.White, fontSize = 12.sp)
                }
            }
            // Gets the same isFavt and favtApiInProgress states that PropertyItemContent receives,
            // so a tap on either icon shows up on both.
            val favtClick = CollapseFavtClick(
                onCollapse, data, searchInteractor, coroutineScope, onNotLoggedIn,
                favtApiInProgress, swipeState, onRemoveFavt, isFavt, onAddFavt,
            )
            Box(
                modifier = Modifier
                    .width(getSdp(70))
                    .fillMaxHeight()
                    .background(Color.LightGray)
                    .clickable { favtClick(data) },
                contentAlignment = Alignment.Center,
            ) {
                // Reads isFavt.value, so this icon recomposes as soon as the flag is toggled.
                Image(
                    painter = painterResource(
                        if (isFavt.value) R.drawable.favorite_icon_sel else R.drawable.favorite_icon_blk
                    ),
                    contentDescription = "Favourite",
                    modifier = Modifier.size(25.dp),
                )
            }
        }
        // Anchors are 0 for closed and minus the actions width for open. With collections,
        // getSdp(140) converted to, say, 420 px lets the content slide left by exactly 420 px. A
        // 0.3 threshold means a release past 126 px settles open, anything less springs back. The
        // white background hides the actions while the row is closed, and the lambda form of
        // offset reads the swipe offset at layout time.
        Box(
            modifier = Modifier
                .offset { IntOffset(swipeState.offset.value.roundToInt(), 0) }
                .swipeable(
                    state = swipeState,
                    anchors = mapOf(0f to RevealValue.Default, -actionsWidthPx to RevealValue.FullyRevealedEnd),
                    thresholds = { _, _ -> FractionalThreshold(0.3f) },
                    orientation = Orientation.Horizontal,
                )
                .background(Color.White)
                .clickable(onClick = PropertyClickAction(onPropertyClick, data))
        ) {
            // Receives the row's shared states and callbacks, and the returned value is invoked
            // here to draw the content.
            PropertyItemContent(
                data, searchInteractor, coroutineScope, onNotLoggedIn,
                favtApiInProgress, onRemoveFavt, isFavt, onAddFavt,
            ).invoke()
        }
    }
}

/**
 * The row's top line: the address and the information line, with the favourite icon (or a spinner
 * while a favourite call runs) that calls [addToFavtClick].
 */
@Composable
fun AddressSection(
    property: UIProperty,
    addToFavtClick: (UIProperty) -> Unit,
    isFavt: Boolean,
    favtApiInProgress: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text all width the icon leaves, so long addresses ellipsize instead
        // of pushing the icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                property.address ?: "",
                style = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                property.information ?: "",
                style = TextStyle(color = Color.Gray, fontSize = 12.sp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // While a call is running the spinner replaces the icon, so there is nothing to tap until
        // it ends.
        if (favtApiInProgress) {
            CircularProgressIndicator(
                modifier = Modifier.size(25.dp),
                color = colorResource(R.color.colorAccent)
            )
        } else {
            Image(
                painter = painterResource(
                    if (isFavt) R.drawable.favorite_icon_sel else R.drawable.favorite_icon_blk
                ),
                contentDescription = "Favourite",
                modifier = Modifier
                    .size(25.dp)
                    .clickable { addToFavtClick(property) },
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * The row's photo with the price (and the price tracker line when the listing has one), the status
 * and lines 1 to 3 beside it.
 */
@Composable
fun PropertyPhotoSection(data: UIProperty) {
    // Both prices start empty, so the price line is blank until the effect below has run.
    val formattedPrice = remember(data) { mutableStateOf("") }
    val formattedTrackerPrice = remember(data) { mutableStateOf("") }
    // Keyed on data, so the prices are formatted again only when a different property is shown.
    LaunchedEffect(data) {
        loadPropertyPrices(data, formattedPrice, formattedTrackerPrice)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
    ) {
        // Coil shows the loading drawable while the image loads and nophotoapp if the request
        // fails.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(data.imageUrl)
                    .apply(block = fun ImageRequest.Builder.() {
                        placeholder(R.drawable.loading)
                        error(R.drawable.nophotoapp)
                    }).build()
            ),
            contentDescription = null,
            modifier = Modifier
                .width(getSdp(120))
                .height(getSdp(80)),
            contentScale = ContentScale.Crop,
        )
        Column(modifier = Modifier.padding(start = 8.dp)) {
            Text(
                formattedPrice.value,
                style = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold),
            )
            // The tracker line appears only when StringHelper.isStringValid accepts the raw
            // tracker value. Its text still comes from the formatted state.
            if (StringHelper.isStringValid(data.listing?.priceTracker)) {
                Text(
                    formattedTrackerPrice.value,
                    style = TextStyle(color = colorResource(R.color.colorAccent), fontSize = 12.sp),
                )
            }
            listOf(data.status, data.line1, data.line2, data.line3).forEach { line ->
                if (StringHelper.isStringValid(line)) {
                    Text(
                        line ?: "",
                        style = TextStyle(color = Color.DarkGray, fontSize = 12.sp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}
