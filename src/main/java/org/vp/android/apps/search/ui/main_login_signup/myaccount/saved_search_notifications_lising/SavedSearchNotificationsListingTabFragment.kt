/*
 * Shows saved-search notification results with a map fragment in the main container and a list or
 * gallery fragment in a start-side drawer. A toggle group drives the screen. Map closes and locks
 * the drawer. List or gallery tells the activity-scoped view model which mode is active, fills the
 * drawer fragment, swaps it into the drawer container from a coroutine and opens the drawer
 * locked. The header title comes from a one-shot event in the same view model, and isFirstTime
 * selects a special open sequence for the first list or gallery pick after the view is set up.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising

import android.os.Bundle
import android.view.Gravity.START
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentTabsAgentListingBinding
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_search.tabs.list.RVPListFragmentCompose
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import timber.log.Timber

@AndroidEntryPoint
class SavedSearchNotificationsListingTabFragment : Hilt_SavedSearchNotificationsListingTabFragment(),
    (Int) -> Unit {
    private val TAG = "SavedSearchNotificationsListingTabFragment"

    private val searchViewModel: RSearchViewModel by activityViewModels()
    private var tabsPagerAdapter: SavedSearchNotificationsListingTabsPagerAdapter? = null

    lateinit var binding: FragmentTabsAgentListingBinding
    /**
     * Created once per fragment instance and reused on every list or gallery pick; populateList or
     * populateGallery is called on it before it is committed into the drawer.
     */
    val drawerFragment = RVPListFragmentCompose.newInstance(RSearchViewModel.TAG_SAVED_SEARCH_NOTE_PROPERTY_LISTINGS_SCREEN)
    var savedSearchNotificationsListingMapFragment = SavedSearchNotificationsListingMapFragment()
    private var isFirstTime = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTabsAgentListingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        setHeaderTitle("")
        backDelegate = { popBackStack(findNavController()) }

        // Checking consumed before consume applies each title event at most once, even if the
        // observer gets the same value again; an error result leaves the current title unchanged.
        searchViewModel.listingHeaderTitle.reObserve(viewLifecycleOwner) {
            if (it.showSuccess?.consumed == false) {
                it.showSuccess.consume()?.let { result ->
                    when (result) {
                        is Result.Success -> setHeaderTitle(result.data)
                        is Result.Error -> {}
                    }
                }
            }
        }
        // Reset on each view setup, so the first list or gallery pick on this view runs
        // openDrawerFirstTime instead of openDrawer.
        isFirstTime=true
        with(binding) {
            // commit(true) allows state loss, so the map is placed even if the fragment state has
            // already been saved.
            childFragmentManager.commit(true) {
                replace(binding.tabsFragmentContainer.id, savedSearchNotificationsListingMapFragment)
            }
            // Map closes the drawer; list and gallery show the results inside it
            tabBar.toggleGroupTabs.addOnButtonCheckedListener { _, _, isChecked ->
                if (tabBar.toggleGroupTabs.checkedButtonId == R.id.btnMap){
                    // The branch is chosen by the group's current checked button, while isChecked
                    // belongs to whichever button changed, so a listener call for an unchecked
                    // button can still land here.
                    if (isChecked) {
                        closeDrawer()
                    }

                }else if (tabBar.toggleGroupTabs.checkedButtonId == R.id.btnList){
                    Timber.tag(TAG).v("isChecked : %s", isChecked)
                    // A fresh random UUID in the pair gives each assignment a new value even when
                    // the boolean is the same as before.
                    searchViewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(),false)
                    if (isChecked) {
                        // The first pick closes the drawer, fills the fragment and queues the
                        // swap, then runs the open-close-open sequence instead of a single open.
                        if (isFirstTime){
                            closeDrawer()
                            isFirstTime=false
                            drawerFragment.populateList()
                            replaceFragmentAfterDelay(drawerFragment)
                            openDrawerFirstTime()

                        }else{
                            closeDrawer()
                            drawerFragment.populateList()
                            replaceFragmentAfterDelay(drawerFragment)
                            openDrawer()
                        }
                    }


                }else if (tabBar.toggleGroupTabs.checkedButtonId == R.id.btnGallery){
                    searchViewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(),true)
                    Timber.tag(TAG).v("isChecked : %s", isChecked)
                    if (isChecked) {
                        if (isFirstTime){
                            closeDrawer()
                            isFirstTime=false
                            drawerFragment.populateGallery()
                            replaceFragmentAfterDelay(drawerFragment)
                            openDrawerFirstTime()

                        }else{
                            closeDrawer()
                            drawerFragment.populateGallery()
                            replaceFragmentAfterDelay(drawerFragment)
                            openDrawer()


                        }
                    }

                }else {
                    // With no button checked, the group is set back to map, which triggers the
                    // listener again through the map branch.
                    closeDrawer()
                    tabBar.toggleGroupTabs.check(R.id.btnMap)

                }
            }

            closeButton.setOnClickListener {
                popBackStack(findNavController())
            }
        }
    }
    /**
     * Locking it closed after closing stops the user from swiping it open, so only openDrawer can
     * show it.
     */
    fun closeDrawer(){
        binding.drawerLayout.closeDrawer(START)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED  )

    }

    /**
     * Locking it open means the user cannot swipe it shut; only closeDrawer, called from the map
     * branch, closes it.
     */
    fun openDrawer(){
        binding.drawerLayout.openDrawer(START)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN )
    }

    // Opens, closes and reopens the drawer with short pauses in between
    private fun openDrawerFirstTime(){
        // Tied to lifecycleScope, so it is cancelled with the fragment; delay suspends without
        // blocking, and the drawer calls run on Main with 100 ms between each step.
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
        // The bottom navigation is made visible from the hideKeyboard callback each time the
        // screen resumes.
        hideKeyboard {
            searchActivity?.bottomNavView?.visibility=View.VISIBLE

        }
    }
  private  fun replaceFragmentAfterDelay(fragment: Fragment) {
        // The 1 ms delay pushes the commit past the rest of the listener, so it runs after
        // openDrawer or openDrawerFirstTime has been called.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(1)
            }
            childFragmentManager.commit {
                replace(R.id.drawerFragmentContainer, fragment)
            }
        }
    }

    /**
     * Needs binding to be set, which onCreateView does before myOnActivityCreated runs.
     */
    fun setHeaderTitle(title: String) {
        binding.header.text = title
    }

    override fun onDetach() {
        super.onDetach()

    }

    override fun invalidate() {
    }

    /**
     * Tab position callbacks from the (Int) -> Unit supertype have no effect here.
     */
    override fun invoke(tabPosition: Int) {

    }

}
