package org.vp.android.apps.search.details

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.list.getRecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.xwray.groupie.GroupAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.vp.android.apps.search.AppRun
import org.vp.android.apps.search.R
import org.vp.android.apps.search.Screen
import org.vp.android.apps.search.await
import org.vp.android.apps.search.find
import org.vp.android.apps.search.rowView
import org.vp.android.apps.search.rows
import org.vp.android.apps.search.tap
import org.vp.android.apps.search.texts
import org.vp.android.apps.search.ui.main_login_signup.LoginSignUpMainBottomSheetFragment
import org.vp.android.apps.search.common.helpers.DataManager
import org.vp.android.apps.search.listingsearch.fragments.VPChartFragment
import org.vp.android.apps.search.ui.collections.SaveCollectionDialogFragment
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import org.vp.android.apps.search.ui.main_search.details.PropertyDetailsBottomSheetFragment
import org.vp.android.apps.search.ui.main_search.details.map_directions_screen.MapDirectionsBottomSheetFragment
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem
import org.vp.android.apps.search.ui.main_search.details.items.UIVPExpandableItem
import org.vp.android.apps.search.ui.main_search.image_gallery.ImageGalleryActivity
import org.vp.android.apps.search.ui.main_search.image_gallery.ImageGalleryFragment
import org.vp.android.apps.search.ui.main_search.image_gallery.ImageGalleryFullScreenFragment
import org.vp.android.apps.search.ui.main_search.tabs.RTabFragment
import org.vp.android.apps.search.ui.stats.VPStatsActivity
import org.vp.android.apps.search.ui.stats.model.StatsModel
import stubserver.Account
import stubserver.str

