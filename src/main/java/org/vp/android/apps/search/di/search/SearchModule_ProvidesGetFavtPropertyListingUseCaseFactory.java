/*
 * Supplies GetFavtPropertyListingUseCase objects to the object graph. It uses RVPContactRepository
 * as its single dependency. Each get call resolves that repository and passes it to
 * SearchModule.INSTANCE.providesGetFavtPropertyListingUseCase.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPContactRepository;
import org.vp.android.apps.search.domain.contact.GetFavtPropertyListingUseCase;

public final class SearchModule_ProvidesGetFavtPropertyListingUseCaseFactory implements Factory<GetFavtPropertyListingUseCase> {
  /**
   * Despite its name, this field holds an RVPContactRepository provider. Its value becomes the
   * module method's connectRepository argument.
   */
  private final Provider<RVPContactRepository> connectRepositoryProvider;

  public SearchModule_ProvidesGetFavtPropertyListingUseCaseFactory(
      Provider<RVPContactRepository> connectRepositoryProvider) {
    this.connectRepositoryProvider = connectRepositoryProvider;
  }

  @Override
  public GetFavtPropertyListingUseCase get() {
    // The contact repository is fetched anew on each call before the use case is built.
    return providesGetFavtPropertyListingUseCase(connectRepositoryProvider.get());
  }

  public static SearchModule_ProvidesGetFavtPropertyListingUseCaseFactory create(
      Provider<RVPContactRepository> connectRepositoryProvider) {
    return new SearchModule_ProvidesGetFavtPropertyListingUseCaseFactory(connectRepositoryProvider);
  }

  public static GetFavtPropertyListingUseCase providesGetFavtPropertyListingUseCase(
      RVPContactRepository connectRepository) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGetFavtPropertyListingUseCase(connectRepository));
  }
}
