/*
 * Supplies GetAgentAboutMeCellsUseCase to Dagger. get() resolves an RVPConnectRepository from its
 * provider and passes it through the static providesGetAgentAboutMeCellsUseCase to
 * ConnectModule.INSTANCE. Callers holding a repository already can use the static method and keep
 * the same null check.
 */
package org.vp.android.apps.search.di.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPConnectRepository;
import org.vp.android.apps.search.domain.connect.GetAgentAboutMeCellsUseCase;

public final class ConnectModule_ProvidesGetAgentAboutMeCellsUseCaseFactory implements Factory<GetAgentAboutMeCellsUseCase> {
  /**
   * Holds only the provider, and the repository is requested each time get() runs.
   */
  private final Provider<RVPConnectRepository> connectRepositoryProvider;

  public ConnectModule_ProvidesGetAgentAboutMeCellsUseCaseFactory(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    this.connectRepositoryProvider = connectRepositoryProvider;
  }

  @Override
  public GetAgentAboutMeCellsUseCase get() {
    // No instance is kept here, so every call resolves the repository and asks the module again.
    return providesGetAgentAboutMeCellsUseCase(connectRepositoryProvider.get());
  }

  public static ConnectModule_ProvidesGetAgentAboutMeCellsUseCaseFactory create(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    return new ConnectModule_ProvidesGetAgentAboutMeCellsUseCaseFactory(connectRepositoryProvider);
  }

  public static GetAgentAboutMeCellsUseCase providesGetAgentAboutMeCellsUseCase(
      RVPConnectRepository connectRepository) {
    // Throws NullPointerException when the module returns null, so a null use case never reaches
    // the caller.
    return Preconditions.checkNotNullFromProvides(ConnectModule.INSTANCE.providesGetAgentAboutMeCellsUseCase(connectRepository));
  }
}
