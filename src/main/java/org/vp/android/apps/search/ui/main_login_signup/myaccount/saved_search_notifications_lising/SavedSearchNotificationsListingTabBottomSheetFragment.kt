/*
 * Hosts saved-search notification listings in a full-height bottom sheet that starts on a map tab
 * and shows list or gallery views in a side drawer. A toggle group drives the switching: list and
 * gallery close the drawer, fill the shared drawer fragment, swap it into the drawer container on
 * a later main-thread turn, and reopen the drawer. The shared search view model receives the
 * gallery flag and supplies header titles. A first-time flag gives the first list or gallery
 * selection after setup an open, close and reopen sequence instead of a plain open. The close
 * button dismisses the sheet and rebuilds the tabs destination.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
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
class SavedSearchNotificationsListingTabBottomSheetFragment : Hilt_SavedSearchNotificationsListingTabBottomSheetFragment(),
    Function1<Int, Unit> {

    lateinit var binding: FragmentTabsAgentListingBinding
    private var tabsPagerAdapter: SavedSearchNotificationsListingTabsPagerAdapter? = null
    private val TAG = this::class.java.simpleName

    private val searchViewModel: RSearchViewModel by activityViewModels()

    /**
     * A single instance is built with the fragment and reused for every list and gallery
     * selection, so each replace reattaches this same object.
     */
    val drawerFragment = RVPListFragmentCompose.newInstance(RSearchViewModel.TAG_SAVED_SEARCH_NOTE_PROPERTY_LISTINGS_SCREEN)

    var savedSearchNotificationsListingMapFragment = SavedSearchNotificationsListingMapFragment()
    /**
     * Reset to true in myOnActivityCreated, then cleared by whichever of list or gallery is chosen
     * first.
     */
    private var isFirstTime = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTabsAgentListingBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * On show, the sheet is sized to full height, expanded and made non-draggable, so it cannot be
     * swiped down and the close button is the way out.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme).apply {
        setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                // Set your custom bottom sheet height
                setupFullHeight(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)

        setHeaderTitle("")
        // Each title event is consumed once, so a replayed event does not reset the header; an
        // error result leaves the current title in place.
        searchViewModel.listingHeaderTitle.reObserve(viewLifecycleOwner, Observer { resultModel ->
            resultModel.showSuccess?.let { event ->
                // only trigger if it hasn't been handled
                if (!event.consumed) {
                    event.consume()?.let { result ->
                        when (result) {
                            is Result.Success -> {
                                setHeaderTitle(result.data)
                            }

                            is Result.Error -> {}
                        }
                    }
                }
            }
        })

        // The map fragment goes into the tabs container with commitAllowingStateLoss, so this
        // initial load does not throw if state was already saved.
        isFirstTime = true
        binding.apply {
            // Load initial fragment
            childFragmentManager.beginTransaction().replace(
                tabsFragmentContainer.id,
                savedSearchNotificationsListingMapFragment
            ).commitAllowingStateLoss()
            // The random UUID makes each assigned pair unequal to the one before, even when the
            // boolean repeats.
            searchViewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), false)
            // The branch follows the group's current checked id, not the button that fired the
            // callback, and list or gallery work runs only when isChecked is true.
            tabBar.toggleGroupTabs.addOnButtonCheckedListener { _, _, isChecked ->
                when (tabBar.toggleGroupTabs.checkedButtonId) {
                    R.id.btnList -> {
                        Timber.tag(TAG).v("isChecked : %s", isChecked)
                        searchViewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), false)
                        if (isChecked) {
                            // Order matters: the drawer is closed and locked first, the content is
                            // filled, the fragment is swapped on a later turn, and then the drawer
                            // is opened and locked open.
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
                    }

                    R.id.btnMap -> {
                        if (isChecked) {
                            searchViewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), false)
                            closeDrawer()
                        }
                    }

                    R.id.btnGallery -> {
                        searchViewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), true)
                        Timber.tag(TAG).v("isChecked : %s", isChecked)
                        if (isChecked) {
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
                    }

                    else -> {
                        // Any other id, including none checked, closes the drawer and checks the
                        // map button again, which fires this listener once more.
                        closeDrawer()
                        binding.tabBar.toggleGroupTabs.check(R.id.btnMap)
                    }
                }
            }
            closeButton.setOnClickListener {
                dismissAllowingStateLoss()
                // The back stack is popped up to and including tabsFragment, then a fresh instance
                // of that destination is opened.
                findNavController().popBackStack(R.id.tabsFragment, true)
                findNavController().navigate(R.id.tabsFragment)
            }
        }
    }

    /**
     * Locking closed also stops the user from swiping the drawer open while the map is showing.
     */
    fun closeDrawer() {
        binding.drawerLayout.apply {
            closeDrawer(GravityCompat.START)
            setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    /**
     * Locking open keeps the list or gallery drawer from being swiped shut; only closeDrawer
     * releases it.
     */
    fun openDrawer() {
        binding.drawerLayout.apply {
            openDrawer(GravityCompat.START)
            setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
        }
    }

    /**
     * The steps run in lifecycleScope on the main thread, so they are cancelled when the
     * fragment's lifecycle is destroyed. The final open lands about 200 ms after the first.
     */
    private fun openDrawerFirstTime() {
        // Open, close and reopen the drawer with short pauses in between
        lifecycleScope.launch(Dispatchers.Main) {
            openDrawer()
            // Only the wait moves to the IO dispatcher; each drawer call runs after returning to
            // the main thread.
            withContext(Dispatchers.IO) {
                // Wait 100 milliseconds
                delay(100)
            }
            closeDrawer()
            withContext(Dispatchers.IO) {
                // Wait 100 milliseconds
                delay(100)
            }
            openDrawer()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The 1 ms suspension posts the transaction after the checked listener has returned instead of
     * running it inside that callback.
     */
    private fun replaceFragmentAfterDelay(fragment: Fragment) {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Wait 1 millisecond
                delay(1)
            }
            // Unlike the initial map load, this uses commit(), which throws if the fragment's
            // state has already been saved.
            childFragmentManager.beginTransaction().replace(
                R.id.drawerFragmentContainer,
                fragment
            ).commit()
        }
    }

    /**
     * Writes directly to the binding, so it must not be called before onCreateView has inflated
     * it.
     */
    fun setHeaderTitle(title: String) {
        binding.header.text = title
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Satisfies Function1<Int, Unit>; the tab position passed in is ignored.
     */
    override fun invoke(tabPosition: Int) {
    }
}
