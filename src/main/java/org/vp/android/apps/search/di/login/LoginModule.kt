/*
 * Supplies Hilt, at application scope, with the login helpers, RVPLoginSignUpRepository and
 * LoginWithEncPassUseCase. Hilt calls these providers only when a dependent is injected. The use
 * case does not construct its repository itself; it receives one built by
 * providesRVPLoginSignUpRepository. That repository binding is also what LoginUseCasesModule
 * resolves for its ViewModel-scoped use cases.
 */
package org.vp.android.apps.search.di.login

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.api.Apifactory
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.domain.login_sign_up.LoginWithEncPassUseCase
import org.vp.android.apps.search.ui.utils.LoginSignUpUtils
import org.vp.android.apps.search.ui.utils.MyAccountUtils

@Module
@InstallIn(SingletonComponent::class)
object LoginModule {

    @Provides
    @Singleton
    fun providesLoginSignUpUtils(): LoginSignUpUtils {
        return LoginSignUpUtils()
    }

    /**
     * Shared app-wide like LoginSignUpUtils above, one instance per application component.
     */
    @Provides
    @Singleton
    fun providesMyAccountUtils(): MyAccountUtils {
        return MyAccountUtils()
    }

    /**
     * Unscoped, so each injection point gets a new repository, although its four dependencies may
     * themselves be shared instances.
     */
    @Provides
    fun providesRVPLoginSignUpRepository(
        networkUtils: BaseNetworkUtils,
        apifactory: Apifactory,
        leadBoosterUtils: LeadBoosterUtils,
        appDefaults: AppDefaults
    ): RVPLoginSignUpRepository {
        return RVPLoginSignUpRepository(networkUtils, apifactory, leadBoosterUtils, appDefaults)
    }

    @Provides
    fun providesLoginWithEncPassUseCase(
        @ApplicationContext applicationContext: Context,
        loginRepository: RVPLoginSignUpRepository,
        prefs: BasePrefs
    ): LoginWithEncPassUseCase {
        // The constructor takes its arguments in a different order from this method's parameters
        // (repository, prefs, context), so keep both aligned if either signature changes.
        return LoginWithEncPassUseCase(loginRepository, prefs, applicationContext)
    }
}
