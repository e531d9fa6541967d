/*
 * Shows a collection's listings in a tabbed screen. A map child fragment fills the main container,
 * and the list and gallery views appear in a side drawer hosted by a second child fragment. The
 * header title comes from the activity-scoped search view model. Tab toggles decide whether the
 * drawer is closed (map) or filled and locked open (list, gallery). Setup runs in
 * myOnActivityCreated after onCreateView has inflated the binding, which every helper here reads.
 * The same drawer fragment instance is reused and placed into its container again on each list or
 * gallery selection.
 */
package org.vp.android.apps.search.ui.collections.view_collection_detail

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentTabsAgentListingBinding
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import timber.log.Timber

@AndroidEntryPoint
class ViewCollectionListingTabFragment : Hilt_ViewCollectionListingTabFragment(), (Int) -> Unit {
	private val TAG = "ViewCollectionListingTabFragment"
	lateinit var binding: FragmentTabsAgentListingBinding
	private val searchViewModel: RSearchViewModel by activityViewModels()
	var selectedTabId = 0
	val drawerFragment = ViewCollectionPropertiesListFragment()
	var collectionsMapFragment = ViewCollectionListingMapFragment()
	/**
	 * True until the first list or gallery selection, which gets the open-close-open drawer
	 * sequence instead of a single open; reset to true each time myOnActivityCreated runs.
	 */
	private var isFirstTime = true

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		super.onCreateView(inflater, container, savedInstanceState)

		binding = FragmentTabsAgentListingBinding.inflate(inflater, container, false)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
	}

	override fun myOnActivityCreated(savedInstanceState: Bundle?) {
		super.myOnActivityCreated(savedInstanceState)

		setHeaderTitle("")

		backDelegate = { popBackStack(findNavController()) }

		// Each title event is consumed once, so a repeated emission to a new observer does not set
		// the header again; an error result leaves the current title unchanged.
		searchViewModel.listingHeaderTitle.reObserve(viewLifecycleOwner) { resultWrap ->
			val showSuccess = resultWrap.showSuccess
			if (showSuccess != null && !showSuccess.consumed) {
				showSuccess.consume()?.let { result ->
					when (result) {
						is Result.Success -> {
							val data = result.data
							setHeaderTitle(data)
						}

						is Result.Error -> {
						}
					}
				}
			}
		}

		binding.run {
			isFirstTime = true


			//children fragments
			childFragmentManager.beginTransaction().run {
				// commitAllowingStateLoss lets this transaction go through even if the host's
				// state has already been saved.
				replace(tabsFragmentContainer.id, collectionsMapFragment)
				commitAllowingStateLoss()
			}

			//click listeners
			tabBar.toggleGroupTabs.addOnButtonCheckedListener { group, checkedId, isChecked ->

				selectedTabId = tabBar.toggleGroupTabs.checkedButtonId
				// Branches on the group's current checked id rather than the callback's checkedId.
				// With nothing checked, checkedButtonId is View.NO_ID, so the else branch closes
				// the drawer and re-checks the map button.
				when (tabBar.toggleGroupTabs.checkedButtonId) {
					R.id.btnMap -> {
						if (isChecked)
							closeDrawer()
					}

					R.id.btnList -> {
						Timber.tag(TAG).v("isChecked : %s", isChecked)
						if (isChecked) {
							// For example, the first List tap closes, populates, swaps the drawer
							// content and then opens, closes and reopens; later taps only close,
							// populate, swap and open once.
							if (isFirstTime) {
								closeDrawer()
								isFirstTime = false
								drawerFragment.apply {
									populateListWhenResumed()
								}
								replaceFragmentAfterDelay(drawerFragment)

								openDrawerFirstTime()

							} else {
								closeDrawer()
								drawerFragment.populateListWhenResumed()
								replaceFragmentAfterDelay(drawerFragment)

								openDrawer()

							}
						}
					}

					R.id.btnGallery -> {
						Timber.tag(TAG).v("isChecked : %s", isChecked)
						if (isChecked) {
							if (isFirstTime) {
								closeDrawer()
								isFirstTime = false
								drawerFragment.apply {
									populateGalleryWhenResumed()
								}
								replaceFragmentAfterDelay(drawerFragment)

								openDrawerFirstTime()
							} else {
								closeDrawer()
								drawerFragment.populateGalleryWhenResumed()
								replaceFragmentAfterDelay(drawerFragment)
								openDrawer()
							}
						}
					}

					else -> {
						closeDrawer()
						tabBar.toggleGroupTabs.check(R.id.btnMap)
					}
				}
			}

			//button clicks
			closeButton.setOnClickListener { popBackStack(findNavController()) }
		}
	}

	fun setHeaderTitle(title: String) {
		binding.header.text = title
	}

	/**
	 * While locked closed the drawer cannot be swiped open, so openDrawer is the only way to show
	 * it again.
	 */
	fun closeDrawer() {
		binding.drawerLayout.run {
			closeDrawer(GravityCompat.START)
			//lock it closed so it cannot be swiped open
			setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
		}
	}

	fun openDrawer() {
		binding.drawerLayout.run {
			openDrawer(GravityCompat.START)
			//lock it open so it cannot be swiped closed
			setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
		}

	}

	private fun openDrawerFirstTime() {
		//open, close and reopen the drawer with short pauses in between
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

		// The bottom navigation is shown only if getSearchActivity returns an activity.
		hideKeyboard {
			getSearchActivity()?.bottomNavView?.visibility = View.VISIBLE
		}

	}

	override fun invalidate() {
	}

	private fun replaceFragmentAfterDelay(fragment: Fragment) {
		// The 1 ms delay pushes the replace to a later main-thread turn, after the click callback
		// that launched it has returned; plain commit() throws if state has already been saved.
		lifecycleScope.launch(Dispatchers.Main) {
			withContext(Dispatchers.IO) {
				delay(1)
			}
			childFragmentManager.beginTransaction().run {
				replace(R.id.drawerFragmentContainer, fragment)
				commit()
			}
		}
	}

	/**
	 * Returns the same instance that myOnActivityCreated placed in the tab container.
	 */
	fun getMapFragment(): ViewCollectionListingMapFragment {
		return collectionsMapFragment
	}

	override fun invoke(tabPosition: Int) {

	}
}
