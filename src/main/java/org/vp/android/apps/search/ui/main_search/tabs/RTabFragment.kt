/*
 * Runs the map search screen's tab bar. The map fragment sits in the main container, and list,
 * gallery or coming-soon content sits in a start-side drawer. Touch listeners set flags that gate
 * the three toggle-group listeners, so only changes the user starts swap content; checks made in
 * code are ignored once the flag is cleared. Each tab choice swaps child fragments, posts a fresh
 * Pair to viewModel.isGallerySelected and locks the drawer open or closed. The stats tab posts the
 * current search arguments to a stats endpoint and opens a stats activity with the reply.
 */
package org.vp.android.apps.search.ui.main_search.tabs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.google.android.material.button.MaterialButtonToggleGroup
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.JsonHelper
import org.vp.android.apps.search.common.helpers.VPPublicApiClient
import org.vp.android.apps.search.data.api.ServerData
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.utils.HashMapHelper
import org.vp.android.apps.search.databinding.FragmentTabRBinding
import org.vp.android.apps.search.ui.main_search.RSearchActivityData
import org.vp.android.apps.search.ui.main_search.tabs.coming_soon.REOComingSoonListingsFragmentCompose
import org.vp.android.apps.search.ui.main_search.tabs.list.RVPListFragmentCompose
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.stats.VPStatsActivity
import org.vp.android.apps.search.ui.stats.model.StatsModel
import timber.log.Timber

@AndroidEntryPoint
class RTabFragment : Hilt_RTabFragment(), Function1<Int, Unit> {

    /**
     * Set by touches on the main tab group or its buttons and cleared after a checked tab is
     * handled; while false, the main group's checked listener does nothing.
     */
    private var isTouched: Boolean = false
    /**
     * Same gate as isTouched, but only for the draw group, so a touch there does not act on the
     * main tabs.
     */
    private var isDrawTouched: Boolean = false
    /**
     * Gate for the coming-soon group, cleared only after a checked change is handled.
     */
    private var isComingSoonTouched: Boolean = false
    private val TAG = RTabFragment::class.java.simpleName
    /**
     * Copied from the activity-scoped view model in onViewCreated; myOnActivityCreated and the
     * listeners read it, so they rely on that assignment having run.
     */
    lateinit var activityData: RSearchActivityData

    @Inject
    lateinit var serverData: ServerData
    val viewModel by activityViewModels<RSearchViewModel>()

    /**
     * Built once with the fragment and reused for both the list and gallery tabs; populateList or
     * populateGallery switches what it shows before it is placed in the drawer.
     */
    val drawerFragment = RVPListFragmentCompose.newInstance(RSearchViewModel.TAG_MAIN_MAP_SCREEN)

    /**
     * While true, the next list, gallery or coming-soon opening uses openDrawerFirstTime instead
     * of openDrawer; reset to true each time myOnActivityCreated runs.
     */
    private var isFirstTime: Boolean = true
    lateinit var binding: FragmentTabRBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the superclass is discarded; the binding root is what this fragment
        // shows.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentTabRBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activityData = viewModel.activityData
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Needs activityData, so it relies on onViewCreated having already run.
     */
    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        fbTrackEventWithItem(Globals._FB_EVENT_SCREEN_LOAD, Globals._FB_SCREEN_MAPSEARCH)
        isFirstTime = true

        // The map goes in at once; the drawer content is placed one second later by
        // replaceFragmentAfterDelay.
        activityData.mapFragment?.let { replaceFragment(it) }
        replaceFragmentAfterDelay(drawerFragment)

        // Toggle changes are only handled when the user started them by touch
        binding.tabBar.toggleGroupTabs.setOnTouchListener { _, _ ->
            isTouched = true
            // Returning false leaves the touch unconsumed, so the button still toggles normally;
            // the listener only records that the change came from the user.
            return@setOnTouchListener false
        }

        binding.tabBar.btnStats.setOnTouchListener { _, _ ->
            isTouched = true
            return@setOnTouchListener false
        }

