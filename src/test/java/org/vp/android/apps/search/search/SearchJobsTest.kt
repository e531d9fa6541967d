/*
 * Exercises the search screen against the stub server. Each test starts the app at search and
 * drives the map camera, touches, tab bar, filter, keyword and save sheets directly on views and
 * fragments. It then idles Robolectric until the view model's map search job is no longer active
 * and the map's markers are exactly where they should be. The expected listings come from the
 * backend itself, through backend.matches over the app's current search arguments, so the app's
 * request is checked against the server's answer rather than fixed counts. Fragments are found by
 * walking every fragment manager including child managers. Lists are laid out on a 1080 by 6000
 * pixel area so that their rows exist as views.
 */
package org.vp.android.apps.search.search

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.vp.android.apps.search.AppRun
import org.vp.android.apps.search.R
import org.vp.android.apps.search.Screen
import org.vp.android.apps.search.tap
import org.vp.android.apps.search.texts
import org.vp.android.apps.search.Screen.texts
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import org.vp.android.apps.search.ui.main_search.filters.PropertySearchFiltersFragment
import org.vp.android.apps.search.ui.main_search.filters.keywords.KeywordsFragment
import org.vp.android.apps.search.ui.main_search.property_search.PropertySearchFragment
import org.vp.android.apps.search.ui.main_search.save_search.SaveSearchCellDefinitionsFragment
import org.vp.android.apps.search.ui.main_search.tabs.RMapFragment
import org.vp.android.apps.search.ui.main_search.tabs.RTabFragment
import org.vp.android.apps.search.ui.main_search.tabs.coming_soon.REOComingSoonListingsFragmentCompose
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import stubserver.Listing
import stubserver.sorted

