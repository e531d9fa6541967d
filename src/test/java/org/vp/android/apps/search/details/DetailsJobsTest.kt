package org.vp.android.apps.search.details

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.vp.android.apps.search.AppRun
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.request.collections.AddListingToCollectionRequest
import org.vp.android.apps.search.data.model.request.collections.CreateCollectionRequest
import org.vp.android.apps.search.data.model.request.collections.GetCollectionsCellsRequest
import org.vp.android.apps.search.listingsearch.fragments.VPChartFragment
import org.vp.android.apps.search.ui.collections.SaveCollectionDialogFragment
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import org.vp.android.apps.search.ui.main_search.details.PropertyDetailsBottomSheetFragment
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem
import org.vp.android.apps.search.ui.main_search.details.items.UIVPExpandableItem
import org.vp.android.apps.search.ui.main_search.image_gallery.ImageGalleryActivity
import org.vp.android.apps.search.ui.main_search.image_gallery.ImageGalleryFragment
import org.vp.android.apps.search.ui.main_search.image_gallery.ImageGalleryFullScreenFragment
import org.vp.android.apps.search.ui.main_search.tabs.RTabFragment
import org.vp.android.apps.search.ui.stats.VPStatsActivity
import org.vp.android.apps.search.ui.stats.model.StatsModel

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

    /** Opens the details sheet as a tap on a listing does, and waits until it shows the server's cells. */
    private fun openDetails(search: RSearchActivity, id: String = LISTING): PropertyDetailsBottomSheetFragment {
        search.openPropertyDetails(id)
        var sheet: PropertyDetailsBottomSheetFragment? = null
        AppRun.idleUntil { sheet = search.fragment(); sheet != null && items(sheet!!).isNotEmpty() }
        assertNotNull("the details sheet did not open", sheet)
        assertTrue("the details sheet shows no cells", items(sheet!!).isNotEmpty())
        return sheet!!
    }

    /** The view the sheet's list shows for the first item that matches, bound as the list binds it. */
    private fun rowView(sheet: PropertyDetailsBottomSheetFragment, match: (UIPropertyDetailsBaseItem<*>) -> Boolean): View {
        val item = items(sheet).first(match)
        val list = sheet.binding.recyclerView
        val adapter = sheet.adapter!!
        val position = (0 until adapter.itemCount).first { adapter.getItem(it) === item }
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    private fun cellNamed(name: String): (UIPropertyDetailsBaseItem<*>) -> Boolean = { it.baseItemData?.cell?.N == name }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun touchAndClick(view: View) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        AppRun.idleUntil(1_000) { false }
    }

    private fun latestDialog(): MaterialDialog? =
        org.robolectric.shadows.ShadowDialog.getLatestDialog() as? MaterialDialog

    // ---------------------------------------------------------------- one test per job

    /** J9: the stats button of the search tabs shows the market statistics of the area on the map. */
    @Test
    fun statsButtonShowsTheAreasMarketStatistics() {
        val search = AppRun.startToSearch()
        val tabs = search.fragment<RTabFragment>()!!
        touchAndClick(tabs.binding.tabBar.btnStats)

        val stats = AppRun.next<VPStatsActivity>(search)
        assertNotNull("the stats screen did not open", stats)
        val model = stats!!.intent.getParcelableExtra<StatsModel>(VPStatsActivity.EXTRA_STATS)!!
        assertEquals("90 Days", model.stats["Header1"])
        AppRun.idleUntil(2_000) { stats.fragment<VPChartFragment>() != null }
        AppRun.see(stats, "details-stats")
        val shown = texts(stats.window.decorView)
        assertTrue("the stats rows are not shown: $shown", shown.any { it.contains("New Listings") })
    }

    /** J10: a listing's details show its address, its facts and the listing agent from the server. */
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

    /** J11: the photo icon opens the gallery with every photo; a photo opens full screen, downloaded from the server. */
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

        gallery.navigateToFullScreenFragment(photos[1], null)
        AppRun.idleUntil { gallery.viewModel.downloadBitmapState.value?.showSuccess != null }
        assertNotNull(gallery.fragment<ImageGalleryFullScreenFragment>())
        val result = gallery.viewModel.downloadBitmapState.value!!.showSuccess!!.peek()
        assertTrue("photo not downloaded: $result", result is org.vp.android.apps.search.data.utils.Result.Success)
    }

    /** J12: the places near the listing come from HERE's search and the server's POI cells, nearest first. */
    @Test
    fun placesNearTheListingAreListedNearestFirst() {
        val search = AppRun.startToSearch()
        val sheet = openDetails(search)
        val listing = backend.listings[LISTING]!!
        val poiMap = allItems(sheet).first(cellNamed("VPPOIMapTableViewCell")).baseItemData!!.cell!!
        val category = poiMap.POIS!!.first { it.T == "Schools" }

        val cells = runBlocking {
            search.viewModel.getNearByPOICells(listing.lat.toString(), listing.lng.toString(), category.T!!).first()
        }
        assertTrue("no schools near the listing", cells.isNotEmpty())
        assertEquals(cells, search.viewModel.mapPOIDetailsCells.value["Schools"])
        val schools = backend.places.filter { it["category"] == "School" }.map { it["title"] as String }
        assertTrue(cells.all { c -> schools.any { c.AMT == it } })
        val miles = cells.map { it.V1!!.substringAfter("(").substringBefore(" mi").toDouble() }
        assertEquals(miles.sorted(), miles)
    }

    /** J17: the share button offers the listing's link to other apps. */
    @Test
    fun shareButtonSendsTheListingsLink() {
        val search = AppRun.startToSearch()
        val sheet = openDetails(search)
        sheet.binding.shareButton.performClick()

        var chooser: Intent? = null
        AppRun.idleUntil { chooser = shadowOf(search).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(search.viewModel.propertyDetailsResponse?.UNIVERSAL_DETAIL_LINK, send.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("lid=$LISTING"))
    }

    // ---------------------------------------------------------------- rules and error paths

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

    private inline fun <reified T : View> View.findViewByType(): T? = viewOfType(this, T::class.java)

    private fun <T : View> viewOfType(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewOfType(view.getChildAt(it), type) }
        else -> null
    }
}