        binding.tabBar.btnMap.setOnTouchListener { _, _ ->
            isTouched = true
            return@setOnTouchListener false
        }

        binding.tabBar.btnList.setOnTouchListener { _, _ ->
            isTouched = true
            return@setOnTouchListener false
        }

        binding.tabBar.btnGallery.setOnTouchListener { _, _ ->
            isTouched = true
            return@setOnTouchListener false
        }

        // The draw controls use their own flag so that touching them does not open the main
        // group's gate.
        binding.tabBar.btnDraw.setOnTouchListener { _, _ ->
            isDrawTouched = true
            return@setOnTouchListener false
        }

        binding.tabBar.toggleGroupDrawTabs.setOnTouchListener { _, _ ->
            isDrawTouched = true
            return@setOnTouchListener false
        }

        binding.tabBar.btnComingSoon.setOnTouchListener { _, _ ->
            isComingSoonTouched = true
            return@setOnTouchListener false
        }
        binding.tabBar.toggleGroupComingTabs.setOnTouchListener { _, _ ->
            isComingSoonTouched = true
            return@setOnTouchListener false
        }

        // The coming soon tab is only shown for the REINHART and REO sites
        if (serverData.site == "REINHART" || serverData.site == "REO") {
            binding.tabBar.toggleGroupComingTabs.visibility = View.VISIBLE
        } else {
            binding.tabBar.toggleGroupComingTabs.visibility = View.GONE
        }

        // Both the search field layout and its text open the search screen, and both clear the
        // navigated item and saved search so the search starts empty.
        binding.layoutSearch.setOnClickListener {
            fbTrackEventWithItem(
                Globals._FB_EVENT_SELECT_CONTENT,
                Globals._FB_ITEM_MAPSEARCH_ADDRESSBAR
            )
            viewModel.navigatedSearchedItem = null
            viewModel.savedSearchData = null
            navigate(R.id.to_propertySearchFragment, findNavController())
        }

        binding.txtSearch.setOnClickListener {
            fbTrackEventWithItem(
                Globals._FB_EVENT_SELECT_CONTENT,
                Globals._FB_ITEM_MAPSEARCH_ADDRESSBAR
            )
            viewModel.navigatedSearchedItem = null
            viewModel.savedSearchData = null
            navigate(R.id.to_propertySearchFragment, findNavController())
        }

        binding.btnFilter.setOnClickListener {
            fbTrackEventWithItem(
                Globals._FB_EVENT_SELECT_CONTENT,
                Globals._FB_ITEM_MAPSEARCH_FILTER
            )
            navigate(R.id.to_propertySearchFiltersFragment, findNavController())
        }

        // Logged-out users get the login sheet. With a saved search loaded, the dialog's index
        // picks the mode: 0 overwrites the existing search, 1 saves as new, 2 only closes. Without
        // one, navigation goes straight on and isExistingSearch is left untouched.
        binding.btnSave.setOnClickListener {
            fbTrackEventWithItem(
                Globals._FB_EVENT_SELECT_CONTENT,
                Globals._FB_ITEM_MAPSEARCH_SAVE
            )
            if (viewModel.isLoggedIn()) {
                if (viewModel.savedSearchData != null) {
                    MaterialDialog(requireContext()).show {
                        title(text = "Save as")

                        listItems(
                            items = listOf(
                                "Existing Search",
                                "Save New",
                                "Cancel"
                            )
                        ) { _, index, _ ->
                            when (index) {
                                0 -> {
                                    viewModel.savedSearchData?.isExistingSearch = true
                                    navigate(
                                        R.id.action_toSavedSearchCellDefinitionsFragment,
                                        findNavController()
                                    )
                                }

                                1 -> {
                                    viewModel.savedSearchData?.isExistingSearch = false
                                    navigate(
                                        R.id.action_toSavedSearchCellDefinitionsFragment,
                                        findNavController()
                                    )
                                }

                                2 -> {
                                    dismiss()
                                }
                            }
                        }
                    }
                } else {
                    navigate(
                        R.id.action_toSavedSearchCellDefinitionsFragment,
                        findNavController()
                    )
                }
            } else {
                searchActivity?.showLoginSignUpBottomSheet()
            }
        }

