/*
 * Converts the login/sign-up sheet's single optional Agent argument between a typed object and
 * navigation storage, either a Bundle or a SavedStateHandle, always under the key "agent".
 * toBundle and toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read
 * the same key back, giving a null agent when the key is absent. On writing, the storage form is
 * chosen at runtime by checking whether Agent's class implements Parcelable or Serializable. On
 * reading a present key, an UnsupportedOperationException is thrown when Agent implements neither.
 */
package org.vp.android.apps.search.ui.main_login_signup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

data class LoginSignUpMainBottomSheetFragmentArgs(
  val agent: Agent? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so an Agent implementing both interfaces is stored as
    // Parcelable; if it implements neither, nothing is put and fromBundle later yields a null
    // agent.
    if (Parcelable::class.java.isAssignableFrom(Agent::class.java)) {
      result.putParcelable("agent", this.agent as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Agent::class.java)) {
      result.putSerializable("agent", this.agent as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Agent::class.java)) {
      result.set("agent", this.agent as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Agent::class.java)) {
      result.set("agent", this.agent as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginSignUpMainBottomSheetFragmentArgs {
      // The Bundle must use this class's loader so a Parcelable Agent can be unmarshalled when it
      // is read.
      bundle.classLoader = LoginSignUpMainBottomSheetFragmentArgs::class.java.classLoader
      val __agent : Agent?
      if (bundle.containsKey("agent")) {
        if (Parcelable::class.java.isAssignableFrom(Agent::class.java) ||
            Serializable::class.java.isAssignableFrom(Agent::class.java)) {
          // A key that is present but holds null also gives a null agent, the same result as a
          // missing key.
          __agent = bundle.get("agent") as Agent?
        } else {
          throw UnsupportedOperationException(Agent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __agent = null
      }
      return LoginSignUpMainBottomSheetFragmentArgs(__agent)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LoginSignUpMainBottomSheetFragmentArgs {
      // This mirrors fromBundle, but no class loader is set because a SavedStateHandle holds
      // values directly.
      val __agent : Agent?
      if (savedStateHandle.contains("agent")) {
        __agent = if (Parcelable::class.java.isAssignableFrom(Agent::class.java) ||
            Serializable::class.java.isAssignableFrom(Agent::class.java)) {
          savedStateHandle["agent"]
        } else {
          throw UnsupportedOperationException(Agent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __agent = null
      }
      return LoginSignUpMainBottomSheetFragmentArgs(__agent)
    }
  }
}
