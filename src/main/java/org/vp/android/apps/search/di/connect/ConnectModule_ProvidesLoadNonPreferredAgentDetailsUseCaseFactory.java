/*
 * Supplies LoadNonPreferredAgentDetailsUseCase to Dagger. get() resolves an RVPConnectRepository
 * from its provider and forwards it through the static providesLoadNonPreferredAgentDetailsUseCase
 * to ConnectModule.INSTANCE. Code that already holds a repository can call the static method
 * directly and keep the null check.
 */
package org.vp.android.apps.search.di.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPConnectRepository;
import org.vp.android.apps.search.domain.connect.LoadNonPreferredAgentDetailsUseCase;

public final class ConnectModule_ProvidesLoadNonPreferredAgentDetailsUseCaseFactory implements Factory<LoadNonPreferredAgentDetailsUseCase> {
  /**
   * This provider is the only state, and it is read only inside get().
   */
  private final Provider<RVPConnectRepository> connectRepositoryProvider;

  public ConnectModule_ProvidesLoadNonPreferredAgentDetailsUseCaseFactory(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    this.connectRepositoryProvider = connectRepositoryProvider;
  }

  @Override
  public LoadNonPreferredAgentDetailsUseCase get() {
    // Each call asks the provider for the repository again, and this class does no caching.
    return providesLoadNonPreferredAgentDetailsUseCase(connectRepositoryProvider.get());
  }

  public static ConnectModule_ProvidesLoadNonPreferredAgentDetailsUseCaseFactory create(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    return new ConnectModule_ProvidesLoadNonPreferredAgentDetailsUseCaseFactory(connectRepositoryProvider);
  }

  public static LoadNonPreferredAgentDetailsUseCase providesLoadNonPreferredAgentDetailsUseCase(
      RVPConnectRepository connectRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers get a non-null use case or an exception.
    return Preconditions.checkNotNullFromProvides(ConnectModule.INSTANCE.providesLoadNonPreferredAgentDetailsUseCase(connectRepository));
  }
}
