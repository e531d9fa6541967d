/*
 * Builds the navigation directions for the agent listing tab screen by passing every action
 * straight to the shared ConnectDirections. Each destination's route and arguments are therefore
 * defined once there, and this screen adds no logic of its own.
 */
package org.vp.android.apps.search.ui.connect.agent_listing

import androidx.navigation.NavDirections
import org.vp.android.apps.search.ConnectDirections
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor means the class is never instantiated, so callers reach the actions only
 * through the companion object.
 */
class AgentListingTabFragmentDirections private constructor() {
  companion object {
    public fun actionToAgentDetailFragment(): NavDirections = ConnectDirections.actionToAgentDetailFragment()

    public fun actionToAgentListingTabFragment(): NavDirections = ConnectDirections.actionToAgentListingTabFragment()

    public fun toPropertyDetailsFragment(): NavDirections = ConnectDirections.toPropertyDetailsFragment()

    public fun actionToAgentAboutMeFragment(): NavDirections = ConnectDirections.actionToAgentAboutMeFragment()

    /**
     * The agent defaults to null, so callers with no selected agent can still open the login
     * sheet; any given agent is passed through unchanged.
     */
    public fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
        ConnectDirections.actionToLoginSignUpBottomSheetFragment(agent = agent)

    public fun actionToAgentTestimonialsFragment(): NavDirections = ConnectDirections.actionToAgentTestimonialsFragment()

    public fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections =
        ConnectDirections.actionToMapDirectionsMapViewBottomSheetFragment()

    /**
     * The image array and the title are forwarded as named arguments, so the order in which they
     * are declared here cannot swap them.
     */
    public fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections =
        ConnectDirections.actionToImageGalleryScreen(listImages = listImages, title = title)

    public fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
        ConnectDirections.actionToInviteCollectionFragment(cdCollection = cdCollection)
  }
}
