/*
 * Builds LoginSignUpDataViewModel instances that combine one caller-supplied LoginSignupDataState
 * with preferences and a data manager taken from Dagger providers. The static create method only
 * stores the two providers; each get call reads fresh values from them and passes everything to
 * newInstance.
 */
package org.vp.android.apps.search.ui.main_login_signup.viewmodel;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.helpers.BaseDataManager;

public final class LoginSignUpDataViewModel_Factory {
  private final Provider<BasePrefs> prefsProvider;

  private final Provider<BaseDataManager> dataManagerProvider;

  public LoginSignUpDataViewModel_Factory(Provider<BasePrefs> prefsProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The state cannot come from the graph, so the caller passes it in and only the two remaining
   * dependencies are resolved, once per call.
   */
  public LoginSignUpDataViewModel get(LoginSignupDataState loginSignupDataState) {
    return newInstance(loginSignupDataState, prefsProvider.get(), dataManagerProvider.get());
  }

  public static LoginSignUpDataViewModel_Factory create(Provider<BasePrefs> prefsProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    return new LoginSignUpDataViewModel_Factory(prefsProvider, dataManagerProvider);
  }

  public static LoginSignUpDataViewModel newInstance(LoginSignupDataState loginSignupDataState,
      BasePrefs prefs, BaseDataManager dataManager) {
    return new LoginSignUpDataViewModel(loginSignupDataState, prefs, dataManager);
  }
}
