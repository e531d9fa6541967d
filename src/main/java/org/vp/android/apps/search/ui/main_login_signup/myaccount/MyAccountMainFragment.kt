/*
 * Hosts the account section's own navigation graph in a child NavHostFragment and passes
 * navigation requests from outside into it. onViewCreated creates the host, and startFirstFragment
 * may build it again later, using isAlreadyInitialized. The navigate methods wait until this
 * fragment is resumed before they use the host's controller.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import org.vp.android.apps.search.R
import org.vp.android.apps.search.ui.base.BaseFragment

class MyAccountMainFragment : BaseFragment() {
    
    private val TAG = "MyAccountMainFragment"
    var finalHost: NavHostFragment? = null
    /**
     * Set to true when the view is created; startFirstFragment checks it before rebuilding the
     * host and then sets it to false.
     */
    var isAlreadyInitialized = true
    
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_my_account_main, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       
        isAlreadyInitialized = true
        setupFragmentHost()
    }
    
    fun setupFragmentHost() {
        // Each call makes a new host that replaces the old one in nav_host_fragment, so navigation
        // inside the graph starts again from its start destination. Making it the primary
        // navigation fragment lets it handle system back presses.
        finalHost = NavHostFragment.create(R.navigation.myaccount)
        finalHost?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, it)
                .setPrimaryNavigationFragment(it)
                .commit()
        }
    }
    
    /**
     * Left empty; this fragment has no state of its own to redraw.
     */
    override fun invalidate() {
    }
    
    // Rebuilds the nav host when not already on the account screen, unless it was just set up.
    fun startFirstFragment() {
        lifecycleScope.launchWhenResumed {
            // For example, if the host shows the settings screen, this is false and the inner
            // block may rebuild the host; if it already shows VPMyAccountFragment, nothing is
            // rebuilt.
            val isOnMyAccount = finalHost?.navController?.currentDestination?.id == R.id.VPMyAccountFragment
            if (!isOnMyAccount) {
                lifecycleScope.launchWhenResumed {
                    if (!isAlreadyInitialized) {
                        setupFragmentHost()
                    }
                }
            }
            
            
            // Cleared on every call, whether or not the host was rebuilt.
            isAlreadyInitialized = false
        }
    }
    
    override fun onResume() {
        super.onResume()
        
        // Cancel notifications
        NotificationManagerCompat.from(requireContext()).cancelAll()
    }
    
    fun navigateToSearchNotificationsFragment() {
        lifecycleScope.launchWhenResumed {
            // If finalHost is still null the call does nothing, and the navigate call waits until
            // this fragment is resumed.
            finalHost?.navController?.navigate(R.id.actionTo_myAccountSearchNotificationsFragment)
        }
    }
    
    fun navigateToFavouritesNotificationsFragment() {
        lifecycleScope.launchWhenResumed {
            finalHost?.navController?.navigate(R.id.actionTo_myAccountFavtNotificationsFragment)
        }
    }
}
