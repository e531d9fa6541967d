/*
 * Produces the navigation actions used around agents, listings and collections. Most factories
 * return an ActionOnlyNavDirections holding just an action ID. Three wrap their inputs in private
 * data classes, whose arguments getter packs those values into a fresh Bundle each time it is
 * read. Callers only ever see the NavDirections interface, so the private classes and their key
 * strings stay behind the companion functions.
 */
package org.vp.android.apps.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

class ConnectDirections private constructor() {
    /**
     * Both values are non-null, so every call must supply a title and an image list, which may be
     * empty.
     */
    private data class ActionToImageGalleryScreen(val listImages: Array<String>, val title: String) : NavDirections {
        override val actionId = R.id.action_toImageGalleryScreen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Keys are literal strings; whatever reads these arguments must use exactly
                // "listImages" and "title".
                result.putStringArray("listImages", this.listImages)
                result.putString("title", this.title)
                return result
            }
    }

    private data class ActionToInviteCollectionFragment(val cdCollection: String) : NavDirections {
        override val actionId = R.id.action_toInviteCollectionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("cdCollection", this.cdCollection)
                return result
            }
    }

    /**
     * The agent defaults to null, so the sheet can open with no agent. A null agent is still
     * written under the "agent" key as a null value.
     */
    private data class ActionToLoginSignUpBottomSheetFragment(val agent: Agent? = null) : NavDirections {
        override val actionId = R.id.action_toLoginSignUpBottomSheetFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The writer is chosen by how Agent is declared, so every call takes the same
                // branch. Parcelable is used if Agent implements it, even when it also implements
                // Serializable. If Agent implements neither, the agent is left out of the Bundle
                // without any error.
                if (Parcelable::class.java.isAssignableFrom(Agent::class.java)) {
                    result.putParcelable("agent", this.agent as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Agent::class.java)) {
                    result.putSerializable("agent", this.agent as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionToAgentDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_agentDetailFragment)

        fun actionToAgentListingTabFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_agentListingTabFragment)

        fun toPropertyDetailsFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_PropertyDetailsFragment)

        fun actionToAgentAboutMeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_agentAboutMeFragment)

        /**
         * This default mirrors the data class, so callers may omit the agent entirely.
         */
        fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections = ActionToLoginSignUpBottomSheetFragment(agent)

        fun actionToAgentTestimonialsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_toAgentTestimonialsFragment)

        fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_mapDirectionsMapViewBottomSheetFragment)

        fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections = ActionToImageGalleryScreen(listImages, title)

        fun actionToInviteCollectionFragment(cdCollection: String): NavDirections = ActionToInviteCollectionFragment(cdCollection)
    }
}
