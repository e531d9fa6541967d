/*
 * Binds the app's core helper interfaces to concrete implementations in the Hilt singleton
 * component. Every injection of BaseDataManager, BaseAccountHelper, BaseNetworkUtils, BasePrefs,
 * BaseSnackBarUtils, VPLocationProvider or AppDefaults gets one shared instance. Most are built
 * from the application context or with no arguments. AppDefaults is the exception: it needs
 * ServerData and an init call before it is handed out. ServerData reads prefs.url from the
 * BasePrefs provided here, so that single Prefs object feeds the server settings.
 */
package org.vp.android.apps.search.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.AccountHelper
import org.vp.android.apps.search.common.helpers.DataManager
import org.vp.android.apps.search.common.helpers.MainAppDefaults
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.Prefs
import org.vp.android.apps.search.data.api.ServerData
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.BaseAccountHelper
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils
import org.vp.android.apps.search.ui.base.bottomsheet.SnackBarUtils
import org.vp.android.apps.search.ui.utils.NetworkUtils
import org.vp.android.apps.search.ui.utils.VPLocationProvider

@Module
@InstallIn(SingletonComponent::class)
object AppDefaultsModule {

    @Singleton
    @Provides
    fun providesAppDefaults(
        @ApplicationContext context: Context,
        serverData: ServerData
    ): AppDefaults {
        val appDefaults = MainAppDefaults()
        // init runs before the object is returned, so no consumer sees an uninitialized instance.
        // As a singleton, this happens once, using the site from the ServerData built for that
        // first injection.
        appDefaults.init(
            serverData.site,
            context.resources.getString(R.string._BOOTSTRAP_VERSION)
        )
        return appDefaults
    }

    @Singleton
    @Provides
    fun providesDataManager(): BaseDataManager {
        return DataManager()
    }

    @Singleton
    @Provides
    fun providesAccountHelper(): BaseAccountHelper {
        return AccountHelper()
    }

    @Singleton
    @Provides
    fun providesNetworkUtils(
        @ApplicationContext applicationContext:Context
    ): BaseNetworkUtils {
        return NetworkUtils(applicationContext)
    }

    /**
     * One Prefs for the whole app; every provider in ApiModule and CollectionsModule that takes
     * BasePrefs receives this same instance.
     */
    @Singleton
    @Provides
    fun providesPrefs(
        @ApplicationContext applicationContext:Context
    ): BasePrefs {
        return Prefs(applicationContext)
    }

    @Singleton
    @Provides
    fun providesVPLocationProvider(
        @ApplicationContext applicationContext:Context
    ): VPLocationProvider {
        return VPLocationProvider(applicationContext)
    }

    @Singleton
    @Provides
    fun providesSnackBarUtils(
        @ApplicationContext applicationContext: Context
    ): BaseSnackBarUtils {
        return SnackBarUtils(applicationContext)
    }
}
