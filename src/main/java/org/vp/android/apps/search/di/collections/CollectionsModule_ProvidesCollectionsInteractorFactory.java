/*
 * Assembles a CollectionsInteractor from sixteen dependencies: a BasePrefs store, fourteen
 * collection use cases and a BaseDataManager. The constructor and create() only store providers;
 * nothing is resolved until get() runs, which pulls one instance from each provider and passes
 * them, in a fixed order, to providesCollectionsInteractor. That static method forwards them to
 * CollectionsModule.INSTANCE and refuses a null interactor. Callers that already hold the
 * instances can call the static method directly and skip the providers entirely.
 */
package org.vp.android.apps.search.di.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.domain.collections.AddCollaboratorUseCase;
import org.vp.android.apps.search.domain.collections.AddCollectionCommentUseCase;
import org.vp.android.apps.search.domain.collections.AddListingToCollectionUseCase;
import org.vp.android.apps.search.domain.collections.CreateCollectionUseCase;
import org.vp.android.apps.search.domain.collections.DeleteCollectionUseCase;
import org.vp.android.apps.search.domain.collections.GetAddEditCollectionsCellsUseCase;
import org.vp.android.apps.search.domain.collections.GetCollectionCommentsUseCase;
import org.vp.android.apps.search.domain.collections.GetCollectionPickerCellsUseCase;
import org.vp.android.apps.search.domain.collections.GetCollectionsCellsFromPrefsUseCase;
import org.vp.android.apps.search.domain.collections.GetCollectionsCellsUseCase;
import org.vp.android.apps.search.domain.collections.GetContactsFromPhoneUseCase;
import org.vp.android.apps.search.domain.collections.GetInvitePersonCellsUseCase;
import org.vp.android.apps.search.domain.collections.SaveCollectionToPrefsUseCase;
import org.vp.android.apps.search.domain.collections.UpdateCollectionUseCase;
import org.vp.android.apps.search.interactors.CollectionsInteractor;

public final class CollectionsModule_ProvidesCollectionsInteractorFactory implements Factory<CollectionsInteractor> {
  /**
   * Together with dataManagerProvider, one of two inputs here that is not a use case; the other
   * fourteen providers each supply one collections use case.
   */
  private final Provider<BasePrefs> prefsProvider;

  /**
   * The fourteen use-case providers below are kept as providers rather than instances, so no use
   * case is requested from its provider until get() asks for it, not when this factory is
   * constructed.
   */
  private final Provider<GetCollectionsCellsUseCase> callGetCollectionsCellsProvider;

  private final Provider<GetAddEditCollectionsCellsUseCase> callGetAddEditCollectionsCellsProvider;

  private final Provider<DeleteCollectionUseCase> callDeleteCollectionProvider;

  private final Provider<GetCollectionsCellsFromPrefsUseCase> callGetCollectionsFromPrefsProvider;

  private final Provider<SaveCollectionToPrefsUseCase> saveCollectionToPrefsProvider;

  private final Provider<UpdateCollectionUseCase> callUpdateCollectionProvider;

  private final Provider<GetCollectionPickerCellsUseCase> callGetCollectionPickerCellsProvider;

  private final Provider<AddListingToCollectionUseCase> callAddListingToCollectionProvider;

  private final Provider<GetCollectionCommentsUseCase> callGetCollectionCommentsProvider;

  private final Provider<AddCollectionCommentUseCase> callAddCollectionCommentProvider;

  private final Provider<GetInvitePersonCellsUseCase> callGetInvitePersonCellsProvider;

  private final Provider<AddCollaboratorUseCase> callAddCollaboratorProvider;

  private final Provider<GetContactsFromPhoneUseCase> callGetPhoneContactsProvider;

  private final Provider<CreateCollectionUseCase> callCreateCollectionProvider;

  /**
   * Last in every parameter list, so in get() the data manager is resolved after all fourteen use
   * cases.
   */
  private final Provider<BaseDataManager> dataManagerProvider;

