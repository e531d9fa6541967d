/*
 * Hosts a favourites screen that shows a header, a map fragment in the main container, and a
 * start-side drawer holding a list fragment, switched by a map/list/gallery toggle group. Setup
 * runs in myOnActivityCreated: it observes the view model's header title, places the map fragment,
 * and wires the toggle listener and the close button. Choosing list or gallery publishes a freshly
 * keyed Pair to the shared isGallerySelected value, asks the drawer fragment to repopulate, swaps
 * it into the drawer container on a later coroutine step, and opens the drawer locked. Choosing
 * map closes the drawer and locks it shut. isFirstTime makes the first list or gallery choice
 * after setup use an open-close-open sequence instead.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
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
class FavtListingTabFragment : Hilt_FavtListingTabFragment(), Function1<Int, Unit>  {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTabsAgentListingBinding
    private val TAG = FavtListingTabFragment::class.java.simpleName
    private var tabsPagerAdapter: FavtListingTabsPagerAdapter? = null

    /**
     * Scoped to the host activity, so this state is shared with other fragments of that activity.
     */
    private val searchViewModel: RSearchViewModel by activityViewModels()

    /**
     * Created once with the fragment and reused on every list or gallery choice, so each choice
     * re-adds this same instance.
     */
    val drawerFragment = RVPListFragmentCompose.newInstance(RSearchViewModel.TAG_FAVT_PROPERTY_LISTINGS_SCREEN)

    /**
     * The instance placed in tabsFragmentContainer during setup and returned by getMapFragment.
     */
    var favtListingMapFragment = FavtListingMapFragment()

    /**
     * Set to the group's checked button id on every toggle event, and 0 before the first one.
     */
    var selectedTabId : Int = 0

    private var isFirstTime = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentTabsAgentListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    @Suppress("DEPRECATION")
    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        setHeaderTitle("")

        // Back presses routed through backDelegate pop this fragment's NavController, the same
        // action as the close button.
        backDelegate = {
            popBackStack(findNavController())
        }

        val searchListingsTitle =
            this.searchViewModel.listingHeaderTitle
        reObserve(
            searchListingsTitle,
            viewLifecycleOwner
        ) {
            // Events already consumed are skipped, so one title event is applied at most once, and
            // only a Success result changes the header.
            if (it.showSuccess != null && !it.showSuccess.consumed) {
                val apiStatus = it.showSuccess.consume()
                if (apiStatus != null) {
                    when (apiStatus) {
                        is Result.Success -> {
                            setHeaderTitle(apiStatus.data)

                        }

                        is Result.Error -> {

                        }

                        else -> {

                        }
                    }
                }
            }
        }

        // Reset on each setup so the first list or gallery choice for this view runs the
        // open-close-open drawer sequence again.
        isFirstTime = true

        val binding = binding

        var fragmentTransaction: FragmentTransaction =
            childFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets this commit go ahead even if state has already been saved,
        // at the risk that the transaction is lost on restore.
        fragmentTransaction.replace(binding.tabsFragmentContainer.getId(), favtListingMapFragment)
        fragmentTransaction.commitAllowingStateLoss()

        // The branch is chosen from the group's current checked id rather than checkedId, and each
        // button branch acts only when isChecked is true.
        binding.tabBar.toggleGroupTabs.addOnButtonCheckedListener { _, checkedId, isChecked ->

            selectedTabId = binding.tabBar.toggleGroupTabs.checkedButtonId

            when (binding.tabBar.toggleGroupTabs.checkedButtonId) {
                R.id.btnMap -> {
                    if (isChecked) {

                        closeDrawer()
                    }
                }

                R.id.btnList -> {
                    Timber.tag(TAG).v("isChecked : %s", isChecked)
                    if (isChecked) {

                        // A new random key makes every Pair unequal to the previous one, so
                        // observers see a change even when the Boolean value repeats.
                        searchViewModel.isGallerySelected.value =
                            Pair(UUID.randomUUID().toString(), false)

                        // The first choice after setup opens the drawer with openDrawerFirstTime.
                        // Later choices open it directly.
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

                R.id.btnGallery -> {
                    Timber.tag(TAG).v("isChecked : %s", isChecked)
                    if (isChecked) {

                        searchViewModel.isGallerySelected.value =
                            Pair(UUID.randomUUID().toString(), true)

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

                else -> {
                    // Reached when no known button is checked: gallery is cleared and btnMap is
                    // checked, which fires this listener again through the map branch.
                    searchViewModel.isGallerySelected.value =
                        Pair(UUID.randomUUID().toString(), false)

                    closeDrawer()
                    binding.tabBar.toggleGroupTabs.check(R.id.btnMap)

                }
            }
        }

        binding.closeButton.setOnClickListener{
            popBackStack(findNavController())
        }

    }


    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // Locking it closed stops the user from swiping the drawer open while the map is shown.
        binding.drawerLayout.setDrawerLockMode 	(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
        // Locking it open stops the drawer from being swiped shut, so only toggle changes close
        // it.
        binding.drawerLayout.setDrawerLockMode 	(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
    }

    private fun openDrawerFirstTime() {

        // Runs open, then waits 100 ms, then closes, then waits 100 ms, then opens, about 200 ms
        // in all. The delays suspend without blocking the main thread, and each drawer call runs
        // back on Main.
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

        // After hideKeyboard runs this block, the host activity's bottom navigation is made
        // visible when both exist.
        hideKeyboard {

            val searchActivity = this.searchActivity
            val bottomNavView = searchActivity?.bottomNavView
            bottomNavView?.visibility = View.VISIBLE
        }
    }

    private fun replaceFragmentAfterDelay(fragment: Fragment) {

        // The 1 ms suspension moves the replace after the current listener call returns, so the
        // drawer is already closed and populateList has already been called before the fragment is
        // committed.
        lifecycleScope.launch(Dispatchers.Main) {

            withContext(Dispatchers.IO) {
                delay(1)
            }

            var fragmentTransaction =
                childFragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.drawerFragmentContainer,
                fragment
            )
            fragmentTransaction.commit()
        }
    }

    override fun invalidate() {
    }

    fun setHeaderTitle(title: String) {
        binding.header.text = title
    }

    /**
     * Returns the same instance that setup placed in the main container.
     */
    fun getMapFragment(): FavtListingMapFragment {
        return favtListingMapFragment;
    }

    override fun invoke(tabPosition: Int) {

    }
}
