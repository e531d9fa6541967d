/*
 * Holds the two navigation arguments of the change-password sheet, token and mode, and converts
 * them to and from a Bundle or a SavedStateHandle. Both keys are required, but their values may be
 * null. A key that is present with a null value is accepted, and a key that is missing throws
 * IllegalArgumentException. Each pair of to and from methods uses the same string keys, so a round
 * trip gives back an equal instance.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Being a data class, two instances with the same token and mode are equal, which is what makes
 * the round trips comparable.
 */
data class ChangePasswordBottomSheetFragmentArgs(
        val token: String?,
        val mode: String?
) : NavArgs {
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toBundle(): Bundle {
                val result = Bundle()
                // putString stores the key even when the value is null, so containsKey is still
                // true and fromBundle reads the null back instead of throwing.
                result.putString("token", this.token)
                result.putString("mode", this.mode)
                return result
        }

        fun toSavedStateHandle(): SavedStateHandle {
                // Setting a null value still records the key, so fromSavedStateHandle finds it
                // with contains and returns null for it.
                val result = SavedStateHandle()
                result.set("token", this.token)
                result.set("mode", this.mode)
                return result
        }

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): ChangePasswordBottomSheetFragmentArgs {
                        // Sets the class loader before any read, as Bundle needs for unparcelling;
                        // the values read here are plain strings.
                        bundle.setClassLoader(ChangePasswordBottomSheetFragmentArgs::class.java.classLoader)
                        // Token is checked before mode, so a bundle missing both keys reports
                        // token as the missing one.
                        val __token : String?
                        if (bundle.containsKey("token")) {
                                __token = bundle.getString("token")
                        } else {
                                // For example, a bundle holding "token" mapped to null but no
                                // "mode" gets past this check with a null token, then throws at
                                // the mode check below.
                                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
                        }
                        val __mode : String?
                        if (bundle.containsKey("mode")) {
                                __mode = bundle.getString("mode")
                        } else {
                                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
                        }
                        return ChangePasswordBottomSheetFragmentArgs(__token, __mode)
                }

                @JvmStatic
                fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                                ChangePasswordBottomSheetFragmentArgs {
                        // Applies the same rule as fromBundle: the key must be present, but its
                        // value may be null.
                        val __token : String?
                        if (savedStateHandle.contains("token")) {
                                __token = savedStateHandle["token"]
                        } else {
                                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
                        }
                        val __mode : String?
                        if (savedStateHandle.contains("mode")) {
                                __mode = savedStateHandle["mode"]
                        } else {
                                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
                        }
                        // Reached only when both keys were found, whatever their values.
                        return ChangePasswordBottomSheetFragmentArgs(__token, __mode)
                }
        }
}