        // The end icon clears the text and the selected item, then asks the activity to reset the
        // map.
        binding.layoutSearch.setEndIconOnClickListener {
            viewModel.navigatedSearchedItem = null
            binding.txtSearch.setText("")
            searchActivity?.resetMap()
        }

        // The listener is called once for each button whose state changes, so it can run for an
        // uncheck as well as a check; onToggleChanged chooses its branch by the group's checked
        // button, not by the button that fired.
        binding.tabBar.toggleGroupTabs.addOnButtonCheckedListener { _: MaterialButtonToggleGroup?, _: Int, isChecked: Boolean ->
            if (isTouched) {
                searchActivity?.
                selectedTabId = (
                    binding.tabBar.toggleGroupTabs.checkedButtonId
                )

                onToggleChanged(isChecked)
            }
        }

        // Any change here first unchecks coming soon. When checked, it shows the map, starts
        // drawing and closes the drawer. When unchecked, it stops drawing and leaves isDrawTouched
        // set.
        binding.tabBar.toggleGroupDrawTabs.addOnButtonCheckedListener { _: MaterialButtonToggleGroup?, _: Int, isChecked: Boolean ->
            if (isDrawTouched) {
                binding.tabBar.toggleGroupComingTabs.uncheck(R.id.btnComingSoon)
                if (isChecked) {
                    binding.tabBar.toggleGroupDrawTabs.check(R.id.btnDraw)
                    viewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), false)
                    fbTrackEventWithItem(
                        Globals._FB_EVENT_SELECT_CONTENT,
                        Globals._FB_ITEM_MAPSEARCH_DRAW
                    )
                    activityData.mapFragment?.let { it1 -> replaceFragment(it1) }
                    activityData.mapFragment?.setupDraw()
                    closeDrawer()
                    isDrawTouched = false
                } else {
                    binding.tabBar.toggleGroupDrawTabs.uncheck(R.id.btnDraw)
                    activityData.mapFragment?.stopDraw()
                }
            }
        }

        // Entering coming soon unchecks draw and every main tab. Those unchecks only reach the
        // main listener if isTouched is still set.
        binding.tabBar.toggleGroupComingTabs.addOnButtonCheckedListener { _: MaterialButtonToggleGroup?, _: Int, isChecked: Boolean ->
            if (isComingSoonTouched) {
                binding.tabBar.toggleGroupDrawTabs.uncheck(R.id.btnDraw)
                binding.tabBar.toggleGroupTabs.uncheck(R.id.btnMap)
                binding.tabBar.toggleGroupTabs.uncheck(R.id.btnList)
                binding.tabBar.toggleGroupTabs.uncheck(R.id.btnGallery)
                // A new coming-soon fragment is created on each callback, including unchecks,
                // where it is not used.
                val fragment = REOComingSoonListingsFragmentCompose()
                Timber.tag(TAG).v("isChecked : %s", isChecked)
                if (isChecked) {

                    // Coming soon reports the gallery analytics item.
                    fbTrackEventWithItem(
                        Globals._FB_EVENT_SELECT_CONTENT,
                        Globals._FB_ITEM_MAPSEARCH_GALLERY
                    )

                    if (isFirstTime) {
                        closeDrawer()
                        isFirstTime = false
                        replaceFragmentAfterDelay(fragment)
                        openDrawerFirstTime()
                    } else {
                        closeDrawer()
                        replaceFragmentAfterDelay(fragment)
                        openDrawer()
                    }
                    isComingSoonTouched = false
                } else {
                    // Unchecking coming soon only closes the drawer; the map is not put back here.
                    closeDrawer()
                }
            }
        }
    }

    /**
     * Dispatches on the main group's checked button: stats, map, list or gallery, else a fallback
     * to the map. Each branch handles only the checked case and then clears isTouched, except the
     * list branch, which posts isGallerySelected even for an uncheck.
     */
    private fun onToggleChanged(isChecked: Boolean) {
        binding.tabBar.toggleGroupComingTabs.uncheck(R.id.btnComingSoon)

        if (binding.tabBar.toggleGroupTabs.checkedButtonId == R.id.btnStats) {
            if (isChecked) {
                viewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), false)
                fbTrackEventWithItem(
                    Globals._FB_EVENT_SELECT_CONTENT,
                    Globals._FB_ITEM_MAPSEARCH_STATS
                )
                // openStats returns before its request finishes, so isTouched is already false
                // when the reply later checks btnMap. That check then changes only the button
                // state, not the fragments.
                openStats()
                closeDrawer()
                isTouched = false
            }
            return
        }

        if (binding.tabBar.toggleGroupTabs.checkedButtonId == R.id.btnMap) {
            if (isChecked) {
                viewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), false)
                fbTrackEventWithItem(
                    Globals._FB_EVENT_SELECT_CONTENT,
                    Globals._FB_ITEM_MAPSEARCH_MAP
                )
                activityData.mapFragment?.let { it1 -> replaceFragment(it1) }
                closeDrawer()
                isTouched = false
            }

            return
        }

        if (binding.tabBar.toggleGroupTabs.checkedButtonId == R.id.btnList) {
            Timber.tag(TAG).v("isChecked : %s", isChecked)
            // Posted before the isChecked test, so an uncheck event on the list tab also posts a
            // non-gallery Pair.
            viewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), false)
            if (isChecked) {
                fbTrackEventWithItem(
                    Globals._FB_EVENT_SELECT_CONTENT,
                    Globals._FB_ITEM_MAPSEARCH_LIST
                )

                if (isFirstTime) {
                    closeDrawer()
                    isFirstTime = false
                    // populateList runs now, while the fragment is placed one second later; the
                    // drawer opens straight away.
                    drawerFragment.populateList()
                    replaceFragmentAfterDelay(drawerFragment)
                    openDrawerFirstTime()
                } else {
                    closeDrawer()
                    drawerFragment.populateList()
                    replaceFragmentAfterDelay(drawerFragment)
                    openDrawer()
                }
                isTouched = false
            }
            return
        }

        if (binding.tabBar.toggleGroupTabs.checkedButtonId == R.id.btnGallery) {
            Timber.tag(TAG).v("isChecked : %s", isChecked)
            if (isChecked) {
                fbTrackEventWithItem(
                    Globals._FB_EVENT_SELECT_CONTENT,
                    Globals._FB_ITEM_MAPSEARCH_GALLERY
                )
                // Only the gallery branch posts true; each post uses a new random id, so repeated
                // selections give distinct values.
                viewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), true)
                if (isFirstTime) {
                    closeDrawer()
                    isFirstTime = false
                    drawerFragment.populateGallery()
                    replaceFragmentAfterDelay(drawerFragment)
                    openDrawerFirstTime()
                } else {
                    closeDrawer()
                    drawerFragment.populateGallery()
                    replaceFragmentAfterDelay(drawerFragment)
                    openDrawer()
                }
                isTouched = false
            }
            return
        }

        // Reached when no known tab is checked, for example when checkedButtonId is View.NO_ID.
        // isTouched is still true at the check call, so the listener runs the map branch once
        // more, and that branch clears the flag.
        viewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), false)
        activityData.mapFragment?.let { replaceFragment(it) }
        closeDrawer()
        binding.tabBar.toggleGroupTabs.check(R.id.btnMap)
        isTouched = false
    }

    /**
     * Satisfies Function1<Int, Unit>; the tab position passed in is ignored.
     */
    override fun invoke(tabPosition: Int) {

    }

    /**
     * Overridden with an empty body.
     */
    override fun invalidate() {

    }


    /**
     * Returns the main group's checked button id, or View.NO_ID when none is checked.
     */
    fun getSelectedTab(): Int {
        return binding.tabBar.toggleGroupTabs.checkedButtonId
    }

    /**
     * Locking closed stops the user from swiping the drawer open again; only openDrawer undoes
     * this.
     */
    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Locking open keeps the drawer from being swiped shut until closeDrawer runs.
     */
    fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
    }

    /**
     * Opens, waits 100 ms, closes, waits 100 ms and opens again, ending open and locked. The waits
     * run on the IO dispatcher and the drawer calls on Main. The job lives in lifecycleScope, so
     * it is cancelled with the fragment's lifecycle.
     */
    private fun openDrawerFirstTime() {
        lifecycleScope.launch(Dispatchers.Main) {
            openDrawer()
            withContext(Dispatchers.IO) {
                delay(100)
            }
            closeDrawer()
            withContext(Dispatchers.IO) {
                delay(100)
            }
            openDrawer()
        }
    }

    override fun onResume() {
        super.onResume()
        // A non-null item means a search result was chosen. Its address fills the field, or an
        // empty string if it has none, and the map is placed again.
        if (viewModel.navigatedSearchedItem != null) {
            binding.txtSearch.setText(viewModel.navigatedSearchedItem?.data?.addressLine ?: "")
            activityData.mapFragment?.let { replaceFragment(it) }
        }
        // The bottom navigation is shown again in the callback passed to hideKeyboard.
        hideKeyboard {
            searchActivity?.bottomNavView?.visibility = View.VISIBLE
        }
    }

    /**
     * Waits one second before replacing the drawer container. It commits only if the fragment
     * still has an activity that is not finishing. commitAllowingStateLoss lets the commit run
     * even after the state has been saved.
     */
    private fun replaceFragmentAfterDelay(fragment: Fragment) {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(1000)
            }
            if (activity != null && requireActivity().isFinishing.not()) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.drawerFragmentContainer, fragment).commitAllowingStateLoss()
            }
        }
    }

    /**
     * Replaces the main container at once, with no delay or attachment check.
     */
    private fun replaceFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.tabsFragmentContainer, fragment).commitAllowingStateLoss()
    }

    /**
     * Shows a progress dialog, cancels any pending POST to the same endpoint and posts a copy of
     * the activity's search arguments.
     */
    fun openStats() {
        val searchArgs = searchActivity?.getSearchArgs()
        showProgressDialog()
        VPPublicApiClient.getInstance()
            .cancelAllHttpOperations(
                "POST", "search/headerDrawerStats90d180d365d"
            )
        VPPublicApiClient.getInstance().post(
            requireContext(),
            "search/headerDrawerStats90d180d365d",
            HashMap<String, Any?>(searchArgs?.toMutableMap()!!),
            null,
            null
        ) { response ->
            hideProgressDialog()
            // The reply can arrive after the fragment is detached or its view destroyed; the
            // progress dialog is already hidden and nothing else is touched.
            if (!isAdded || view == null) return@post
            response as HashMap<String, Any>
            // Only a successful reply opens the stats screen. On failure the stats button stays
            // checked and no error is shown here.
            if (HashMapHelper.getBoolean(
                    response,
                    "IS_SUCCESSFUL"
                )
            ) {
                // RESPONSE_JSON is turned into a map, wrapped in StatsModel and passed as an
                // extra. Afterwards btnMap is checked so the tab bar shows the map again when the
                // user returns.
                val map: HashMap<String, Any?> =
                    JsonHelper.jsonObjectToHashMap(response["RESPONSE_JSON"] as JSONObject?)
                val intent = Intent(requireContext(), VPStatsActivity::class.java)
                intent.putExtra(VPStatsActivity.EXTRA_STATS, StatsModel(map))
                startActivity(intent)
                binding.tabBar.toggleGroupTabs.check(R.id.btnMap)
            }
        }
    }
}
