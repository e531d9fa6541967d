/*
 * Carries the single cdCollection navigation argument and converts it between this data class, a
 * Bundle and a SavedStateHandle, all under the same "cdCollection" key. The to* methods write the
 * value and the matching from* factories read it back, so a round trip returns an equal object.
 */
package org.vp.android.apps.search.ui.collections

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddEditCollectionFragmentArgs(
    val cdCollection : String?
) : NavArgs {
    /**
     * The key is written even when cdCollection is null, so fromBundle later finds it and returns
     * null instead of throwing.
     */
    fun toBundle() : Bundle {
        val result = Bundle()
        result.putString("cdCollection", this.cdCollection)
        return result
    }

    fun toSavedStateHandle() : SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cdCollection", this.cdCollection)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle) : AddEditCollectionFragmentArgs {
            bundle.setClassLoader(AddEditCollectionFragmentArgs::class.java.classLoader)
            val __cdCollection : String?
            if (bundle.containsKey("cdCollection")) {
                __cdCollection = bundle.getString("cdCollection")
            } else {
                throw IllegalArgumentException("Required argument \"cdCollection\" is missing and does not have an android:defaultValue")
            }
            return AddEditCollectionFragmentArgs(__cdCollection)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle : SavedStateHandle) : AddEditCollectionFragmentArgs {
            val __cdCollection : String?
            if (savedStateHandle.contains("cdCollection")) {
                // Same rule as fromBundle: a missing key throws, but a key holding null yields an
                // args object with a null cdCollection.
                __cdCollection = savedStateHandle["cdCollection"]
            } else {
                throw IllegalArgumentException("Required argument \"cdCollection\" is missing and does not have an android:defaultValue")
            }
            return AddEditCollectionFragmentArgs(__cdCollection)
        }
    }
}
