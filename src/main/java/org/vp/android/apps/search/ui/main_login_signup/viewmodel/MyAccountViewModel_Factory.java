/*
 * Supplies MyAccountViewModel instances entirely from the Dagger graph. Unlike the login
 * factories, it implements Factory directly and get takes no arguments, so even the
 * SavedStateHandle comes from a provider. create captures twenty-one providers. get resolves each
 * one once per call and passes the results, in a fixed order, to newInstance, which forwards them
 * unchanged to the view model constructor. Apart from the stored providers, nothing is kept
 * between calls, so every get yields an independent view model.
 */
package org.vp.android.apps.search.ui.main_login_signup.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.domain.contact.AddAddressCellUseCase;
import org.vp.android.apps.search.domain.contact.AddContactFavtUseCase;
import org.vp.android.apps.search.domain.contact.AddPhoneCellUseCase;
import org.vp.android.apps.search.domain.contact.DeleteAddressUseCase;
import org.vp.android.apps.search.domain.contact.GetActiveNotificationsUseCase;
import org.vp.android.apps.search.domain.contact.GetContactDetailsUseCase;
import org.vp.android.apps.search.domain.contact.GetContactListUseCase;
import org.vp.android.apps.search.domain.contact.GetFavtNotificationsUseCase;
import org.vp.android.apps.search.domain.contact.RemoveFavtUseCase;
import org.vp.android.apps.search.domain.contact.SaveContactUseCase;
import org.vp.android.apps.search.domain.login_sign_up.ChangePasswordUseCase;
import org.vp.android.apps.search.domain.login_sign_up.GetPasswordChangeCellsUseCase;
import org.vp.android.apps.search.domain.login_sign_up.LogoutUseCase;
import org.vp.android.apps.search.domain.search.saved_search.GetChangesSinceDayBackUseCase;
import org.vp.android.apps.search.domain.search.saved_search.GetCountsForSavedSearchUseCase;
import org.vp.android.apps.search.domain.search.saved_search.GetSavedSearchCellsUseCase;
import org.vp.android.apps.search.ui.utils.MyAccountUtils;

/**
 * Implementing Factory lets Dagger use this object itself as the Provider of MyAccountViewModel,
 * so the graph calls get whenever a new view model is needed.
 */
