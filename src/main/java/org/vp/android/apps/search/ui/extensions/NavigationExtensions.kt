/*
 * Builds a separate back stack for each bottom navigation tab out of plain fragment transactions.
 * setupWithNavController finds or creates one tagged NavHostFragment per tab, then installs the
 * selection and reselection listeners. Those listeners share tagByItemId, selectedTag and the
 * LiveData of the current NavController. Last, a deep link may change the selected item through
 * those listeners. findNavController reads a host back through the same tag scheme, so it works
 * only after setup has created the hosts.
 */
package org.vp.android.apps.search.ui.extensions

import android.content.Intent
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * For example, index 2 gives "bottomNavigation#2". Setup, the deep-link pass and findNavController
 * must all build tags this way.
 */
private fun bottomNavigationTag(index: Int) = "bottomNavigation#$index"

/**
 * Gives each bottom navigation tab its own NavHostFragment, and so its own back stack: the tab of
 * the menu item at index i shows the graph navGraphIds[i]. All hosts live in [containerId]; only
 * the selected one is attached, the others are detached and keep their back stacks. Selecting a
 * tab swaps the hosts and makes the new one the primary navigation fragment, so the system back
 * pops within that tab. Reselecting the selected tab pops it back to its start destination and
 * then calls [onItemReselected] with the item. A deep link in [intent] is handled by the graph that
 * knows it, and that tab is selected.
 *
 * Call it again after the activity is recreated: the hosts are found again by their tags.
 *
 * @return the NavController of the selected tab, updated on each tab change.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    onItemReselected: (MenuItem) -> Unit = {},
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    val tagByItemId = HashMap<Int, String>()
    var selectedTag: String? = null

    // Index i pairs navGraphIds[i] with the menu item at i, so the menu needs at least as many
    // items as there are graphs.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = bottomNavigationTag(index)
        val itemId = menu.getItem(index).itemId
        tagByItemId[itemId] = tag
        val host = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val transaction = fragmentManager.beginTransaction()
        if (itemId == selectedItemId) {
            selectedTag = tag
            selectedNavController.value = host.navController
            transaction.attach(host).setPrimaryNavigationFragment(host)
        } else {
            transaction.detach(host)
        }
        // commitNow makes each host present at once, which the deep-link pass below needs when it
        // looks the hosts up by tag.
        transaction.commitNow()
    }

    setOnItemSelectedListener { item ->
        val newTag = tagByItemId[item.itemId]
        // After onSaveInstanceState no transaction may run, so the selection is refused.
        if (newTag == null || fragmentManager.isStateSaved) return@setOnItemSelectedListener false
        // A tap on the tab already selected changes nothing here but still returns true; the
        // reselection listener handles it.
        if (newTag != selectedTag) {
            val newHost = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
            fragmentManager.beginTransaction().apply {
                selectedTag?.let { fragmentManager.findFragmentByTag(it) }?.let { detach(it) }
                attach(newHost)
                setPrimaryNavigationFragment(newHost)
                setReorderingAllowed(true)
            }.commit()
            // commit runs later, while selectedTag and the LiveData change at once. An observer
            // may therefore get the new controller before its host is attached.
            selectedTag = newTag
            selectedNavController.value = newHost.navController
        }
        true
    }

    setOnItemReselectedListener { item ->
        tagByItemId[item.itemId]?.let { tag ->
            val navController = (fragmentManager.findFragmentByTag(tag) as NavHostFragment).navController
            // inclusive false keeps the start destination itself and pops everything above it.
            navController.popBackStack(navController.graph.startDestinationId, false)
        }
        onItemReselected(item)
    }

    // This pass runs after the listeners are set, so assigning selectedItemId goes through the
    // selection listener and swaps the hosts. If several graphs handle the link, the tab of the
    // last one ends up selected.
    navGraphIds.indices.forEach { index ->
        val host = fragmentManager.findFragmentByTag(bottomNavigationTag(index)) as NavHostFragment
        val itemId = menu.getItem(index).itemId
        if (host.navController.handleDeepLink(intent) && selectedItemId != itemId) {
            selectedItemId = itemId
        }
    }

    return selectedNavController
}

/**
 * Reuses a host that a recreated activity left behind, found by tag. Otherwise it creates a host
 * for the graph and adds it with commitNow, so the caller can attach or detach it right away.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    @NavigationRes navGraphId: Int,
    containerId: Int,
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val host = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction().add(containerId, host, tag).commitNow()
    return host
}

/**
 * The NavController of the bottom navigation tab at [index] (the same index as in the navGraphIds
 * given to setupWithNavController), whose menu item is [itemId]. It works whether or not that tab
 * is the selected one; callers that need the tab on screen select [itemId] first.
 */
fun FragmentActivity.findNavController(index: Int, @IdRes itemId: Int): NavController =
    (supportFragmentManager.findFragmentByTag(bottomNavigationTag(index)) as NavHostFragment).navController
