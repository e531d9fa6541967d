/*
 * Carries the navigation argument under the key "type" between a Bundle or SavedStateHandle and
 * this data class. toBundle and toSavedStateHandle write it; fromBundle and fromSavedStateHandle
 * read it back and throw IllegalArgumentException when the key is missing or holds null, so a
 * built instance always has a non-null type.
 */
package org.vp.android.apps.search.ui.choose_label

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The one required argument, type, names which label list to show ("address", "email", "phone").
 */
data class ChooseLabelFragmentArgs(
        val type: String
) : NavArgs {
        /**
         * Writes a fresh Bundle under the same key fromBundle reads, so the two round-trip.
         */
        fun toBundle(): Bundle {
                val result = Bundle()
                result.putString("type", this.type)
                return result
        }

        fun toSavedStateHandle(): SavedStateHandle {
                val result = SavedStateHandle()
                result.set("type", this.type)
                return result
        }

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): ChooseLabelFragmentArgs {
                        bundle.setClassLoader(ChooseLabelFragmentArgs::class.java.classLoader)
                        val __type : String?
                        if (bundle.containsKey("type")) {
                                // A bundle with "type" = "email" yields
                                // ChooseLabelFragmentArgs("email"); no check limits the value to
                                // the three listed types.
                                __type = bundle.getString("type")
                                if (__type == null) {
                                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
                        }
                        return ChooseLabelFragmentArgs(__type)
                }

                @JvmStatic
                fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseLabelFragmentArgs {
                        val __type : String?
                        if (savedStateHandle.contains("type")) {
                                __type = savedStateHandle["type"]
                                if (__type == null) {
                                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
                        }
                        // Same two failure cases as fromBundle, so either source yields the same
                        // instance or the same kind of error.
                        return ChooseLabelFragmentArgs(__type)
                }
        }
}
