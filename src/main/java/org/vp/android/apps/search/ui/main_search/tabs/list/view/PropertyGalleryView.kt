/*
 * Shows a tab's property results as a vertical gallery of photo cards. GalleryScreen collects a
 * StateFlow of (tag, items) pairs and, only when the tag matches its own, emits a GalleryItem for
 * every item that carries a property. GalleryItem works out the price text and lays a favourite
 * icon, title, label and price over GalleryPage, which shows either a swipeable photo pager or one
 * fallback image. Each row keeps its own favourite flag and in-progress flag, keyed on the
 * property. A tap on the icon passes three result callbacks to callFavtApi: removed, added and not
 * logged in.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.flow.StateFlow
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell
import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.interactors.SearchInteractor
import org.vp.android.apps.search.ui.base.theme.MyApplicationTheme
import org.vp.android.apps.search.ui.collections.view.MyAppDivider
import org.vp.android.apps.search.ui.main_search.tabs.list.UIBasePropertyItem
import org.vp.android.apps.search.ui.utils.CommonUtils

@Composable
fun GalleryScreen(
    flowItems: StateFlow<Pair<String, List<UIBasePropertyItem<*>>>>,
    searchInteractor: SearchInteractor,
    onAddFavt: (property: UIProperty) -> Unit,
    onRemoveFavt: (property: UIProperty) -> Unit,
    onNotLoggedIn: () -> Unit,
    onPropertyClick: (property: UIProperty) -> Unit,
    tag: String
) {

    // collectAsState recomposes this screen on every emission, so the tag check and the item list
    // below always read the latest pair.
    val galleryItems = flowItems.collectAsState()
    // This scope is cancelled when GalleryScreen leaves composition, and it is the scope handed to
    // callFavtApi for every row.
    val coroutineScope = rememberCoroutineScope()

    val items = galleryItems.value.second
    // Only show the list when it belongs to this tab
    if (tag != galleryItems.value.first || items.isNullOrEmpty()) {
        // For example, if this screen's tag is "list" and the flow last emitted a pair tagged for
        // another tab, the placeholder is shown even when that pair holds items.
        Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
            Text("No Items",modifier = Modifier.align(Alignment.Center))
        }

        return
    }

    LazyColumn(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()) {
        // An item whose property is null still produces an empty Column but no card and no
        // divider.
        items(items) { mapItem ->
            Column(modifier = Modifier.fillMaxWidth()) {

                val property = mapItem.property
                if (property != null) {
                    val propertyListingCell = property.listing
                    var isFavt by remember(property) {
                        // Favourite state is seeded once per property shown in this row from the
                        // listing's ISFAVORITE flag, compared case-insensitively with "yes"; later
                        // changes to the listing object are not picked up until the row leaves and
                        // re-enters composition.
                        mutableStateOf(propertyListingCell?.ISFAVORITE?.lowercase() == "yes")
                    }
                    // While this is true the icon is swapped for a spinner, so the icon cannot be
                    // tapped again until one of the three callbacks clears it.
                    var favtApiInProgress by remember(property) { mutableStateOf(false) }
                    GalleryItem(
                        property, isFavt, favtApiInProgress,
                        {
                            // Set before the call so the spinner replaces the icon at once,
                            // whatever callFavtApi does next.
                            favtApiInProgress = true
                            callFavtApi(
                                searchInteractor,
                                property,
                                coroutineScope,
                                { prop ->
                                    favtApiInProgress = false
                                    onRemoveFavt.invoke(prop)
                                    // Writing the flag back into the listing keeps the remembered
                                    // seed in step, so a row that re-enters composition reads ""
                                    // and starts as not favourite.
                                    property.listing?.ISFAVORITE = ""
                                    isFavt = false
                                },
                                { prop ->
                                    favtApiInProgress = false
                                    onAddFavt.invoke(prop)
                                    // Likewise, "yes" here makes a re-entering row seed isFavt as
                                    // true.
                                    property.listing?.ISFAVORITE = "yes"
                                    isFavt = true
                                },
                                {
                                    // The not-logged-in path only clears the spinner and leaves
                                    // isFavt and the listing unchanged.
                                    favtApiInProgress = false
                                    onNotLoggedIn.invoke()
                                }
                            )
                        },
                        // onPropertySelected
                        { onPropertyClick.invoke(property) }
                    )
                    MyAppDivider()
                }
            }
        }
        item {
        }
    }
}


@Composable
fun GalleryItem(
    property: UIProperty,
    isFavt: Boolean,
    isFavtApiInProgress: Boolean,
    onAddFavtClick: () -> Unit,
    onClick: () -> Unit
) {
    // The icon only reflects state; the decision to add or remove is left to the handler that
    // GalleryScreen passes in.
    val favoriteIcon =
        if (isFavt) R.drawable.favorite_icon_sel else R.drawable.favorite_icon_blk

    val listingCell = property.listing
    val priceTracker = listingCell?.priceTracker
    // Missing listing or sale price falls back to "0" before formatting. This value is kept only
    // on the Sold path; the other two paths replace it.
    var priceText = CommonUtils.formatPrice(listingCell?.LSALE_AMT_SALE_PRICE ?: "0")
    // Every branch below assigns this before the Text reads it, and it always equals the number of
    // lines in priceText.
    var maxLiness: Int
    val listPrice = CommonUtils.formatPrice(listingCell?.L_LISTING_PRICE ?: "0")
    // There are three cases. Sold shows the sale price, plus the raw tracker text on a second line
    // when it is valid. Unsold without a tracker shows the list price alone. Unsold with a tracker
    // shows the list price and the formatted tracker. The Sold preview gives formatPrice("123.0")
    // + "\n" + "price tracker at:" with maxLiness 2.
    if ("Sold" == property.status) {
        if (!StringHelper.isStringValid(priceTracker)) {
            maxLiness = 1
        } else {
            priceText = priceText + "\n" + priceTracker
            maxLiness = 2
        }
    } else if (!StringHelper.isStringValid(listingCell?.priceTracker)) {
        priceText = listPrice
        maxLiness = 1
    } else {
        // Unlike the Sold branch, the tracker is passed through formatTrackerPrice here.
        val trackerPrice = CommonUtils.formatTrackerPrice(listingCell?.priceTracker ?: "0")
        priceText = "$listPrice\n$trackerPrice"
        maxLiness = 2
    }

    // Children are drawn in order, so the icon and the bottom title and price strip sit on top of
    // the photo.
    Box(modifier = Modifier.fillMaxSize()) {
        //----- Gallery item - Image and Data
        GalleryPage(
            property,
            onClick
        )

        //----------Item card -- Favorites icon, title and price
        // Favorites icon with click
        if (isFavtApiInProgress) {
            // Same padding, size and alignment as the icon, so swapping the two does not move
            // anything.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(5.dp)
                    .size(25.dp)
                    .align(Alignment.TopEnd),
                color = colorResource(R.color.colorAccent)
            )
        } else {
            // The click only signals the row; the in-progress flag and the API call are handled in
            // GalleryScreen.
            Image(
                painter = painterResource(id = favoriteIcon),
                contentDescription = "Favourite",
                modifier = Modifier
                    .padding(5.dp)
                    .size(25.dp)
                    .align(Alignment.TopEnd)
                    .clickable { onAddFavtClick() },
                contentScale = ContentScale.Crop
            )
        }

        //title and price
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .background(colorResource(R.color.gallery_overlaybg)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // A null map title shows as an empty string rather than hiding the text slot.
            AutoSizeText(
                property.mapTitle ?: "",
                fontSizeRange = FontSizeRange(7.sp, 14.sp),
                style = TextStyle(color = Color.Black, fontSize = 14.sp)
            )

            //Price
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {

                if (listingCell != null) {
                    // The label appears only when both the text and its colour are present. The
                    // colour string becomes an Int through ColorHelper.parseColor and is used as
                    // an ARGB background.
                    if (!listingCell.GALLERYOVERLAYLABEL.isNullOrEmpty() && !listingCell.GALLERYOVERLAYCOLOR.isNullOrEmpty()) {
                        val label = listingCell.GALLERYOVERLAYLABEL ?: ""
                        AutoSizeText(
                            label,
                            fontSizeRange = FontSizeRange(7.sp, 14.sp),
                            modifier = Modifier
                                .background(
                                    Color(
                                        ColorHelper.parseColor(listingCell.GALLERYOVERLAYCOLOR)
                                    )
                                ),
                            style = TextStyle(color = Color.Black, fontSize = 14.sp)
                        )
                    }
                }
                // maxLines matches the one or two lines built above, so the tracker line is not
                // cut off.
                Text(
                    text = priceText ?: "",
                    style = TextStyle(color = Color.Black, fontSize = 14.sp),
                    maxLines = maxLiness
                )
            }
        }

    }
}


@OptIn(ExperimentalPagerApi::class)
@Composable
fun GalleryPage(
    property: UIProperty, onClick: () -> Unit
) {
    // _______Image_______//
    val pagerState = rememberPagerState()

    if (property.listPhotosFullUrls.isNotEmpty())
    {
        // There is one page per URL, so page runs from 0 to size - 1 and the index below is always
        // in range.
        HorizontalPager(property.listPhotosFullUrls.size, state = pagerState) { page ->
            val modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .clickable { onClick() }
            val uri = property.listPhotosFullUrls[page]
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(
                            uri
                        )
                        .apply(block = fun ImageRequest.Builder.() {
                            // The loading drawable shows until the photo arrives; the no-photo
                            // drawable replaces it if loading fails.
                            placeholder(R.drawable.loading)
                            error(R.drawable.nophotoapp)
                        }).build()
                ),
                contentDescription = null,
                modifier = modifier,
                contentScale = ContentScale.Crop,
            )
        }

    }
    else
    {
        // The fallback keeps the same 200 dp height and click target, so cards with and without
        // photos lay out and behave alike.
        val modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .clickable { onClick() }
        val url = "https://photos.example/graphics/nophotoapp.jpg"
        // A single remote image with the same placeholder and error drawables. It fills the width
        // instead of cropping like the pager pages.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(url)
                    .apply(block = fun ImageRequest.Builder.() {
                        placeholder(R.drawable.loading)
                        error(R.drawable.nophotoapp)
                    }).build()
            ),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.FillWidth,
        )
    }

}


@Preview(showBackground = true)
@Composable
fun GalleryPagePreviewSoldPriceTracker() {

    // Sold status with a valid tracker drives GalleryItem down the two-line Sold branch.
    val property = UIProperty(status = "Sold")
    property.listing = PropertyListingCell(priceTracker = "price tracker at:", LSALE_AMT_SALE_PRICE = "123.0")
    MyApplicationTheme {

        Surface(modifier = Modifier.background(Color.White)) {
            // isFavt true with no call in progress shows the selected icon. The empty lambdas make
            // taps do nothing in the preview.
            GalleryItem(property,isFavt = true, isFavtApiInProgress = false, {},{})
        }
    }
}


@Preview(showBackground = true)
@Composable
fun GalleryPagePreview() {

    MyApplicationTheme {
    }
}
