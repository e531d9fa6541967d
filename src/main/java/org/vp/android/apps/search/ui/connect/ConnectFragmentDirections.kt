/*
 * Provides navigation actions for the connect screens through companion functions that each
 * forward to ConnectDirections and return its NavDirections unchanged. The private constructor
 * leaves only these companion functions usable. Arguments pass straight through: the image gallery
 * takes the image array and a title, and the invite action takes cdCollection.
 */
package org.vp.android.apps.search.ui.connect

import androidx.navigation.NavDirections
import org.vp.android.apps.search.ConnectDirections
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

class ConnectFragmentDirections private constructor() {
    companion object {
        fun actionToAgentDetailFragment(): NavDirections = ConnectDirections.actionToAgentDetailFragment()
        fun actionToAgentListingTabFragment(): NavDirections = ConnectDirections.actionToAgentListingTabFragment()
        fun toPropertyDetailsFragment(): NavDirections = ConnectDirections.toPropertyDetailsFragment()
        fun actionToAgentAboutMeFragment(): NavDirections = ConnectDirections.actionToAgentAboutMeFragment()
        /**
         * The agent argument defaults to null, so callers with no agent can open the login and
         * sign-up sheet without passing one.
         */
        fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections = ConnectDirections.actionToLoginSignUpBottomSheetFragment(agent)
        fun actionToAgentTestimonialsFragment(): NavDirections = ConnectDirections.actionToAgentTestimonialsFragment()
        fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections = ConnectDirections.actionToMapDirectionsMapViewBottomSheetFragment()
        fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections = ConnectDirections.actionToImageGalleryScreen(listImages, title)
        fun actionToInviteCollectionFragment(cdCollection: String): NavDirections = ConnectDirections.actionToInviteCollectionFragment(cdCollection)
    }
}
