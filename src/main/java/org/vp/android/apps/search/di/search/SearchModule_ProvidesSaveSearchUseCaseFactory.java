/*
 * Supplies a SaveSearchUseCase to the Dagger graph. Each get call pulls an RVPSearchRepository
 * from the injected provider and hands it to SearchModule's provider method. The static create and
 * providesSaveSearchUseCase entry points let callers either build the factory or call the module
 * method directly with a repository they already have.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.SaveSearchUseCase;

public final class SearchModule_ProvidesSaveSearchUseCaseFactory implements Factory<SaveSearchUseCase> {
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  public SearchModule_ProvidesSaveSearchUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SaveSearchUseCase get() {
    // The repository is looked up again on every call, so whether calls share one repository
    // depends on how the supplied provider is scoped.
    return providesSaveSearchUseCase(searchRepositoryProvider.get());
  }

  public static SearchModule_ProvidesSaveSearchUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    return new SearchModule_ProvidesSaveSearchUseCaseFactory(searchRepositoryProvider);
  }

  public static SaveSearchUseCase providesSaveSearchUseCase(RVPSearchRepository searchRepository) {
    // A null from the module method is rejected here with a NullPointerException, so it never
    // reaches the consumer.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSaveSearchUseCase(searchRepository));
  }
}
