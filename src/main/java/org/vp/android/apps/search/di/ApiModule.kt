/*
 * Supplies the Hilt singleton graph with the network layer: server settings built from preferences
 * and string resources, the API factories, a shared API client and the label repository.
 * ServerData is unscoped, so each injection rebuilds it from the current prefs.url. The scoped
 * consumers (HereApiFactory's AppDefaults, ApiClient, ChooseLabelRepository) keep whichever
 * instance existed when they were first created. Apifactory and AgentPromoHelper are unscoped too,
 * so each injection gets a fresh one.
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
import org.vp.android.apps.search.common.helpers.AgentPromoHelper
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.api.ApiClient
import org.vp.android.apps.search.data.api.Apifactory
import org.vp.android.apps.search.data.api.HereApiFactory
import org.vp.android.apps.search.data.api.ServerData
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.ui.choose_label.ChooseLabelRepository

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * Built per injection with its own fresh ServerData; the version name is read from the
     * installed package at that moment.
     */
    @Provides
    fun providesApiFactory(
        @ApplicationContext applicationContext: Context,
        dataManager: BaseDataManager,
        prefs: BasePrefs,
        serverData: ServerData
    ): Apifactory {
        // The flag 0 asks for no extra package details; a manifest without versionName gives an
        // empty version.
        val version = applicationContext.getPackageManager()
            .getPackageInfo(applicationContext.getPackageName(), 0).versionName ?: ""
        return Apifactory(applicationContext, prefs, version, dataManager, serverData)
    }

    /**
     * Singleton; it holds the singleton AppDefaults, which was initialized with the site from a
     * ServerData.
     */
    @Singleton
    @Provides
    fun providesHereApiFactory(
        appDefaults: AppDefaults
    ): HereApiFactory {
        return HereApiFactory(
            appDefaults
        )
    }

    @Provides
    fun providesAgentPromoHelper(
        dataManager: BaseDataManager,
        prefs: BasePrefs
    ): AgentPromoHelper {
        return AgentPromoHelper(dataManager, prefs)
    }

    /**
     * Reads prefs.url at the moment of injection, so a URL saved later reaches only objects built
     * after the save; the other values come from app resources.
     */
    @Provides
    fun providesServerData(
        @ApplicationContext applicationContext: Context,
        prefs: BasePrefs
    ): ServerData {
        return ServerData(
            prefs.url,
            applicationContext.resources.getString(R.string._SITE),
            false,
            applicationContext.resources.getBoolean(R.bool.is_tablet),
            applicationContext.resources.getString(R.string._BUILD_VERSION),
            applicationContext.resources.getString(R.string.HERE_API_KEY),

        )
    }

    /**
     * Singleton, so the repository keeps the one shared ApiClient and the ServerData current at
     * its first injection.
     */
    @Singleton
    @Provides
    fun providesChooseLabelRepository(
        serverData: ServerData,
        baseNetworkUtils: BaseNetworkUtils,
        apiClient: ApiClient,
    ): ChooseLabelRepository {
        return ChooseLabelRepository(apiClient, serverData, baseNetworkUtils)
    }

    @Singleton
    @Provides
    fun providesApiClient(
        @ApplicationContext context: Context,
        serverData: ServerData,
        prefs: BasePrefs
    ): ApiClient {
        return ApiClient(context, serverData, prefs)
    }
}