/**
 * The property-details jobs (details, photos, places nearby, request info, favourite, collection, price watch, share)
 * and the market stats, each from the search screen against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailsJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppRun.startServer()

        /** An active listing with ten photos, an agent and a request-info form. */
        const val LISTING = "1002"
    }

    private val backend get() = AppRun.server.backend

    // ---------------------------------------------------------------- helpers

    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f)) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T? = find(supportFragmentManager, T::class.java)

    private fun items(sheet: PropertyDetailsBottomSheetFragment): List<UIPropertyDetailsBaseItem<*>> =
        sheet.group.differ.currentList

    /** The sheet's items with the rows of each expandable section (a section that opens with a title) in place. */
    private fun allItems(sheet: PropertyDetailsBottomSheetFragment): List<UIPropertyDetailsBaseItem<*>> =
        items(sheet).flatMap { if (it is UIVPExpandableItem) listOf(it) + it.itemData.listItems else listOf(it) }

    /** Opens the listing's details as a user does, by a tap on its marker on the search map, and waits for the server's cells. */
    private fun openDetails(search: RSearchActivity, id: String = LISTING): PropertyDetailsBottomSheetFragment {
        val listing = backend.listings[id]!!
        val map = search.getMap()!!
        // the map is brought to the listing's street, where its marker shows
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(listing.lat, listing.lng), 15f))
        var marker: com.google.android.gms.maps.model.Marker? = null
        AppRun.idleUntil { marker = map.markers.firstOrNull { it.position.latitude == listing.lat && it.position.longitude == listing.lng }; marker != null }
        assertNotNull("listing $id is not on the map", marker)
        val at = map.projection.toScreenLocation(marker!!.position)
        val mapView = search.activityData.mapFragment!!.getMapFragment()!!.requireView()
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.x.toFloat(), at.y.toFloat(), 0))
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at.x.toFloat(), at.y.toFloat(), 0))
        var sheet: PropertyDetailsBottomSheetFragment? = null
        AppRun.idleUntil { sheet = search.fragment(); sheet != null && items(sheet!!).isNotEmpty() }
        assertNotNull("the details sheet did not open", sheet)
        assertTrue("the details sheet shows no cells", items(sheet!!).isNotEmpty())
        assertEquals(id, search.viewModel.propertyDetailsResponse?.cd_MLS)
        return sheet!!
    }

    /** Logs a new account in through the app's login sheet; once the sheet has closed, back on the Search tab as a user does. */
    private fun logIn(search: RSearchActivity): Account = AppRun.logIn(search).also { AppRun.backToSearch(search) }

    /** The row the sheet's list shows for the first item that matches, scrolled to as a user does. */
    private fun rowView(sheet: PropertyDetailsBottomSheetFragment, match: (UIPropertyDetailsBaseItem<*>) -> Boolean): View {
        val item = items(sheet).first(match)
        return rowOf(sheet.binding.recyclerView, item)
    }

    /** The row a list shows for the item, scrolled to as a user does. */
    private fun rowOf(list: RecyclerView, item: UIPropertyDetailsBaseItem<*>): View {
        val adapter = list.adapter as GroupAdapter<*>
        return list.rowView((0 until adapter.itemCount).first { adapter.getItem(it) === item })
    }

    /** The row of the first item that matches inside its section (an expandable item's own list), scrolled to as a user does. */
    private fun sectionRowView(sheet: PropertyDetailsBottomSheetFragment, match: (UIPropertyDetailsBaseItem<*>) -> Boolean): View {
        val item = allItems(sheet).first(match)
        return rowOf(rowView(sheet) { it is UIVPExpandableItem && item in it.itemData.listItems }.findViewById(R.id.recyclerView), item)
    }

    /** The map of a map view, once it is ready. */
    private fun readyMap(view: MapView): GoogleMap {
        var map: GoogleMap? = null
        view.getMapAsync { map = it }
        AppRun.idleUntil(5_000) { map != null }
        return map ?: throw AssertionError("the map is not ready")
    }

    private fun cellNamed(name: String): (UIPropertyDetailsBaseItem<*>) -> Boolean = { it.baseItemData?.cell?.N == name }

    private fun latestDialog(): MaterialDialog? =
        org.robolectric.shadows.ShadowDialog.getLatestDialog() as? MaterialDialog

    // ---------------------------------------------------------------- one test per job

    /** The stats button of the search tabs shows the market statistics of the area on the map. */
    @Test
    fun statsButtonShowsTheAreasMarketStatistics() {
        val search = AppRun.startToSearch()
        val tabs = search.fragment<RTabFragment>()!!
        tap(tabs.binding.tabBar.btnStats)

        val stats = AppRun.next<VPStatsActivity>(search)
        assertNotNull("the stats screen did not open", stats)
        val model = stats!!.intent.getParcelableExtra<StatsModel>(VPStatsActivity.EXTRA_STATS)!!
        assertEquals("90 Days", model.stats["Header1"])
        AppRun.idleUntil(2_000) { stats.fragment<VPChartFragment>() != null }
        AppRun.see(stats, "details-stats")
        val shown = texts(stats.window.decorView)
        assertTrue("the stats rows are not shown: $shown", shown.any { it.contains("New Listings") })
    }

    /** A client with an agent taps share and leaves before the agent's name comes back: nothing is shared. */
    @Test
    fun statsLeftBeforeTheSharesAgentLookupEndsShareNothing() {
        val search = AppRun.startToSearch()
        DataManager.getInstance().clientAgent = backend.agents[2]["id"].str()
        tap(search.fragment<RTabFragment>()!!.binding.tabBar.btnStats)
        val stats = Robolectric.buildActivity(VPStatsActivity::class.java, AppRun.started(search)!!).setup()
        AppRun.idleUntil(2_000) { stats.get().fragment<VPChartFragment>() != null }
        // the server answers only once the screen is gone
        synchronized(backend) {
            stats.get().findViewById<View>(R.id.share_button).performClick()
            stats.pause().stop().destroy()
        }
        AppRun.idleUntil(2_000) { false }
        assertNull(shadowOf(stats.get()).nextStartedActivity)
    }

    /** A listing's details show its address, its facts and the listing agent from the server. */
    @Test
    fun detailsShowTheListingsCellsFromTheServer() {
        val search = AppRun.startToSearch()
        val sheet = openDetails(search)
        val listing = backend.listings[LISTING]!!
        (sheet.binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0) // past the photos, as a user scrolls
        AppRun.see(search, "details-sheet")

        assertEquals(LISTING, search.viewModel.propertyDetailsResponse?.cd_MLS)
        val cells = allItems(sheet).mapNotNull { it.baseItemData?.cell }
        assertTrue(cells.any { it.N == "VPGalleryCell" })
        assertTrue(cells.any { it.V1?.contains(listing.address) == true })
        assertTrue(cells.any { it.V2 == listing.mlsNumber })
        assertEquals(backend.agentName(listing.agent), sheet.binding.contactLabel.text.toString())
        // the rows draw the server's texts in the markup they read: no tag is left on screen
        val shown = items(sheet).filter { it.baseItemData?.cell?.V1 != null }.flatMap { item -> texts(rowView(sheet) { it === item }) }
        assertTrue("markup shown as text: $shown", shown.isNotEmpty() && shown.none { Regex("<[a-z/]|\\*\\*").containsMatchIn(it) })
    }

    /** The photo icon opens the gallery with every photo; a thumbnail opens the pager on its photo, and the page opens it full screen. */
    @Test
    fun galleryShowsEveryPhotoAndOpensOneFullScreen() {
        val search = AppRun.startToSearch()
        val sheet = openDetails(search)
        val photos = search.viewModel.propertyDetailsResponse!!.IMAGES!!
        rowView(sheet, cellNamed("VPGalleryCell")).findViewById<View>(R.id.ivImageCollection).performClick()

        val gallery = AppRun.next<ImageGalleryActivity>(search)!!
        var grid: ImageGalleryFragment? = null
        AppRun.idleUntil { grid = gallery.fragment(); (grid?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(photos.size, grid!!.adapter!!.itemCount)
        AppRun.see(gallery, "details-gallery")

        // a thumbnail opens the pager on its photo, laid out frame by frame as the display does
        tap(grid!!.binding.recyclerView.rowView(1))
        val pager = grid!!.binding.viewPager
        var page: View? = null
        Screen.idleDrawing(gallery) {
            page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)?.itemView
            pager.currentItem == 1 && (page?.height ?: 0) > 0
        }
        assertEquals("the page does not fill the pager", pager.height, page!!.height)
        // the page opens the photo full screen
        tap(page!!)
        var full: ImageGalleryFullScreenFragment? = null
        Screen.idleDrawing(gallery) { full = gallery.fragment(); full?.binding?.imageView?.isReady == true }
        val photo = full!!.binding.imageView
        assertTrue("the full-screen photo is not shown", photo.isReady && photo.sWidth > 0)
        val screen = gallery.findViewById<View>(android.R.id.content)
        assertEquals("the photo does not fill the screen", screen.width to screen.height, photo.width to photo.height)
        AppRun.see(gallery, "details-gallery-photo")
    }

    /**
     * A category tapped on the places map lists the places near the listing from HERE's search and the server's
     * POI cells, nearest first, and puts them on the map; the listing's map opens the directions map, where Satellite
     * gives the map the satellite type.
     */
    @Test
    fun placesNearTheListingAreListedNearestFirstAndShownOnTheMaps() {
        val search = AppRun.startToSearch()
        val sheet = openDetails(search)
        val listing = backend.listings[LISTING]!!
        val poiRow = sectionRowView(sheet, cellNamed("VPPOIMapTableViewCell"))
        Screen.idleDrawing(search) { Screen.allTexts(poiRow).contains("Schools") }
        Screen.tapText(poiRow, "Schools")
        AppRun.idleUntil { search.viewModel.poiItemsFlow.value is com.airbnb.mvrx.Success }

        val cells = search.viewModel.mapPOIDetailsCells.value["Schools"]!!
        assertTrue("no schools near the listing", cells.isNotEmpty())
        val schools = backend.places.filter { it["category"] == "School" }.map { it["title"] as String }
        assertTrue(cells.all { c -> schools.any { c.AMT == it } })
        val miles = cells.map { it.V1!!.substringAfter("(").substringBefore(" mi").toDouble() }
        assertEquals(miles.sorted(), miles)
        val places = cells.map { it.lat!!.toDouble() to it.long!!.toDouble() }.toSet() + (listing.lat to listing.lng)
        val poiMap = readyMap(poiRow.findViewByType<MapView>()!!)
        fun markers() = poiMap.markers.map { it.position.latitude to it.position.longitude }.toSet()
        AppRun.idleUntil { markers() == places }
        assertEquals(places, markers())

        // a tap on the listing's map opens the directions map
        tap(sectionRowView(sheet, cellNamed("VPMapTableViewCell")).findViewByType<MapView>()!!)
        val directions = await<MapDirectionsBottomSheetFragment>(search)
        val directionsMap = readyMap(directions.binding.composeView.findViewByType<MapView>()!!)
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, directionsMap.mapType)
        tap(directions.binding.mapSelectionBar.btnSatellite)
        AppRun.idleUntil(5_000) { directionsMap.mapType == GoogleMap.MAP_TYPE_SATELLITE }
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, directionsMap.mapType)
    }

    /** A guest's request, with name, e-mail, phone and message typed in, reaches the server for the listing and its agent. */
    @Test
    fun requestInfoFormSendsAGuestsLeadForTheListing() {
        val search = AppRun.startToSearch()
        val sheet = openDetails(search)
        type(sheet, mapOf("CC_FIRSTNAME" to "Ann", "CC_LASTNAME" to "Lee", "CE_EMAIL" to "ann.lee@mail.example",
            "CPHONE_PHONENUM" to "517-555-0101", "CI_DS_NOTES" to "Is the basement dry?"))
        send(sheet)

        AppRun.idleUntil { backend.webLeads.any { it.params["CE_EMAIL"] == "ann.lee@mail.example" } }
        val lead = backend.webLeads.last()
        assertEquals("notLoggedInWebLead", lead.endpoint)
        assertEquals(LISTING, lead.params["cd_MLS"])
        assertEquals(backend.listings[LISTING]!!.agent, lead.params["cd_Agent"])
        assertEquals(listOf("Ann", "Lee", "517-555-0101", "Is the basement dry?"),
            listOf("CC_FIRSTNAME", "CC_LASTNAME", "CPHONE_PHONENUM", "CI_DS_NOTES").map { lead.params[it] })
        assertThanks(sheet, "will contact you shortly")
    }

    /** Logged in, the form holds the account's name and e-mail; a showing request goes out under the account. */
    @Test
    fun loggedInShowingRequestIsSentUnderTheAccount() {
        val search = AppRun.startToSearch()
        val account = logIn(search)
        val sheet = openDetails(search)
        tap(rowView(sheet, cellNamed("VPCheckBoxTableViewCell")).findViewByType<android.widget.CheckBox>()!!)
        send(sheet)

        AppRun.idleUntil { backend.webLeads.any { it.contact == account.id } }
        val lead = backend.webLeads.last()
        assertEquals("loggedInWebLead", lead.endpoint)
        assertEquals(listOf(LISTING, account.email, "YES"), listOf("cd_MLS", "CE_EMAIL", "IS_SHOWING").map { lead.params[it] })
        assertThanks(sheet, "arrange a showing")
    }

    /** The listing agent's cell offers a call and an e-mail, which start the dialer and mail with the agent's number and address. */
    @Test
    fun agentCellCallsAndMailsTheListingAgent() {
        val search = AppRun.startToSearch()
        val sheet = openDetails(search)
        val agent = backend.agent(backend.listings[LISTING]!!.agent)!!

        fun choose(label: String): Intent {
            rowView(sheet, cellNamed("VPLeftImageLabelTableViewCell")).performClick()
            var dialog: MaterialDialog? = null
            AppRun.idleUntil(5_000) { dialog = latestDialog(); dialog?.isShowing == true }
            val list = dialog!!.getRecyclerView()
            rows(list).first { r -> texts(r).contains(label) }.performClick()
            return AppRun.started(search, 5_000)!!
        }
        val dial = choose("Call")
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(agent["phone"], dial.data!!.schemeSpecificPart)
        val mail = choose("Email").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(agent["email"], mail.data!!.schemeSpecificPart)
    }

    /** Logged in, the heart saves the listing to the account's favourites and shows it saved; a second tap removes it. */
    @Test
    fun heartFavouritesTheListingAndASecondTapRemovesIt() {
        val search = AppRun.startToSearch()
        val account = logIn(search)
        val sheet = openDetails(search)

        heart(sheet).performClick()
        AppRun.idleUntil { backend.favoritesOf(account.id).containsKey(LISTING) && heartShowsSaved(sheet) }
        assertTrue("the server holds no favourite", backend.favoritesOf(account.id).containsKey(LISTING))
        assertTrue("the heart does not show the favourite", heartShowsSaved(sheet))

        heart(sheet).performClick()
        AppRun.idleUntil { !backend.favoritesOf(account.id).containsKey(LISTING) && !heartShowsSaved(sheet) }
        assertTrue("the favourite was not removed", !backend.favoritesOf(account.id).containsKey(LISTING))
        assertTrue("the heart still shows the favourite", !heartShowsSaved(sheet))
    }

    /** After a favourite the app offers the collections; in its picker a new collection is made and the listing put into it. */
    @Test
    fun favouritedListingGoesIntoANewCollection() {
        val search = AppRun.startToSearch()
        val account = logIn(search)
        val sheet = openDetails(search)
        heart(sheet).performClick()

        var offer: TextView? = null
        AppRun.idleUntil { offer = sheet.dialog?.window?.decorView?.findViewById(com.google.android.material.R.id.snackbar_text); offer != null }
        assertTrue("no collections offer after the favourite: ${offer?.text}", offer?.text?.startsWith("Add To Collections") == true)
        generateSequence(offer as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val picker = await<SaveCollectionDialogFragment>(search) { it.view != null && Screen.allTexts(it.requireView()).contains("+ New") }
        AppRun.see(search, "details-collection-picker")

        Screen.tapText(picker.requireView(), "+ New")
        var named: View? = null
        AppRun.idleUntil(5_000) { named = dialogViews().firstOrNull { Screen.allTexts(it).contains("New Collection") }; named != null }
        assertNotNull("the new-collection dialog did not open", named)
        Screen.nodes(named!!).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Weekend picks"))
        AppRun.idleUntil(300) { false }
        Screen.tapText(named!!, "Add")
        AppRun.idleUntil { backend.collectionsOf(account.id).any { it.name == "Weekend picks" } &&
            Screen.allTexts(picker.requireView()).contains("Weekend picks") }
        Screen.tapText(picker.requireView(), "Weekend picks")

        AppRun.idleUntil { backend.collectionsOf(account.id).any { it.name == "Weekend picks" && LISTING in it.listings } }
        assertTrue(backend.collectionsOf(account.id).single { it.name == "Weekend picks" }.listings == listOf(LISTING))
        var saved: MaterialDialog? = null
        AppRun.idleUntil(5_000) { saved = latestDialog(); saved?.isShowing == true }
        assertTrue(texts(saved!!.view).any { it.endsWith("has been added to collection Weekend picks") })
        saved!!.getActionButton(WhichButton.POSITIVE).performClick()
        AppRun.idleUntil { items(sheet).any { it.baseItemData?.cell?.N == "VPMyCollectionToolsTableViewCell" } }
        assertTrue("the details do not show the collection", items(sheet).any { it.baseItemData?.cell?.N == "VPMyCollectionToolsTableViewCell" })
    }

    /** Logged in, the price-watch cell asks for the price in its dialog; the server holds the watch and the cell shows it. */
    @Test
    fun priceWatchIsSetFromItsDialogOnceLoggedIn() {
        val search = AppRun.startToSearch()
        val account = logIn(search)
        val sheet = openDetails(search)

        rowView(sheet) { it.baseItemData?.cell?.A == "setPriceTracker:" }.performClick()
        var dialog: MaterialDialog? = null
        AppRun.idleUntil(5_000) { dialog = latestDialog(); dialog?.isShowing == true }
        dialog!!.getInputField().setText("250000")
        dialog!!.getActionButton(WhichButton.POSITIVE).performClick()

        AppRun.idleUntil { backend.trackersOf(account.id)[LISTING] != null }
        assertEquals(250_000L, backend.trackersOf(account.id)[LISTING]?.target)
        AppRun.idleUntil { items(sheet).any { it.baseItemData?.cell?.V1 == "Price Watch: \$250,000" } }
        assertTrue(texts(rowView(sheet) { it.baseItemData?.cell?.A == "setPriceTracker:" }).any { it.contains("250,000") })
    }

    /** The share button offers the listing's link to other apps. */
    @Test
    fun shareButtonSendsTheListingsLink() {
        val search = AppRun.startToSearch()
        val sheet = openDetails(search)
        sheet.binding.shareButton.performClick()

        val chooser = AppRun.started(search)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(search.viewModel.propertyDetailsResponse?.UNIVERSAL_DETAIL_LINK, send.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("lid=$LISTING"))
    }

    // ---------------------------------------------------------------- rules and error paths

    /** Favourite and price watch are for logged-in users: logged out, each opens the login sheet and the server gets nothing. */
    @Test
    fun favouriteAndPriceWatchAskALoggedOutUserToLogIn() {
        val search = AppRun.startToSearch()
        val sheet = openDetails(search)
        fun saved() = synchronized(backend) { backend.favorites.values.sumOf { it.size } + backend.trackers.values.sumOf { it.size } }
        val before = saved()

        heart(sheet).performClick()
        val login = await<LoginSignUpMainBottomSheetFragment>(search)
        login.dialog!!.cancel()
        AppRun.idleUntil(5_000) { search.supportFragmentManager.find<LoginSignUpMainBottomSheetFragment>() == null }

        rowView(sheet) { it.baseItemData?.cell?.A == "setPriceTracker:" }.performClick()
        await<LoginSignUpMainBottomSheetFragment>(search)
        assertEquals(before, saved())
    }

    /** A guest's request without a last name is refused in the app with the reason, and nothing reaches the server. */
    @Test
    fun requestInfoWithoutALastNameIsRefusedBeforeItIsSent() {
        val search = AppRun.startToSearch()
        val sheet = openDetails(search)
        val before = backend.webLeads.size

        rowView(sheet) { it.baseItemData?.cell?.KEYS?.CC_FIRSTNAME != null }.findViewByType<EditText>()!!.setText("Ann")
        rowView(sheet) { it.baseItemData?.cell?.KEYS?.CE_EMAIL != null }.findViewByType<EditText>()!!.setText("ann@mail.example")
        rowView(sheet) { it.baseItemData?.cell?.BA == "submitWebleadForm:" }.findViewByType<android.widget.Button>()!!.performClick()

        var dialog: MaterialDialog? = null
        AppRun.idleUntil(10_000) { dialog = latestDialog(); dialog?.isShowing == true }
        val message = dialog?.view?.let { texts(it) }.orEmpty()
        assertTrue("no error shown: $message", message.any { it.contains("Last name should not be empty") })
        assertEquals(before, backend.webLeads.size)
    }

    /** A photo address that does not answer with an image is an error, not a blank picture. */
    @Test
    fun photoDownloadOfSomethingThatIsNotAnImageFails() {
        val search = AppRun.startToSearch()
        search.viewModel.downloadBitmap(AppRun.server.baseUrl + "list/keywords")
        AppRun.idleUntil { search.viewModel.downloadBitmapState.value?.showSuccess != null }
        val result = search.viewModel.downloadBitmapState.value?.showSuccess?.peek()
        assertTrue("expected an error, got $result", result is org.vp.android.apps.search.data.utils.Result.Error)
    }

    private fun heart(sheet: PropertyDetailsBottomSheetFragment): View =
        rowView(sheet, cellNamed("VPFixedRightImageLabelTableViewCell")).findViewById(R.id.ivPhoto)

    private fun heartShowsSaved(sheet: PropertyDetailsBottomSheetFragment): Boolean =
        shadowOf((heart(sheet) as android.widget.ImageView).drawable).createdFromResId == R.drawable.favorite_icon_sel

    /** Types into the request-info cells whose KEYS name the keys. */
    private fun type(sheet: PropertyDetailsBottomSheetFragment, texts: Map<String, String>) = texts.forEach { (key, text) ->
        rowView(sheet) { key in keysOf(it) }.findViewByType<EditText>()!!.setText(text)
    }

    private fun keysOf(item: UIPropertyDetailsBaseItem<*>): Set<String> = item.baseItemData?.cell?.KEYS?.let { k ->
        k.javaClass.declaredFields.filter { it.isAccessible = true; it.get(k) != null }.map { it.name }.toSet()
    }.orEmpty()

    private fun send(sheet: PropertyDetailsBottomSheetFragment) =
        rowView(sheet) { it.baseItemData?.cell?.BA == "submitWebleadForm:" }.findViewByType<android.widget.Button>()!!.performClick()

    /** The form gave way to the server's thanks, which the sheet shows. */
    private fun assertThanks(sheet: PropertyDetailsBottomSheetFragment, text: String) {
        AppRun.idleUntil { items(sheet).any { it.baseItemData?.cell?.BT?.contains(text) == true } }
        assertTrue("no thanks shown", texts(rowView(sheet) { it.baseItemData?.cell?.BT?.contains(text) == true }).any { it.contains(text) })
        assertTrue("the form is still shown", items(sheet).none { it.baseItemData?.cell?.KEYS?.CE_EMAIL != null })
    }

    /** The decor views of the dialogs shown now. */
    private fun dialogViews(): List<View> =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private inline fun <reified T : View> View.findViewByType(): T? = viewOfType(this, T::class.java)

    private fun <T : View> viewOfType(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewOfType(view.getChildAt(it), type) }
        else -> null
    }
}
