/*
 * Holds the two navigation arguments for the search-updates screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "cdSearchId" and "daysBack". toBundle and
 * toSavedStateHandle always write both keys. fromBundle and fromSavedStateHandle read them back,
 * use 1 when daysBack is absent, and throw IllegalArgumentException when cdSearchId is absent or
 * null. A round trip through either container therefore gives back an equal object.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.search_updates

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances are equal when both cdSearchId and daysBack match.
 */
data class SearchUpdatesFragmentArgs(
    val cdSearchId: String,
    val daysBack: Int = 1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("daysBack", this.daysBack)
        result.putString("cdSearchId", this.cdSearchId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("daysBack", this.daysBack)
        result.set("cdSearchId", this.cdSearchId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchUpdatesFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(SearchUpdatesFragmentArgs::class.java.getClassLoader())
            val daysBack: Int
            // For example, a bundle holding only cdSearchId "abc" produces
            // SearchUpdatesFragmentArgs("abc", 1). If the key is present but does not hold an Int,
            // Bundle.getInt returns 0.
            if (bundle.containsKey("daysBack")) {
                daysBack = bundle.getInt("daysBack")
            } else {
                daysBack = 1
            }

            // A missing key and a key mapped to null are treated as separate cases, each with its
            // own message.
            if (!bundle.containsKey("cdSearchId")) {
                throw IllegalArgumentException("Required argument \"cdSearchId\" is missing and does not have an android:defaultValue")
            } else {
                val cdSearchId: String? = bundle.getString("cdSearchId")
                if (cdSearchId == null) {
                    throw IllegalArgumentException("Argument \"cdSearchId\" is marked as non-null but was passed a null value.")
                } else {
                    return SearchUpdatesFragmentArgs(cdSearchId, daysBack)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchUpdatesFragmentArgs {
            val daysBack: Int
            // Unlike fromBundle, a daysBack key that is present but holds null throws instead of
            // falling back to 1.
            if (savedStateHandle.contains("daysBack")) {
                daysBack = savedStateHandle.get<Int?>("daysBack")
                    ?: throw IllegalArgumentException("Argument \"daysBack\" of type integer does not support null values")
            } else {
                daysBack = 1
            }

            if (!savedStateHandle.contains("cdSearchId")) {
                throw IllegalArgumentException("Required argument \"cdSearchId\" is missing and does not have an android:defaultValue")
            } else {
                val cdSearchId: String? = savedStateHandle.get("cdSearchId")
                if (cdSearchId == null) {
                    throw IllegalArgumentException("Argument \"cdSearchId\" is marked as non-null but was passed a null value")
                } else {
                    return SearchUpdatesFragmentArgs(cdSearchId, daysBack)
                }
            }
        }
    }
}
