/*
 * Builds the navigation directions for the agent testimonials screen, with every action delegating
 * to the shared ConnectDirections. This screen can therefore reach the same destinations, with the
 * same arguments, as the other Connect screens.
 */
package org.vp.android.apps.search.ui.connect.agent_testimonials

import androidx.navigation.NavDirections
import org.vp.android.apps.search.ConnectDirections
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The constructor is private, so the actions are used only as companion functions.
 */
class AgentTestimonialsFragmentDirections private constructor() {
  companion object {
    public fun actionToAgentDetailFragment(): NavDirections = ConnectDirections.actionToAgentDetailFragment()

    public fun actionToAgentListingTabFragment(): NavDirections = ConnectDirections.actionToAgentListingTabFragment()

    public fun toPropertyDetailsFragment(): NavDirections = ConnectDirections.toPropertyDetailsFragment()

    public fun actionToAgentAboutMeFragment(): NavDirections = ConnectDirections.actionToAgentAboutMeFragment()

    /**
     * A null agent, the default, still yields a valid action to the login sheet.
     */
    public fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
        ConnectDirections.actionToLoginSignUpBottomSheetFragment(agent = agent)

    public fun actionToAgentTestimonialsFragment(): NavDirections = ConnectDirections.actionToAgentTestimonialsFragment()

    public fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections =
        ConnectDirections.actionToMapDirectionsMapViewBottomSheetFragment()

    public fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections =
        ConnectDirections.actionToImageGalleryScreen(listImages = listImages, title = title)

    /**
     * The collection code is passed through as a named argument to the invite collection
     * destination.
     */
    public fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
        ConnectDirections.actionToInviteCollectionFragment(cdCollection = cdCollection)
  }
}
