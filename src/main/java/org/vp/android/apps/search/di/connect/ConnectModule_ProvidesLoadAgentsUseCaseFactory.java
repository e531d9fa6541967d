/*
 * Supplies LoadAgentsUseCase to Dagger. get() takes an RVPConnectRepository from its provider and
 * hands it through the static providesLoadAgentsUseCase to ConnectModule.INSTANCE. Both entry
 * points share that null-checked path.
 */
package org.vp.android.apps.search.di.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPConnectRepository;
import org.vp.android.apps.search.domain.connect.LoadAgentsUseCase;

public final class ConnectModule_ProvidesLoadAgentsUseCaseFactory implements Factory<LoadAgentsUseCase> {
  /**
   * The repository is resolved only when a use case is requested.
   */
  private final Provider<RVPConnectRepository> connectRepositoryProvider;

  public ConnectModule_ProvidesLoadAgentsUseCaseFactory(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    this.connectRepositoryProvider = connectRepositoryProvider;
  }

  @Override
  public LoadAgentsUseCase get() {
    // Nothing is cached, and each invocation goes back to the provider and the module.
    return providesLoadAgentsUseCase(connectRepositoryProvider.get());
  }

  public static ConnectModule_ProvidesLoadAgentsUseCaseFactory create(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    return new ConnectModule_ProvidesLoadAgentsUseCaseFactory(connectRepositoryProvider);
  }

  public static LoadAgentsUseCase providesLoadAgentsUseCase(RVPConnectRepository connectRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ConnectModule.INSTANCE.providesLoadAgentsUseCase(connectRepository));
  }
}
