/*
 * Wires the collections feature. Each use case is built around the CollectionsRepository, the
 * shared BasePrefs or the application context. CollectionsInteractor gathers fourteen of these use
 * cases, plus prefs and the data manager. Only AddListingToCollectionUseCase is scoped as a
 * singleton; every other provider here is unscoped. So each injection of CollectionsInteractor
 * builds new use-case instances, while all of them reuse the same AddListingToCollectionUseCase.
 */
package org.vp.android.apps.search.di.collections

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.domain.collections.AddCollaboratorUseCase
import org.vp.android.apps.search.domain.collections.AddCollectionCommentUseCase
import org.vp.android.apps.search.domain.collections.AddListingToCollectionUseCase
import org.vp.android.apps.search.domain.collections.CreateCollectionUseCase
import org.vp.android.apps.search.domain.collections.DeleteCollectionUseCase
import org.vp.android.apps.search.domain.collections.GetAddEditCollectionsCellsUseCase
import org.vp.android.apps.search.domain.collections.GetCollectionCommentsUseCase
import org.vp.android.apps.search.domain.collections.GetCollectionPickerCellsUseCase
import org.vp.android.apps.search.domain.collections.GetCollectionsCellsFromPrefsUseCase
import org.vp.android.apps.search.domain.collections.GetCollectionsCellsUseCase
import org.vp.android.apps.search.domain.collections.GetCollectionsCountUseCase
import org.vp.android.apps.search.domain.collections.GetContactsFromPhoneUseCase
import org.vp.android.apps.search.domain.collections.GetInvitePersonCellsUseCase
import org.vp.android.apps.search.domain.collections.SaveCollectionToPrefsUseCase
import org.vp.android.apps.search.domain.collections.UpdateCollectionUseCase
import org.vp.android.apps.search.interactors.CollectionsInteractor

@InstallIn(SingletonComponent::class)
@Module
object CollectionsModule {

    /**
     * Reads through the repository, unlike the prefs-based GetCollectionsCellsFromPrefsUseCase
     * that the interactor also receives.
     */
    @Provides
    fun providesGetCollectionsCellsUseCase(
        collectionsRepository: CollectionsRepository
    ): GetCollectionsCellsUseCase {
        return GetCollectionsCellsUseCase(collectionsRepository)
    }

    @Provides
    fun providesGetAddEditCollectionsCellsUseCase(
        collectionsRepository: CollectionsRepository
    ): GetAddEditCollectionsCellsUseCase {
        return GetAddEditCollectionsCellsUseCase(collectionsRepository)
    }

    @Provides
    fun providesDeleteCollectionUseCase(
        collectionsRepository: CollectionsRepository
    ): DeleteCollectionUseCase {
        return DeleteCollectionUseCase(collectionsRepository)
    }

    /**
     * Unscoped, so every injection site gets its own interactor and, through the unscoped
     * providers, its own use cases. Only the AddListingToCollectionUseCase singleton and the
     * singleton prefs and data manager are shared between interactors.
     */
    @Provides
    fun providesCollectionsInteractor(
        prefs: BasePrefs,
        callGetCollectionsCells: GetCollectionsCellsUseCase,
        callGetAddEditCollectionsCells: GetAddEditCollectionsCellsUseCase,
        callDeleteCollection: DeleteCollectionUseCase,
        callGetCollectionsFromPrefs: GetCollectionsCellsFromPrefsUseCase,
        saveCollectionToPrefs: SaveCollectionToPrefsUseCase,
        callUpdateCollection: UpdateCollectionUseCase,
        callGetCollectionPickerCells: GetCollectionPickerCellsUseCase,
        callAddListingToCollection: AddListingToCollectionUseCase,
        callGetCollectionComments: GetCollectionCommentsUseCase,
        callAddCollectionComment: AddCollectionCommentUseCase,
        callGetInvitePersonCells: GetInvitePersonCellsUseCase,
        callAddCollaborator: AddCollaboratorUseCase,
        callGetPhoneContacts: GetContactsFromPhoneUseCase,
        callCreateCollection: CreateCollectionUseCase,
        dataManager: BaseDataManager
        ): CollectionsInteractor {
        // Arguments are positional, so their order must follow the CollectionsInteractor
        // constructor. Adding a use case means a new parameter here and a matching slot there.
        return CollectionsInteractor(
            prefs,
            callGetCollectionsCells,
            callGetAddEditCollectionsCells,
            callDeleteCollection,
            callGetCollectionsFromPrefs,
            saveCollectionToPrefs,
            callUpdateCollection,
            callGetCollectionPickerCells,
            callAddListingToCollection,
            callGetCollectionComments,
            callAddCollectionComment,
            callGetInvitePersonCells,
            callAddCollaborator,
            callGetPhoneContacts,
            callCreateCollection,
            dataManager
        )
    }

