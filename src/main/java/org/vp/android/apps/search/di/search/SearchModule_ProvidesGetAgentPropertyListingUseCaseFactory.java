/*
 * Supplies GetAgentPropertyListingUseCase objects to the object graph. This factory depends on
 * RVPConnectRepository rather than the search repository. Each get call takes the connect
 * repository from its provider and passes it to
 * SearchModule.INSTANCE.providesGetAgentPropertyListingUseCase.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPConnectRepository;
import org.vp.android.apps.search.domain.connect.GetAgentPropertyListingUseCase;

public final class SearchModule_ProvidesGetAgentPropertyListingUseCaseFactory implements Factory<GetAgentPropertyListingUseCase> {
  /**
   * The only dependency. Its binding must resolve before any GetAgentPropertyListingUseCase can be
   * built.
   */
  private final Provider<RVPConnectRepository> connectRepositoryProvider;

  public SearchModule_ProvidesGetAgentPropertyListingUseCaseFactory(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    this.connectRepositoryProvider = connectRepositoryProvider;
  }

  @Override
  public GetAgentPropertyListingUseCase get() {
    // The connect repository is fetched on every call, so sharing depends on that binding's scope.
    return providesGetAgentPropertyListingUseCase(connectRepositoryProvider.get());
  }

  public static SearchModule_ProvidesGetAgentPropertyListingUseCaseFactory create(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    return new SearchModule_ProvidesGetAgentPropertyListingUseCaseFactory(connectRepositoryProvider);
  }

  public static GetAgentPropertyListingUseCase providesGetAgentPropertyListingUseCase(
      RVPConnectRepository connectRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGetAgentPropertyListingUseCase(connectRepository));
  }
}
