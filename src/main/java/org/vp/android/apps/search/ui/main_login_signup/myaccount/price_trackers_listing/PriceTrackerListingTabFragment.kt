/*
 * Shows a price-tracker listing screen with a header title, a map in the main container and a
 * start-side drawer that holds a property list or gallery. Setup observes the activity-scoped
 * search view model for the header title and places the map fragment. It then wires the
 * map/list/gallery toggle so that each selection posts a new gallery flag, refills the shared
 * drawer fragment, swaps it into the drawer container and opens the drawer. The drawer stays
 * locked closed on the map and locked open on list or gallery. The isFirstTime field, reset during
 * setup, makes only the first list or gallery selection use an open-close-open sequence.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.price_trackers_listing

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
class PriceTrackerListingTabFragment : Hilt_PriceTrackerListingTabFragment(), (Int) -> Unit {

    /**
     * Assigned in onCreateView, so setup in myOnActivityCreated depends on that call having run
     * first.
     */
    lateinit var binding: FragmentTabsAgentListingBinding
    private var tabsPagerAdapter: PriceTrackerListingTabsPagerAdapter? = null

    private val TAG = "PriceTrackerListingTabFragment"

    /**
     * Scoped to the host activity rather than to this fragment, so the title and gallery flag live
     * as long as the activity.
     */
    private val searchViewModel by activityViewModels<RSearchViewModel>()

    // Used when viewing properties: drawer with property listings
    val drawerFragment = RVPListFragmentCompose.newInstance(RSearchViewModel.TAG_PRICE_TRACKER_PROPERTY_LISTINGS_SCREEN)
    /**
     * The toggle listener never replaces this instance, so the map stays in the main container
     * while the drawer changes.
     */
    var priceTackerListingMapFragment = PriceTackerListingMapFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTabsAgentListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun invalidate() {
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        setHeaderTitle("")

        // Back press pops the navigation back stack
        backDelegate = { popBackStack(findNavController()) }

        reObserve(
            searchViewModel.listingHeaderTitle,
            viewLifecycleOwner
        ) { resultModel ->

            resultModel.showSuccess?.getNonConsumedContent {
                // Only a success changes the header; an error leaves the current title in place.
                when (it) {
                    is Result.Success<String> -> {
                        setHeaderTitle(it.data)
                    }

                    is Result.Error -> {
                    }
                }
            }

        }

        // Content updates on toggle of list, map or gallery tab.
        isFirstTime = true
        // commitAllowingStateLoss lets this commit go ahead even after state has been saved, at
        // the cost of the placement possibly not being restored.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(binding.tabsFragmentContainer.id, priceTackerListingMapFragment)
        transaction.commitAllowingStateLoss()

        // The branch is chosen from checkedButtonId rather than checkedId, and the listener fires
        // for both checks and unchecks. So the map branch runs on either event, but only closes
        // the drawer when isChecked.
        binding.tabBar.toggleGroupTabs.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (binding.tabBar.toggleGroupTabs.checkedButtonId == R.id.btnMap) {
                // A random UUID makes each posted pair distinct from the previous one even when
                // the boolean is unchanged, as when switching from list back to map.
                searchViewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), false)
                if (isChecked) closeDrawer()

            } else if (binding.tabBar.toggleGroupTabs.checkedButtonId == R.id.btnList) {
                Timber.tag(TAG).v("isChecked : %s", isChecked)
                if (isChecked) {
                    searchViewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), false)
                    // The first list or gallery selection after setup uses the open-close-open
                    // sequence; later ones open the drawer directly.
                    if (isFirstTime) {
                        closeDrawer()
                        isFirstTime = false
                        drawerFragment.populateList()
                        replaceFragmentAfterDelay(drawerFragment)
                        openDrawerFirstTime()
                    } else {
                        closeDrawer()
                        drawerFragment.populateList()
                        replaceFragmentAfterDelay(drawerFragment)
                        openDrawer()
                    }
                }
            } else if (binding.tabBar.toggleGroupTabs.checkedButtonId == R.id.btnGallery) {
                Timber.tag(TAG).v("isChecked : %s", isChecked)
                if (isChecked) {
                    searchViewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), true)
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
                }
            } else {
                searchViewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), false)
                closeDrawer()
                binding.tabBar.toggleGroupTabs.check(R.id.btnMap)
            }
        }

        binding.closeButton.setOnClickListener(View.OnClickListener { popBackStack(findNavController()) })
    }

    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // Locking prevents the user from swiping the drawer open while the map is shown.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
    }

    /**
     * Reset to true in myOnActivityCreated, so each new view starts with the first-time sequence
     * again.
     */
    private var isFirstTime = true
    private fun openDrawerFirstTime() {
        // Runs open, wait about 100 ms, close, wait, open, and so ends locked open. It uses the
        // fragment's lifecycleScope, so it continues until the fragment itself is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            openDrawer()
            withContext(Dispatchers.IO) {
                delay(100L)
            }
            closeDrawer()
            withContext(Dispatchers.IO) {
                delay(100L)
            }
            openDrawer()

        }
    }

    override fun onResume() {
        super.onResume()

        // The callback shows the activity's bottom navigation; a null activity or view skips it.
        hideKeyboard(call = {

            getSearchActivity()?.bottomNavView?.visibility = View.VISIBLE
        })
    }
    private fun replaceFragmentAfterDelay(fragment: Fragment) {
        // The 1 ms suspension defers the commit past the current listener call. Because plain
        // commit is used, the transaction must run before the fragment's state is saved.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(1L)
            }
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.drawerFragmentContainer, fragment)
            transaction.commit()
        }


    }

    /**
     * Satisfies the (Int) -> Unit interface; tab positions passed here have no effect.
     */
    override fun invoke(tabPosition: Int) {
    }

    fun setHeaderTitle(title: String) {
        binding.header.text = title
    }

}
