package org.vp.android.apps.search

import android.content.pm.PackageInfo
import android.content.pm.Signature
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/**
 * The device's package manager as Android has it, where every installed package is signed: Robolectric's leaves
 * PackageInfo.signatures null, which the app's signature check (MainAppDefaults.setDebugRelease) reads. Registered
 * for all tests in robolectric.properties. The signature is a release one (not the debug signature the app knows).
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class SignedPackageManager : ShadowApplicationPackageManager() {
    @Implementation
    override fun getPackageInfo(packageName: String, flags: Int): PackageInfo? =
        super.getPackageInfo(packageName, flags)?.apply {
            // Only a null array is filled, so signatures Robolectric does set are kept.
            if (signatures == null) signatures = arrayOf(Signature("0102030405060708"))
        }
}
