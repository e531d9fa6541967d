/*
 * Supplies GetChangesSinceDayBackUseCase as a Dagger Factory. Unlike most ContactModule entries
 * here, it depends on an RVPSearchRepository, which each get() fetches and passes to
 * ContactModule.INSTANCE before null-checking the result.
 */
package org.vp.android.apps.search.di.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.saved_search.GetChangesSinceDayBackUseCase;

public final class ContactModule_ProvidesGetChangesSinceDayBackUseCaseFactory implements Factory<GetChangesSinceDayBackUseCase> {
  /**
   * This is a search repository, not a contact one; swapping the type breaks the call to the
   * module method.
   */
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  public ContactModule_ProvidesGetChangesSinceDayBackUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetChangesSinceDayBackUseCase get() {
    return providesGetChangesSinceDayBackUseCase(searchRepositoryProvider.get());
  }

  public static ContactModule_ProvidesGetChangesSinceDayBackUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    return new ContactModule_ProvidesGetChangesSinceDayBackUseCaseFactory(searchRepositoryProvider);
  }

  public static GetChangesSinceDayBackUseCase providesGetChangesSinceDayBackUseCase(
      RVPSearchRepository searchRepository) {
    // A null from the module method becomes a NullPointerException instead of a null injected
    // value.
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesGetChangesSinceDayBackUseCase(searchRepository));
  }
}
