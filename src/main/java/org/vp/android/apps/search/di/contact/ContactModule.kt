/*
 * Supplies Hilt, at application scope, with the contact feature's repositories and use cases.
 * RVPContactRepository is built from the same four helpers as the connect repository,
 * CollectionsRepository from only the network utils and API factory, and most use cases wrap the
 * contact repository alone. Some bindings reach into other areas: the saved-search use cases take
 * RVPSearchRepository, and the password-change and logout use cases take RVPLoginSignUpRepository;
 * this object provides neither, so another binding in the graph must. No provider here is scoped,
 * so every injection reruns the whole chain and gets fresh repositories.
 */
package org.vp.android.apps.search.di.contact

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.api.Apifactory
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.data.repository.RVPContactRepository
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.domain.contact.AddAddressCellUseCase
import org.vp.android.apps.search.domain.contact.AddContactFavtUseCase
import org.vp.android.apps.search.domain.contact.AddPhoneCellUseCase
import org.vp.android.apps.search.domain.contact.DeleteAddressUseCase
import org.vp.android.apps.search.domain.contact.GetActiveNotificationsUseCase
import org.vp.android.apps.search.domain.contact.GetContactDetailsUseCase
import org.vp.android.apps.search.domain.contact.GetContactListUseCase
import org.vp.android.apps.search.domain.contact.GetFavtNotificationsUseCase
import org.vp.android.apps.search.domain.contact.RemoveFavtUseCase
import org.vp.android.apps.search.domain.contact.SaveContactUseCase
import org.vp.android.apps.search.domain.login_sign_up.GetPasswordChangeCellsUseCase
import org.vp.android.apps.search.domain.login_sign_up.LogoutUseCase
import org.vp.android.apps.search.domain.search.saved_search.GetChangesSinceDayBackUseCase
import org.vp.android.apps.search.domain.search.saved_search.GetCountsForSavedSearchUseCase
import org.vp.android.apps.search.domain.search.saved_search.GetSavedSearchCellsUseCase

@Module
@InstallIn(SingletonComponent::class)
object ContactModule {

    /**
     * Needs the contact and collections repositories plus shared prefs, so each injection builds
     * one new instance of each repository through providesRVPContactRepository and
     * providesCollectionsRepository.
     */
    @Provides
    fun providesAddContactFavtUseCase(
        contactRepository: RVPContactRepository,
        collectionsRepository: CollectionsRepository,
        prefs: BasePrefs
    ): AddContactFavtUseCase {
        return AddContactFavtUseCase(contactRepository, collectionsRepository, prefs)
    }

    /**
     * Unlike the add use case it gets no collections repository, only the contact repository and
     * prefs.
     */
    @Provides
    fun providesRemoveFavtUseCase(
        contactRepository: RVPContactRepository,
        prefs: BasePrefs
    ): RemoveFavtUseCase {
        return RemoveFavtUseCase(contactRepository, prefs)
    }

    /**
     * Same four dependencies as RVPConnectRepository, in the same order; being unscoped, the
     * repository given to AddContactFavtUseCase and the one given to RemoveFavtUseCase are
     * separate objects.
     */
    @Provides
    fun providesRVPContactRepository(
        networkUtils: BaseNetworkUtils,
        apifactory: Apifactory,
        leadBoosterUtils: LeadBoosterUtils,
        appDefaults: AppDefaults
    ): RVPContactRepository {
        return RVPContactRepository(networkUtils, apifactory, leadBoosterUtils, appDefaults)
    }

    /**
     * The three saved-search providers depend only on RVPSearchRepository, which Dagger must find
     * bound elsewhere in the graph for the component to compile.
     */
    @Provides
    fun providesGetSavedSearchCellsUseCase(
        searchRepository: RVPSearchRepository
    ): GetSavedSearchCellsUseCase {
        return GetSavedSearchCellsUseCase(searchRepository)
    }

    @Provides
    fun providesGetCountsForSavedSearchUseCase(
        searchRepository: RVPSearchRepository
    ): GetCountsForSavedSearchUseCase {
        return GetCountsForSavedSearchUseCase(searchRepository)
    }

    @Provides
    fun providesGetChangesSinceDayBackUseCase(
        searchRepository: RVPSearchRepository
    ): GetChangesSinceDayBackUseCase {
        return GetChangesSinceDayBackUseCase(searchRepository)
    }

    @Provides
    fun providesGetActiveNotificationsUseCase(
        contactRepository: RVPContactRepository
    ): GetActiveNotificationsUseCase {
        return GetActiveNotificationsUseCase(contactRepository)
    }

    @Provides
    fun providesGetFavtNotificationsUseCase(
        contactRepository: RVPContactRepository
    ): GetFavtNotificationsUseCase {
        return GetFavtNotificationsUseCase(contactRepository)
    }

    @Provides
    fun providesGetContactDetailsUseCase(
        contactRepository: RVPContactRepository
    ): GetContactDetailsUseCase {
        return GetContactDetailsUseCase(contactRepository)
    }

    /**
     * Depends on the login repository rather than the contact one, so it follows whatever scope
     * that repository's own binding has.
     */
    @Provides
    fun providesGetPasswordChangeCellsUseCase(
        loginRepository: RVPLoginSignUpRepository
    ): GetPasswordChangeCellsUseCase {
        return GetPasswordChangeCellsUseCase(loginRepository)
    }

    @Provides
    fun providesAddAddressCellUseCase(
        contactRepository: RVPContactRepository
    ): AddAddressCellUseCase {
        return AddAddressCellUseCase(contactRepository)
    }

    /**
     * Takes the application Context, the login repository, prefs and the data manager; the
     * constructor receives them in a different order than declared here, which is harmless since
     * Dagger resolves each parameter by type.
     */
    @Provides
    fun providesLogoutUseCase(
        @ApplicationContext applicationContext: Context,
        loginRepository: RVPLoginSignUpRepository,
        prefs: BasePrefs,
        dataManager: BaseDataManager
    ): LogoutUseCase {
        return LogoutUseCase(loginRepository, prefs, applicationContext, dataManager)
    }

    @Provides
    fun providesSaveContactUseCase(
        contactRepository: RVPContactRepository
    ): SaveContactUseCase {
        return SaveContactUseCase(contactRepository)
    }

    @Provides
    fun providesDeleteAddressUseCase(
        contactRepository: RVPContactRepository
    ): DeleteAddressUseCase {
        return DeleteAddressUseCase(contactRepository)
    }

    /**
     * Built with fewer helpers than the contact repository, with no lead-booster utils and no app
     * defaults, and recreated for every injection like the rest.
     */
    @Provides
    fun providesCollectionsRepository(
        networkUtils: BaseNetworkUtils,
        apifactory: Apifactory
    ): CollectionsRepository {
        return CollectionsRepository(networkUtils, apifactory)
    }

    @Provides
    fun providesAddPhoneCellUseCase(
        contactRepository: RVPContactRepository
    ): AddPhoneCellUseCase {
        return AddPhoneCellUseCase(contactRepository)
    }

    /**
     * Wraps only the contact repository, so each injected instance reads through its own newly
     * built RVPContactRepository.
     */
    @Provides
    fun providesGetContactListUseCase(
        contactRepository: RVPContactRepository
    ): GetContactListUseCase {
        return GetContactListUseCase(contactRepository)
    }
}
