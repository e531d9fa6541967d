package org.vp.android.apps.search.ui.base

import android.Manifest

/**
 * A runtime permission the app asks for, with the platform name it is requested under.
 */
enum class AppPermission(val permissionName: String) {
    /**
     * permissionName is passed unchanged to permission checks and requests.
     */
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION)
}
