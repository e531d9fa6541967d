/*
 * Builds the app's dependency graph as a tree of nested components. A root SingletonCImpl is
 * created from the application context. Retained-activity, activity, fragment, view, view-model,
 * service and Mavericks view-model components hang below it and are created on demand through
 * small builder classes. Each child keeps references to its ancestors and reaches up into the root
 * for every injected value, so nearly all construction logic lives in SingletonCImpl. The root
 * memoizes some objects in DoubleCheck providers and rebuilds others, such as repositories and use
 * cases, on every request. Integer-keyed switching providers turn a provider id into the matching
 * module call, and the inject methods copy the resolved objects into activities, fragments,
 * services and the application.
 */
package org.vp.android.apps.search.reo.application;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.hilt.AssistedViewModelFactory;
import com.airbnb.mvrx.hilt.MavericksViewModelComponentBuilder;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

import org.vp.android.apps.search.common.activities.DefaultActivity;
import org.vp.android.apps.search.common.activities.DefaultActivity_MembersInjector;
import org.vp.android.apps.search.common.application.VPPublicApplication_MembersInjector;
import org.vp.android.apps.search.common.helpers.AgentPromoHelper;
import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.api.ApiClient;
import org.vp.android.apps.search.data.api.Apifactory;
import org.vp.android.apps.search.data.api.HereApiFactory;
import org.vp.android.apps.search.data.api.ServerData;
import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.data.helpers.BaseAccountHelper;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.data.repository.CollectionsRepository;
import org.vp.android.apps.search.data.repository.DBKeywordsRepository;
import org.vp.android.apps.search.data.repository.HereRestRepository;
import org.vp.android.apps.search.data.repository.RVPConnectRepository;
import org.vp.android.apps.search.data.repository.RVPContactRepository;
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository;
import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.data.utils.BaseNetworkUtils;
import org.vp.android.apps.search.data.utils.LeadBoosterUtils;
import org.vp.android.apps.search.di.ApiModule_ProvidesAgentPromoHelperFactory;
import org.vp.android.apps.search.di.ApiModule_ProvidesApiClientFactory;
import org.vp.android.apps.search.di.ApiModule_ProvidesApiFactoryFactory;
import org.vp.android.apps.search.di.ApiModule_ProvidesChooseLabelRepositoryFactory;
import org.vp.android.apps.search.di.ApiModule_ProvidesHereApiFactoryFactory;
import org.vp.android.apps.search.di.ApiModule_ProvidesServerDataFactory;
import org.vp.android.apps.search.di.AppDefaultsModule_ProvidesAccountHelperFactory;
import org.vp.android.apps.search.di.AppDefaultsModule_ProvidesAppDefaultsFactory;
import org.vp.android.apps.search.di.AppDefaultsModule_ProvidesDataManagerFactory;
import org.vp.android.apps.search.di.AppDefaultsModule_ProvidesNetworkUtilsFactory;
import org.vp.android.apps.search.di.AppDefaultsModule_ProvidesPrefsFactory;
import org.vp.android.apps.search.di.AppDefaultsModule_ProvidesSnackBarUtilsFactory;
import org.vp.android.apps.search.di.AppDefaultsModule_ProvidesVPLocationProviderFactory;
import org.vp.android.apps.search.di.collections.CollectionsModule_ProvidesAddCollaboratorUseCaseFactory;
import org.vp.android.apps.search.di.collections.CollectionsModule_ProvidesAddCollectionCommentUseCaseFactory;
import org.vp.android.apps.search.di.collections.CollectionsModule_ProvidesAddListingToCollectionUseCaseFactory;
import org.vp.android.apps.search.di.collections.CollectionsModule_ProvidesCollectionsInteractorFactory;
import org.vp.android.apps.search.di.collections.CollectionsModule_ProvidesCreateCollectionUseCaseFactory;
import org.vp.android.apps.search.di.collections.CollectionsModule_ProvidesDeleteCollectionUseCaseFactory;
import org.vp.android.apps.search.di.collections.CollectionsModule_ProvidesGetAddEditCollectionsCellsUseCaseFactory;
import org.vp.android.apps.search.di.collections.CollectionsModule_ProvidesGetCollectionCommentsUseCaseFactory;
import org.vp.android.apps.search.di.collections.CollectionsModule_ProvidesGetCollectionPickerCellsUseCaseFactory;
import org.vp.android.apps.search.di.collections.CollectionsModule_ProvidesGetCollectionsCellsFromPrefsUseCaseFactory;
import org.vp.android.apps.search.di.collections.CollectionsModule_ProvidesGetCollectionsCellsUseCaseFactory;
import org.vp.android.apps.search.di.collections.CollectionsModule_ProvidesGetContactsFromPhoneUseCaseFactory;
import org.vp.android.apps.search.di.collections.CollectionsModule_ProvidesGetInvitePersonCellsUseCaseFactory;
import org.vp.android.apps.search.di.collections.CollectionsModule_ProvidesSaveCollectionToPrefsUseCaseFactory;
import org.vp.android.apps.search.di.collections.CollectionsModule_ProvidesUpdateCollectionUseCaseFactory;
import org.vp.android.apps.search.di.connect.ConnectModule_ProvidesConnectRepositoryFactory;
import org.vp.android.apps.search.di.connect.ConnectModule_ProvidesConnectStateManagerFactory;
import org.vp.android.apps.search.di.connect.ConnectModule_ProvidesConnectUtilsFactory;
import org.vp.android.apps.search.di.connect.ConnectModule_ProvidesConnectViewModelDataFactory;
import org.vp.android.apps.search.di.connect.ConnectModule_ProvidesGetAgentAboutMeCellsUseCaseFactory;
import org.vp.android.apps.search.di.connect.ConnectModule_ProvidesGetAgentTestimonialsCellsUseCaseFactory;
import org.vp.android.apps.search.di.connect.ConnectModule_ProvidesLoadActiveAgentsUseCaseFactory;
import org.vp.android.apps.search.di.connect.ConnectModule_ProvidesLoadAgentsUseCaseFactory;
import org.vp.android.apps.search.di.connect.ConnectModule_ProvidesLoadCompanyCellsUseCaseFactory;
import org.vp.android.apps.search.di.connect.ConnectModule_ProvidesLoadNonPreferredAgentDetailsUseCaseFactory;
import org.vp.android.apps.search.di.connect.ConnectModule_ProvidesLoadOfficesUseCaseFactory;
import org.vp.android.apps.search.di.connect.ConnectModule_ProvidesLoadPreferredAgentDetailsUseCaseFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesAddAddressCellUseCaseFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesAddContactFavtUseCaseFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesAddPhoneCellUseCaseFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesCollectionsRepositoryFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesDeleteAddressUseCaseFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesGetActiveNotificationsUseCaseFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesGetChangesSinceDayBackUseCaseFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesGetContactDetailsUseCaseFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesGetContactListUseCaseFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesGetCountsForSavedSearchUseCaseFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesGetFavtNotificationsUseCaseFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesGetPasswordChangeCellsUseCaseFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesGetSavedSearchCellsUseCaseFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesLogoutUseCaseFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesRVPContactRepositoryFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesRemoveFavtUseCaseFactory;
import org.vp.android.apps.search.di.contact.ContactModule_ProvidesSaveContactUseCaseFactory;
import org.vp.android.apps.search.di.login.LoginModule_ProvidesLoginWithEncPassUseCaseFactory;
import org.vp.android.apps.search.di.login.LoginModule_ProvidesMyAccountUtilsFactory;
import org.vp.android.apps.search.di.login.LoginModule_ProvidesRVPLoginSignUpRepositoryFactory;
import org.vp.android.apps.search.di.login.LoginUseCasesModule_ProvidesChangePasswordUseCaseFactory;
import org.vp.android.apps.search.di.login.LoginUseCasesModule_ProvidesGetLoginSignUpCellsUseCaseFactory;
import org.vp.android.apps.search.di.login.LoginUseCasesModule_ProvidesGetMyAccountCellsUseCaseFactory;
import org.vp.android.apps.search.di.login.LoginUseCasesModule_ProvidesLoginUseCaseFactory;
import org.vp.android.apps.search.di.login.LoginUseCasesModule_ProvidesResetPasswordUseCaseFactory;
import org.vp.android.apps.search.di.login.LoginUseCasesModule_ProvidesSignUpUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesComingSoonListingsUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesContextFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesDBKeywordsRepositoryFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesDeleteSavedSearchUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesGetAgentPropertyListingUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesGetCollectionPropertyListingsUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesGetFavtPropertyListingUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesGetFiltersCriteriaListFirstTimeUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesGetFiltersCriteriaListUIItemsUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesGetImageFromUrlUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesGetKeywordsListUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesGetPOICellsUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesGetPriceTackerPropertyListingUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesGetPropertyDetailsUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesGetSaveSearchCellDefinitionsUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesGetSavedSearchNotificationsPropertyListingUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesGetSearchSuggestionNameUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesHereRepositoryFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesImageUtilsFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesLeadBoosterUtilsFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesLoadSavedSearchUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesPropertyDetailsUtilsFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesRVPSearchRepositoryFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesSaveBitmapToFileUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesSaveSearchUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesSearchActivityDataFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesSearchByKeywordUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesSearchInteractorFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesSearchUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesSearchUtilsFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesSendMeInfoUseCaseFactory;
import org.vp.android.apps.search.di.search.SearchModule_ProvidesSetPriceTrackerUseCaseFactory;
import org.vp.android.apps.search.domain.collections.AddCollaboratorUseCase;
import org.vp.android.apps.search.domain.collections.AddCollectionCommentUseCase;
import org.vp.android.apps.search.domain.collections.AddListingToCollectionUseCase;
import org.vp.android.apps.search.domain.collections.CreateCollectionUseCase;
import org.vp.android.apps.search.domain.collections.DeleteCollectionUseCase;
import org.vp.android.apps.search.domain.collections.GetAddEditCollectionsCellsUseCase;
import org.vp.android.apps.search.domain.collections.GetCollectionCommentsUseCase;
import org.vp.android.apps.search.domain.collections.GetCollectionPickerCellsUseCase;
import org.vp.android.apps.search.domain.collections.GetCollectionPropertyListingsUseCase;
import org.vp.android.apps.search.domain.collections.GetCollectionsCellsFromPrefsUseCase;
import org.vp.android.apps.search.domain.collections.GetCollectionsCellsUseCase;
import org.vp.android.apps.search.domain.collections.GetContactsFromPhoneUseCase;
import org.vp.android.apps.search.domain.collections.GetInvitePersonCellsUseCase;
import org.vp.android.apps.search.domain.collections.SaveCollectionToPrefsUseCase;
import org.vp.android.apps.search.domain.collections.UpdateCollectionUseCase;
import org.vp.android.apps.search.domain.connect.GetAgentAboutMeCellsUseCase;
import org.vp.android.apps.search.domain.connect.GetAgentPropertyListingUseCase;
import org.vp.android.apps.search.domain.connect.GetAgentTestimonialsCellsUseCase;
import org.vp.android.apps.search.domain.connect.LoadActiveAgentsUseCase;
import org.vp.android.apps.search.domain.connect.LoadAgentsUseCase;
import org.vp.android.apps.search.domain.connect.LoadCompanyCellsUseCase;
import org.vp.android.apps.search.domain.connect.LoadNonPreferredAgentDetailsUseCase;
import org.vp.android.apps.search.domain.connect.LoadOfficesUseCase;
import org.vp.android.apps.search.domain.connect.LoadPreferredAgentDetailsUseCase;
import org.vp.android.apps.search.domain.contact.AddAddressCellUseCase;
import org.vp.android.apps.search.domain.contact.AddContactFavtUseCase;
import org.vp.android.apps.search.domain.contact.AddPhoneCellUseCase;
import org.vp.android.apps.search.domain.contact.DeleteAddressUseCase;
import org.vp.android.apps.search.domain.contact.GetActiveNotificationsUseCase;
import org.vp.android.apps.search.domain.contact.GetContactDetailsUseCase;
import org.vp.android.apps.search.domain.contact.GetContactListUseCase;
import org.vp.android.apps.search.domain.contact.GetFavtNotificationsUseCase;
import org.vp.android.apps.search.domain.contact.GetFavtPropertyListingUseCase;
import org.vp.android.apps.search.domain.contact.GetPriceTackerPropertyListingUseCase;
import org.vp.android.apps.search.domain.contact.GetSavedSearchNotificationsPropertyListingUseCase;
import org.vp.android.apps.search.domain.contact.RemoveFavtUseCase;
import org.vp.android.apps.search.domain.contact.SaveContactUseCase;
import org.vp.android.apps.search.domain.login_sign_up.ChangePasswordUseCase;
import org.vp.android.apps.search.domain.login_sign_up.GetLoginSignUpCellsUseCase;
import org.vp.android.apps.search.domain.login_sign_up.GetMyAccountCellsUseCase;
import org.vp.android.apps.search.domain.login_sign_up.GetPasswordChangeCellsUseCase;
import org.vp.android.apps.search.domain.login_sign_up.LoginUseCase;
import org.vp.android.apps.search.domain.login_sign_up.LoginWithEncPassUseCase;
import org.vp.android.apps.search.domain.login_sign_up.LogoutUseCase;
import org.vp.android.apps.search.domain.login_sign_up.ResetPasswordUseCase;
import org.vp.android.apps.search.domain.login_sign_up.SignUpUseCase;
import org.vp.android.apps.search.domain.others.GetImageFromUrlUseCase;
import org.vp.android.apps.search.domain.others.SaveBitmapToFileUseCase;
import org.vp.android.apps.search.domain.search.GetFiltersCriteriaListFirstTimeUseCase;
import org.vp.android.apps.search.domain.search.GetFiltersCriteriaListUIItemsUseCase;
import org.vp.android.apps.search.domain.search.GetKeywordsListUseCase;
import org.vp.android.apps.search.domain.search.GetPOICellsUseCase;
import org.vp.android.apps.search.domain.search.GetPropertyDetailsUseCase;
import org.vp.android.apps.search.domain.search.GetSearchSuggestionNameUseCase;
import org.vp.android.apps.search.domain.search.SaveSearchUseCase;
import org.vp.android.apps.search.domain.search.SearchByKeywordUseCase;
import org.vp.android.apps.search.domain.search.SearchUseCase;
import org.vp.android.apps.search.domain.search.SendMeInfoUseCase;
import org.vp.android.apps.search.domain.search.SetPriceTrackerUseCase;
import org.vp.android.apps.search.domain.search.reo.REOComingSoonListingsUseCase;
import org.vp.android.apps.search.domain.search.saved_search.DeleteSavedSearchUseCase;
import org.vp.android.apps.search.domain.search.saved_search.GetChangesSinceDayBackUseCase;
import org.vp.android.apps.search.domain.search.saved_search.GetCountsForSavedSearchUseCase;
import org.vp.android.apps.search.domain.search.saved_search.GetSaveSearchCellDefinitionsUseCase;
import org.vp.android.apps.search.domain.search.saved_search.GetSavedSearchCellsUseCase;
import org.vp.android.apps.search.domain.search.saved_search.LoadSavedSearchUseCase;
import org.vp.android.apps.search.interactors.CollectionsInteractor;
import org.vp.android.apps.search.interactors.SearchInteractor;
import org.vp.android.apps.search.services.FirebaseRegistrationJobIntentService;
import org.vp.android.apps.search.services.FirebaseRegistrationJobIntentService_MembersInjector;
import org.vp.android.apps.search.services.VPFirebaseMessagingService;
import org.vp.android.apps.search.services.VPFirebaseMessagingService_MembersInjector;
import org.vp.android.apps.search.ui.base.BaseActivity;
import org.vp.android.apps.search.ui.base.BaseActivity_MembersInjector;
import org.vp.android.apps.search.ui.base.BaseFragment;
import org.vp.android.apps.search.ui.base.BaseFragment_MembersInjector;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseBottomSheetFragment;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;
import org.vp.android.apps.search.ui.choose_label.CMAContactDetailScreenState;
import org.vp.android.apps.search.ui.choose_label.CMAContactDetailScreenViewModel;
import org.vp.android.apps.search.ui.choose_label.CMADataState;
import org.vp.android.apps.search.ui.choose_label.CMADataViewModel;
import org.vp.android.apps.search.ui.choose_label.ChooseLabelRepository;
import org.vp.android.apps.search.ui.collections.AddEditCollectionFragment;
import org.vp.android.apps.search.ui.collections.MyAccountCollectionFragment;
import org.vp.android.apps.search.ui.collections.SaveCollectionDialogFragment;
import org.vp.android.apps.search.ui.collections.comments.CollectionCommentsActivity;
import org.vp.android.apps.search.ui.collections.comments.CollectionCommentsActivity_MembersInjector;
import org.vp.android.apps.search.ui.collections.invite.InviteToCollectionBottomSheetFragment;
import org.vp.android.apps.search.ui.collections.invite.InviteToCollectionBottomSheetFragment_MembersInjector;
import org.vp.android.apps.search.ui.collections.slideshow.CollectionSlideShowActivity;
import org.vp.android.apps.search.ui.collections.slideshow.CollectionSlideShowActivity_MembersInjector;
import org.vp.android.apps.search.ui.collections.view_collection_detail.ViewCollectionListingMapFragment;
import org.vp.android.apps.search.ui.collections.view_collection_detail.ViewCollectionListingMapFragment_MembersInjector;
import org.vp.android.apps.search.ui.collections.view_collection_detail.ViewCollectionListingTabFragment;
import org.vp.android.apps.search.ui.collections.view_collection_detail.ViewCollectionPropertiesListFragment;
import org.vp.android.apps.search.ui.collections.viewmodel.CollectionsViewModel;
import org.vp.android.apps.search.ui.collections.viewmodel.CollectionsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.vp.android.apps.search.ui.connect.AgentsFragment;
import org.vp.android.apps.search.ui.connect.AgentsFragment_MembersInjector;
import org.vp.android.apps.search.ui.connect.CompanyFragment;
import org.vp.android.apps.search.ui.connect.CompanyFragment_MembersInjector;
import org.vp.android.apps.search.ui.connect.ConnectFragment;
import org.vp.android.apps.search.ui.connect.ConnectFragment_MembersInjector;
import org.vp.android.apps.search.ui.connect.MyAgentFragment;
import org.vp.android.apps.search.ui.connect.OfficeFragment;
import org.vp.android.apps.search.ui.connect.OfficeFragment_MembersInjector;
import org.vp.android.apps.search.ui.connect.agent_about_me.AgentAboutMeFragment;
import org.vp.android.apps.search.ui.connect.agent_details.AgentDetailFragment;
import org.vp.android.apps.search.ui.connect.agent_details.AgentDetailFragment_MembersInjector;
import org.vp.android.apps.search.ui.connect.agent_listing.AgentListingMapFragment;
import org.vp.android.apps.search.ui.connect.agent_listing.AgentListingTabFragment;
import org.vp.android.apps.search.ui.connect.agent_testimonials.AgentTestimonialsFragment;
import org.vp.android.apps.search.ui.connect.utils.ConnectStateManager;
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel;
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModelData;
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel_HiltModules_KeyModule_ProvideFactory;
import org.vp.android.apps.search.ui.main_login_signup.LoginSignUpMainBottomSheetFragment;
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.VPLoginFragment;
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.VPSignUpFragment;
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.pick_agent.PickAgentFragment;
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.pick_agent.PickAgentFragment_MembersInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.VPMyAccountFragment;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.favt_notifications.FavtNotificationsFragment;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting.FavtListingMapFragment;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting.FavtListingTabFragment;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting.RVPFavtListFragment;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting.RVPFavtListFragment_MembersInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.price_trackers_listing.PriceTackerListingMapFragment;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.price_trackers_listing.PriceTrackerListingTabFragment;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising.SavedSearchNotificationsListingMapFragment;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising.SavedSearchNotificationsListingTabBottomSheetFragment;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising.SavedSearchNotificationsListingTabFragment;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_searches.MyAccountSavedSearchesListFragment;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_searches.MyAccountSavedSearchesListFragment_MembersInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.search_notifications.SearchNotificationsFragment;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.search_updates.SearchUpdatesFragment;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.search_updates.SearchUpdatesFragment_MembersInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.ChangePasswordBottomSheetFragment;
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpDataViewModel;
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpViewModel;
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignupDataState;
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginState;
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel;
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import org.vp.android.apps.search.ui.main_search.RSearchActivity;
import org.vp.android.apps.search.ui.main_search.RSearchActivityData;
import org.vp.android.apps.search.ui.main_search.RSearchActivity_MembersInjector;
import org.vp.android.apps.search.ui.main_search.details.PropertyDetailsBottomSheetFragment;
import org.vp.android.apps.search.ui.main_search.details.PropertyDetailsBottomSheetFragment_MembersInjector;
import org.vp.android.apps.search.ui.main_search.details.PropertyDetailsBottomSheetNoteFragment;
import org.vp.android.apps.search.ui.main_search.details.PropertyDetailsBottomSheetNoteFragment_MembersInjector;
import org.vp.android.apps.search.ui.main_search.details.items.poi.POIItemsGridFragment;
import org.vp.android.apps.search.ui.main_search.details.map_directions_screen.MapDirectionsBottomSheetFragment;
import org.vp.android.apps.search.ui.main_search.details.map_directions_screen.MapDirectionsBottomSheetFragment_MembersInjector;
import org.vp.android.apps.search.ui.main_search.filters.PropertySearchFiltersFragment;
import org.vp.android.apps.search.ui.main_search.filters.keywords.KeywordsFragment;
import org.vp.android.apps.search.ui.main_search.image_gallery.ImageGalleryActivity;
import org.vp.android.apps.search.ui.main_search.image_gallery.ImageGalleryFragment;
import org.vp.android.apps.search.ui.main_search.image_gallery.ImageGalleryFullScreenFragment;
import org.vp.android.apps.search.ui.main_search.property_search.PropertySearchFragment;
import org.vp.android.apps.search.ui.main_search.save_search.SaveSearchCellDefinitionsFragment;
import org.vp.android.apps.search.ui.main_search.tabs.RMapFragment;
import org.vp.android.apps.search.ui.main_search.tabs.RMapFragment_MembersInjector;
import org.vp.android.apps.search.ui.main_search.tabs.RTabFragment;
import org.vp.android.apps.search.ui.main_search.tabs.RTabFragment_MembersInjector;
import org.vp.android.apps.search.ui.main_search.tabs.coming_soon.REOComingSoonListingsFragmentCompose;
import org.vp.android.apps.search.ui.main_search.tabs.coming_soon.REOComingSoonListingsFragmentCompose_MembersInjector;
import org.vp.android.apps.search.ui.main_search.tabs.list.RVPListFragmentCompose;
import org.vp.android.apps.search.ui.main_search.tabs.list.RVPListFragmentCompose_MembersInjector;
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel;
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import org.vp.android.apps.search.ui.utils.ConnectUtils;
import org.vp.android.apps.search.ui.utils.ImageUtils;
import org.vp.android.apps.search.ui.utils.MyAccountUtils;
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils;
import org.vp.android.apps.search.ui.utils.SearchUtils;
import org.vp.android.apps.search.ui.utils.VPLocationProvider;

