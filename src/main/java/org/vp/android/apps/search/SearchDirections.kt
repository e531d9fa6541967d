/*
 * Builds the NavDirections objects that the search screens use to move between destinations.
 * Actions that carry no data return ActionOnlyNavDirections, which wraps a single R.id action id.
 * Actions that carry data return private data classes that hold the values. Their arguments getter
 * copies those values into a new Bundle under fixed string keys each time it is read.
 */
package org.vp.android.apps.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The constructor is private, so the class is never instantiated and all access goes through the
 * companion functions.
 */
class SearchDirections private constructor() {
  companion object {
    fun toPropertySearchFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.to_propertySearchFragment)
    }

    fun toPropertyDetailsFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.to_PropertyDetailsFragment)
    }

    fun toNotificationPropertyDetailsFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.toNotificationPropertyDetailsFragment)
    }

    fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_to_mapDirectionsMapViewBottomSheetFragment)
    }

    fun toPropertySearchFiltersFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.to_propertySearchFiltersFragment)
    }

    fun toKeywordsFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.to_keywordsFragment)
    }

    /**
     * Either value may be null, and the null is still written under its key, so the "token" and
     * "mode" keys are always present in the Bundle.
     */
    fun actionToChangePasswordFragment(token: String?, mode: String?): NavDirections {
      return ActionToChangePasswordFragment(token, mode)
    }

    /**
     * The agent defaults to null, so callers can open the login sheet without passing an agent.
     */
    fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections {
      return ActionToLoginSignUpBottomSheetFragment(agent)
    }

    fun actionToSavedSearchCellDefinitionsFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_toSavedSearchCellDefinitionsFragment)
    }

    fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections {
      return ActionToImageGalleryScreen(listImages, title)
    }

    fun actionToCollectionCommentScreen(cdCollection: String): NavDirections {
      return ActionToCollectionCommentScreen(cdCollection)
    }

    fun actionToInviteCollectionFragment(cdCollection: String): NavDirections {
      return ActionToInviteCollectionFragment(cdCollection)
    }

    fun actionToSavedSearchNotificationsListingBottomSheetFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_toSavedSearchNotificationsListingBottomSheetFragment)
    }
  }

  /**
   * Being a data class, two instances with the same token and mode compare equal and share a hash
   * code.
   */
  private data class ActionToChangePasswordFragment(
    val token: String?,
    val mode: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_toChangePasswordFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("token", this.token)
        result.putString("mode", this.mode)
        return result
      }
  }

  private data class ActionToLoginSignUpBottomSheetFragment(
    val agent: Agent? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_toLoginSignUpBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on the Agent class itself, not the instance, so the same branch is
        // taken for every call, Parcelable first. A null agent is stored as a null value. If Agent
        // is neither Parcelable nor Serializable, the Bundle is returned with no "agent" key at
        // all.
        if (Parcelable::class.java.isAssignableFrom(Agent::class.java)) {
          result.putParcelable("agent", this.agent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Agent::class.java)) {
          result.putSerializable("agent", this.agent as Serializable?)
        }
        return result
      }
  }

  private data class ActionToImageGalleryScreen(
    val listImages: Array<String>,
    val title: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_toImageGalleryScreen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The image list is stored under "listImages" and the title under "title", both as
        // non-null values.
        result.putStringArray("listImages", this.listImages)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToCollectionCommentScreen(
    val cdCollection: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_ToCollectionCommentScreen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same "cdCollection" key as ActionToInviteCollectionFragment. The two classes
        // differ only in their action id.
        result.putString("cdCollection", this.cdCollection)
        return result
      }
  }

  private data class ActionToInviteCollectionFragment(
    val cdCollection: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_toInviteCollectionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The argument layout matches the comment screen, so one collection code can be passed to
        // either destination.
        result.putString("cdCollection", this.cdCollection)
        return result
      }
  }
}
