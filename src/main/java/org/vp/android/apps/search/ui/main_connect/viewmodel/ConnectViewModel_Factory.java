/*
 * Builds ConnectViewModel objects from sixteen dependency providers. The constructor, or the
 * static create, only stores the providers; each get call asks every provider for a value and
 * hands the results to newInstance, which passes them by position to the ConnectViewModel
 * constructor. Nothing is cached here, so every get yields a new view model, while whether each
 * dependency is new or shared depends on its provider. The inputs include a SavedStateHandle,
 * preferences, a data manager, a ConnectStateManager, a weakly held context and nine use cases for
 * loading agents, agent details, offices, company cells, about-me and testimonial cells and for
 * sending info.
 */
package org.vp.android.apps.search.ui.main_connect.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.domain.connect.GetAgentAboutMeCellsUseCase;
import org.vp.android.apps.search.domain.connect.GetAgentTestimonialsCellsUseCase;
import org.vp.android.apps.search.domain.connect.LoadActiveAgentsUseCase;
import org.vp.android.apps.search.domain.connect.LoadAgentsUseCase;
import org.vp.android.apps.search.domain.connect.LoadCompanyCellsUseCase;
import org.vp.android.apps.search.domain.connect.LoadNonPreferredAgentDetailsUseCase;
import org.vp.android.apps.search.domain.connect.LoadOfficesUseCase;
import org.vp.android.apps.search.domain.connect.LoadPreferredAgentDetailsUseCase;
import org.vp.android.apps.search.domain.search.SendMeInfoUseCase;
import org.vp.android.apps.search.ui.connect.utils.ConnectStateManager;
import org.vp.android.apps.search.ui.utils.ConnectUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConnectViewModel_Factory implements Factory<ConnectViewModel> {
  // The sixteen providers are kept in the same order as the ConnectViewModel constructor's
  // parameters, and get, create and newInstance all list them in that order, so adding or removing
  // a dependency means changing all four places together.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BasePrefs> prefsProvider;

  private final Provider<ConnectViewModelData> connectViewModelDataProvider;

  private final Provider<ConnectUtils> connectUtilsProvider;

  private final Provider<LoadActiveAgentsUseCase> callLoadActiveAgentsUseCaseProvider;

  private final Provider<LoadAgentsUseCase> callLoadAgentsProvider;

  private final Provider<LoadPreferredAgentDetailsUseCase> callLoadPreferredAgentDetailsProvider;

  private final Provider<LoadNonPreferredAgentDetailsUseCase> callLoadNonPreferredAgentDetailsProvider;

  private final Provider<LoadCompanyCellsUseCase> callLoadCompanyCellsProvider;

  private final Provider<LoadOfficesUseCase> callLoadOfficesProvider;

  private final Provider<SendMeInfoUseCase> callSendInfoApiProvider;

  private final Provider<GetAgentAboutMeCellsUseCase> callLoadAgentAboutMeProvider;

  private final Provider<GetAgentTestimonialsCellsUseCase> callLoadAgentTestimonialsProvider;

  private final Provider<ConnectStateManager> connectStateManagerProvider;

  // The context reaches the view model wrapped in a WeakReference, so the view model does not keep
  // the context reachable; once the garbage collector clears it, get on the reference returns
  // null.
  private final Provider<WeakReference<Context>> contextProvider;

  private final Provider<BaseDataManager> dataManagerProvider;

  // Only stores the providers and calls none of them, so no dependency is resolved until get is
  // called.
  public ConnectViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BasePrefs> prefsProvider,
      Provider<ConnectViewModelData> connectViewModelDataProvider,
      Provider<ConnectUtils> connectUtilsProvider,
      Provider<LoadActiveAgentsUseCase> callLoadActiveAgentsUseCaseProvider,
      Provider<LoadAgentsUseCase> callLoadAgentsProvider,
      Provider<LoadPreferredAgentDetailsUseCase> callLoadPreferredAgentDetailsProvider,
      Provider<LoadNonPreferredAgentDetailsUseCase> callLoadNonPreferredAgentDetailsProvider,
      Provider<LoadCompanyCellsUseCase> callLoadCompanyCellsProvider,
      Provider<LoadOfficesUseCase> callLoadOfficesProvider,
      Provider<SendMeInfoUseCase> callSendInfoApiProvider,
      Provider<GetAgentAboutMeCellsUseCase> callLoadAgentAboutMeProvider,
      Provider<GetAgentTestimonialsCellsUseCase> callLoadAgentTestimonialsProvider,
      Provider<ConnectStateManager> connectStateManagerProvider,
      Provider<WeakReference<Context>> contextProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.prefsProvider = prefsProvider;
    this.connectViewModelDataProvider = connectViewModelDataProvider;
    this.connectUtilsProvider = connectUtilsProvider;
    this.callLoadActiveAgentsUseCaseProvider = callLoadActiveAgentsUseCaseProvider;
    this.callLoadAgentsProvider = callLoadAgentsProvider;
    this.callLoadPreferredAgentDetailsProvider = callLoadPreferredAgentDetailsProvider;
    this.callLoadNonPreferredAgentDetailsProvider = callLoadNonPreferredAgentDetailsProvider;
    this.callLoadCompanyCellsProvider = callLoadCompanyCellsProvider;
    this.callLoadOfficesProvider = callLoadOfficesProvider;
    this.callSendInfoApiProvider = callSendInfoApiProvider;
    this.callLoadAgentAboutMeProvider = callLoadAgentAboutMeProvider;
    this.callLoadAgentTestimonialsProvider = callLoadAgentTestimonialsProvider;
    this.connectStateManagerProvider = connectStateManagerProvider;
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ConnectViewModel get() {
    // Resolves all sixteen providers afresh on every call, left to right in argument order, then
    // constructs the view model. If any provider throws, no view model is built. For example, two
    // calls to get give two distinct ConnectViewModel objects, each holding whatever the providers
    // returned at that moment.
    return newInstance(savedStateHandleProvider.get(), prefsProvider.get(), connectViewModelDataProvider.get(), connectUtilsProvider.get(), callLoadActiveAgentsUseCaseProvider.get(), callLoadAgentsProvider.get(), callLoadPreferredAgentDetailsProvider.get(), callLoadNonPreferredAgentDetailsProvider.get(), callLoadCompanyCellsProvider.get(), callLoadOfficesProvider.get(), callSendInfoApiProvider.get(), callLoadAgentAboutMeProvider.get(), callLoadAgentTestimonialsProvider.get(), connectStateManagerProvider.get(), contextProvider.get(), dataManagerProvider.get());
  }

  // Static counterpart of the constructor that wraps the given providers in a new factory; it
  // checks none of them, so a null provider only fails later, when get calls it.
  public static ConnectViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<BasePrefs> prefsProvider,
      Provider<ConnectViewModelData> connectViewModelDataProvider,
      Provider<ConnectUtils> connectUtilsProvider,
      Provider<LoadActiveAgentsUseCase> callLoadActiveAgentsUseCaseProvider,
      Provider<LoadAgentsUseCase> callLoadAgentsProvider,
      Provider<LoadPreferredAgentDetailsUseCase> callLoadPreferredAgentDetailsProvider,
      Provider<LoadNonPreferredAgentDetailsUseCase> callLoadNonPreferredAgentDetailsProvider,
      Provider<LoadCompanyCellsUseCase> callLoadCompanyCellsProvider,
      Provider<LoadOfficesUseCase> callLoadOfficesProvider,
      Provider<SendMeInfoUseCase> callSendInfoApiProvider,
      Provider<GetAgentAboutMeCellsUseCase> callLoadAgentAboutMeProvider,
      Provider<GetAgentTestimonialsCellsUseCase> callLoadAgentTestimonialsProvider,
      Provider<ConnectStateManager> connectStateManagerProvider,
      Provider<WeakReference<Context>> contextProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    return new ConnectViewModel_Factory(savedStateHandleProvider, prefsProvider, connectViewModelDataProvider, connectUtilsProvider, callLoadActiveAgentsUseCaseProvider, callLoadAgentsProvider, callLoadPreferredAgentDetailsProvider, callLoadNonPreferredAgentDetailsProvider, callLoadCompanyCellsProvider, callLoadOfficesProvider, callSendInfoApiProvider, callLoadAgentAboutMeProvider, callLoadAgentTestimonialsProvider, connectStateManagerProvider, contextProvider, dataManagerProvider);
  }

  // Builds a view model from values already in hand, without any provider. The arguments are
  // passed through unchanged and in the same order, so null or shared values reach the
  // ConnectViewModel constructor exactly as given.
  public static ConnectViewModel newInstance(SavedStateHandle savedstateHandle, BasePrefs prefs,
      ConnectViewModelData connectViewModelData, ConnectUtils connectUtils,
      LoadActiveAgentsUseCase callLoadActiveAgentsUseCase, LoadAgentsUseCase callLoadAgents,
      LoadPreferredAgentDetailsUseCase callLoadPreferredAgentDetails,
      LoadNonPreferredAgentDetailsUseCase callLoadNonPreferredAgentDetails,
      LoadCompanyCellsUseCase callLoadCompanyCells, LoadOfficesUseCase callLoadOffices,
      SendMeInfoUseCase callSendInfoApi, GetAgentAboutMeCellsUseCase callLoadAgentAboutMe,
      GetAgentTestimonialsCellsUseCase callLoadAgentTestimonials,
      ConnectStateManager connectStateManager, WeakReference<Context> context,
      BaseDataManager dataManager) {
    return new ConnectViewModel(savedstateHandle, prefs, connectViewModelData, connectUtils, callLoadActiveAgentsUseCase, callLoadAgents, callLoadPreferredAgentDetails, callLoadNonPreferredAgentDetails, callLoadCompanyCells, callLoadOffices, callSendInfoApi, callLoadAgentAboutMe, callLoadAgentTestimonials, connectStateManager, context, dataManager);
  }
}