/**
 * The search jobs (map search by the visible area, drawn area, list and gallery, coming soon, place search,
 * filters and keywords, save a search), each from the search screen against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchJobsTest {
    /**
     * The server is started once for the whole class, so every test works on the same backend;
     * tests that count records read the count first or filter by their own contact.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppRun.startServer()
    }

    /**
     * A getter, so each use reads the backend of the server AppRun currently holds.
     */
    private val backend get() = AppRun.server.backend

    // ---------------------------------------------------------------- helpers

    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        // Depth-first: each fragment of this manager is checked, then its child manager is
        // searched before the next sibling, and the first instance found is returned; null when no
        // fragment anywhere is of the type.
        for (f in fm.fragments) {
            if (type.isInstance(f)) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T? = find(supportFragmentManager, T::class.java)

    private inline fun <reified T : Fragment> FragmentActivity.awaitFragment(): T {
        var f: T? = null
        // A fragment that is attached but not yet resumed keeps the wait going; if the wait runs
        // out, the assert below fails naming the fragment type.
        AppRun.idleUntil { f = fragment<T>(); f?.isResumed == true }
        assertNotNull("${T::class.java.simpleName} did not open", f)
        return f!!
    }

    /**
     * The !! makes any helper that reads the map fail at once if the activity has no map yet.
     */
    private fun map(search: RSearchActivity): GoogleMap = search.getMap()!!

    /**
     * A set, so marker order and duplicate positions don't affect the comparisons with expected
     * listings.
     */
    private fun positions(search: RSearchActivity): Set<Pair<Double, Double>> =
        map(search).markers.map { it.position.latitude to it.position.longitude }.toSet()

    private fun at(l: Listing) = l.lat to l.lng

    /** The listings the server finds for what the app sends now (bounds, polygon, filters). */
    private fun serverMatches(search: RSearchActivity): List<Listing> {
        // Every argument value is turned into a string before matching, since backend.matches is
        // given a map of string values.
        val args = search.getSearchArgs().mapValues { it.value.toString() }
        return synchronized(backend) { backend.listings.values.filter { backend.matches(it, args) } }
    }

    /** Waits until the map shows exactly the markers of the server's listings for the current search. */
    private fun awaitMapShowsServerMatches(search: RSearchActivity): List<Listing> {
        var expected = emptyList<Listing>()
        // The expected list is recomputed on every poll because the app's arguments change as the
        // camera settles. The wait ends only when no map search job is running and the marker set
        // equals the matches' positions, so one marker too many or too few keeps it waiting.
        AppRun.idleUntil {
            expected = serverMatches(search)
            search.viewModel.searchMapJob?.isActive != true && positions(search) == expected.map { at(it) }.toSet()
        }
        assertEquals(expected.map { at(it) }.toSet(), positions(search))
        return expected
    }

    /** Lays the list out on a tall screen and returns its rows. */
    private fun rows(list: RecyclerView): List<View> {
        // Measuring and laying out at exactly 1080 by 6000 lets the RecyclerView bind as many rows
        // as fit in that height; only bound rows are child views, so a longer list returns just
        // its first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Picks the first laid-out row with any text containing the given text; when none does, the
     * error lists every row's texts to show what was there.
     */
    private fun row(list: RecyclerView, text: String): View =
        rows(list).firstOrNull { r -> texts(r).any { it.contains(text) } } ?: error("no row '$text' in ${rows(list).map { texts(it) }}")

    /**
     * Depth-first, the view itself first, then each child in order; returns the first view of the
     * type, or null.
     */
    private fun firstOf(view: View, type: Class<out View>): View? = when {
        type.isInstance(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstOf(view.getChildAt(it), type) }
        else -> null
    }

    private fun drag(view: View, points: List<Pair<Float, Float>>) {
        // All events share the down time t; event i is stamped t + i·20 ms. The first point is
        // ACTION_DOWN, the last ACTION_UP and those between ACTION_MOVE. For eleven points that is
        // DOWN at t, MOVEs up to t+180 and UP at t+200. With a one-point list, index 0 takes the
        // DOWN branch, so only ACTION_DOWN is sent.
        val t = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, y, 0))
        }
    }

    /** Logs a new account in through the app's login sheet, then goes back to the Search tab. */
    private fun logIn(search: RSearchActivity): String = AppRun.logIn(search).also { AppRun.backToSearch(search) }.id

    private fun drawerOpen(tabs: RTabFragment) = tabs.binding.drawerLayout.isDrawerOpen(GravityCompat.START)

    private fun openFilters(search: RSearchActivity): PropertySearchFiltersFragment {
        // Presses the filter button, waits for the filters screen to be resumed, then waits until
        // its list has items so that rows can be found.
        search.fragment<RTabFragment>()!!.binding.btnFilter.performClick()
        val filters = search.awaitFragment<PropertySearchFiltersFragment>()
        AppRun.idleUntil { filters.group.differ.currentList.isNotEmpty() }
        return filters
    }

    /** Taps the filter's row, then the option in the list it opens. */
    private fun pick(filters: PropertySearchFiltersFragment, filter: String, option: String) {
        row(filters.binding.recyclerView, filter).performClick()
        // The options list is taken from the latest dialog Robolectric recorded, cast to
        // MaterialDialog; its custom view holds the options in R.id.recyclerView.
        val options = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView().findViewById<RecyclerView>(R.id.recyclerView)
        row(options, option).performClick()
        // The condition is never true, so this just idles for the wait it is given, letting the
        // chosen option take effect before the next pick.
        AppRun.idleUntil(300) { false }
    }

    /**
     * Waits until a search whose listings pass [done] is over and the map shows the listings it found. The map is
     * searched as it is when the search screen comes back, before its final layout, so its area is not checked here.
     */
    private fun awaitMapShowsSearchResults(search: RSearchActivity, done: (List<Listing>) -> Boolean): List<Listing> {
        // The view model's last search response, turned into backend listings by cd_MLS; ids the
        // backend doesn't hold are dropped.
        fun found() = search.viewModel.searchResponse?.listings.orEmpty().mapNotNull { backend.listings[it.cd_MLS] }
        AppRun.idleUntil {
            // Ends only when no map search is running, the found listings pass done, and the
            // markers sit exactly at those listings.
            search.viewModel.searchMapJob?.isActive != true && done(found()) && positions(search) == found().map { at(it) }.toSet()
        }
        assertEquals(found().map { at(it) }.toSet(), positions(search))
        return found()
    }

    private fun zoomTo(search: RSearchActivity, lat: Double, lng: Double, zoom: Float) {
        // moveCamera moves the map at once, without animation, so the app's next search covers the
        // new area.
        map(search).moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom))
    }

    // ---------------------------------------------------------------- one test per job

    /** Zooming in and dragging the map searches the area now in view; the map shows the server's matches there. */
    @Test
    fun movingTheMapSearchesTheVisibleArea() {
        val search = AppRun.startToSearch()
        // At zoom 14 on this point the area in view holds fewer listings than the backend's active
        // ones, which the asserts below check.
        zoomTo(search, 42.735, -84.53, 14f)
        val first = awaitMapShowsServerMatches(search)
        assertTrue("nothing found in the zoomed area", first.isNotEmpty())
        assertTrue("the zoomed search is not narrower than all active listings",
            first.size < backend.listings.values.count { it.status == "Active" })

        val mapView = search.activityData.mapFragment!!.getMapFragment()!!.requireView()
        // The view may not be laid out yet and report width 0, in which case 1000 pixels is used
        // for the drag's x positions.
        val w = mapView.width.takeIf { it > 0 } ?: 1000
        // Eleven points at y 400, from 0.8 of the width leftward in steps of 0.06 of it, ending at
        // 0.2; with width 1000 that is x 800, 740, … 200, a 600 pixel drag to the left.
        drag(mapView, (0..10).map { (w * 0.8f - it * w * 0.06f) to 400f })
        val second = awaitMapShowsServerMatches(search)
        // Compared as sets of ids, so the same listings in another order would still count as no
        // change.
        assertTrue("the drag did not change the searched area", second.map { it.id }.toSet() != first.map { it.id }.toSet())
        val bounds = map(search).projection.visibleRegion.latLngBounds
        // Every marker must fall inside the latitude and longitude ranges of the area now in view.
        assertTrue("a marker lies outside the visible area", map(search).markers.all {
            it.position.latitude in bounds.southwest.latitude..bounds.northeast.latitude &&
                it.position.longitude in bounds.southwest.longitude..bounds.northeast.longitude
        })
    }

    /** Drawing an area searches inside it: the polygon stays on the map and only listings inside it show. */
    @Test
    fun drawingAnAreaSearchesInsideIt() {
        val search = AppRun.startToSearch()
        // Close enough that the listings inside come as markers, not as count bubbles (over MAX_RESULTS)
        zoomTo(search, 42.735, -84.53, 13f)
        awaitMapShowsServerMatches(search)
        val tabs = search.fragment<RTabFragment>()!!
        // The Draw button puts the map into drawing mode.
        tap(tabs.tabBar().btnDraw)
        val mapFragment = search.activityData.mapFragment!!
        // Drawing starts only once framMap is visible; the assert below fails if that did not
        // happen within the wait.
        AppRun.idleUntil(3_000) { mapFragment.binding.framMap.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, mapFragment.binding.framMap.visibility)

        // A finger on the map: the touches go through the activity's window, at points on the map's view.
        val mapView = mapFragment.getMapFragment()!!.requireView()
        // Waits until the map view has a height, so the fractions below turn into real points on
        // it.
        Screen.idleDrawing(search, 3_000) { mapView.height > 0 }
        // The map's offset in the window is added to each point because the events go to the decor
        // view, whose coordinates are the window's.
        val at = IntArray(2).also { mapView.getLocationInWindow(it) }
        val w = mapView.width.toFloat()
        val h = mapView.height.toFloat()
        // Fractions of the map view: along the top edge left to right, into the centre, down to
        // the lower left, up the left side and back to the start. The start is repeated at the end
        // so the closing point is a MOVE and the UP lands on it.
        drag(search.window.decorView, listOf(0.1f to 0.15f, 0.5f to 0.15f, 0.9f to 0.15f, 0.5f to 0.5f, 0.1f to 0.9f, 0.1f to 0.5f, 0.1f to 0.15f, 0.1f to 0.15f)
            .map { (x, y) -> at[0] + x * w to at[1] + y * h })

        AppRun.idleUntil { map(search).polygons.isNotEmpty() && search.viewModel.searchMapJob?.isActive != true }
        assertEquals("the drawn area is not on the map", 1, map(search).polygons.size)
        // getDrawArg has to be non-empty once the polygon is on the map.
        val polygonArg = search.getDrawArg()
        assertTrue(polygonArg.isNotEmpty())
        val shown = awaitMapShowsServerMatches(search)
        val inBox = synchronized(backend) {
            // The same arguments without POLYGON, that is the bounds and filters alone; the drawn
            // area must give strictly fewer listings than this.
            val args = search.getSearchArgs().mapValues { it.value.toString() } - "POLYGON"
            backend.listings.values.filter { backend.matches(it, args) }
        }
        assertTrue("nothing found inside the drawn area", shown.isNotEmpty())
        assertTrue("the drawn area does not narrow the search", shown.size < inBox.size)
    }

    /** List and Gallery open the drawer on the last search's listings; the list scrolls to its last row; a row opens its details. */
    @Test
    fun listAndGalleryShowTheLastSearchsListingsAndARowOpensItsDetails() {
        val search = AppRun.startToSearch()
        zoomTo(search, 42.735, -84.53, 13f)
        // Sorted by backend.sorted with the app's Sort argument (empty when none), so the order is
        // the order the list is expected to show.
        val listed = backend.sorted(awaitMapShowsServerMatches(search), search.getSearchArgs()["Sort"]?.toString().orEmpty())
        val tabs = search.fragment<RTabFragment>()!!
        val drawer = tabs.binding.drawerFragmentContainer

        tap(tabs.tabBar().btnList)
        // Waits until the drawer is open and the first listing's row has been drawn.
        Screen.idleDrawing(search) { drawerOpen(tabs) && Screen.rows(drawer, listed[0].address).isNotEmpty() }
        AppRun.see(search, "search-list", "listings: ${listed.size}")
        assertTrue("the list drawer did not open", drawerOpen(tabs))
        // The last listing's row isn't drawn yet while the first is, so the list shows only part
        // of its rows at a time.
        assertTrue("more rows than the screen holds are shown at once", Screen.rows(drawer, listed.last().address).isEmpty())
        val rows = Screen.allRows(drawer)
        // Screen.allRows is expected to give one row per listing, in sorted order; each row's
        // first text must contain that listing's address.
        assertEquals(rows.toString(), listed.size, rows.size)
        listed.zip(rows).forEach { (l, row) -> assertTrue("$row is not ${l.address}", row[0].contains(l.address)) }

        tap(tabs.tabBar().btnGallery)
        // The gallery counts as shown when the drawer is open, the second value of
        // isGallerySelected is true and the drawer shows some text.
        Screen.idleDrawing(search) { drawerOpen(tabs) && search.viewModel.isGallerySelected.value.second && Screen.allTexts(drawer).isNotEmpty() }
        AppRun.see(search, "search-gallery")
        // a gallery item shows the listing's map title and price (both the price, as the server sends them)
        assertTrue(Screen.allTexts(drawer).toString(), Screen.allTexts(drawer).contains("$%,d".format(listed[0].price)))

        tap(tabs.tabBar().btnList)
        Screen.idleDrawing(search) { drawerOpen(tabs) && Screen.rows(drawer, listed[0].address).isNotEmpty() }
        Screen.tap(drawer, Screen.rows(drawer, listed[0].address).first())
        val nav = tabs.findNavController()
        // Tapping a row navigates the tab's NavController to propertyDetailsFragment, and the
        // selected property is then that row's listing.
        AppRun.idleUntil { nav.currentDestination?.id == R.id.propertyDetailsFragment }
        assertEquals(R.id.propertyDetailsFragment, nav.currentDestination?.id)
        assertEquals(listed[0].id, search.viewModel.selectedProperty?.CD_MLS)
    }

    /** The Coming Soon tab (this REO build shows it) lists the server's coming-soon listings, and only those. */
    @Test
    fun comingSoonTabListsTheServersComingSoonListings() {
        val search = AppRun.startToSearch()
        val tabs = search.fragment<RTabFragment>()!!
        // the tab bar is wider than the screen: a user swipes it to its end
        (tabs.tabBar().root.parent as View).scrollTo(tabs.tabBar().root.width, 0)
        AppRun.idleUntil(100) { false }
        // getGlobalVisibleRect returns true only if some part of the button is on the screen.
        assertTrue("the Coming Soon tab is not on the screen", tabs.tabBar().btnComingSoon.getGlobalVisibleRect(android.graphics.Rect()))
        // The listings expected in the tab: status "Coming Soon" and source other than MILANSING.
        val expected = backend.listings.values.filter { it.status == "Coming Soon" && it.source != "MILANSING" }
        assertTrue(expected.isNotEmpty())
        val drawer = tabs.binding.drawerFragmentContainer

        tap(tabs.tabBar().btnComingSoon)
        Screen.idleDrawing(search) { drawerOpen(tabs) && search.fragment<REOComingSoonListingsFragmentCompose>() != null && Screen.rows(drawer).isNotEmpty() }
        AppRun.see(search, "search-coming-soon")
        assertTrue("the coming-soon drawer did not open", drawerOpen(tabs))
        val rows = Screen.allRows(drawer)
        assertEquals(rows.toString(), expected.size, rows.size)
        // Count and addresses are checked, but not the order of the rows.
        expected.forEach { l -> assertTrue("${l.address} is not listed", rows.any { it[0].contains(l.address) }) }
    }

    /** Typing a place in the search bar lists matching places; picking one moves the map there (street level) and searches there. */
    @Test
    fun searchingAPlaceMovesTheMapThereAndSearches() {
        val search = AppRun.startToSearch()
        val tabs = search.fragment<RTabFragment>()!!
        tabs.binding.layoutSearch.performClick()
        val placeSearch = search.awaitFragment<PropertySearchFragment>()

        placeSearch.binding.txtSearch.setText("Cedar Street")
        // Typing starts the place lookup; the wait ends once the list of places has items.
        AppRun.idleUntil { placeSearch.group.differ.currentList.isNotEmpty() }
        val items = placeSearch.group.differ.currentList
        assertTrue("no place found", items.isNotEmpty())
        // first throws if no place's address line contains "420 Cedar Street", so the test stops
        // here when the place is missing.
        val cedar = items.first { it.data?.addressLine?.contains("420 Cedar Street") == true }
        row(placeSearch.binding.recyclerView, "420 Cedar Street").performClick()

        AppRun.idleUntil {
            // The camera has to settle within 0.001 degrees of the place's coordinates in both
            // latitude and longitude.
            val target = search.getMap()?.cameraPosition?.target
            target != null && Math.abs(target.latitude - 42.7292) < 1e-3 && Math.abs(target.longitude + 84.5436) < 1e-3
        }
        val target = map(search).cameraPosition.target
        assertEquals(cedar.data!!.latLong!!.latitude, target.latitude, 1e-3)
        assertEquals(cedar.data!!.latLong!!.longitude, target.longitude, 1e-3)
        val shownTabs = search.awaitFragment<RTabFragment>()
        assertEquals("420 Cedar Street, Lansing, MI 48912, USA", shownTabs.binding.txtSearch.text.toString())
        // The camera's zoom must equal the zoom the place item carries, within 0.01.
        assertEquals(cedar.data!!.zoom, map(search).cameraPosition.zoom, 0.01f)
        awaitMapShowsServerMatches(search)
        // The bounds arguments are parsed as doubles; a missing or non-numeric bound makes the !!
        // below fail.
        val args = search.getSearchArgs().mapValues { it.value.toString().toDoubleOrNull() }
        assertTrue("the search is not of the area around the place: $args",
            target.latitude in args["LL_RES_LAT_LOW"]!!..args["LL_RES_LAT_HIGH"]!! &&
                target.longitude in args["LL_RES_LONG_LOW"]!!..args["LL_RES_LONG_HIGH"]!!)
    }

    /** A price range, beds, a type and a keyword chosen on the filter screens go with the next search, and the map shows only matches; Reset clears them. */
    @Test
    fun filtersAndAKeywordNarrowTheNextSearchAndResetClearsThem() {
        val search = AppRun.startToSearch()
        zoomTo(search, 42.72, -84.55, 12f)
        val before = awaitMapShowsServerMatches(search)
        // Taken before any filter is chosen, to compare with the arguments after Reset.
        val defaults = search.getSearchArgs()
        val filters = openFilters(search)
        pick(filters, "Min Price", "$150k")
        pick(filters, "Max Price", "$400k")
        pick(filters, "Beds", "3+")
        pick(filters, "Property Type", "Single Family")
        // Keywords opens its own screen instead of a dialog, so it is not chosen through pick.
        row(filters.binding.recyclerView, "Keywords").performClick()
        val keywords = search.awaitFragment<KeywordsFragment>()
        AppRun.idleUntil { keywords.group.differ.currentList.any { it.keyword == "pond view" } }
        row(keywords.binding.recyclerView, "pond view").performClick()
        // btnRight on the filters toolbar applies the choices and starts the search.
        search.awaitFragment<PropertySearchFiltersFragment>().binding.toolbar.btnRight.performClick()

        // The listings the chosen filters should let through: price from 150,000 to 400,000
        // inclusive, at least 3 beds, Single Family, and "pond view" in the listing's searchText.
        fun matches(l: Listing) = l.price in 150_000L..400_000L && l.beds >= 3 && l.type == "Single Family" && "pond view" in l.searchText
        val shown = awaitMapShowsSearchResults(search) { found -> found.isNotEmpty() && found.all { matches(it) } }
        val args = search.getSearchArgs()
        // Each chosen value must reach its own search argument, in the order of the keys listed.
        assertEquals(listOf("150000", "400000", "3", "Single Family", "pond view"),
            listOf("LSEARCH_AMT_SEARCH_PRICE_LOW", "LSEARCH_AMT_SEARCH_PRICE_HIGH", "LS_NO_BEDROOMS", "LC4_V43C", "SPHINX_TEXT_SEARCH").map { args[it] })
        assertTrue("the map does not show only matches: ${shown.map { it.id }}", shown.isNotEmpty() && shown.all { matches(it) })
        assertTrue(shown.size < before.size)

        // btnLeft on the reopened filters is Reset; btnRight on the screen then shown applies the
        // reset filters.
        openFilters(search).binding.toolbar.btnLeft.performClick()
        search.awaitFragment<PropertySearchFiltersFragment>().binding.toolbar.btnRight.performClick()
        // Waits until some shown listing fails the predicate, proving the filters no longer narrow
        // the search.
        val unfiltered = awaitMapShowsSearchResults(search) { found -> found.any { !matches(it) } }
        assertTrue(unfiltered.any { !matches(it) })
        val reset = search.getSearchArgs()
        for (k in listOf("LSEARCH_AMT_SEARCH_PRICE_LOW", "LSEARCH_AMT_SEARCH_PRICE_HIGH", "LS_NO_BEDROOMS", "LC4_V43C", "SPHINX_TEXT_SEARCH")) {
            // Compared as strings, with a missing argument counting as empty on both sides.
            assertEquals(k, defaults[k]?.toString().orEmpty(), reset[k]?.toString().orEmpty())
        }
    }

    /** A filter that nothing matches: the search finds nothing, the map has no markers and the list says so. */
    @Test
    fun aFilterThatMatchesNothingShowsTheEmptyResult() {
        val search = AppRun.startToSearch()
        // Precondition on the backend: no Land listing has 5 or more beds, so this filter matches
        // nothing.
        assertTrue(backend.listings.values.none { it.type == "Land" && it.beds >= 5 })
        val filters = openFilters(search)
        pick(filters, "Property Type", "Land")
        pick(filters, "Beds", "5+")
        filters.binding.toolbar.btnRight.performClick()
        // Waits until the Land type is in the arguments and the map search for it has ended with
        // no markers.
        AppRun.idleUntil { search.getSearchArgs()["LC4_V43C"] == "Land" && search.viewModel.searchMapJob?.isActive != true && map(search).markers.isEmpty() }
        assertTrue(map(search).markers.isEmpty())
        AppRun.idleUntil(5_000) { texts(search.window.decorView).contains("0 found") }
        assertTrue(texts(search.window.decorView).contains("0 found"))
        val tabs = search.awaitFragment<RTabFragment>()
        tap(tabs.tabBar().btnList)
        Screen.idleDrawing(search) { drawerOpen(tabs) && Screen.nodes(tabs.binding.drawerFragmentContainer).isNotEmpty() }
        AppRun.see(search, "search-list-empty")
        // The empty list is expected to show one node whose only text is "No Items".
        assertTrue(Screen.nodes(tabs.binding.drawerFragmentContainer).any { it.texts() == listOf("No Items") })
    }

    /** A logged-in user saves the search under a name; the server then holds it with the search's area and filters. */
    @Test
    fun savingTheSearchStoresItOnTheServer() {
        val search = AppRun.startToSearch()
        // logIn returns the new account's id, used as the saved search's contact.
        val contact = logIn(search)
        zoomTo(search, 42.735, -84.53, 13f)
        awaitMapShowsServerMatches(search)
        search.fragment<RTabFragment>()!!.binding.btnSave.performClick()
        val sheet = search.awaitFragment<SaveSearchCellDefinitionsFragment>()
        AppRun.idleUntil { sheet.group.differ.currentList.isNotEmpty() }

        // The name row is the first laid-out row that holds an EditText.
        val nameRow = rows(sheet.binding.cellList).first { firstOf(it, EditText::class.java) != null }
        (firstOf(nameRow, EditText::class.java) as EditText).setText("Lansing homes")
        val button = row(sheet.binding.cellList, "Save Search")
        // The click goes to the first Button inside the "Save Search" row.
        firstOf(button, android.widget.Button::class.java)!!.performClick()

        // Saving is asynchronous; the wait ends once the backend holds a saved search for this
        // contact.
        AppRun.idleUntil { synchronized(backend) { backend.savedSearches.values.any { it.contact == contact } } }
        // the app's answer: the success message, after which the sheet closes itself
        AppRun.idleUntil { search.fragment<SaveSearchCellDefinitionsFragment>() == null }
        assertNull("the save sheet stayed open", search.fragment<SaveSearchCellDefinitionsFragment>())
        val saved = synchronized(backend) { backend.savedSearches.values.filter { it.contact == contact } }
        // Exactly one saved search for the contact.
        assertEquals(1, saved.size)
        assertEquals("Lansing homes", saved[0].name)
        val args = search.getSearchArgs()
        for (k in listOf("LL_RES_LAT_LOW", "LL_RES_LAT_HIGH", "LL_RES_LONG_LOW", "LL_RES_LONG_HIGH", "L_LISTINGSTATUS")) {
            // The saved params hold each argument's string form.
            assertEquals(k, args[k].toString(), saved[0].params[k])
        }
    }

    // ---------------------------------------------------------------- rules and error paths

    /** Saving is for logged-in users: logged out, Save opens the login sheet and the server stores nothing. */
    @Test
    fun saveAsksALoggedOutUserToLogIn() {
        val search = AppRun.startToSearch()
        // The count before Save, to prove afterwards that nothing was added.
        val count = synchronized(backend) { backend.savedSearches.size }
        search.fragment<RTabFragment>()!!.binding.btnSave.performClick()
        val nav = search.fragment<RTabFragment>()!!.findNavController()
        // Logged out, Save navigates to loginBottomSheetFragment instead of opening the save
        // sheet.
        AppRun.idleUntil(5_000) { nav.currentDestination?.id == R.id.loginBottomSheetFragment }
        assertEquals(R.id.loginBottomSheetFragment, nav.currentDestination?.id)
        assertEquals(count, synchronized(backend) { backend.savedSearches.size })
    }
    /** An empty search name is refused with a message; the sheet stays and the server stores nothing. */
    @Test
    fun aSearchWithoutANameIsNotSaved() {
        val search = AppRun.startToSearch()
        val contact = logIn(search)
        search.fragment<RTabFragment>()!!.binding.btnSave.performClick()
        val sheet = search.awaitFragment<SaveSearchCellDefinitionsFragment>()
        AppRun.idleUntil { sheet.group.differ.currentList.isNotEmpty() }

        val nameRow = rows(sheet.binding.cellList).first { firstOf(it, EditText::class.java) != null }
        (firstOf(nameRow, EditText::class.java) as EditText).setText("")
        firstOf(row(sheet.binding.cellList, "Save Search"), android.widget.Button::class.java)!!.performClick()
        // The condition is never true; this only idles long enough for the sheet to answer.
        AppRun.idleUntil(2_000) { false }

        val dialog = ShadowDialog.getLatestDialog()
        // The refusal is read from the latest dialog's texts.
        assertTrue("no message about the name", texts(dialog.window!!.decorView).any { it.contains("Please enter search name.") })
        assertTrue(sheet.isResumed)
        assertTrue(synchronized(backend) { backend.savedSearches.values.none { it.contact == contact } })
    }

    /**
     * Re-tapping the Search tab resets the search: default filters, no drawn area, and a new search with them. (With
     * location allowed the camera goes to the user's location, which Robolectric does not have, so it is not checked.)
     */
    @Test
    fun reselectingTheSearchTabResetsTheSearch() {
        val search = AppRun.startToSearch()
        val defaults = search.getSearchArgs()
        // The beds filter is changed by copying its entry with key "4".
        search.viewModel.currentFilters["LS_NO_BEDROOMS"] = search.viewModel.currentFilters["LS_NO_BEDROOMS"]!!.copy(key = "4")
        // Three points set directly as the drawn area, so the search carries a POLYGON argument
        // without drawing on the map.
        search.activityData.listDrawPoints = mutableListOf(LatLng(42.70, -84.60), LatLng(42.76, -84.60), LatLng(42.73, -84.50))
        zoomTo(search, 42.735, -84.53, 13f)
        // Waits until the search carries 4 beds and its map search has finished.
        AppRun.idleUntil { search.getSearchArgs()["LS_NO_BEDROOMS"] == "4" && search.viewModel.searchMapJob?.isActive != true }
        assertTrue(search.getSearchArgs()["POLYGON"].toString().isNotEmpty())

        // Setting the already selected item again re-selects Search, as a second tap on the tab
        // would.
        search.binding.bottomNavigationView.selectedItemId = R.id.search
        AppRun.idleUntil { search.getSearchArgs()["LS_NO_BEDROOMS"] == defaults["LS_NO_BEDROOMS"] }
        val args = search.getSearchArgs()
        assertEquals(defaults["LS_NO_BEDROOMS"], args["LS_NO_BEDROOMS"])
        // After the reset the POLYGON argument is the empty string.
        assertEquals("", args["POLYGON"])
        val shown = awaitMapShowsServerMatches(search)
        // At least one listing under 4 beds must now be shown, proving the beds filter was
        // dropped.
        assertTrue("the reset search still keeps to 4+ beds", shown.any { it.beds < 4 })
        assertTrue(map(search).polygons.isEmpty())
    }
}

/**
 * Shortens access to the tab bar's binding for the tests above.
 */
private fun RTabFragment.tabBar() = binding.tabBar
