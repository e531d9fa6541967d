/*
 * Tells Hilt how to build the connect feature's objects in the application-wide component. One
 * repository is built from the network, API, lead-booster and defaults helpers. Eight use cases
 * each wrap that repository, alongside a ConnectUtils and two app-wide holders. Asking for any use
 * case makes Dagger run providesConnectRepository first and pass its result to the use case
 * constructor. Only the view-model data holder and the state manager carry @Singleton; every other
 * provider runs again for each injection, so use cases do not share a repository instance through
 * this module.
 */
package org.vp.android.apps.search.di.connect

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import org.vp.android.apps.search.data.api.Apifactory
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.repository.RVPConnectRepository
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.domain.connect.GetAgentAboutMeCellsUseCase
import org.vp.android.apps.search.domain.connect.GetAgentTestimonialsCellsUseCase
import org.vp.android.apps.search.domain.connect.LoadActiveAgentsUseCase
import org.vp.android.apps.search.domain.connect.LoadAgentsUseCase
import org.vp.android.apps.search.domain.connect.LoadCompanyCellsUseCase
import org.vp.android.apps.search.domain.connect.LoadNonPreferredAgentDetailsUseCase
import org.vp.android.apps.search.domain.connect.LoadOfficesUseCase
import org.vp.android.apps.search.domain.connect.LoadPreferredAgentDetailsUseCase
import org.vp.android.apps.search.ui.connect.utils.ConnectStateManager
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModelData
import org.vp.android.apps.search.ui.utils.ConnectUtils
import org.vp.android.apps.search.ui.utils.ImageUtils

@Module
@InstallIn(SingletonComponent::class)
object ConnectModule {

    /**
     * Unscoped, so each injection point gets a new use case around a newly built repository; the
     * same shape repeats for every use case provider below.
     */
    @Provides
    fun providesLoadActiveAgentsUseCase(
        connectRepository: RVPConnectRepository
    ): LoadActiveAgentsUseCase {
        return LoadActiveAgentsUseCase(connectRepository)
    }

    @Provides
    fun providesLoadPreferredAgentDetailsUseCase(
        connectRepository: RVPConnectRepository
    ): LoadPreferredAgentDetailsUseCase {
        return LoadPreferredAgentDetailsUseCase(connectRepository)
    }

    @Provides
    fun providesLoadNonPreferredAgentDetailsUseCase(
        connectRepository: RVPConnectRepository
    ): LoadNonPreferredAgentDetailsUseCase {
        return LoadNonPreferredAgentDetailsUseCase(connectRepository)
    }

    @Provides
    fun providesLoadAgentsUseCase(
        connectRepository: RVPConnectRepository
    ): LoadAgentsUseCase {
        return LoadAgentsUseCase(connectRepository)
    }

    @Provides
    fun providesLoadCompanyCellsUseCase(
        connectRepository: RVPConnectRepository
    ): LoadCompanyCellsUseCase {
        return LoadCompanyCellsUseCase(connectRepository)
    }

    @Provides
    fun providesLoadOfficesUseCase(
        connectRepository: RVPConnectRepository
    ): LoadOfficesUseCase {
        return LoadOfficesUseCase(connectRepository)
    }

    /**
     * Not scoped, so every RVPConnectRepository request constructs a new one; any state kept
     * inside it lives only as long as the object that received it.
     */
    @Provides
    fun providesConnectRepository(
        networkUtils: BaseNetworkUtils,
        apifactory: Apifactory,
        leadBoosterUtils: LeadBoosterUtils,
        appDefaults: AppDefaults
    ): RVPConnectRepository {
        return RVPConnectRepository(networkUtils, apifactory, leadBoosterUtils, appDefaults)
    }

    /**
     * Dagger resolves parameters by type, so the arguments are passed in the order ConnectUtils's
     * constructor takes them, image utils first, which is the reverse of this method's parameter
     * order.
     */
    @Provides
    fun providesConnectUtils(
        @ApplicationContext applicationContext: Context,
        imageUtils: ImageUtils
    ): ConnectUtils {
        return ConnectUtils(imageUtils, applicationContext)
    }

    @Provides
    fun providesGetAgentAboutMeCellsUseCase(
        connectRepository: RVPConnectRepository
    ): GetAgentAboutMeCellsUseCase {
        return GetAgentAboutMeCellsUseCase(connectRepository)
    }

    @Provides
    fun providesGetAgentTestimonialsCellsUseCase(
        connectRepository: RVPConnectRepository
    ): GetAgentTestimonialsCellsUseCase {
        return GetAgentTestimonialsCellsUseCase(connectRepository)
    }

    @Provides
    @Singleton
    fun providesConnectViewModelData(): ConnectViewModelData {
        return ConnectViewModelData()
    }

    /**
     * Also created once per application component; it receives the application Context rather than
     * an Activity one, so holding it for the app's lifetime does not keep a screen alive.
     */
    @Provides
    @Singleton
    fun providesConnectStateManager(
        @ApplicationContext applicationContext: Context
    ): ConnectStateManager {
        return ConnectStateManager(applicationContext)
    }
}
