/*
 * Builds GetAgentTestimonialsCellsUseCase for Dagger from an RVPConnectRepository. get() fetches
 * the repository through the stored provider and forwards it to the static
 * providesGetAgentTestimonialsCellsUseCase, which delegates to ConnectModule.INSTANCE.
 */
package org.vp.android.apps.search.di.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPConnectRepository;
import org.vp.android.apps.search.domain.connect.GetAgentTestimonialsCellsUseCase;

public final class ConnectModule_ProvidesGetAgentTestimonialsCellsUseCaseFactory implements Factory<GetAgentTestimonialsCellsUseCase> {
  /**
   * The provider is read lazily, so constructing the factory never touches the repository.
   */
  private final Provider<RVPConnectRepository> connectRepositoryProvider;

  public ConnectModule_ProvidesGetAgentTestimonialsCellsUseCaseFactory(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    this.connectRepositoryProvider = connectRepositoryProvider;
  }

  @Override
  public GetAgentTestimonialsCellsUseCase get() {
    // Each call queries the provider and the module anew, and this class caches no result.
    return providesGetAgentTestimonialsCellsUseCase(connectRepositoryProvider.get());
  }

  public static ConnectModule_ProvidesGetAgentTestimonialsCellsUseCaseFactory create(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    // Every call to create() returns a separate factory around the given provider.
    return new ConnectModule_ProvidesGetAgentTestimonialsCellsUseCaseFactory(connectRepositoryProvider);
  }

  public static GetAgentTestimonialsCellsUseCase providesGetAgentTestimonialsCellsUseCase(
      RVPConnectRepository connectRepository) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConnectModule.INSTANCE.providesGetAgentTestimonialsCellsUseCase(connectRepository));
  }
}
