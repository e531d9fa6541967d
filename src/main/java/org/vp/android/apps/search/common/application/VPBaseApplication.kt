/*
 * Declares the application-wide values and services a concrete app must supply: a base URL, a
 * Google API key and instances of the defaults, account helper, data manager, location provider,
 * network utilities, snackbar utilities and preferences. It holds no state or logic of its own.
 */
package org.vp.android.apps.search.common.application

import android.app.Application

import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.BaseAccountHelper
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils
import org.vp.android.apps.search.ui.utils.VPLocationProvider

/** Extend this class in your sub-project and implement the abstract members
 *  with values specific to your sub-project
 */

/** Base Application Class */

abstract class VPBaseApplication: Application() {
    /**
     * None of the nine getters has a default, so a concrete subclass must override all of them.
     */
    abstract fun getBaseUrl(): String
    abstract fun getGoogleApiKey(): String
    abstract fun getAppDefaultsInstance(): AppDefaults
    abstract fun getAccountHelperInstance():BaseAccountHelper
    abstract fun getDataManagerInstance(): BaseDataManager
    abstract fun getLocationProviderInstance(): VPLocationProvider
    abstract fun getNetworkUtilsInstance(): BaseNetworkUtils
    abstract fun getSnackBarUtilsInstance(): BaseSnackBarUtils
    abstract fun getPrefsInstance(): BasePrefs
}
