/*
 * Shows a row of tabs over a nested navigation graph and keeps the selected tab in step with that
 * graph. After activity creation, setupTabs puts a NavHostFragment into the container; once the
 * fragment is resumed, it builds tabs from getTabInfo and navigates the nested graph on each
 * selection. Which tabs appear depends on whether dataManager.clientAgent is set and whether the
 * HIDES_AGENTS values are valid. The tab position is saved to connectStateManager in onPause and
 * restored on the next setup. The shared view model can also push a position through
 * navigateToTabState.
 */
package org.vp.android.apps.search.ui.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.FragmentConnectRBinding
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel
import javax.inject.Inject

@AndroidEntryPoint
class ConnectFragment : Hilt_ConnectFragment() {

    @Inject
    lateinit var dataManager: BaseDataManager

    @Inject
    lateinit var appDefaults: AppDefaults

    lateinit var binding: FragmentConnectRBinding
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * navigateToTabState events.
     */
    val connectViewModel: ConnectViewModel by activityViewModels()

    private val TAG = "ConnectFragment"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentConnectRBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun invalidate() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an unconsumed showSuccess is acted on, so re-observing after the view is recreated
        // does not re-select an old tab; an Error result is ignored.
        connectViewModel.navigateToTabState.reObserve(viewLifecycleOwner) { resultModel ->
            val showSuccess = resultModel.showSuccess
            if (showSuccess != null && !showSuccess.consumed) {
                resultModel.showSuccess.consume()?.let { result ->
                    when (result) {
                        is Result.Error -> {}
                        is Result.Success -> {
                            val position = result.data
                            navigateToFragment(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after onCreateView, so binding is already set when setupTabs reads it.
     */
    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)

        setupTabs()
    }

    /**
     * Holds the nested host so the coroutine below can read its navController after the
     * transaction commits.
     */
    var finalHost: NavHostFragment? = null
    fun setupTabs() {
        with(binding) {
            finalHost = NavHostFragment.create(R.navigation.connect_tabs)
            finalHost?.let { host ->
                childFragmentManager.beginTransaction()
                    .replace(R.id.tabsFragmentContainer, host)
                    .setPrimaryNavigationFragment(host)
                    .commit()
            }

            // Deferred until resumed so the committed host is attached and has a navController;
            // the !! throws if finalHost is null.
            lifecycleScope.launchWhenResumed {
                val navController = finalHost?.navController!!
                val destId = navController.graph.startDestinationId
                // Single-top avoids stacking the same destination twice, and popping to the start
                // destination, non-inclusive, keeps the back stack at start plus the current tab:
                // choosing Offices then Agents leaves start → Agents.
                val navOptions = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(destId, false, false)
                    .build()

                // Clears earlier tabs so a repeated setup does not duplicate them or leave a stale
                // list.
                tabLayout.removeAllTabs()
                val info = getTabInfo()
                val list = info.first
                val selectedTabIndex = info.second
                list.forEach {
                    tabLayout.addTab(
                        tabLayout.newTab()
                            .setText(it.tabTitle)
                    )
                }

                tabLayout.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabUnselected(tab: TabLayout.Tab) {}

                    override fun onTabReselected(tab: TabLayout.Tab) {}

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Tabs were added in list order, so tab.position indexes the same TabData
                        // that created the tab.
                        val tabFragmentId = list[tab.position].tabFragmentId
                        navController.navigate(tabFragmentId, null, navOptions)
                    }
                })


                // A saved position wins over the default from getTabInfo; getTabAt returns null
                // for an index outside the current tabs. The listener is registered first, so this
                // selection also navigates the nested graph.
                val lastTabSelected = connectViewModel.connectStateManager.getSelectedTabPosition()
                if (lastTabSelected != null) {
                    tabLayout.selectTab(tabLayout.getTabAt(lastTabSelected))
                } else {
                    tabLayout.selectTab(tabLayout.getTabAt(selectedTabIndex))
                }
            }
        }
    }


    override fun onPause() {
        // Saved before pausing so the next setupTabs restores it; TabLayout reports -1 when no tab
        // is selected.
        connectViewModel.connectStateManager.saveConnectTab(binding.tabLayout.selectedTabPosition)
        super.onPause()
    }


    /**
     * Selecting the tab fires onTabSelected, which performs the actual navigation; the launch runs
     * on MyDispatchers.main through lifecycleScope.
     */
    private fun navigateToFragment(position: Int) {
        lifecycleScope.launch(MyDispatchers.main) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
        }
    }

    /**
     * Returns the tabs and a default index. With clientAgent set and neither HIDES_AGENTS value
     * valid, there are four tabs and the default is 3, "My Agent"; if either value is valid,
     * Agents is dropped and the default is 2. Without clientAgent, Agents appears only when
     * HIDES_AGENTS is not valid.
     */
    private fun getTabInfo(): Pair<List<TabData>, Int> {
        val list: MutableList<TabData>
        var selectedTab: Int
        if (dataManager.clientAgent != null) {
            if (!StringHelper.isStringValid(appDefaults.getAppValue("HIDES_AGENTS")) &&
                !StringHelper.isStringValid(appDefaults.getAppValue("HIDES_AGENTS_ASSIGNED"))
            ) {
                list = mutableListOf(
                    TabData(
                        TabFragmentType.company,
                        0,
                        R.id.companyFragment,
                        "Company"
                    ),
                    TabData(
                        TabFragmentType.offices,
                        1,
                        R.id.officeFragment,
                        "Offices"
                    ),
                    TabData(
                        TabFragmentType.agents,
                        2,
                        R.id.agentsFragment,
                        "Agents"
                    ),
                    TabData(
                        TabFragmentType.myAgent,
                        3,
                        R.id.myAgentFragment,
                        "My Agent"
                    )
                )
                selectedTab = 3
            } else {
                list = mutableListOf(
                    TabData(
                        TabFragmentType.company,
                        0,
                        R.id.companyFragment,
                        "Company"
                    ),
                    TabData(
                        TabFragmentType.offices,
                        1,
                        R.id.officeFragment,
                        "Offices"
                    ),
                    TabData(
                        TabFragmentType.myAgent,
                        2,
                        R.id.myAgentFragment,
                        "My Agent"
                    )
                )
                selectedTab = 2
            }

        } else {
            if (StringHelper.isStringValid(appDefaults.getAppValue("HIDES_AGENTS"))) {
                // Called only on this branch, where there is no client agent and agents are
                // hidden, before the two-tab list is built.
                connectViewModel.resetContactPagerTabs()
                selectedTab = 1
                list = mutableListOf(
                    TabData(
                        TabFragmentType.company,
                        0,
                        R.id.companyFragment,
                        "Company"
                    ),
                    TabData(
                        TabFragmentType.offices,
                        1,
                        R.id.officeFragment,
                        "Offices"
                    ),
                )

            } else {
                list = mutableListOf(
                    TabData(
                        TabFragmentType.company,
                        0,
                        R.id.companyFragment,
                        "Company"
                    ),
                    TabData(
                        TabFragmentType.offices,
                        1,
                        R.id.officeFragment,
                        "Offices"
                    ),
                    TabData(
                        TabFragmentType.agents,
                        2,
                        R.id.agentsFragment,
                        "Agents"
                    ),
                )
            }

            // Applies to both branches without a client agent, so the default there is always
            // Offices.
            selectedTab = 1
        }

        return Pair(list, selectedTab)
    }
}