    @Provides
    fun providesUpdateCollectionUseCase(
        collectionsRepository: CollectionsRepository
    ): UpdateCollectionUseCase {
        return UpdateCollectionUseCase(collectionsRepository)
    }

    /**
     * Backed by BasePrefs rather than the repository. It receives the same singleton Prefs as
     * SaveCollectionToPrefsUseCase, so both work against one preference store.
     */
    @Provides
    fun providesGetCollectionsCellsFromPrefsUseCase(
        prefs: BasePrefs
    ): GetCollectionsCellsFromPrefsUseCase {
        return GetCollectionsCellsFromPrefsUseCase(prefs)
    }

    @Provides
    fun providesGetCollectionsCountUseCase(
        collectionsRepository: CollectionsRepository
    ): GetCollectionsCountUseCase {
        return GetCollectionsCountUseCase(collectionsRepository)
    }

    @Provides
    fun providesGetCollectionPickerCellsUseCase(
        collectionsRepository: CollectionsRepository
    ):GetCollectionPickerCellsUseCase{
        return GetCollectionPickerCellsUseCase(collectionsRepository)
    }

    /**
     * The only scoped provider in this module: one instance is shared by every interactor and any
     * other injection point for the life of the process.
     */
    @Provides
    @Singleton
    fun providesAddListingToCollectionUseCase(
        collectionsRepository: CollectionsRepository
    ): AddListingToCollectionUseCase{
        return AddListingToCollectionUseCase(collectionsRepository)
    }

    @Provides
    fun providesGetCollectionCommentsUseCase(
        collectionsRepository: CollectionsRepository
    ):GetCollectionCommentsUseCase{
        return GetCollectionCommentsUseCase(collectionsRepository)
    }

    @Provides
    fun providesAddCollectionCommentUseCase(
        collectionsRepository: CollectionsRepository
    ):AddCollectionCommentUseCase{
        return AddCollectionCommentUseCase(collectionsRepository)
    }

    @Provides
    fun providesGetInvitePersonCellsUseCase(
        collectionsRepository: CollectionsRepository
    ):GetInvitePersonCellsUseCase{
        return GetInvitePersonCellsUseCase(collectionsRepository)
    }

    @Provides
    fun providesAddCollaboratorUseCase(
        collectionsRepository: CollectionsRepository
    ):AddCollaboratorUseCase{
        return  AddCollaboratorUseCase(collectionsRepository)
    }

    /**
     * Built from the application context alone and independent of CollectionsRepository; using the
     * application context avoids holding on to an activity.
     */
    @Provides
    fun providesGetContactsFromPhoneUseCase(
        @ApplicationContext applicationContext: Context
    ):GetContactsFromPhoneUseCase{
        return GetContactsFromPhoneUseCase(applicationContext)
    }

    /**
     * CreateCollectionUseCase, UpdateCollectionUseCase and DeleteCollectionUseCase all take
     * CollectionsRepository, so changes and the cell queries go through the same repository type.
     */
    @Provides
    fun providesCreateCollectionUseCase(
        collectionsRepository: CollectionsRepository
    ):CreateCollectionUseCase{
        return CreateCollectionUseCase(collectionsRepository)
    }

    /**
     * Pairs with the prefs-reading use case above. Both are unscoped, so they share state only
     * through the Prefs instance, not through each other.
     */
    @Provides
    fun providesSaveCollectionToPrefsUseCase(
        prefs: BasePrefs
    ):SaveCollectionToPrefsUseCase{
        return SaveCollectionToPrefsUseCase(prefs)
    }
}