public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  /**
   * Feeds the first constructor argument. Because it is read through a provider on every get, each
   * new view model receives the handle the graph binds at that moment rather than one captured
   * when this factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The utility object is resolved per get like the use cases below. Whether successive view
   * models share one instance depends on the binding's scope in the graph, not on anything here.
   */
  private final Provider<MyAccountUtils> myAccountUtilsProvider;

  private final Provider<AddContactFavtUseCase> callAddFavtProvider;

  private final Provider<RemoveFavtUseCase> callRemoveFavtProvider;

  /**
   * The three saved-search providers that follow (cells, counts and changes since a day back) are
   * independent entries. Each is resolved separately in get and passed in the same relative order
   * to newInstance.
   */
  private final Provider<GetSavedSearchCellsUseCase> cellSavedSearchCellsProvider;

  private final Provider<GetCountsForSavedSearchUseCase> callGetCountForSavedSearchesProvider;

  private final Provider<GetChangesSinceDayBackUseCase> callChangesSinceDayBackProvider;

  /**
   * The two notification providers are likewise resolved separately on each get; nothing here ties
   * their results together.
   */
  private final Provider<GetActiveNotificationsUseCase> callGetActiveNotificationsProvider;

  private final Provider<GetFavtNotificationsUseCase> callGetFavtNotificationsProvider;

  private final Provider<GetContactDetailsUseCase> callGetContactDetailsProvider;

  /**
   * Fetching the password-change cells and performing the change are two distinct use cases. Both
   * are handed to the view model on every get, even if the password screen is never opened.
   */
  private final Provider<GetPasswordChangeCellsUseCase> callGetPasswordChangeCellsProvider;

  private final Provider<ChangePasswordUseCase> callChangePasswordProvider;

  private final Provider<AddAddressCellUseCase> callAddAddressCellProvider;

  private final Provider<GetContactListUseCase> callGetContactListProvider;

  private final Provider<AddPhoneCellUseCase> callAddPhoneCellProvider;

  private final Provider<LogoutUseCase> callLogoutProvider;

  private final Provider<SaveContactUseCase> callSaveContactProvider;

  private final Provider<DeleteAddressUseCase> callDeleteAddressProvider;

  /**
   * LoginSignUpDataViewModel_Factory also requests BasePrefs and BaseDataManager. Whether both
   * factories receive the same instances depends on how these providers are scoped, not on this
   * class.
   */
  private final Provider<BasePrefs> prefsProvider;

  /**
   * The Context is held only weakly inside the reference the provider returns. The view model
   * therefore does not pin the Context, and a later read of the reference may yield null once it
   * has been collected.
   */
  private final Provider<WeakReference<Context>> contextProvider;

  private final Provider<BaseDataManager> dataManagerProvider;

  public MyAccountViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MyAccountUtils> myAccountUtilsProvider,
      Provider<AddContactFavtUseCase> callAddFavtProvider,
      Provider<RemoveFavtUseCase> callRemoveFavtProvider,
      Provider<GetSavedSearchCellsUseCase> cellSavedSearchCellsProvider,
      Provider<GetCountsForSavedSearchUseCase> callGetCountForSavedSearchesProvider,
      Provider<GetChangesSinceDayBackUseCase> callChangesSinceDayBackProvider,
      Provider<GetActiveNotificationsUseCase> callGetActiveNotificationsProvider,
      Provider<GetFavtNotificationsUseCase> callGetFavtNotificationsProvider,
      Provider<GetContactDetailsUseCase> callGetContactDetailsProvider,
      Provider<GetPasswordChangeCellsUseCase> callGetPasswordChangeCellsProvider,
      Provider<ChangePasswordUseCase> callChangePasswordProvider,
      Provider<AddAddressCellUseCase> callAddAddressCellProvider,
      Provider<GetContactListUseCase> callGetContactListProvider,
      Provider<AddPhoneCellUseCase> callAddPhoneCellProvider,
      Provider<LogoutUseCase> callLogoutProvider,
      Provider<SaveContactUseCase> callSaveContactProvider,
      Provider<DeleteAddressUseCase> callDeleteAddressProvider, Provider<BasePrefs> prefsProvider,
      Provider<WeakReference<Context>> contextProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    // Only assignments. No provider is invoked here, so building the factory never constructs a
    // dependency and cannot fail on one at this point.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.myAccountUtilsProvider = myAccountUtilsProvider;
    this.callAddFavtProvider = callAddFavtProvider;
    this.callRemoveFavtProvider = callRemoveFavtProvider;
    this.cellSavedSearchCellsProvider = cellSavedSearchCellsProvider;
    this.callGetCountForSavedSearchesProvider = callGetCountForSavedSearchesProvider;
    this.callChangesSinceDayBackProvider = callChangesSinceDayBackProvider;
    this.callGetActiveNotificationsProvider = callGetActiveNotificationsProvider;
    this.callGetFavtNotificationsProvider = callGetFavtNotificationsProvider;
    this.callGetContactDetailsProvider = callGetContactDetailsProvider;
    this.callGetPasswordChangeCellsProvider = callGetPasswordChangeCellsProvider;
    this.callChangePasswordProvider = callChangePasswordProvider;
    this.callAddAddressCellProvider = callAddAddressCellProvider;
    this.callGetContactListProvider = callGetContactListProvider;
    this.callAddPhoneCellProvider = callAddPhoneCellProvider;
    this.callLogoutProvider = callLogoutProvider;
    this.callSaveContactProvider = callSaveContactProvider;
    this.callDeleteAddressProvider = callDeleteAddressProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call resolves all twenty-one providers in parameter order and builds a new
   * MyAccountViewModel. Nothing here checks the resolved values, so a provider returning null
   * passes null straight to the view model.
   */
  @Override
  public MyAccountViewModel get() {
    return newInstance(savedStateHandleProvider.get(), myAccountUtilsProvider.get(), callAddFavtProvider.get(), callRemoveFavtProvider.get(), cellSavedSearchCellsProvider.get(), callGetCountForSavedSearchesProvider.get(), callChangesSinceDayBackProvider.get(), callGetActiveNotificationsProvider.get(), callGetFavtNotificationsProvider.get(), callGetContactDetailsProvider.get(), callGetPasswordChangeCellsProvider.get(), callChangePasswordProvider.get(), callAddAddressCellProvider.get(), callGetContactListProvider.get(), callAddPhoneCellProvider.get(), callLogoutProvider.get(), callSaveContactProvider.get(), callDeleteAddressProvider.get(), prefsProvider.get(), contextProvider.get(), dataManagerProvider.get());
  }

  /**
   * Behaves exactly like the public constructor: it stores the providers and resolves nothing
   * until get is called.
   */
  public static MyAccountViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MyAccountUtils> myAccountUtilsProvider,
      Provider<AddContactFavtUseCase> callAddFavtProvider,
      Provider<RemoveFavtUseCase> callRemoveFavtProvider,
      Provider<GetSavedSearchCellsUseCase> cellSavedSearchCellsProvider,
      Provider<GetCountsForSavedSearchUseCase> callGetCountForSavedSearchesProvider,
      Provider<GetChangesSinceDayBackUseCase> callChangesSinceDayBackProvider,
      Provider<GetActiveNotificationsUseCase> callGetActiveNotificationsProvider,
      Provider<GetFavtNotificationsUseCase> callGetFavtNotificationsProvider,
      Provider<GetContactDetailsUseCase> callGetContactDetailsProvider,
      Provider<GetPasswordChangeCellsUseCase> callGetPasswordChangeCellsProvider,
      Provider<ChangePasswordUseCase> callChangePasswordProvider,
      Provider<AddAddressCellUseCase> callAddAddressCellProvider,
      Provider<GetContactListUseCase> callGetContactListProvider,
      Provider<AddPhoneCellUseCase> callAddPhoneCellProvider,
      Provider<LogoutUseCase> callLogoutProvider,
      Provider<SaveContactUseCase> callSaveContactProvider,
      Provider<DeleteAddressUseCase> callDeleteAddressProvider, Provider<BasePrefs> prefsProvider,
      Provider<WeakReference<Context>> contextProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    return new MyAccountViewModel_Factory(savedStateHandleProvider, myAccountUtilsProvider, callAddFavtProvider, callRemoveFavtProvider, cellSavedSearchCellsProvider, callGetCountForSavedSearchesProvider, callChangesSinceDayBackProvider, callGetActiveNotificationsProvider, callGetFavtNotificationsProvider, callGetContactDetailsProvider, callGetPasswordChangeCellsProvider, callChangePasswordProvider, callAddAddressCellProvider, callGetContactListProvider, callAddPhoneCellProvider, callLogoutProvider, callSaveContactProvider, callDeleteAddressProvider, prefsProvider, contextProvider, dataManagerProvider);
  }

  /**
   * Lets callers that already hold every dependency build the view model without providers.
   * Because get calls this method by position, adding, removing or reordering a dependency means
   * editing the field list, both parameter lists, get, create and this method together.
   */
  public static MyAccountViewModel newInstance(SavedStateHandle savedStateHandle,
      MyAccountUtils myAccountUtils, AddContactFavtUseCase callAddFavt,
      RemoveFavtUseCase callRemoveFavt, GetSavedSearchCellsUseCase cellSavedSearchCells,
      GetCountsForSavedSearchUseCase callGetCountForSavedSearches,
      GetChangesSinceDayBackUseCase callChangesSinceDayBack,
      GetActiveNotificationsUseCase callGetActiveNotifications,
      GetFavtNotificationsUseCase callGetFavtNotifications,
      GetContactDetailsUseCase callGetContactDetails,
      GetPasswordChangeCellsUseCase callGetPasswordChangeCells,
      ChangePasswordUseCase callChangePassword, AddAddressCellUseCase callAddAddressCell,
      GetContactListUseCase callGetContactList, AddPhoneCellUseCase callAddPhoneCell,
      LogoutUseCase callLogout, SaveContactUseCase callSaveContact,
      DeleteAddressUseCase callDeleteAddress, BasePrefs prefs, WeakReference<Context> context,
      BaseDataManager dataManager) {
    // Forwards all twenty-one arguments unchanged and in the same order to the MyAccountViewModel
    // constructor.
    return new MyAccountViewModel(savedStateHandle, myAccountUtils, callAddFavt, callRemoveFavt, cellSavedSearchCells, callGetCountForSavedSearches, callChangesSinceDayBack, callGetActiveNotifications, callGetFavtNotifications, callGetContactDetails, callGetPasswordChangeCells, callChangePassword, callAddAddressCell, callGetContactList, callAddPhoneCell, callLogout, callSaveContact, callDeleteAddress, prefs, context, dataManager);
  }
}
