/*
 * Turns an RVPContactRepository into a GetSavedSearchNotificationsPropertyListingUseCase for the
 * injection graph. The contact repository comes from a Provider stored at construction. Each get()
 * resolves it once and hands it to the static provides method, which calls SearchModule.INSTANCE
 * and rejects a null result. The shape matches the price-tracker factory, which takes the same
 * repository type.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPContactRepository;
import org.vp.android.apps.search.domain.contact.GetSavedSearchNotificationsPropertyListingUseCase;

public final class SearchModule_ProvidesGetSavedSearchNotificationsPropertyListingUseCaseFactory implements Factory<GetSavedSearchNotificationsPropertyListingUseCase> {
  private final Provider<RVPContactRepository> contactRepositoryProvider;

  public SearchModule_ProvidesGetSavedSearchNotificationsPropertyListingUseCaseFactory(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetSavedSearchNotificationsPropertyListingUseCase get() {
    return providesGetSavedSearchNotificationsPropertyListingUseCase(contactRepositoryProvider.get());
  }

  /**
   * Static creator that does the same thing as calling the public constructor with the same
   * provider.
   */
  public static SearchModule_ProvidesGetSavedSearchNotificationsPropertyListingUseCaseFactory create(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    return new SearchModule_ProvidesGetSavedSearchNotificationsPropertyListingUseCaseFactory(contactRepositoryProvider);
  }

  public static GetSavedSearchNotificationsPropertyListingUseCase providesGetSavedSearchNotificationsPropertyListingUseCase(
      RVPContactRepository contactRepository) {
    // Throws a NullPointerException if SearchModule returns null for this binding.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGetSavedSearchNotificationsPropertyListingUseCase(contactRepository));
  }
}
