/*
 * Shows agent listings as a map child fragment, with a side drawer that holds a list or gallery
 * fragment, switched by a toggle group. myOnActivityCreated puts the map fragment in
 * tabsFragmentContainer, sets the header from the activity-scoped view model, and wires the toggle
 * listener. Choosing list or gallery publishes a fresh UUID-keyed flag, fills drawerFragment,
 * swaps it into drawerFragmentContainer after a short coroutine delay, and opens the drawer locked
 * open. Choosing map locks the drawer closed. isFirstTime picks the open-close-open sequence on
 * the first drawer showing.
 */
package org.vp.android.apps.search.ui.connect.agent_listing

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

/**
 Agent listings screen with map, list and gallery tabs.
 */
@AndroidEntryPoint
class AgentListingTabFragment : Hilt_AgentListingTabFragment(), (Int) -> Unit
{
	private val TAG = "AgentListingTabFragment"

	override fun invoke(tabPosition : Int)
	{
	}

	lateinit var binding	        : FragmentTabsAgentListingBinding

	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View
	{
		// The result of super is discarded; the inflated binding root is the view returned.
		super.onCreateView(inflater, container, savedInstanceState)

		binding                        = FragmentTabsAgentListingBinding.inflate(inflater, container, false)

		return binding.root
	}

	override fun onViewCreated(view : View, savedInstanceState : Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
	}


	// Scoped to the host activity, so the header title and isGallerySelected are shared with other
	// fragments of the same activity.
	val            viewModel                 : RSearchViewModel by activityViewModels()

	// Created once and reused on every switch; list and gallery only repopulate this one instance.
	val            drawerFragment            = RVPListFragmentCompose.newInstance(RSearchViewModel.TAG_AGENT_PROPERTY_LISTINGS_SCREEN)
	var            agentListingMapFragment   = AgentListingMapFragment()

	// Reset in myOnActivityCreated, so a recreated view replays the first-open drawer sequence.
	private var    isFirstTime               : Boolean = true

	override fun myOnActivityCreated(savedInstanceState : Bundle?)
	{
		super.myOnActivityCreated(savedInstanceState)

		// Blank until the observer below delivers a title.
		setHeaderTitle("")

		backDelegate = {
			popBackStack(this.findNavController())
		}

		viewModel.listingHeaderTitle.reObserve(viewLifecycleOwner) { resultModel ->
			if (resultModel.showSuccess?.consumed == false) {

				(resultModel.showSuccess?.consume() as? Result.Success<*>)?.run {
					setHeaderTitle(this.data as String)
				}

			}
		}

		isFirstTime = true

		with(binding) {

			childFragmentManager.beginTransaction().apply {
				replace(tabsFragmentContainer.id, agentListingMapFragment)
				// commitAllowingStateLoss lets this commit go through even after state is saved;
				// the placement can then be lost on restore.
				this.commitAllowingStateLoss()
			}

			// Map <-> List <-> Gallery
			tabBar.toggleGroupTabs.addOnButtonCheckedListener { group, checkedId, isChecked ->

				if (tabBar.toggleGroupTabs.checkedButtonId == R.id.btnMap) {

					// Branches test the group's current checkedButtonId, not checkedId, so an
					// uncheck event for one button lands in the branch of whichever button is now
					// checked; isChecked gates the actions.
					if (isChecked) {
						closeDrawer()
					}

				} else if (tabBar.toggleGroupTabs.checkedButtonId == R.id.btnList) {

					Timber.tag(TAG).v("isChecked : %s", isChecked)

					if (isChecked) {

						// The random UUID makes each Pair unequal to the last, even when the
						// gallery flag is unchanged.
						viewModel.isGallerySelected.value =
							Pair(UUID.randomUUID().toString(), false)

						if (isFirstTime) {

							closeDrawer()

							isFirstTime = false

							// Populated before the delayed replace, so the fragment has its mode
							// when it is attached.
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

				} else if (tabBar.toggleGroupTabs.checkedButtonId == R.id.btnGallery) {

					Timber.tag(TAG).v("isChecked : %s", isChecked)

					if (isChecked) {

						viewModel.isGallerySelected.value =
							Pair(UUID.randomUUID().toString(), true)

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

					// Reached when no button is checked; checking btnMap fires this listener again
					// into the map branch.
					viewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), false)

					closeDrawer()

					tabBar.toggleGroupTabs.check(R.id.btnMap)
				}
			}


			closeButton.setOnClickListener {
				popBackStack(this@AgentListingTabFragment.findNavController())
			}
		}

	} // myOnActivityCreated ENDS


	fun closeDrawer()
	{
		binding.drawerLayout.closeDrawer(GravityCompat.START)
		// Locked closed, the drawer cannot be swiped open while the map is shown.
		binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
	}


	fun openDrawer()
	{
		binding.drawerLayout.openDrawer(GravityCompat.START)
		// Locked open, the user cannot swipe the drawer shut.
		binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
	}


	private fun openDrawerFirstTime()
	{
		// Runs open, about 100 ms, close, about 100 ms, open on the main thread; delay suspends
		// rather than blocking, so the IO context only changes where the wait resumes.
		lifecycleScope.launch(Dispatchers.Main)
		{
			openDrawer()

			withContext(Dispatchers.IO)
			{
				delay(100)
			}

			closeDrawer()

			withContext(Dispatchers.IO)
			{
				delay(100)
			}

			openDrawer()
		}
	}

	override fun onResume()
	{
		super.onResume()

		hideKeyboard {
			val searchActivity = getSearchActivity()
			// Null-safe calls leave the bottom bar unchanged when there is no search activity or
			// bar.
			val bottomNavView  = searchActivity?.bottomNavView
			bottomNavView?.visibility = View.VISIBLE
		}
	}

	private fun replaceFragmentAfterDelay(fragment : Fragment)
	{
		// The 1 ms delay pushes the commit to a later main-thread turn, after the current listener
		// callback returns.
		lifecycleScope.launch(Dispatchers.Main)
		{
			withContext(Dispatchers.IO)
			{
				delay(1)
			}

			childFragmentManager.beginTransaction().apply {
				replace(R.id.drawerFragmentContainer, fragment)
				this.commit()
			}
		}
	}

	fun setHeaderTitle(title : String)
	{
		binding.header.setText(title)
	}

	override fun invalidate()
	{
	}

} // AgentListingTabFragment CLASS ENDS
