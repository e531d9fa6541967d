/*
 * Builds the NavDirections used to move between screens with the Navigation component. Each
 * companion factory returns either an ActionOnlyNavDirections, which carries only an action id, or
 * a private data class that pairs an action id with a Bundle of arguments. A NavController reads
 * actionId and arguments from the returned value when navigating. The Bundle keys must match the
 * argument names each destination expects. Model objects are stored as Parcelable or Serializable,
 * chosen by checking their class type at runtime.
 */
package org.vp.android.apps.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor means no instance is ever created; callers use only the companion
 * factories.
 */
class MyaccountDirections private constructor() {
  companion object {
    fun actionToMyAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toMyAccountFragment)

    fun actionToFavtListingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toFavtListingFragment)

    fun actionToPriceTackerListingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toPriceTackerListingFragment)

    fun toPropertyDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_PropertyDetailsFragment)

    fun actionToSavedSearchNotificationsListingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toSavedSearchNotificationsListingFragment)

    fun actionToMyAccountSavedSearchesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionTo_myAccountSavedSearchesFragment)

    fun actionToMyAccountSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionTo_myAccountSettingsFragment)

    /**
     * If daysBack is omitted it defaults to 1, so actionToSearchUpdatesFragment("abc") yields a
     * bundle with daysBack=1 and cdSearchId="abc".
     */
    fun actionToSearchUpdatesFragment(cdSearchId: String, daysBack: Int = 1): NavDirections =
        ActionToSearchUpdatesFragment(cdSearchId, daysBack)

    fun actionToMyAccountSearchNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionTo_myAccountSearchNotificationsFragment)

    fun actionToMyAccountFavtNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionTo_myAccountFavtNotificationsFragment)

    /**
     * Either value may be null; the "token" and "mode" keys are still written, holding null.
     */
    fun actionToChangePasswordFragment(token: String?, mode: String?): NavDirections =
        ActionToChangePasswordFragment(token, mode)

    fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections =
        ActionToImageGalleryScreen(listImages, title)

    fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_mapDirectionsMapViewBottomSheetFragment)

    fun actionToMyAccountCollectionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toMyAccountCollectionsFragment)

    fun actionToCollectionCommentScreen(cdCollection: String): NavDirections =
        ActionToCollectionCommentScreen(cdCollection)

    fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
        ActionToInviteCollectionFragment(cdCollection)

    /**
     * A null cdCollection is still stored under the "cdCollection" key, as a null value.
     */
    fun actionToAddEditCollectionsFragment(cdCollection: String?): NavDirections =
        ActionToAddEditCollectionsFragment(cdCollection)

    fun actionToViewCollectionTabFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toViewCollectionTabFragment)

    fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell): NavDirections =
        ActionToCollectionSlideShowActivity(collectionCell)

    /**
     * With no agent given, the bundle still gets an "agent" entry when Agent passes one of the
     * type checks, holding null.
     */
    fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
        ActionToLoginSignUpBottomSheetFragment(agent)

    fun actionToChooseLabelFragment(type: String): NavDirections = ActionToChooseLabelFragment(type)
  }

  /**
   * Being a data class, two directions with the same search id and day count compare equal.
   */
  private data class ActionToSearchUpdatesFragment(
    val cdSearchId: String,
    val daysBack: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.actionToSearchUpdatesFragment

    /**
     * The getter builds a new Bundle on every read, so changes to one returned bundle never show
     * up in the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("daysBack", this.daysBack)
        result.putString("cdSearchId", this.cdSearchId)
        return result
      }
  }

  private data class ActionToChangePasswordFragment(
    val token: String?,
    val mode: String?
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

  /**
   * Data class equality compares Array properties by reference, so two instances built from
   * distinct arrays with the same contents are not equal.
   */
  private data class ActionToImageGalleryScreen(
    val listImages: Array<String>,
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_toImageGalleryScreen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("listImages", this.listImages)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Uses the same "cdCollection" key as the invite and add/edit directions, so all three
   * destinations read the id under one name.
   */
  private data class ActionToCollectionCommentScreen(
    val cdCollection: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_ToCollectionCommentScreen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cdCollection", this.cdCollection)
        return result
      }
  }

  private data class ActionToInviteCollectionFragment(
    val cdCollection: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_toInviteCollectionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cdCollection", this.cdCollection)
        return result
      }
  }

  private data class ActionToAddEditCollectionsFragment(
    val cdCollection: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_toAddEditCollectionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cdCollection", this.cdCollection)
        return result
      }
  }

  private data class ActionToCollectionSlideShowActivity(
    val collectionCell: CollectionCell
  ) : NavDirections {
    override val actionId: Int = R.id.action_toCollectionSlideShowActivity

    /**
     * The argument is checked when arguments is read, not when the directions object is built, so
     * an unsupported type fails only at navigation time.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class CollectionCell, not on the instance, so the chosen
        // branch is the same for every call. Parcelable is tried first and wins if both interfaces
        // are implemented.
        if (Parcelable::class.java.isAssignableFrom(CollectionCell::class.java)) {
          result.putParcelable("collectionCell", this.collectionCell as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CollectionCell::class.java)) {
          result.putSerializable("collectionCell", this.collectionCell as Serializable)
        } else {
          // Thrown when CollectionCell implements neither Parcelable nor Serializable.
          throw UnsupportedOperationException(CollectionCell::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToLoginSignUpBottomSheetFragment(
    val agent: Agent? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_toLoginSignUpBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The casts are nullable, so a null agent is stored as a null entry. There is no else
        // branch: if Agent implements neither interface, the bundle comes back empty with no
        // "agent" key and no exception.
        if (Parcelable::class.java.isAssignableFrom(Agent::class.java)) {
          result.putParcelable("agent", this.agent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Agent::class.java)) {
          result.putSerializable("agent", this.agent as Serializable?)
        }
        return result
      }
  }

  private data class ActionToChooseLabelFragment(
    val type: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_toChooseLabelFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type string is passed through unchanged under the "type" key.
        result.putString("type", this.type)
        return result
      }
  }
}
