/*
 * Supplies a GetPriceTackerPropertyListingUseCase to the Dagger graph. It builds the use case from
 * an RVPContactRepository by calling the matching method on SearchModule.INSTANCE. The
 * Factory.get() path and the static create/provides pair share one route, so a check added to the
 * static provides method also covers injected instances.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPContactRepository;
import org.vp.android.apps.search.domain.contact.GetPriceTackerPropertyListingUseCase;

public final class SearchModule_ProvidesGetPriceTackerPropertyListingUseCaseFactory implements Factory<GetPriceTackerPropertyListingUseCase> {
  private final Provider<RVPContactRepository> contactRepositoryProvider;

  public SearchModule_ProvidesGetPriceTackerPropertyListingUseCaseFactory(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetPriceTackerPropertyListingUseCase get() {
    // The repository provider is resolved on every get() call, so that provider's own scoping
    // decides whether the repository is shared.
    return providesGetPriceTackerPropertyListingUseCase(contactRepositoryProvider.get());
  }

  public static SearchModule_ProvidesGetPriceTackerPropertyListingUseCaseFactory create(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    return new SearchModule_ProvidesGetPriceTackerPropertyListingUseCaseFactory(contactRepositoryProvider);
  }

  public static GetPriceTackerPropertyListingUseCase providesGetPriceTackerPropertyListingUseCase(
      RVPContactRepository contactRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // an injection site never receives null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGetPriceTackerPropertyListingUseCase(contactRepository));
  }
}
