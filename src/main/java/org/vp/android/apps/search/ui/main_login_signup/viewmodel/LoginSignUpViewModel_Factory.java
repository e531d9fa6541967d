/*
 * Creates LoginSignUpViewModel instances from a caller-supplied LoginState plus five use cases and
 * a weakly held Context, all taken from Dagger providers. create only stores the six providers.
 * get resolves each one at call time and passes them, with the state, to newInstance. newInstance
 * can also be called directly when the dependencies are already in hand.
 */
package org.vp.android.apps.search.ui.main_login_signup.viewmodel;

import android.content.Context;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import org.vp.android.apps.search.domain.login_sign_up.GetLoginSignUpCellsUseCase;
import org.vp.android.apps.search.domain.login_sign_up.GetMyAccountCellsUseCase;
import org.vp.android.apps.search.domain.login_sign_up.LoginUseCase;
import org.vp.android.apps.search.domain.login_sign_up.ResetPasswordUseCase;
import org.vp.android.apps.search.domain.login_sign_up.SignUpUseCase;

public final class LoginSignUpViewModel_Factory {
  private final Provider<GetLoginSignUpCellsUseCase> callGetLoginSignUpCellsProvider;

  private final Provider<SignUpUseCase> callSignUpProvider;

  private final Provider<LoginUseCase> callLoginProvider;

  private final Provider<ResetPasswordUseCase> callResetPasswordProvider;

  private final Provider<GetMyAccountCellsUseCase> callMyAccountCellsProvider;

  /**
   * The Context arrives wrapped in a WeakReference, so the view model built with it does not by
   * itself keep the Context reachable. Code reading it must allow for get() returning null once
   * the Context has been collected.
   */
  private final Provider<WeakReference<Context>> contextProvider;

  public LoginSignUpViewModel_Factory(
      Provider<GetLoginSignUpCellsUseCase> callGetLoginSignUpCellsProvider,
      Provider<SignUpUseCase> callSignUpProvider, Provider<LoginUseCase> callLoginProvider,
      Provider<ResetPasswordUseCase> callResetPasswordProvider,
      Provider<GetMyAccountCellsUseCase> callMyAccountCellsProvider,
      Provider<WeakReference<Context>> contextProvider) {
    this.callGetLoginSignUpCellsProvider = callGetLoginSignUpCellsProvider;
    this.callSignUpProvider = callSignUpProvider;
    this.callLoginProvider = callLoginProvider;
    this.callResetPasswordProvider = callResetPasswordProvider;
    this.callMyAccountCellsProvider = callMyAccountCellsProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call invokes every provider again. Whether two view models share a use case instance
   * therefore depends on how those providers are scoped, not on this factory. The argument order
   * here must match newInstance exactly.
   */
  public LoginSignUpViewModel get(LoginState loginState) {
    return newInstance(loginState, callGetLoginSignUpCellsProvider.get(), callSignUpProvider.get(), callLoginProvider.get(), callResetPasswordProvider.get(), callMyAccountCellsProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs, so a provider whose dependency
   * cannot be built fails only on the first get.
   */
  public static LoginSignUpViewModel_Factory create(
      Provider<GetLoginSignUpCellsUseCase> callGetLoginSignUpCellsProvider,
      Provider<SignUpUseCase> callSignUpProvider, Provider<LoginUseCase> callLoginProvider,
      Provider<ResetPasswordUseCase> callResetPasswordProvider,
      Provider<GetMyAccountCellsUseCase> callMyAccountCellsProvider,
      Provider<WeakReference<Context>> contextProvider) {
    return new LoginSignUpViewModel_Factory(callGetLoginSignUpCellsProvider, callSignUpProvider, callLoginProvider, callResetPasswordProvider, callMyAccountCellsProvider, contextProvider);
  }

  /**
   * The six dependencies are passed by position, so adding or reordering one means editing the
   * fields, both constructors, get, create and this method together.
   */
  public static LoginSignUpViewModel newInstance(LoginState loginState,
      GetLoginSignUpCellsUseCase callGetLoginSignUpCells, SignUpUseCase callSignUp,
      LoginUseCase callLogin, ResetPasswordUseCase callResetPassword,
      GetMyAccountCellsUseCase callMyAccountCells, WeakReference<Context> context) {
    return new LoginSignUpViewModel(loginState, callGetLoginSignUpCells, callSignUp, callLogin, callResetPassword, callMyAccountCells, context);
  }
}
