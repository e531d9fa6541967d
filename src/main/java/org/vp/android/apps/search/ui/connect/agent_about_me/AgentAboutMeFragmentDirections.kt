/*
 * Navigation actions for the About Me screen. Each one forwards, with the same arguments, to the
 * matching ConnectDirections action, so this screen reuses those destinations. The private
 * constructor leaves only the companion functions usable, called as
 * AgentAboutMeFragmentDirections.actionToX().
 */
package org.vp.android.apps.search.ui.connect.agent_about_me

import androidx.navigation.NavDirections
import org.vp.android.apps.search.ConnectDirections
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

class AgentAboutMeFragmentDirections private constructor() {
  companion object {
    public fun actionToAgentDetailFragment(): NavDirections = ConnectDirections.actionToAgentDetailFragment() 

    public fun actionToAgentListingTabFragment(): NavDirections =
        ConnectDirections.actionToAgentListingTabFragment()

    public
        fun toPropertyDetailsFragment(): NavDirections = ConnectDirections.toPropertyDetailsFragment()

    public fun actionToAgentAboutMeFragment(): NavDirections = ConnectDirections.actionToAgentAboutMeFragment() 

    /**
     * The agent defaults to null, so callers that have no agent can still use this action.
     */
    public fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
        ConnectDirections.actionToLoginSignUpBottomSheetFragment(agent)

    public fun actionToAgentTestimonialsFragment(): NavDirections =
        ConnectDirections.actionToAgentTestimonialsFragment()

    public
        fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections = ConnectDirections.actionToMapDirectionsMapViewBottomSheetFragment() 

    /**
     * The image array and title pass through unchanged as the gallery action's arguments.
     */
    public fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections
        = ConnectDirections.actionToImageGalleryScreen(listImages, title)

    public fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
        ConnectDirections.actionToInviteCollectionFragment(cdCollection)
  }
}