  /**
   * Stores the sixteen providers without calling any of them; a null provider is kept as is and
   * only fails, with NullPointerException, when get() dereferences it.
   */
  public CollectionsModule_ProvidesCollectionsInteractorFactory(Provider<BasePrefs> prefsProvider,
      Provider<GetCollectionsCellsUseCase> callGetCollectionsCellsProvider,
      Provider<GetAddEditCollectionsCellsUseCase> callGetAddEditCollectionsCellsProvider,
      Provider<DeleteCollectionUseCase> callDeleteCollectionProvider,
      Provider<GetCollectionsCellsFromPrefsUseCase> callGetCollectionsFromPrefsProvider,
      Provider<SaveCollectionToPrefsUseCase> saveCollectionToPrefsProvider,
      Provider<UpdateCollectionUseCase> callUpdateCollectionProvider,
      Provider<GetCollectionPickerCellsUseCase> callGetCollectionPickerCellsProvider,
      Provider<AddListingToCollectionUseCase> callAddListingToCollectionProvider,
      Provider<GetCollectionCommentsUseCase> callGetCollectionCommentsProvider,
      Provider<AddCollectionCommentUseCase> callAddCollectionCommentProvider,
      Provider<GetInvitePersonCellsUseCase> callGetInvitePersonCellsProvider,
      Provider<AddCollaboratorUseCase> callAddCollaboratorProvider,
      Provider<GetContactsFromPhoneUseCase> callGetPhoneContactsProvider,
      Provider<CreateCollectionUseCase> callCreateCollectionProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.callGetCollectionsCellsProvider = callGetCollectionsCellsProvider;
    this.callGetAddEditCollectionsCellsProvider = callGetAddEditCollectionsCellsProvider;
    this.callDeleteCollectionProvider = callDeleteCollectionProvider;
    this.callGetCollectionsFromPrefsProvider = callGetCollectionsFromPrefsProvider;
    this.saveCollectionToPrefsProvider = saveCollectionToPrefsProvider;
    this.callUpdateCollectionProvider = callUpdateCollectionProvider;
    this.callGetCollectionPickerCellsProvider = callGetCollectionPickerCellsProvider;
    this.callAddListingToCollectionProvider = callAddListingToCollectionProvider;
    this.callGetCollectionCommentsProvider = callGetCollectionCommentsProvider;
    this.callAddCollectionCommentProvider = callAddCollectionCommentProvider;
    this.callGetInvitePersonCellsProvider = callGetInvitePersonCellsProvider;
    this.callAddCollaboratorProvider = callAddCollaboratorProvider;
    this.callGetPhoneContactsProvider = callGetPhoneContactsProvider;
    this.callCreateCollectionProvider = callCreateCollectionProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CollectionsInteractor get() {
    // Java evaluates arguments left to right, so providers are asked in listed order from
    // prefsProvider to dataManagerProvider; if one throws, the later ones are never called and no
    // interactor is built. Every call resolves all sixteen again and calls the module again, so
    // this factory itself never reuses a previous interactor.
    return providesCollectionsInteractor(prefsProvider.get(), callGetCollectionsCellsProvider.get(), callGetAddEditCollectionsCellsProvider.get(), callDeleteCollectionProvider.get(), callGetCollectionsFromPrefsProvider.get(), saveCollectionToPrefsProvider.get(), callUpdateCollectionProvider.get(), callGetCollectionPickerCellsProvider.get(), callAddListingToCollectionProvider.get(), callGetCollectionCommentsProvider.get(), callAddCollectionCommentProvider.get(), callGetInvitePersonCellsProvider.get(), callAddCollaboratorProvider.get(), callGetPhoneContactsProvider.get(), callCreateCollectionProvider.get(), dataManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same sixteen parameters in the same order;
   * because every Provider type argument differs, passing two of them in swapped positions fails
   * to compile rather than miswiring at run time.
   */
  public static CollectionsModule_ProvidesCollectionsInteractorFactory create(
      Provider<BasePrefs> prefsProvider,
      Provider<GetCollectionsCellsUseCase> callGetCollectionsCellsProvider,
      Provider<GetAddEditCollectionsCellsUseCase> callGetAddEditCollectionsCellsProvider,
      Provider<DeleteCollectionUseCase> callDeleteCollectionProvider,
      Provider<GetCollectionsCellsFromPrefsUseCase> callGetCollectionsFromPrefsProvider,
      Provider<SaveCollectionToPrefsUseCase> saveCollectionToPrefsProvider,
      Provider<UpdateCollectionUseCase> callUpdateCollectionProvider,
      Provider<GetCollectionPickerCellsUseCase> callGetCollectionPickerCellsProvider,
      Provider<AddListingToCollectionUseCase> callAddListingToCollectionProvider,
      Provider<GetCollectionCommentsUseCase> callGetCollectionCommentsProvider,
      Provider<AddCollectionCommentUseCase> callAddCollectionCommentProvider,
      Provider<GetInvitePersonCellsUseCase> callGetInvitePersonCellsProvider,
      Provider<AddCollaboratorUseCase> callAddCollaboratorProvider,
      Provider<GetContactsFromPhoneUseCase> callGetPhoneContactsProvider,
      Provider<CreateCollectionUseCase> callCreateCollectionProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    return new CollectionsModule_ProvidesCollectionsInteractorFactory(prefsProvider, callGetCollectionsCellsProvider, callGetAddEditCollectionsCellsProvider, callDeleteCollectionProvider, callGetCollectionsFromPrefsProvider, saveCollectionToPrefsProvider, callUpdateCollectionProvider, callGetCollectionPickerCellsProvider, callAddListingToCollectionProvider, callGetCollectionCommentsProvider, callAddCollectionCommentProvider, callGetInvitePersonCellsProvider, callAddCollaboratorProvider, callGetPhoneContactsProvider, callCreateCollectionProvider, dataManagerProvider);
  }

  /**
   * Takes already-resolved instances, letting a caller bypass the providers; the parameter order
   * mirrors the module method it calls, and each argument is passed through unchanged.
   */
  public static CollectionsInteractor providesCollectionsInteractor(BasePrefs prefs,
      GetCollectionsCellsUseCase callGetCollectionsCells,
      GetAddEditCollectionsCellsUseCase callGetAddEditCollectionsCells,
      DeleteCollectionUseCase callDeleteCollection,
      GetCollectionsCellsFromPrefsUseCase callGetCollectionsFromPrefs,
      SaveCollectionToPrefsUseCase saveCollectionToPrefs,
      UpdateCollectionUseCase callUpdateCollection,
      GetCollectionPickerCellsUseCase callGetCollectionPickerCells,
      AddListingToCollectionUseCase callAddListingToCollection,
      GetCollectionCommentsUseCase callGetCollectionComments,
      AddCollectionCommentUseCase callAddCollectionComment,
      GetInvitePersonCellsUseCase callGetInvitePersonCells,
      AddCollaboratorUseCase callAddCollaborator,
      GetContactsFromPhoneUseCase callGetPhoneContacts,
      CreateCollectionUseCase callCreateCollection,
      BaseDataManager dataManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // interactor never reaches the code that asked for one.
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.providesCollectionsInteractor(prefs, callGetCollectionsCells, callGetAddEditCollectionsCells, callDeleteCollection, callGetCollectionsFromPrefs, saveCollectionToPrefs, callUpdateCollection, callGetCollectionPickerCells, callAddListingToCollection, callGetCollectionComments, callAddCollectionComment, callGetInvitePersonCells, callAddCollaborator, callGetPhoneContacts, callCreateCollection, dataManager));
  }
}
