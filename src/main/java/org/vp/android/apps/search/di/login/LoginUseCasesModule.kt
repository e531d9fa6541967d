/*
 * Binds the login, sign-up, password and account-cell use cases for injection into Hilt
 * ViewModels. Because the module is installed in ViewModelComponent, these bindings are reachable
 * only from that component and its children. The RVPLoginSignUpRepository they need comes from
 * LoginModule in the parent SingletonComponent. None of these providers is scoped, so every
 * request builds a new use case. SignUpUseCase and ChangePasswordUseCase both depend on
 * LoginUseCase, and Hilt satisfies that dependency by calling providesLoginUseCase before building
 * either of them.
 */
package org.vp.android.apps.search.di.login

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository
import org.vp.android.apps.search.domain.login_sign_up.ChangePasswordUseCase
import org.vp.android.apps.search.domain.login_sign_up.GetLoginSignUpCellsUseCase
import org.vp.android.apps.search.domain.login_sign_up.GetMyAccountCellsUseCase
import org.vp.android.apps.search.domain.login_sign_up.LoginUseCase
import org.vp.android.apps.search.domain.login_sign_up.ResetPasswordUseCase
import org.vp.android.apps.search.domain.login_sign_up.SignUpUseCase

@Module
@InstallIn(ViewModelComponent::class)
object LoginUseCasesModule {
    /**
     * Needs only the repository and no context or prefs.
     */
    @Provides
    fun providesGetLoginSignUpCellsUseCase(
        loginRepository: RVPLoginSignUpRepository
    ): GetLoginSignUpCellsUseCase {
        return GetLoginSignUpCellsUseCase(loginRepository)
    }

    /**
     * The LoginUseCase passed in here is its own instance, separate from any other injected
     * LoginUseCase, because providesLoginUseCase is unscoped.
     */
    @Provides
    fun providesSignUpUseCase(
        @ApplicationContext applicationContext: Context,
        loginRepository: RVPLoginSignUpRepository,
        prefs: BasePrefs,
        loginUseCase: LoginUseCase
    ): SignUpUseCase {
        return SignUpUseCase(loginRepository, prefs, applicationContext, loginUseCase)
    }

    @Provides
    fun providesResetPasswordUseCase(
        loginRepository: RVPLoginSignUpRepository
    ): ResetPasswordUseCase {
        return ResetPasswordUseCase(loginRepository)
    }

    /**
     * Built with the same three inputs as LoginUseCase, but passed to a different use case type.
     */
    @Provides
    fun providesGetMyAccountCellsUseCase(
        @ApplicationContext applicationContext: Context,
        loginRepository: RVPLoginSignUpRepository,
        prefs: BasePrefs
    ): GetMyAccountCellsUseCase {
        return GetMyAccountCellsUseCase(loginRepository, prefs, applicationContext)
    }

    /**
     * This provider also feeds SignUpUseCase and ChangePasswordUseCase, so a change to its
     * parameters or to LoginUseCase's constructor affects both of them.
     */
    @Provides
    fun providesLoginUseCase(
        @ApplicationContext applicationContext: Context,
        loginRepository: RVPLoginSignUpRepository,
        prefs: BasePrefs
    ): LoginUseCase {
        return LoginUseCase(loginRepository, prefs, applicationContext)
    }

    /**
     * Here the constructor arguments follow the same order as this method's parameters, including
     * a freshly built LoginUseCase.
     */
    @Provides
    fun providesChangePasswordUseCase(
        loginRepository: RVPLoginSignUpRepository,
        loginUseCase: LoginUseCase,
        prefs: BasePrefs,
        dataManager: BaseDataManager
    ): ChangePasswordUseCase {
        return ChangePasswordUseCase(loginRepository, loginUseCase, prefs, dataManager)
    }
}
