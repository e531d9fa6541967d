/*
 * Gathers the navigation actions from the agent detail screen in one companion object. Each action
 * forwards to ConnectDirections, so it returns the same destinations and arguments as that class.
 * The private constructor leaves the companion as the only way to use it.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import androidx.navigation.NavDirections

import org.vp.android.apps.search.ConnectDirections
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

public class AgentDetailFragmentDirections private constructor() {
  public companion object {
    public fun actionToAgentDetailFragment(): NavDirections =
        ConnectDirections.actionToAgentDetailFragment()

    public fun actionToAgentListingTabFragment(): NavDirections =
        ConnectDirections.actionToAgentListingTabFragment()

    public fun toPropertyDetailsFragment(): NavDirections =
        ConnectDirections.toPropertyDetailsFragment()

    public fun actionToAgentAboutMeFragment(): NavDirections =
        ConnectDirections.actionToAgentAboutMeFragment()

    /**
     * agent defaults to null, so the login sheet can be opened without an agent.
     */
    public fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
        ConnectDirections.actionToLoginSignUpBottomSheetFragment(agent)

    public fun actionToAgentTestimonialsFragment(): NavDirections =
        ConnectDirections.actionToAgentTestimonialsFragment()

    public fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections =
        ConnectDirections.actionToMapDirectionsMapViewBottomSheetFragment()

    /**
     * listImages and title are passed through unchanged as the gallery's arguments.
     */
    public fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections
        = ConnectDirections.actionToImageGalleryScreen(listImages, title)

    /**
     * cdCollection is forwarded unchanged as the argument of the invite destination.
     */
    public fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
        ConnectDirections.actionToInviteCollectionFragment(cdCollection)
  }
}