/**
 * Both warnings are silenced because each switching provider casts its result to T, and the
 * view-model map stores typed providers through a raw Provider cast.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerREOPublicApplication_HiltComponents_SingletonC {
  // Private and empty, so the outer class only serves as the home of builder(); all real state
  // lives in the nested component instances.
  private DaggerREOPublicApplication_HiltComponents_SingletonC() {
  }

  // Entry point for the whole graph. Each call returns a fresh Builder, and nothing is shared
  // between builders until build() creates a SingletonCImpl.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single input the root needs, an ApplicationContextModule, before any component
  // can exist.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() refuses to proceed while
     * it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException immediately on a null module, so the error surfaces
     * at this call instead of inside build(). Returns this for chaining; a second call replaces
     * the earlier module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when the module was never supplied.
     * Each build() constructs a separate SingletonCImpl, so calling it twice yields two
     * independent graphs, each with its own set of cached singletons.
     */
    public REOPublicApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Creates the retained component that sits between the root and activity components; it needs
  // the root plus a SavedStateHandleHolder.
  private static final class ActivityRetainedCBuilder implements REOPublicApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input; build() fails until savedStateHandleHolder(...) has stored a non-null value
     * here.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * A null holder throws NullPointerException from checkNotNull; otherwise the value is stored
     * and the builder is returned for chaining.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Throws IllegalStateException if the holder is missing. Otherwise every call returns a new
     * ActivityRetainedCImpl with its own lifecycle provider, so nothing cached in one retained
     * component leaks into another.
     */
    @Override
    public REOPublicApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builder for the per-activity component. It carries both the root and the retained component so
  // ActivityCImpl can pass them on to fragment, view and view-model builders.
  private static final class ActivityCBuilder implements REOPublicApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required input, filled by activity(...); build() checks it before creating the component.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null with NullPointerException and returns this so the call can be chained into
     * build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Fails with IllegalStateException when no activity was set, then hands all three references
     * to a new ActivityCImpl.
     */
    @Override
    public REOPublicApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for the per-fragment component, reached through
  // ActivityCImpl.fragmentComponentBuilder(), which supplies the three ancestor components.
  private static final class FragmentCBuilder implements REOPublicApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required input; stays null until fragment(...) stores a checked, non-null value.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null fragments throw NullPointerException at once; the stored reference is only checked here
     * and forwarded in build().
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException if fragment(...) was skipped; otherwise creates a FragmentCImpl
     * that shares the ancestors passed to this builder.
     */
    @Override
    public REOPublicApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for a view that lives inside a fragment. It is reached only through
  // FragmentCImpl.viewWithFragmentComponentBuilder(), which supplies all four ancestor components.
  private static final class ViewWithFragmentCBuilder implements REOPublicApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Required input set by view(...); build() rejects a missing value.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * checkNotNull makes a null view fail here with NullPointerException instead of later in
     * build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException when no view was given, then builds a ViewWithFragmentCImpl
     * below the stored fragment component.
     */
    @Override
    public REOPublicApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for a view attached directly to an activity, reached through
  // ActivityCImpl.viewComponentBuilder(); unlike the fragment variant it has no fragment-level
  // parent.
  private static final class ViewCBuilder implements REOPublicApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required input set by view(...); build() checks it before creating the component.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null views throw NullPointerException; otherwise the view is stored and the builder
     * returned.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException when view(...) was never called, then builds a ViewCImpl under
     * the stored activity component.
     */
    @Override
    public REOPublicApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for the per-view-model component. It needs two inputs, a SavedStateHandle and a
  // ViewModelLifecycle, and is created fresh for each view-model request.
  private static final class ViewModelCBuilder implements REOPublicApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handle that later reaches every Hilt view-model constructor through ViewModelCImpl; required
     * before build().
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Second required input; build() checks it after the handle.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null with NullPointerException and returns this for chaining with
     * viewModelLifecycle(...).
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Rejects null with NullPointerException; the two setters may be called in either order.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * The checks run in sequence, so if both inputs are missing the IllegalStateException reports
     * SavedStateHandle first. Both values then move into a new ViewModelCImpl.
     */
    @Override
    public REOPublicApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for the service component, created directly under the root because services have no
  // activity ancestor.
  private static final class ServiceCBuilder implements REOPublicApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input set by service(...); build() refuses to continue while it is null.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null services throw NullPointerException at once; the builder is returned for chaining.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException when no service was set; otherwise every call makes a new
     * ServiceCImpl tied to the root.
     */
    @Override
    public REOPublicApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Builder for the Mavericks view-model component. It needs only the root, so build() cannot fail
  // on missing inputs.
  private static final class MavericksViewModelCBuilder implements REOPublicApplication_HiltComponents.MavericksViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private MavericksViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each call creates a new MavericksViewModelCImpl, which means each instance keeps its own
     * cached factories.
     */
    @Override
    public REOPublicApplication_HiltComponents.MavericksViewModelC build() {
      return new MavericksViewModelCImpl(singletonCImpl);
    }
  }

  // Component for views nested in fragments. It stores only its ancestor chain and declares no
  // bindings or inject methods of its own, so a view here can only receive what the parents
  // provide.
  private static final class ViewWithFragmentCImpl extends REOPublicApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Keeps the four ancestor references; nothing is initialized beyond those assignments.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Per-fragment component. Each inject method copies root-level objects into a fragment's fields.
  // Every value injected here comes from singletonCImpl, so two fragments receive the same
  // instance of any DoubleCheck-cached object.
  private static final class FragmentCImpl extends REOPublicApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference handed to ViewWithFragmentCBuilder so views nested in this fragment get this
     * component as their fragment-level parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Stores the ancestor references; the fragment itself is not kept, because every inject method
     * receives its target as an argument.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty body: this type has no members to inject, so the call completes without touching the
     * fragment.
     */
    @Override
    public void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment) {
    }

    /**
     * Delegates to the private helper, which only sets the snack bar utility from the root's
     * cached provider.
     */
    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    /**
     * No injectable members, so nothing is set; the fragment still calls this during its injection
     * step.
     */
    @Override
    public void injectChangePasswordBottomSheetFragment(
        ChangePasswordBottomSheetFragment changePasswordBottomSheetFragment) {
    }

    /**
     * Empty because this fragment type declares no injected fields; the call is a no-op.
     */
    @Override
    public void injectLoginSignUpMainBottomSheetFragment(
        LoginSignUpMainBottomSheetFragment loginSignUpMainBottomSheetFragment) {
    }

    /**
     * No members are set for this fragment; calling it has no effect.
     */
    @Override
    public void injectMyAccountCollectionFragment(
        MyAccountCollectionFragment myAccountCollectionFragment) {
    }

    /**
     * No-op injection: the dialog fragment has nothing for the component to fill.
     */
    @Override
    public void injectSaveCollectionDialogFragment(
        SaveCollectionDialogFragment saveCollectionDialogFragment) {
    }

    @Override
    public void injectAddEditCollectionFragment(
        AddEditCollectionFragment addEditCollectionFragment) {
      injectAddEditCollectionFragment2(addEditCollectionFragment);
    }

    @Override
    public void injectInviteToCollectionBottomSheetFragment(
        InviteToCollectionBottomSheetFragment inviteToCollectionBottomSheetFragment) {
      // Unlike most fragments here, this one receives only the collections interactor and no snack
      // bar utility.
      injectInviteToCollectionBottomSheetFragment2(inviteToCollectionBottomSheetFragment);
    }

    @Override
    public void injectViewCollectionListingMapFragment(
        ViewCollectionListingMapFragment viewCollectionListingMapFragment) {
      injectViewCollectionListingMapFragment2(viewCollectionListingMapFragment);
    }

    @Override
    public void injectViewCollectionListingTabFragment(
        ViewCollectionListingTabFragment viewCollectionListingTabFragment) {
      injectViewCollectionListingTabFragment2(viewCollectionListingTabFragment);
    }

    @Override
    public void injectViewCollectionPropertiesListFragment(
        ViewCollectionPropertiesListFragment viewCollectionPropertiesListFragment) {
      injectViewCollectionPropertiesListFragment2(viewCollectionPropertiesListFragment);
    }

    @Override
    public void injectAgentsFragment(AgentsFragment agentsFragment) {
      injectAgentsFragment2(agentsFragment);
    }

    @Override
    public void injectCompanyFragment(CompanyFragment companyFragment) {
      injectCompanyFragment2(companyFragment);
    }

    @Override
    public void injectConnectFragment(ConnectFragment connectFragment) {
      injectConnectFragment2(connectFragment);
    }

    @Override
    public void injectMyAgentFragment(MyAgentFragment myAgentFragment) {
      // Routes to a helper that sets only the base snack bar utility; the fragment declares no
      // further injected fields here.
      injectMyAgentFragment2(myAgentFragment);
    }

    @Override
    public void injectOfficeFragment(OfficeFragment officeFragment) {
      injectOfficeFragment2(officeFragment);
    }

    @Override
    public void injectAgentAboutMeFragment(AgentAboutMeFragment agentAboutMeFragment) {
      injectAgentAboutMeFragment2(agentAboutMeFragment);
    }

    @Override
    public void injectAgentDetailFragment(AgentDetailFragment agentDetailFragment) {
      injectAgentDetailFragment2(agentDetailFragment);
    }

    @Override
    public void injectAgentListingMapFragment(AgentListingMapFragment agentListingMapFragment) {
      injectAgentListingMapFragment2(agentListingMapFragment);
    }

    @Override
    public void injectAgentListingTabFragment(AgentListingTabFragment agentListingTabFragment) {
      injectAgentListingTabFragment2(agentListingTabFragment);
    }

    @Override
    public void injectAgentTestimonialsFragment(AgentTestimonialsFragment agentTestimonialsFragment) {
      injectAgentTestimonialsFragment2(agentTestimonialsFragment);
    }

    @Override
    public void injectVPLoginFragment(VPLoginFragment vPLoginFragment) {
      injectVPLoginFragment2(vPLoginFragment);
    }

    @Override
    public void injectVPSignUpFragment(VPSignUpFragment vPSignUpFragment) {
      injectVPSignUpFragment2(vPSignUpFragment);
    }

    @Override
    public void injectPickAgentFragment(PickAgentFragment pickAgentFragment) {
      // This fragment receives only the lead booster utility; no BaseFragment member is set for
      // it.
      injectPickAgentFragment2(pickAgentFragment);
    }

    @Override
    public void injectVPMyAccountFragment(VPMyAccountFragment vPMyAccountFragment) {
      injectVPMyAccountFragment2(vPMyAccountFragment);
    }

    @Override
    public void injectFavtNotificationsFragment(
        FavtNotificationsFragment favtNotificationsFragment) {
      injectFavtNotificationsFragment2(favtNotificationsFragment);
    }

    @Override
    public void injectFavtListingMapFragment(FavtListingMapFragment favtListingMapFragment) {
      injectFavtListingMapFragment2(favtListingMapFragment);
    }

    @Override
    public void injectFavtListingTabFragment(FavtListingTabFragment favtListingTabFragment) {
      injectFavtListingTabFragment2(favtListingTabFragment);
    }

    @Override
    public void injectRVPFavtListFragment(RVPFavtListFragment rVPFavtListFragment) {
      injectRVPFavtListFragment2(rVPFavtListFragment);
    }

    @Override
    public void injectPriceTackerListingMapFragment(
        PriceTackerListingMapFragment priceTackerListingMapFragment) {
      injectPriceTackerListingMapFragment2(priceTackerListingMapFragment);
    }

    @Override
    public void injectPriceTrackerListingTabFragment(
        PriceTrackerListingTabFragment priceTrackerListingTabFragment) {
      injectPriceTrackerListingTabFragment2(priceTrackerListingTabFragment);
    }

    @Override
    public void injectSavedSearchNotificationsListingMapFragment(
        SavedSearchNotificationsListingMapFragment savedSearchNotificationsListingMapFragment) {
      injectSavedSearchNotificationsListingMapFragment2(savedSearchNotificationsListingMapFragment);
    }

    @Override
    public void injectSavedSearchNotificationsListingTabFragment(
        SavedSearchNotificationsListingTabFragment savedSearchNotificationsListingTabFragment) {
      injectSavedSearchNotificationsListingTabFragment2(savedSearchNotificationsListingTabFragment);
    }

    /**
     * No-op: this bottom-sheet fragment type has no injected members.
     */
    @Override
    public void injectSavedSearchNotificationsListingTabBottomSheetFragment(
        SavedSearchNotificationsListingTabBottomSheetFragment savedSearchNotificationsListingTabBottomSheetFragment) {
    }

    @Override
    public void injectMyAccountSavedSearchesListFragment(
        MyAccountSavedSearchesListFragment myAccountSavedSearchesListFragment) {
      injectMyAccountSavedSearchesListFragment2(myAccountSavedSearchesListFragment);
    }

    @Override
    public void injectSearchNotificationsFragment(
        SearchNotificationsFragment searchNotificationsFragment) {
      injectSearchNotificationsFragment2(searchNotificationsFragment);
    }

    @Override
    public void injectSearchUpdatesFragment(SearchUpdatesFragment searchUpdatesFragment) {
      injectSearchUpdatesFragment2(searchUpdatesFragment);
    }

    @Override
    public void injectPropertyDetailsBottomSheetFragment(
        PropertyDetailsBottomSheetFragment propertyDetailsBottomSheetFragment) {
      // The helper sets six fields, none of which is the BaseFragment snack bar utility.
      injectPropertyDetailsBottomSheetFragment2(propertyDetailsBottomSheetFragment);
    }

    @Override
    public void injectPropertyDetailsBottomSheetNoteFragment(
        PropertyDetailsBottomSheetNoteFragment propertyDetailsBottomSheetNoteFragment) {
      injectPropertyDetailsBottomSheetNoteFragment2(propertyDetailsBottomSheetNoteFragment);
    }

    @Override
    public void injectPOIItemsGridFragment(POIItemsGridFragment poIItemsGridFragment) {
      injectPOIItemsGridFragment2(poIItemsGridFragment);
    }

    @Override
    public void injectMapDirectionsBottomSheetFragment(
        MapDirectionsBottomSheetFragment mapDirectionsBottomSheetFragment) {
      // The helper injects only the search utility, the cached instance from the root.
      injectMapDirectionsBottomSheetFragment2(mapDirectionsBottomSheetFragment);
    }

    @Override
    public void injectPropertySearchFiltersFragment(
        PropertySearchFiltersFragment propertySearchFiltersFragment) {
      injectPropertySearchFiltersFragment2(propertySearchFiltersFragment);
    }

    /**
     * No members are injected for this fragment, so the body is empty.
     */
    @Override
    public void injectSaveSearchCellDefinitionsFragment(
        SaveSearchCellDefinitionsFragment saveSearchCellDefinitionsFragment) {
    }

    @Override
    public void injectKeywordsFragment(KeywordsFragment keywordsFragment) {
      injectKeywordsFragment2(keywordsFragment);
    }

    @Override
    public void injectImageGalleryFragment(ImageGalleryFragment imageGalleryFragment) {
      injectImageGalleryFragment2(imageGalleryFragment);
    }

    @Override
    public void injectImageGalleryFullScreenFragment(
        ImageGalleryFullScreenFragment imageGalleryFullScreenFragment) {
      injectImageGalleryFullScreenFragment2(imageGalleryFullScreenFragment);
    }

    @Override
    public void injectPropertySearchFragment(PropertySearchFragment propertySearchFragment) {
      injectPropertySearchFragment2(propertySearchFragment);
    }

    @Override
    public void injectRMapFragment(RMapFragment rMapFragment) {
      injectRMapFragment2(rMapFragment);
    }

    @Override
    public void injectRTabFragment(RTabFragment rTabFragment) {
      injectRTabFragment2(rTabFragment);
    }

    @Override
    public void injectREOComingSoonListingsFragmentCompose(
        REOComingSoonListingsFragmentCompose rEOComingSoonListingsFragmentCompose) {
      injectREOComingSoonListingsFragmentCompose2(rEOComingSoonListingsFragmentCompose);
    }

    @Override
    public void injectRVPListFragmentCompose(RVPListFragmentCompose rVPListFragmentCompose) {
      injectRVPListFragmentCompose2(rVPListFragmentCompose);
    }

    /**
     * Returns a new builder on each call; the resulting view component shares this fragment's
     * ancestors, including this very FragmentCImpl.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Fragments reuse the activity's factory-factory logic, so view models requested from a
     * fragment use the same key set and the same kind of ViewModelCBuilder as its host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Sets the snack bar utility through BaseFragment's injector; because the provider is
     * DoubleCheck-cached, every fragment gets the same instance.
     */
    private AddEditCollectionFragment injectAddEditCollectionFragment2(
        AddEditCollectionFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    /**
     * Only the base-class snack bar field is filled for this fragment.
     */
    private AgentAboutMeFragment injectAgentAboutMeFragment2(AgentAboutMeFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    /**
     * The base-class member is set first, then the fragment's own fields. The data manager is the
     * shared cached instance, while agentPromoHelper() reruns its module method with the cached
     * data manager and prefs on each injection.
     */
    private AgentDetailFragment injectAgentDetailFragment2(AgentDetailFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      AgentDetailFragment_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      AgentDetailFragment_MembersInjector.injectAgentPromoHelper(instance, singletonCImpl.agentPromoHelper());
      return instance;
    }

    /**
     * Sets just the shared snack bar utility.
     */
    private AgentListingMapFragment injectAgentListingMapFragment2(AgentListingMapFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    private AgentListingTabFragment injectAgentListingTabFragment2(
        AgentListingTabFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    private AgentTestimonialsFragment injectAgentTestimonialsFragment2(
        AgentTestimonialsFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    /**
     * Mixes cached and uncached values. The snack bar, lead booster, app defaults and location
     * provider come from DoubleCheck providers and are shared. agentPromoHelper() and
     * connectUtils() rerun their module methods, so each AgentsFragment injection receives its own
     * objects from those two calls.
     */
    private AgentsFragment injectAgentsFragment2(AgentsFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      AgentsFragment_MembersInjector.injectAgentPromoHelper(instance, singletonCImpl.agentPromoHelper());
      AgentsFragment_MembersInjector.injectLeadBoosterUtils(instance, singletonCImpl.providesLeadBoosterUtilsProvider.get());
      AgentsFragment_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      AgentsFragment_MembersInjector.injectConnectUtils(instance, singletonCImpl.connectUtils());
      AgentsFragment_MembersInjector.injectLocationProvider(instance, singletonCImpl.providesVPLocationProvider.get());
      return instance;
    }

    /**
     * Used for plain BaseFragment subclasses; the snack bar is the only field it sets.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    /**
     * connectUtils() is uncached: each injection combines the application context with the cached
     * ImageUtils in a new module call.
     */
    private CompanyFragment injectCompanyFragment2(CompanyFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      CompanyFragment_MembersInjector.injectConnectUtils(instance, singletonCImpl.connectUtils());
      return instance;
    }

    /**
     * Fills the base snack bar field, then the shared app defaults and data manager; all three
     * come from cached providers.
     */
    private ConnectFragment injectConnectFragment2(ConnectFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      ConnectFragment_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      ConnectFragment_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    private FavtListingMapFragment injectFavtListingMapFragment2(FavtListingMapFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    private FavtListingTabFragment injectFavtListingTabFragment2(FavtListingTabFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    private FavtNotificationsFragment injectFavtNotificationsFragment2(
        FavtNotificationsFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    private ImageGalleryFragment injectImageGalleryFragment2(ImageGalleryFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    private ImageGalleryFullScreenFragment injectImageGalleryFullScreenFragment2(
        ImageGalleryFullScreenFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    /**
     * Gets only the collections interactor. Each call to collectionsInteractor() builds a full
     * interactor with its own use cases and repositories, so two bottom sheets do not share one
     * interactor.
     */
    private InviteToCollectionBottomSheetFragment injectInviteToCollectionBottomSheetFragment2(
        InviteToCollectionBottomSheetFragment instance) {
      InviteToCollectionBottomSheetFragment_MembersInjector.injectCollectionsInteractor(instance, singletonCImpl.collectionsInteractor());
      return instance;
    }

    private KeywordsFragment injectKeywordsFragment2(KeywordsFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    /**
     * The search utility comes from the cached provider, which itself was built around the cached
     * ImageUtils.
     */
    private MapDirectionsBottomSheetFragment injectMapDirectionsBottomSheetFragment2(
        MapDirectionsBottomSheetFragment instance) {
      MapDirectionsBottomSheetFragment_MembersInjector.injectSearchUtils(instance, singletonCImpl.providesSearchUtilsProvider.get());
      return instance;
    }

    /**
     * Sets the base snack bar, then app defaults; both are shared singletons.
     */
    private MyAccountSavedSearchesListFragment injectMyAccountSavedSearchesListFragment2(
        MyAccountSavedSearchesListFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      MyAccountSavedSearchesListFragment_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      return instance;
    }

    private MyAgentFragment injectMyAgentFragment2(MyAgentFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    /**
     * Same pattern as AgentsFragment minus the promo helper: four cached values and one fresh
     * ConnectUtils.
     */
    private OfficeFragment injectOfficeFragment2(OfficeFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      OfficeFragment_MembersInjector.injectLeadBoosterUtils(instance, singletonCImpl.providesLeadBoosterUtilsProvider.get());
      OfficeFragment_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      OfficeFragment_MembersInjector.injectConnectUtils(instance, singletonCImpl.connectUtils());
      OfficeFragment_MembersInjector.injectLocationProvider(instance, singletonCImpl.providesVPLocationProvider.get());
      return instance;
    }

    private POIItemsGridFragment injectPOIItemsGridFragment2(POIItemsGridFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    /**
     * Only the lead booster utility is injected; it is the cached instance shared with the rest of
     * the app.
     */
    private PickAgentFragment injectPickAgentFragment2(PickAgentFragment instance) {
      PickAgentFragment_MembersInjector.injectLeadBoosterUtils(instance, singletonCImpl.providesLeadBoosterUtilsProvider.get());
      return instance;
    }

    private PriceTackerListingMapFragment injectPriceTackerListingMapFragment2(
        PriceTackerListingMapFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    private PriceTrackerListingTabFragment injectPriceTrackerListingTabFragment2(
        PriceTrackerListingTabFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    /**
     * Receives six fields. serverData() and agentPromoHelper() are recomputed on this call, while
     * app defaults, lead booster, property details utils and data manager are the cached shared
     * instances.
     */
    private PropertyDetailsBottomSheetFragment injectPropertyDetailsBottomSheetFragment2(
        PropertyDetailsBottomSheetFragment instance) {
      PropertyDetailsBottomSheetFragment_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      PropertyDetailsBottomSheetFragment_MembersInjector.injectLeadBoosterUtils(instance, singletonCImpl.providesLeadBoosterUtilsProvider.get());
      PropertyDetailsBottomSheetFragment_MembersInjector.injectPropertyDetailsUtils(instance, singletonCImpl.providesPropertyDetailsUtilsProvider.get());
      PropertyDetailsBottomSheetFragment_MembersInjector.injectAgentPromoHelper(instance, singletonCImpl.agentPromoHelper());
      PropertyDetailsBottomSheetFragment_MembersInjector.injectServerData(instance, singletonCImpl.serverData());
      PropertyDetailsBottomSheetFragment_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    /**
     * Same six fields and sources as the bottom-sheet details fragment above, assigned through
     * this fragment's own injector.
     */
    private PropertyDetailsBottomSheetNoteFragment injectPropertyDetailsBottomSheetNoteFragment2(
        PropertyDetailsBottomSheetNoteFragment instance) {
      PropertyDetailsBottomSheetNoteFragment_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      PropertyDetailsBottomSheetNoteFragment_MembersInjector.injectLeadBoosterUtils(instance, singletonCImpl.providesLeadBoosterUtilsProvider.get());
      PropertyDetailsBottomSheetNoteFragment_MembersInjector.injectPropertyDetailsUtils(instance, singletonCImpl.providesPropertyDetailsUtilsProvider.get());
      PropertyDetailsBottomSheetNoteFragment_MembersInjector.injectAgentPromoHelper(instance, singletonCImpl.agentPromoHelper());
      PropertyDetailsBottomSheetNoteFragment_MembersInjector.injectServerData(instance, singletonCImpl.serverData());
      PropertyDetailsBottomSheetNoteFragment_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    private PropertySearchFiltersFragment injectPropertySearchFiltersFragment2(
        PropertySearchFiltersFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    private PropertySearchFragment injectPropertySearchFragment2(PropertySearchFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    /**
     * Base snack bar first, then location provider and app defaults; all three come from
     * DoubleCheck providers.
     */
    private RMapFragment injectRMapFragment2(RMapFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      RMapFragment_MembersInjector.injectLocationProvider(instance, singletonCImpl.providesVPLocationProvider.get());
      RMapFragment_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      return instance;
    }

    /**
     * serverData() runs the ServerData module method again with the application context and cached
     * prefs, so this fragment gets its own result.
     */
    private RTabFragment injectRTabFragment2(RTabFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      RTabFragment_MembersInjector.injectServerData(instance, singletonCImpl.serverData());
      return instance;
    }

    /**
     * searchInteractor() builds a fresh interactor on each injection, including two favourite use
     * cases and a coming-soon use case, each with its own repository. Prefs and app defaults stay
     * shared.
     */
    private REOComingSoonListingsFragmentCompose injectREOComingSoonListingsFragmentCompose2(
        REOComingSoonListingsFragmentCompose instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      REOComingSoonListingsFragmentCompose_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      REOComingSoonListingsFragmentCompose_MembersInjector.injectPrefs(instance, singletonCImpl.providesPrefsProvider.get());
      REOComingSoonListingsFragmentCompose_MembersInjector.injectSearchInteractor(instance, singletonCImpl.searchInteractor());
      return instance;
    }

    private RVPFavtListFragment injectRVPFavtListFragment2(RVPFavtListFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      RVPFavtListFragment_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      return instance;
    }

    /**
     * Same four fields as the coming-soon fragment; each instance receives a separately built
     * SearchInteractor.
     */
    private RVPListFragmentCompose injectRVPListFragmentCompose2(RVPListFragmentCompose instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      RVPListFragmentCompose_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      RVPListFragmentCompose_MembersInjector.injectPrefs(instance, singletonCImpl.providesPrefsProvider.get());
      RVPListFragmentCompose_MembersInjector.injectSearchInteractor(instance, singletonCImpl.searchInteractor());
      return instance;
    }

    private SavedSearchNotificationsListingMapFragment injectSavedSearchNotificationsListingMapFragment2(
        SavedSearchNotificationsListingMapFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    private SavedSearchNotificationsListingTabFragment injectSavedSearchNotificationsListingTabFragment2(
        SavedSearchNotificationsListingTabFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    private SearchNotificationsFragment injectSearchNotificationsFragment2(
        SearchNotificationsFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    /**
     * Base snack bar plus the shared app defaults.
     */
    private SearchUpdatesFragment injectSearchUpdatesFragment2(SearchUpdatesFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      SearchUpdatesFragment_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      return instance;
    }

    private VPLoginFragment injectVPLoginFragment2(VPLoginFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    private VPMyAccountFragment injectVPMyAccountFragment2(VPMyAccountFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    private VPSignUpFragment injectVPSignUpFragment2(VPSignUpFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    /**
     * Sets the base snack bar and then the cached app defaults.
     */
    private ViewCollectionListingMapFragment injectViewCollectionListingMapFragment2(
        ViewCollectionListingMapFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      ViewCollectionListingMapFragment_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      return instance;
    }

    private ViewCollectionListingTabFragment injectViewCollectionListingTabFragment2(
        ViewCollectionListingTabFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }

    private ViewCollectionPropertiesListFragment injectViewCollectionPropertiesListFragment2(
        ViewCollectionPropertiesListFragment instance) {
      BaseFragment_MembersInjector.injectSnackBarUtils(instance, singletonCImpl.providesSnackBarUtilsProvider.get());
      return instance;
    }
  }

  // Per-activity component. It injects activities and creates builders for fragment, view and
  // view-model components. Like the fragment component, it resolves every injected value from the
  // root.
  private static final class ActivityCImpl extends REOPublicApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed into fragment and view builders so child components can name this
     * component as their activity-level parent.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Keeps the root and retained component; the activity is not stored because inject methods
     * receive their targets directly.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectDefaultActivity(DefaultActivity defaultActivity) {
      // Routes to the helper that sets the BaseActivity app defaults and the four DefaultActivity
      // fields.
      injectDefaultActivity2(defaultActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectCollectionCommentsActivity(CollectionCommentsActivity collectionCommentsActivity) {
      // The helper sets only the collections interactor, without the BaseActivity app defaults.
      injectCollectionCommentsActivity2(collectionCommentsActivity);
    }

    @Override
    public void injectCollectionSlideShowActivity(
        CollectionSlideShowActivity collectionSlideShowActivity) {
      injectCollectionSlideShowActivity2(collectionSlideShowActivity);
    }

    @Override
    public void injectRSearchActivity(RSearchActivity rSearchActivity) {
      injectRSearchActivity2(rSearchActivity);
    }

    @Override
    public void injectImageGalleryActivity(ImageGalleryActivity imageGalleryActivity) {
      injectImageGalleryActivity2(imageGalleryActivity);
    }

    /**
     * Builds a new factory-factory on every call from the current key set and a fresh
     * ViewModelCBuilder. That builder later yields a ViewModelCImpl holding the SavedStateHandle
     * for one specific view model.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the keys of the four view models that have Hilt providers; each key comes from that
     * view model's key module. ViewModelCImpl's map has providers for the same four classes.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(CollectionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConnectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * A new builder each call, so each view model gets its own ViewModelCImpl and its own handle.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this activity's ancestor chain plus itself, so every fragment component created here
     * points back to this activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builds components for views attached directly to this activity, not nested in a fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * BaseActivity subclasses get only the cached app defaults.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      return instance;
    }

    /**
     * Sets only the interactor; no BaseActivity member is filled for this activity.
     */
    private CollectionCommentsActivity injectCollectionCommentsActivity2(
        CollectionCommentsActivity instance) {
      CollectionCommentsActivity_MembersInjector.injectCollectionsInteractor(instance, singletonCImpl.collectionsInteractor());
      return instance;
    }

    /**
     * Base-class app defaults first, then a freshly built collections interactor.
     */
    private CollectionSlideShowActivity injectCollectionSlideShowActivity2(
        CollectionSlideShowActivity instance) {
      BaseActivity_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      CollectionSlideShowActivity_MembersInjector.injectCollectionsInteractor(instance, singletonCImpl.collectionsInteractor());
      return instance;
    }

    /**
     * Fills five fields. app defaults, prefs and network utils are cached; the filters use case
     * and serverData() are rebuilt, and the filters use case brings its own RVPSearchRepository.
     */
    private DefaultActivity injectDefaultActivity2(DefaultActivity instance) {
      BaseActivity_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      DefaultActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providesPrefsProvider.get());
      DefaultActivity_MembersInjector.injectGetFilters(instance, singletonCImpl.getFiltersCriteriaListFirstTimeUseCase());
      DefaultActivity_MembersInjector.injectNetworkUtils(instance, singletonCImpl.providesNetworkUtilsProvider.get());
      DefaultActivity_MembersInjector.injectServerData(instance, singletonCImpl.serverData());
      return instance;
    }

    /**
     * Only the BaseActivity app defaults are set.
     */
    private ImageGalleryActivity injectImageGalleryActivity2(ImageGalleryActivity instance) {
      BaseActivity_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      return instance;
    }

    /**
     * Base app defaults first, then four fields of its own. The filters use case and promo helper
     * are built on this call; data manager and prefs are the shared cached instances.
     */
    private RSearchActivity injectRSearchActivity2(RSearchActivity instance) {
      BaseActivity_MembersInjector.injectAppDefaults(instance, singletonCImpl.providesAppDefaultsProvider.get());
      RSearchActivity_MembersInjector.injectGetFilters(instance, singletonCImpl.getFiltersCriteriaListFirstTimeUseCase());
      RSearchActivity_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      RSearchActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providesPrefsProvider.get());
      RSearchActivity_MembersInjector.injectAgentPromoHelper(instance, singletonCImpl.agentPromoHelper());
      return instance;
    }
  }

  // Component for views attached directly to an activity. It only stores its ancestor references
  // and defines no bindings or inject methods.
  private static final class ViewCImpl extends REOPublicApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * Assigns the three ancestors; the view itself is not retained.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Component that survives activity recreation. It keeps one cached ActivityRetainedLifecycle and
  // creates activity and view-model components below it.
  private static final class ActivityRetainedCImpl extends REOPublicApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize(); it is null until the constructor runs that step, so no accessor
     * may run first.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Stores the root, then calls initialize so the lifecycle provider exists before
     * getActivityRetainedLifecycle can be reached.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * Wraps switching provider id 0 in DoubleCheck, so the lifecycle object is created on the
     * first request and the same instance is returned afterwards for this retained component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call yields a new ActivityCBuilder. Every activity component built from it shares this
     * retained component and its single lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the memoized lifecycle; the first call triggers its creation through the switching
     * provider.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Maps an integer id to one binding. This component defines only id 0, the retained lifecycle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Fixed at construction and chosen by initialize(); the switch in get() reads it on every
       * call.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Does no caching itself; memoization comes from the DoubleCheck wrapper placed around it in
       * initialize().
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only ids assigned by this component reach the switch, so any other value means the
          // wiring is inconsistent, and it fails loudly with the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component created for one view-model request. It holds the SavedStateHandle that each Hilt
  // view-model constructor receives as its first argument.
  private static final class ViewModelCImpl extends REOPublicApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Read by the switching provider at construction time, so each view model gets the handle of
     * the component that built it.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of the four providers is wrapped in a caching provider, so every get() constructs a new
     * view model.
     */
    private Provider<CollectionsViewModel> collectionsViewModelProvider;

    private Provider<ConnectViewModel> connectViewModelProvider;

    private Provider<MyAccountViewModel> myAccountViewModelProvider;

    private Provider<RSearchViewModel> rSearchViewModelProvider;

    /**
     * Fields are assigned before initialize runs. The switching providers read them only later,
     * when get() is called.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Ids 0 through 3 line up with the cases in SwitchingProvider.get(): collections, connect, my
     * account and search view models. The lifecycle parameter is not stored.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.collectionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.connectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.myAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.rSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
    }

    /**
     * Keyed by fully qualified class name, so a lookup with any other string finds nothing. The
     * raw Provider casts let typed providers sit in a map of Provider<ViewModel>, and the result
     * is an immutable map built anew on each call.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>of("org.vp.android.apps.search.ui.collections.viewmodel.CollectionsViewModel", ((Provider) collectionsViewModelProvider), "org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel", ((Provider) connectViewModelProvider), "org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel", ((Provider) myAccountViewModelProvider), "org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel", ((Provider) rSearchViewModelProvider));
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Empty: no view model in this component is created through an assisted factory, so assisted
      // lookups find no entry.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Dispatches an id to a view-model constructor. It keeps the three component references so
     * constructor arguments can be resolved at the moment get() is called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // org.vp.android.apps.search.ui.collections.viewmodel.CollectionsViewModel 
          // Four arguments: the handle, cached prefs, a freshly built collections interactor and
          // the cached data manager. The argument order must match the constructor's parameter
          // order.
          return (T) new CollectionsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providesPrefsProvider.get(), singletonCImpl.collectionsInteractor(), singletonCImpl.providesDataManagerProvider.get());

          case 1: // org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel 
          // Sixteen arguments. Eight of the use cases, the six Load ones plus the about-me and
          // testimonials ones, each call rVPConnectRepository(), so creating one ConnectViewModel
          // runs the connect repository module method eight times. sendMeInfoUseCase adds one
          // search repository.
          return (T) new ConnectViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providesPrefsProvider.get(), singletonCImpl.providesConnectViewModelDataProvider.get(), singletonCImpl.connectUtils(), singletonCImpl.loadActiveAgentsUseCase(), singletonCImpl.loadAgentsUseCase(), singletonCImpl.loadPreferredAgentDetailsUseCase(), singletonCImpl.loadNonPreferredAgentDetailsUseCase(), singletonCImpl.loadCompanyCellsUseCase(), singletonCImpl.loadOfficesUseCase(), singletonCImpl.sendMeInfoUseCase(), singletonCImpl.getAgentAboutMeCellsUseCase(), singletonCImpl.getAgentTestimonialsCellsUseCase(), singletonCImpl.providesConnectStateManagerProvider.get(), singletonCImpl.providesContextProvider.get(), singletonCImpl.providesDataManagerProvider.get());

          case 2: // org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel 
          // Twenty-one arguments in constructor order. Most use cases come from
          // rVPContactRepository() or rVPLoginSignUpRepository(), each invoked per use case.
          // changePasswordUseCase() also builds its own loginUseCase internally.
          return (T) new MyAccountViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providesMyAccountUtilsProvider.get(), singletonCImpl.addContactFavtUseCase(), singletonCImpl.removeFavtUseCase(), singletonCImpl.getSavedSearchCellsUseCase(), singletonCImpl.getCountsForSavedSearchUseCase(), singletonCImpl.getChangesSinceDayBackUseCase(), singletonCImpl.getActiveNotificationsUseCase(), singletonCImpl.getFavtNotificationsUseCase(), singletonCImpl.getContactDetailsUseCase(), singletonCImpl.getPasswordChangeCellsUseCase(), singletonCImpl.changePasswordUseCase(), singletonCImpl.addAddressCellUseCase(), singletonCImpl.getContactListUseCase(), singletonCImpl.addPhoneCellUseCase(), singletonCImpl.logoutUseCase(), singletonCImpl.saveContactUseCase(), singletonCImpl.deleteAddressUseCase(), singletonCImpl.providesPrefsProvider.get(), singletonCImpl.providesContextProvider.get(), singletonCImpl.providesDataManagerProvider.get());

          case 3: // org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel 
          // Thirty-two arguments, matched to the constructor by position. Most search use cases
          // each run rVPSearchRepository() again, and collectionsInteractor() adds ten
          // collectionsRepository() calls of its own, so one RSearchViewModel triggers many
          // repository constructions. The utilities, context, activity data, prefs, lead booster,
          // app defaults and data manager are shared cached instances.
          return (T) new RSearchViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.searchUseCase(), singletonCImpl.providesSearchUtilsProvider.get(), singletonCImpl.connectUtils(), singletonCImpl.providesPropertyDetailsUtilsProvider.get(), singletonCImpl.getPropertyDetailsUseCase(), singletonCImpl.searchByKeywordUseCase(), singletonCImpl.getFiltersCriteriaListUIItemsUseCase(), singletonCImpl.getKeywordsListUseCase(), singletonCImpl.getAgentPropertyListingUseCase(), singletonCImpl.getFavtPropertyListingUseCase(), singletonCImpl.getPriceTackerPropertyListingUseCase(), singletonCImpl.getSaveSearchCellDefinitionsUseCase(), singletonCImpl.getSearchSuggestionNameUseCase(), singletonCImpl.saveSearchUseCase(), singletonCImpl.setPriceTrackerUseCase(), singletonCImpl.getImageFromUrlUseCase(), singletonCImpl.deleteSavedSearchUseCase(), singletonCImpl.getSavedSearchNotificationsPropertyListingUseCase(), singletonCImpl.dBKeywordsRepository(), singletonCImpl.saveBitmapToFileUseCase(), singletonCImpl.loadSavedSearchUseCase(), singletonCImpl.getCollectionPropertyListingsUseCase(), singletonCImpl.getPOICellsUseCase(), singletonCImpl.providesContextProvider.get(), singletonCImpl.providesSearchActivityDataProvider.get(), singletonCImpl.providesPrefsProvider.get(), singletonCImpl.collectionsInteractor(), singletonCImpl.providesLeadBoosterUtilsProvider.get(), singletonCImpl.providesAppDefaultsProvider.get(), singletonCImpl.serverData(), singletonCImpl.providesDataManagerProvider.get());

          // Unreachable for ids 0 to 3; any other id indicates broken wiring and throws with the
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that supplies assisted factories for four Mavericks view models. It caches each
  // factory and leaves state creation to Mavericks, which passes the initial state into create().
  private static final class MavericksViewModelCImpl extends REOPublicApplication_HiltComponents.MavericksViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final MavericksViewModelCImpl mavericksViewModelCImpl = this;

    /**
     * Filled in initialize() with a SingleCheck wrapper, so the first get() builds the factory and
     * later calls reuse it.
     */
    private Provider<LoginSignUpViewModel.Factory> loginSignUpViewModelFactoryProvider;

    private Provider<LoginSignUpDataViewModel.Factory> loginSignUpDataViewModelFactoryProvider;

    private Provider<CMADataViewModel.Factory> cmaDataViewModelFactoryProvider;

    private Provider<CMAContactDetailScreenViewModel.Factory> cmaContactDetailScreenViewModelFactoryProvider;

    /**
     * Stores the root and runs initialize, which must happen before getViewModelFactories can be
     * called.
     */
    private MavericksViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    /**
     * SingleCheck memoizes without locking, so concurrent first calls could each build a factory.
     * The factories hold nothing but the captured root, so any duplicate behaves the same.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.loginSignUpViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, mavericksViewModelCImpl, 0));
      this.loginSignUpDataViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, mavericksViewModelCImpl, 1));
      this.cmaDataViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, mavericksViewModelCImpl, 2));
      this.cmaContactDetailScreenViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, mavericksViewModelCImpl, 3));
    }

    /**
     * Forces all four factories on every call and packs them into a new immutable map keyed by
     * view-model class; thanks to SingleCheck the factory instances inside stay the same across
     * calls.
     */
    @Override
    public Map<Class<? extends MavericksViewModel<?>>, AssistedViewModelFactory<?, ?>> getViewModelFactories(
        ) {
      return ImmutableMap.<Class<? extends MavericksViewModel<?>>, AssistedViewModelFactory<?, ?>>of(LoginSignUpViewModel.class, loginSignUpViewModelFactoryProvider.get(), LoginSignUpDataViewModel.class, loginSignUpDataViewModelFactoryProvider.get(), CMADataViewModel.class, cmaDataViewModelFactoryProvider.get(), CMAContactDetailScreenViewModel.class, cmaContactDetailScreenViewModelFactoryProvider.get());
    }

    /**
     * Turns an id into one anonymous factory. The factories capture singletonCImpl and resolve
     * their dependencies at create() time, not at factory construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final MavericksViewModelCImpl mavericksViewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          MavericksViewModelCImpl mavericksViewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.mavericksViewModelCImpl = mavericksViewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 3 match the assignment order in initialize(): login/sign-up, login/sign-up
        // data, CMA data and CMA contact detail.
        switch (id) {
          case 0: // com.airbnb.mvrx.hilt.AssistedViewModelFactory<org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpViewModel,org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginState> 
          // Because create() calls the root's factory methods each time, every new
          // LoginSignUpViewModel gets fresh use cases, while the Context wrapper is the shared
          // cached one.
          return (T) new LoginSignUpViewModel.Factory() {
            @Override
            public LoginSignUpViewModel create(LoginState state) {
              // signUpUseCase() builds its own loginUseCase internally, so this view model holds
              // two separately built login use cases: one passed directly and one inside sign-up.
              return new LoginSignUpViewModel(state, singletonCImpl.getLoginSignUpCellsUseCase(), singletonCImpl.signUpUseCase(), singletonCImpl.loginUseCase(), singletonCImpl.resetPasswordUseCase(), singletonCImpl.getMyAccountCellsUseCase(), singletonCImpl.providesContextProvider.get());
            }};

          case 1: // com.airbnb.mvrx.hilt.AssistedViewModelFactory<org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpDataViewModel,org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignupDataState> 
          // Needs only the given state plus the cached prefs and data manager.
          return (T) new LoginSignUpDataViewModel.Factory() {
            @Override
            public LoginSignUpDataViewModel create(LoginSignupDataState state) {
              return new LoginSignUpDataViewModel(state, singletonCImpl.providesPrefsProvider.get(), singletonCImpl.providesDataManagerProvider.get());
            }};

          case 2: // com.airbnb.mvrx.hilt.AssistedViewModelFactory<org.vp.android.apps.search.ui.choose_label.CMADataViewModel,org.vp.android.apps.search.ui.choose_label.CMADataState> 
          // Pairs the given state with the cached ChooseLabelRepository. Its first use also brings
          // up the cached ApiClient and network utils.
          return (T) new CMADataViewModel.Factory() {
            @Override
            public CMADataViewModel create(CMADataState state) {
              return new CMADataViewModel(state, singletonCImpl.providesChooseLabelRepositoryProvider.get());
            }};

          case 3: // com.airbnb.mvrx.hilt.AssistedViewModelFactory<org.vp.android.apps.search.ui.choose_label.CMAContactDetailScreenViewModel,org.vp.android.apps.search.ui.choose_label.CMAContactDetailScreenState> 
          // This factory needs no dependencies: create() wraps the given state alone.
          return (T) new CMAContactDetailScreenViewModel.Factory() {
            @Override
            public CMAContactDetailScreenViewModel create(CMAContactDetailScreenState state) {
              return new CMAContactDetailScreenViewModel(state);
            }};

          // Any id outside 0 to 3 throws an AssertionError that carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // The root's dispatcher for ids 0 to 20. initialize() wraps every one of them in DoubleCheck, so
  // each case here runs at most once per SingletonCImpl.
  private static final class REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<T> implements Provider<T> {
    private final SingletonCImpl singletonCImpl;

    /**
     * Fixed per instance; it selects the module call in get().
     */
    private final int id;

    REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider(SingletonCImpl singletonCImpl,
        int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // A case may pull other root values through their providers or helper methods. Because those
      // calls happen inside get(), all provider fields only need to be assigned before the first
      // get(), not in id order.
      switch (id) {
        case 0: // org.vp.android.apps.search.data.utils.BaseNetworkUtils 
        // Network utils are built from the application context; the result is cached and shared by
        // repositories and DefaultActivity.
        return (T) AppDefaultsModule_ProvidesNetworkUtilsFactory.providesNetworkUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 1: // org.vp.android.apps.search.data.helpers.BaseDataManager 
        // The data manager takes no inputs; the cached instance is the one shared by view models,
        // fragments, services and the application.
        return (T) AppDefaultsModule_ProvidesDataManagerFactory.providesDataManager();

        case 2: // org.vp.android.apps.search.data.BasePrefs 
        // Prefs come from the application context. Many other bindings read this provider,
        // including serverData(), so it is usually the first value created.
        return (T) AppDefaultsModule_ProvidesPrefsFactory.providesPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 3: // org.vp.android.apps.search.data.utils.LeadBoosterUtils 
        return (T) SearchModule_ProvidesLeadBoosterUtilsFactory.providesLeadBoosterUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 4: // org.vp.android.apps.search.data.helpers.AppDefaults 
        // App defaults need serverData(), which reads the prefs provider, so a first request here
        // may also create prefs.
        return (T) AppDefaultsModule_ProvidesAppDefaultsFactory.providesAppDefaults(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.serverData());

        case 5: // org.vp.android.apps.search.data.helpers.BaseAccountHelper 
        return (T) AppDefaultsModule_ProvidesAccountHelperFactory.providesAccountHelper();

        case 6: // org.vp.android.apps.search.ui.utils.VPLocationProvider 
        return (T) AppDefaultsModule_ProvidesVPLocationProviderFactory.providesVPLocationProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 7: // org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils 
        return (T) AppDefaultsModule_ProvidesSnackBarUtilsFactory.providesSnackBarUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 8: // java.lang.ref.WeakReference<android.content.Context> 
        // Wraps the application context as a WeakReference<Context>; view models and factories
        // receive this single cached wrapper.
        return (T) SearchModule_ProvidesContextFactory.providesContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 9: // org.vp.android.apps.search.ui.choose_label.ChooseLabelRepository 
        // Depends on serverData(), the cached network utils and the ApiClient provider (id 10), so
        // the first call may build the ApiClient as well.
        return (T) ApiModule_ProvidesChooseLabelRepositoryFactory.providesChooseLabelRepository(singletonCImpl.serverData(), singletonCImpl.providesNetworkUtilsProvider.get(), singletonCImpl.providesApiClientProvider.get());

        case 10: // org.vp.android.apps.search.data.api.ApiClient 
        // Built from the application context, serverData() and the cached prefs; shared after the
        // first call.
        return (T) ApiModule_ProvidesApiClientFactory.providesApiClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.serverData(), singletonCImpl.providesPrefsProvider.get());

        case 11: // org.vp.android.apps.search.domain.collections.AddListingToCollectionUseCase 
        // The only collections use case cached at root level. Its repository comes from one
        // collectionsRepository() call made on first access.
        return (T) CollectionsModule_ProvidesAddListingToCollectionUseCaseFactory.providesAddListingToCollectionUseCase(singletonCImpl.collectionsRepository());

        case 12: // org.vp.android.apps.search.ui.utils.ImageUtils 
        return (T) SearchModule_ProvidesImageUtilsFactory.providesImageUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 13: // org.vp.android.apps.search.ui.utils.PropertyDetailsUtils 
        return (T) SearchModule_ProvidesPropertyDetailsUtilsFactory.providesPropertyDetailsUtils();

        case 14: // org.vp.android.apps.search.ui.utils.SearchUtils 
        // Search utils wrap the cached ImageUtils (id 12), so both share one ImageUtils instance.
        return (T) SearchModule_ProvidesSearchUtilsFactory.providesSearchUtils(singletonCImpl.providesImageUtilsProvider.get());

        case 15: // org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModelData 
        return (T) ConnectModule_ProvidesConnectViewModelDataFactory.providesConnectViewModelData();

        case 16: // org.vp.android.apps.search.ui.connect.utils.ConnectStateManager 
        return (T) ConnectModule_ProvidesConnectStateManagerFactory.providesConnectStateManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 17: // org.vp.android.apps.search.ui.utils.MyAccountUtils 
        return (T) LoginModule_ProvidesMyAccountUtilsFactory.providesMyAccountUtils();

        case 18: // org.vp.android.apps.search.data.repository.HereRestRepository 
        // Needs network utils, the Here API factory (id 19) and the application context. Id 19 in
        // turn needs app defaults (id 4), so a first request can cascade through ids 19, 4 and 2.
        return (T) SearchModule_ProvidesHereRepositoryFactory.providesHereRepository(singletonCImpl.providesNetworkUtilsProvider.get(), singletonCImpl.providesHereApiFactoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 19: // org.vp.android.apps.search.data.api.HereApiFactory 
        // Built from app defaults; the first call may create app defaults and, through
        // serverData(), the prefs.
        return (T) ApiModule_ProvidesHereApiFactoryFactory.providesHereApiFactory(singletonCImpl.providesAppDefaultsProvider.get());

        case 20: // org.vp.android.apps.search.ui.main_search.RSearchActivityData 
        return (T) SearchModule_ProvidesSearchActivityDataFactory.providesSearchActivityData();

        // Ids outside 0 to 20 indicate inconsistent wiring and throw with the id.
        default: throw new AssertionError(id);
      }
    }
  }

  // Root component. It holds every cached singleton provider and the private factory methods for
  // uncached bindings, and it injects the application object. Child components reach all injected
  // values through this instance.
  private static final class SingletonCImpl extends REOPublicApplication_HiltComponents.SingletonC {
    /**
     * Supplies the application Context to every ApplicationContextModule_ProvideContextFactory
     * call in this class.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed to child builders and switching providers so they can call back into
     * this component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * This field and the following provider fields are null until initialize() runs in the
     * constructor. Each holds a DoubleCheck wrapper, so the first get() creates the object and
     * later calls return the same one.
     */
    private Provider<BaseNetworkUtils> providesNetworkUtilsProvider;

    private Provider<BaseDataManager> providesDataManagerProvider;

    private Provider<BasePrefs> providesPrefsProvider;

    private Provider<LeadBoosterUtils> providesLeadBoosterUtilsProvider;

    private Provider<AppDefaults> providesAppDefaultsProvider;

    private Provider<BaseAccountHelper> providesAccountHelperProvider;

    private Provider<VPLocationProvider> providesVPLocationProvider;

    private Provider<BaseSnackBarUtils> providesSnackBarUtilsProvider;

    /**
     * Cached wrapper around the application context, handed to view models that expect a
     * WeakReference<Context> instead of a plain Context.
     */
    private Provider<WeakReference<Context>> providesContextProvider;

    private Provider<ApiClient> providesApiClientProvider;

    private Provider<ChooseLabelRepository> providesChooseLabelRepositoryProvider;

    /**
     * Kept as a cached provider, unlike the other collections use cases, which are rebuilt on each
     * collectionsInteractor() call; every interactor therefore shares this one instance.
     */
    private Provider<AddListingToCollectionUseCase> providesAddListingToCollectionUseCaseProvider;

    private Provider<ImageUtils> providesImageUtilsProvider;

    private Provider<PropertyDetailsUtils> providesPropertyDetailsUtilsProvider;

    private Provider<SearchUtils> providesSearchUtilsProvider;

    private Provider<ConnectViewModelData> providesConnectViewModelDataProvider;

    private Provider<ConnectStateManager> providesConnectStateManagerProvider;

    private Provider<MyAccountUtils> providesMyAccountUtilsProvider;

    private Provider<HereApiFactory> providesHereApiFactoryProvider;

    /**
     * Cached, and reused by every GetPOICellsUseCase even though the search repository beside it
     * is rebuilt.
     */
    private Provider<HereRestRepository> providesHereRepositoryProvider;

    private Provider<RSearchActivityData> providesSearchActivityDataProvider;

    /**
     * Stores the module first, because initialize() and the switching providers read
     * applicationContextModule to obtain the Context.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached: every call reruns the module method and also builds a new apifactory(), which in
     * turn calls serverData() again.
     */
    private CollectionsRepository collectionsRepository() {
      return ContactModule_ProvidesCollectionsRepositoryFactory.providesCollectionsRepository(providesNetworkUtilsProvider.get(), apifactory());
    }

    /**
     * Combines the application context, cached data manager and prefs, and a fresh serverData()
     * result. Repositories and collections code each call it separately.
     */
    private Apifactory apifactory() {
      return ApiModule_ProvidesApiFactoryFactory.providesApiFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesDataManagerProvider.get(), providesPrefsProvider.get(), serverData());
    }

    /**
     * Recomputed on each call from the application context and the cached prefs. It feeds app
     * defaults, the ApiClient, apifactory(), several injections and some use cases.
     */
    private ServerData serverData() {
      return ApiModule_ProvidesServerDataFactory.providesServerData(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesPrefsProvider.get());
    }

    /**
     * Builds a full interactor per call. Ten of its use cases each invoke collectionsRepository(),
     * so one interactor triggers ten repository builds, ten apifactory() calls and ten
     * serverData() calls. The add-listing use case, prefs and data manager are the shared cached
     * instances.
     */
    private CollectionsInteractor collectionsInteractor() {
      return CollectionsModule_ProvidesCollectionsInteractorFactory.providesCollectionsInteractor(providesPrefsProvider.get(), getCollectionsCellsUseCase(), getAddEditCollectionsCellsUseCase(), deleteCollectionUseCase(), getCollectionsCellsFromPrefsUseCase(), saveCollectionToPrefsUseCase(), updateCollectionUseCase(), getCollectionPickerCellsUseCase(), providesAddListingToCollectionUseCaseProvider.get(), getCollectionCommentsUseCase(), addCollectionCommentUseCase(), getInvitePersonCellsUseCase(), addCollaboratorUseCase(), getContactsFromPhoneUseCase(), createCollectionUseCase(), providesDataManagerProvider.get());
    }

    /**
     * Like most use-case methods below, this one reruns its module method on each call with a
     * newly built repository.
     */
    private GetCollectionsCellsUseCase getCollectionsCellsUseCase() {
      return CollectionsModule_ProvidesGetCollectionsCellsUseCaseFactory.providesGetCollectionsCellsUseCase(collectionsRepository());
    }

    private GetAddEditCollectionsCellsUseCase getAddEditCollectionsCellsUseCase() {
      return CollectionsModule_ProvidesGetAddEditCollectionsCellsUseCaseFactory.providesGetAddEditCollectionsCellsUseCase(collectionsRepository());
    }

    private DeleteCollectionUseCase deleteCollectionUseCase() {
      return CollectionsModule_ProvidesDeleteCollectionUseCaseFactory.providesDeleteCollectionUseCase(collectionsRepository());
    }

    /**
     * Prefs-only use case: it needs no repository and uses the cached BasePrefs instance.
     */
    private GetCollectionsCellsFromPrefsUseCase getCollectionsCellsFromPrefsUseCase() {
      return CollectionsModule_ProvidesGetCollectionsCellsFromPrefsUseCaseFactory.providesGetCollectionsCellsFromPrefsUseCase(providesPrefsProvider.get());
    }

    /**
     * Writes through the same cached prefs that GetCollectionsCellsFromPrefsUseCase reads, since
     * both come from one provider.
     */
    private SaveCollectionToPrefsUseCase saveCollectionToPrefsUseCase() {
      return CollectionsModule_ProvidesSaveCollectionToPrefsUseCaseFactory.providesSaveCollectionToPrefsUseCase(providesPrefsProvider.get());
    }

    private UpdateCollectionUseCase updateCollectionUseCase() {
      return CollectionsModule_ProvidesUpdateCollectionUseCaseFactory.providesUpdateCollectionUseCase(collectionsRepository());
    }

    private GetCollectionPickerCellsUseCase getCollectionPickerCellsUseCase() {
      return CollectionsModule_ProvidesGetCollectionPickerCellsUseCaseFactory.providesGetCollectionPickerCellsUseCase(collectionsRepository());
    }

    private GetCollectionCommentsUseCase getCollectionCommentsUseCase() {
      return CollectionsModule_ProvidesGetCollectionCommentsUseCaseFactory.providesGetCollectionCommentsUseCase(collectionsRepository());
    }

    private AddCollectionCommentUseCase addCollectionCommentUseCase() {
      return CollectionsModule_ProvidesAddCollectionCommentUseCaseFactory.providesAddCollectionCommentUseCase(collectionsRepository());
    }

    private GetInvitePersonCellsUseCase getInvitePersonCellsUseCase() {
      return CollectionsModule_ProvidesGetInvitePersonCellsUseCaseFactory.providesGetInvitePersonCellsUseCase(collectionsRepository());
    }

    private AddCollaboratorUseCase addCollaboratorUseCase() {
      return CollectionsModule_ProvidesAddCollaboratorUseCaseFactory.providesAddCollaboratorUseCase(collectionsRepository());
    }

    private GetContactsFromPhoneUseCase getContactsFromPhoneUseCase() {
      // Built from the application context alone, without any repository.
      return CollectionsModule_ProvidesGetContactsFromPhoneUseCaseFactory.providesGetContactsFromPhoneUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private CreateCollectionUseCase createCollectionUseCase() {
      return CollectionsModule_ProvidesCreateCollectionUseCaseFactory.providesCreateCollectionUseCase(collectionsRepository());
    }

    /**
     * Uncached: each caller gets the result of a new module call over the shared data manager and
     * prefs.
     */
    private AgentPromoHelper agentPromoHelper() {
      return ApiModule_ProvidesAgentPromoHelperFactory.providesAgentPromoHelper(providesDataManagerProvider.get(), providesPrefsProvider.get());
    }

    /**
     * Rebuilt on every call from the application context and the cached ImageUtils.
     */
    private ConnectUtils connectUtils() {
      return ConnectModule_ProvidesConnectUtilsFactory.providesConnectUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesImageUtilsProvider.get());
    }

    /**
     * Needs one search repository, so each call also builds an RVPSearchRepository.
     */
    private GetFiltersCriteriaListFirstTimeUseCase getFiltersCriteriaListFirstTimeUseCase() {
      return SearchModule_ProvidesGetFiltersCriteriaListFirstTimeUseCaseFactory.providesGetFiltersCriteriaListFirstTimeUseCase(rVPSearchRepository());
    }

    /**
     * Six inputs. apifactory() is rebuilt each time, while network utils, lead booster, prefs,
     * data manager and app defaults are the cached instances.
     */
    private RVPSearchRepository rVPSearchRepository() {
      return SearchModule_ProvidesRVPSearchRepositoryFactory.providesRVPSearchRepository(providesNetworkUtilsProvider.get(), apifactory(), providesLeadBoosterUtilsProvider.get(), providesPrefsProvider.get(), providesDataManagerProvider.get(), providesAppDefaultsProvider.get());
    }

    /**
     * Used only to inject the application object; it builds its own login/sign-up repository.
     */
    private LoginWithEncPassUseCase loginWithEncPassUseCase() {
      return LoginModule_ProvidesLoginWithEncPassUseCaseFactory.providesLoginWithEncPassUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), rVPLoginSignUpRepository(), providesPrefsProvider.get());
    }

    /**
     * Rebuilt per call from four inputs, one of which is a freshly built apifactory().
     */
    private RVPLoginSignUpRepository rVPLoginSignUpRepository() {
      return LoginModule_ProvidesRVPLoginSignUpRepositoryFactory.providesRVPLoginSignUpRepository(providesNetworkUtilsProvider.get(), apifactory(), providesLeadBoosterUtilsProvider.get(), providesAppDefaultsProvider.get());
    }

    /**
     * Builds favourite add/remove and coming-soon use cases on each call; the two favourite use
     * cases each create their own contact repository.
     */
    private SearchInteractor searchInteractor() {
      return SearchModule_ProvidesSearchInteractorFactory.providesSearchInteractor(providesPrefsProvider.get(), providesDataManagerProvider.get(), addContactFavtUseCase(), removeFavtUseCase(), rEOComingSoonListingsUseCase(), providesSearchUtilsProvider.get(), providesAppDefaultsProvider.get());
    }

    /**
     * Combines a contact repository and a collections repository, both built for this call, with
     * the cached prefs.
     */
    private AddContactFavtUseCase addContactFavtUseCase() {
      return ContactModule_ProvidesAddContactFavtUseCaseFactory.providesAddContactFavtUseCase(rVPContactRepository(), collectionsRepository(), providesPrefsProvider.get());
    }

    /**
     * Backs many contact and listing use cases, each of which calls this method separately.
     */
    private RVPContactRepository rVPContactRepository() {
      return ContactModule_ProvidesRVPContactRepositoryFactory.providesRVPContactRepository(providesNetworkUtilsProvider.get(), apifactory(), providesLeadBoosterUtilsProvider.get(), providesAppDefaultsProvider.get());
    }

    private RemoveFavtUseCase removeFavtUseCase() {
      return ContactModule_ProvidesRemoveFavtUseCaseFactory.providesRemoveFavtUseCase(rVPContactRepository(), providesPrefsProvider.get());
    }

    /**
     * The coming-soon use case gets its own search repository for each interactor.
     */
    private REOComingSoonListingsUseCase rEOComingSoonListingsUseCase() {
      return SearchModule_ProvidesComingSoonListingsUseCaseFactory.providesComingSoonListingsUseCase(rVPSearchRepository());
    }

    private LoadActiveAgentsUseCase loadActiveAgentsUseCase() {
      return ConnectModule_ProvidesLoadActiveAgentsUseCaseFactory.providesLoadActiveAgentsUseCase(rVPConnectRepository());
    }

    /**
     * Each connect use case calls this method separately, so none of them share a repository
     * instance.
     */
    private RVPConnectRepository rVPConnectRepository() {
      return ConnectModule_ProvidesConnectRepositoryFactory.providesConnectRepository(providesNetworkUtilsProvider.get(), apifactory(), providesLeadBoosterUtilsProvider.get(), providesAppDefaultsProvider.get());
    }

    private LoadAgentsUseCase loadAgentsUseCase() {
      return ConnectModule_ProvidesLoadAgentsUseCaseFactory.providesLoadAgentsUseCase(rVPConnectRepository());
    }

    private LoadPreferredAgentDetailsUseCase loadPreferredAgentDetailsUseCase() {
      return ConnectModule_ProvidesLoadPreferredAgentDetailsUseCaseFactory.providesLoadPreferredAgentDetailsUseCase(rVPConnectRepository());
    }

    private LoadNonPreferredAgentDetailsUseCase loadNonPreferredAgentDetailsUseCase() {
      return ConnectModule_ProvidesLoadNonPreferredAgentDetailsUseCaseFactory.providesLoadNonPreferredAgentDetailsUseCase(rVPConnectRepository());
    }

    private LoadCompanyCellsUseCase loadCompanyCellsUseCase() {
      return ConnectModule_ProvidesLoadCompanyCellsUseCaseFactory.providesLoadCompanyCellsUseCase(rVPConnectRepository());
    }

    private LoadOfficesUseCase loadOfficesUseCase() {
      return ConnectModule_ProvidesLoadOfficesUseCaseFactory.providesLoadOfficesUseCase(rVPConnectRepository());
    }

    private SendMeInfoUseCase sendMeInfoUseCase() {
      // Takes six inputs. It rebuilds the search repository, serverData() and the promo helper,
      // while context, data manager and prefs are shared.
      return SearchModule_ProvidesSendMeInfoUseCaseFactory.providesSendMeInfoUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), rVPSearchRepository(), providesDataManagerProvider.get(), serverData(), providesPrefsProvider.get(), agentPromoHelper());
    }

    private GetAgentAboutMeCellsUseCase getAgentAboutMeCellsUseCase() {
      return ConnectModule_ProvidesGetAgentAboutMeCellsUseCaseFactory.providesGetAgentAboutMeCellsUseCase(rVPConnectRepository());
    }

    private GetAgentTestimonialsCellsUseCase getAgentTestimonialsCellsUseCase() {
      return ConnectModule_ProvidesGetAgentTestimonialsCellsUseCaseFactory.providesGetAgentTestimonialsCellsUseCase(rVPConnectRepository());
    }

    private GetSavedSearchCellsUseCase getSavedSearchCellsUseCase() {
      return ContactModule_ProvidesGetSavedSearchCellsUseCaseFactory.providesGetSavedSearchCellsUseCase(rVPSearchRepository());
    }

    private GetCountsForSavedSearchUseCase getCountsForSavedSearchUseCase() {
      return ContactModule_ProvidesGetCountsForSavedSearchUseCaseFactory.providesGetCountsForSavedSearchUseCase(rVPSearchRepository());
    }

    private GetChangesSinceDayBackUseCase getChangesSinceDayBackUseCase() {
      return ContactModule_ProvidesGetChangesSinceDayBackUseCaseFactory.providesGetChangesSinceDayBackUseCase(rVPSearchRepository());
    }

    private GetActiveNotificationsUseCase getActiveNotificationsUseCase() {
      return ContactModule_ProvidesGetActiveNotificationsUseCaseFactory.providesGetActiveNotificationsUseCase(rVPContactRepository());
    }

    private GetFavtNotificationsUseCase getFavtNotificationsUseCase() {
      return ContactModule_ProvidesGetFavtNotificationsUseCaseFactory.providesGetFavtNotificationsUseCase(rVPContactRepository());
    }

    private GetContactDetailsUseCase getContactDetailsUseCase() {
      return ContactModule_ProvidesGetContactDetailsUseCaseFactory.providesGetContactDetailsUseCase(rVPContactRepository());
    }

    private GetPasswordChangeCellsUseCase getPasswordChangeCellsUseCase() {
      return ContactModule_ProvidesGetPasswordChangeCellsUseCaseFactory.providesGetPasswordChangeCellsUseCase(rVPLoginSignUpRepository());
    }

    private ChangePasswordUseCase changePasswordUseCase() {
      // Calls loginUseCase(), so one change-password use case builds two login/sign-up
      // repositories: its own and the one inside the nested login use case.
      return LoginUseCasesModule_ProvidesChangePasswordUseCaseFactory.providesChangePasswordUseCase(rVPLoginSignUpRepository(), loginUseCase(), providesPrefsProvider.get(), providesDataManagerProvider.get());
    }

    private LoginUseCase loginUseCase() {
      // Rebuilt on each call; signUpUseCase(), changePasswordUseCase() and LoginSignUpViewModel
      // each receive a separate instance.
      return LoginUseCasesModule_ProvidesLoginUseCaseFactory.providesLoginUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), rVPLoginSignUpRepository(), providesPrefsProvider.get());
    }

    private GetLoginSignUpCellsUseCase getLoginSignUpCellsUseCase() {
      return LoginUseCasesModule_ProvidesGetLoginSignUpCellsUseCaseFactory.providesGetLoginSignUpCellsUseCase(rVPLoginSignUpRepository());
    }

    private SignUpUseCase signUpUseCase() {
      // Also nests a separately built loginUseCase(), so one sign-up use case builds two
      // login/sign-up repositories.
      return LoginUseCasesModule_ProvidesSignUpUseCaseFactory.providesSignUpUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), rVPLoginSignUpRepository(), providesPrefsProvider.get(), loginUseCase());
    }

    private ResetPasswordUseCase resetPasswordUseCase() {
      return LoginUseCasesModule_ProvidesResetPasswordUseCaseFactory.providesResetPasswordUseCase(rVPLoginSignUpRepository());
    }

    private GetMyAccountCellsUseCase getMyAccountCellsUseCase() {
      return LoginUseCasesModule_ProvidesGetMyAccountCellsUseCaseFactory.providesGetMyAccountCellsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), rVPLoginSignUpRepository(), providesPrefsProvider.get());
    }

    private AddAddressCellUseCase addAddressCellUseCase() {
      return ContactModule_ProvidesAddAddressCellUseCaseFactory.providesAddAddressCellUseCase(rVPContactRepository());
    }

    private GetContactListUseCase getContactListUseCase() {
      return ContactModule_ProvidesGetContactListUseCaseFactory.providesGetContactListUseCase(rVPContactRepository());
    }

    private AddPhoneCellUseCase addPhoneCellUseCase() {
      return ContactModule_ProvidesAddPhoneCellUseCaseFactory.providesAddPhoneCellUseCase(rVPContactRepository());
    }

    private LogoutUseCase logoutUseCase() {
      // Needs the application context, a login/sign-up repository, and the cached prefs and data
      // manager.
      return ContactModule_ProvidesLogoutUseCaseFactory.providesLogoutUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), rVPLoginSignUpRepository(), providesPrefsProvider.get(), providesDataManagerProvider.get());
    }

    private SaveContactUseCase saveContactUseCase() {
      return ContactModule_ProvidesSaveContactUseCaseFactory.providesSaveContactUseCase(rVPContactRepository());
    }

    private DeleteAddressUseCase deleteAddressUseCase() {
      return ContactModule_ProvidesDeleteAddressUseCaseFactory.providesDeleteAddressUseCase(rVPContactRepository());
    }

    private SearchUseCase searchUseCase() {
      return SearchModule_ProvidesSearchUseCaseFactory.providesSearchUseCase(rVPSearchRepository());
    }

    private GetPropertyDetailsUseCase getPropertyDetailsUseCase() {
      return SearchModule_ProvidesGetPropertyDetailsUseCaseFactory.providesGetPropertyDetailsUseCase(rVPSearchRepository());
    }

    private SearchByKeywordUseCase searchByKeywordUseCase() {
      // Built from the application context alone, with no repository.
      return SearchModule_ProvidesSearchByKeywordUseCaseFactory.providesSearchByKeywordUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GetFiltersCriteriaListUIItemsUseCase getFiltersCriteriaListUIItemsUseCase() {
      // Builds two search repositories per call: one passed directly and one inside the nested
      // first-time filters use case.
      return SearchModule_ProvidesGetFiltersCriteriaListUIItemsUseCaseFactory.providesGetFiltersCriteriaListUIItemsUseCase(rVPSearchRepository(), getFiltersCriteriaListFirstTimeUseCase());
    }

    private GetKeywordsListUseCase getKeywordsListUseCase() {
      return SearchModule_ProvidesGetKeywordsListUseCaseFactory.providesGetKeywordsListUseCase(rVPSearchRepository());
    }

    private GetAgentPropertyListingUseCase getAgentPropertyListingUseCase() {
      return SearchModule_ProvidesGetAgentPropertyListingUseCaseFactory.providesGetAgentPropertyListingUseCase(rVPConnectRepository());
    }

    private GetFavtPropertyListingUseCase getFavtPropertyListingUseCase() {
      return SearchModule_ProvidesGetFavtPropertyListingUseCaseFactory.providesGetFavtPropertyListingUseCase(rVPContactRepository());
    }

    private GetPriceTackerPropertyListingUseCase getPriceTackerPropertyListingUseCase() {
      return SearchModule_ProvidesGetPriceTackerPropertyListingUseCaseFactory.providesGetPriceTackerPropertyListingUseCase(rVPContactRepository());
    }

    private GetSaveSearchCellDefinitionsUseCase getSaveSearchCellDefinitionsUseCase() {
      return SearchModule_ProvidesGetSaveSearchCellDefinitionsUseCaseFactory.providesGetSaveSearchCellDefinitionsUseCase(rVPSearchRepository());
    }

    private GetSearchSuggestionNameUseCase getSearchSuggestionNameUseCase() {
      // Uses only the application context.
      return SearchModule_ProvidesGetSearchSuggestionNameUseCaseFactory.providesGetSearchSuggestionNameUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SaveSearchUseCase saveSearchUseCase() {
      return SearchModule_ProvidesSaveSearchUseCaseFactory.providesSaveSearchUseCase(rVPSearchRepository());
    }

    private SetPriceTrackerUseCase setPriceTrackerUseCase() {
      return SearchModule_ProvidesSetPriceTrackerUseCaseFactory.providesSetPriceTrackerUseCase(rVPSearchRepository());
    }

    private GetImageFromUrlUseCase getImageFromUrlUseCase() {
      return SearchModule_ProvidesGetImageFromUrlUseCaseFactory.providesGetImageFromUrlUseCase(rVPSearchRepository());
    }

    private DeleteSavedSearchUseCase deleteSavedSearchUseCase() {
      return SearchModule_ProvidesDeleteSavedSearchUseCaseFactory.providesDeleteSavedSearchUseCase(rVPSearchRepository());
    }

    private GetSavedSearchNotificationsPropertyListingUseCase getSavedSearchNotificationsPropertyListingUseCase(
        ) {
      return SearchModule_ProvidesGetSavedSearchNotificationsPropertyListingUseCaseFactory.providesGetSavedSearchNotificationsPropertyListingUseCase(rVPContactRepository());
    }

    private DBKeywordsRepository dBKeywordsRepository() {
      // Depends only on the application context; a fresh repository object is requested for each
      // RSearchViewModel.
      return SearchModule_ProvidesDBKeywordsRepositoryFactory.providesDBKeywordsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SaveBitmapToFileUseCase saveBitmapToFileUseCase() {
      // Needs only the application context.
      return SearchModule_ProvidesSaveBitmapToFileUseCaseFactory.providesSaveBitmapToFileUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LoadSavedSearchUseCase loadSavedSearchUseCase() {
      return SearchModule_ProvidesLoadSavedSearchUseCaseFactory.providesLoadSavedSearchUseCase(rVPSearchRepository());
    }

    private GetCollectionPropertyListingsUseCase getCollectionPropertyListingsUseCase() {
      // Draws on a newly built collections repository rather than the search repository.
      return SearchModule_ProvidesGetCollectionPropertyListingsUseCaseFactory.providesGetCollectionPropertyListingsUseCase(collectionsRepository());
    }

    private GetPOICellsUseCase getPOICellsUseCase() {
      // Pairs a freshly built search repository with the cached HereRestRepository, so every POI
      // use case shares the Here repository.
      return SearchModule_ProvidesGetPOICellsUseCaseFactory.providesGetPOICellsUseCase(rVPSearchRepository(), providesHereRepositoryProvider.get());
    }

    /**
     * Assigns every cached provider field. The assignments are not in id order: id 10 comes before
     * 9 and id 19 before 18. That is harmless, because no provider resolves its dependencies until
     * get(), and all fields are set before this method returns.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.providesNetworkUtilsProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<BaseNetworkUtils>(singletonCImpl, 0));
      this.providesDataManagerProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<BaseDataManager>(singletonCImpl, 1));
      this.providesPrefsProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<BasePrefs>(singletonCImpl, 2));
      this.providesLeadBoosterUtilsProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<LeadBoosterUtils>(singletonCImpl, 3));
      this.providesAppDefaultsProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<AppDefaults>(singletonCImpl, 4));
      this.providesAccountHelperProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<BaseAccountHelper>(singletonCImpl, 5));
      this.providesVPLocationProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<VPLocationProvider>(singletonCImpl, 6));
      this.providesSnackBarUtilsProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<BaseSnackBarUtils>(singletonCImpl, 7));
      this.providesContextProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<WeakReference<Context>>(singletonCImpl, 8));
      // Placed ahead of the ChooseLabelRepository provider, which depends on this ApiClient when
      // first requested.
      this.providesApiClientProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<ApiClient>(singletonCImpl, 10));
      this.providesChooseLabelRepositoryProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<ChooseLabelRepository>(singletonCImpl, 9));
      this.providesAddListingToCollectionUseCaseProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<AddListingToCollectionUseCase>(singletonCImpl, 11));
      this.providesImageUtilsProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<ImageUtils>(singletonCImpl, 12));
      this.providesPropertyDetailsUtilsProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<PropertyDetailsUtils>(singletonCImpl, 13));
      this.providesSearchUtilsProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<SearchUtils>(singletonCImpl, 14));
      this.providesConnectViewModelDataProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<ConnectViewModelData>(singletonCImpl, 15));
      this.providesConnectStateManagerProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<ConnectStateManager>(singletonCImpl, 16));
      this.providesMyAccountUtilsProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<MyAccountUtils>(singletonCImpl, 17));
      // Set before the Here repository provider, which asks for this factory the first time it is
      // built.
      this.providesHereApiFactoryProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<HereApiFactory>(singletonCImpl, 19));
      this.providesHereRepositoryProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<HereRestRepository>(singletonCImpl, 18));
      this.providesSearchActivityDataProvider = DoubleCheck.provider(new REOPublicApplication_HiltComponents_SingletonC_SwitchingProvider<RSearchActivityData>(singletonCImpl, 20));
    }

    /**
     * Injection hook for the application object; the work is done in injectREOPublicApplication2.
     */
    @Override
    public void injectREOPublicApplication(REOPublicApplication rEOPublicApplication) {
      injectREOPublicApplication2(rEOPublicApplication);
    }

    /**
     * Returns an empty set, so no binding contributes a value for this setting.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call creates a new retained-component builder bound to this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get a builder that links straight to the root, with no activity ancestors.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The resulting component caches its own Mavericks factories independently of any other one
     * built from this root.
     */
    @Override
    public MavericksViewModelComponentBuilder mavericksViewModelComponentBuilder() {
      return new MavericksViewModelCBuilder(singletonCImpl);
    }

    /**
     * Sets eleven fields. getFilters, loginUseCase and serverData are built for this call, while
     * prefs, data manager, account helper, network utils, location provider, snack bar utility and
     * app defaults come from cached providers.
     */
    private REOPublicApplication injectREOPublicApplication2(REOPublicApplication instance) {
      VPPublicApplication_MembersInjector.injectGetFilters(instance, getFiltersCriteriaListFirstTimeUseCase());
      VPPublicApplication_MembersInjector.injectLoginUseCase(instance, loginWithEncPassUseCase());
      VPPublicApplication_MembersInjector.injectMyAppPrefs(instance, providesPrefsProvider.get());
      VPPublicApplication_MembersInjector.injectServerData(instance, serverData());
      VPPublicApplication_MembersInjector.injectDataManager(instance, providesDataManagerProvider.get());
      VPPublicApplication_MembersInjector.injectAccountHelper(instance, providesAccountHelperProvider.get());
      VPPublicApplication_MembersInjector.injectNetworkUtils(instance, providesNetworkUtilsProvider.get());
      // Receives the same prefs instance as injectMyAppPrefs above, since both read one
      // DoubleCheck provider.
      VPPublicApplication_MembersInjector.injectPrefs(instance, providesPrefsProvider.get());
      VPPublicApplication_MembersInjector.injectLocationProvider(instance, providesVPLocationProvider.get());
      VPPublicApplication_MembersInjector.injectSnackBarUtils(instance, providesSnackBarUtilsProvider.get());
      VPPublicApplication_MembersInjector.injectAppDefaults(instance, providesAppDefaultsProvider.get());
      return instance;
    }
  }

  // Service component. It injects the two service types with values taken from the root.
  private static final class ServiceCImpl extends REOPublicApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Only the root reference is kept; the service is passed to each inject method instead.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Delegates to the helper that sets the cached prefs and data manager.
     */
    @Override
    public void injectFirebaseRegistrationJobIntentService(
        FirebaseRegistrationJobIntentService firebaseRegistrationJobIntentService) {
      injectFirebaseRegistrationJobIntentService2(firebaseRegistrationJobIntentService);
    }

    /**
     * Delegates to the helper that sets only the cached prefs.
     */
    @Override
    public void injectVPFirebaseMessagingService(
        VPFirebaseMessagingService vPFirebaseMessagingService) {
      injectVPFirebaseMessagingService2(vPFirebaseMessagingService);
    }

    /**
     * Both values are cached singletons, so this service shares prefs and data manager with the
     * rest of the app.
     */
    private FirebaseRegistrationJobIntentService injectFirebaseRegistrationJobIntentService2(
        FirebaseRegistrationJobIntentService instance) {
      FirebaseRegistrationJobIntentService_MembersInjector.injectPrefs(instance, singletonCImpl.providesPrefsProvider.get());
      FirebaseRegistrationJobIntentService_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    /**
     * Only the prefs field is injected; it is the same instance the application and other
     * components use.
     */
    private VPFirebaseMessagingService injectVPFirebaseMessagingService2(
        VPFirebaseMessagingService instance) {
      VPFirebaseMessagingService_MembersInjector.injectPrefs(instance, singletonCImpl.providesPrefsProvider.get());
      return instance;
    }
  }
}
