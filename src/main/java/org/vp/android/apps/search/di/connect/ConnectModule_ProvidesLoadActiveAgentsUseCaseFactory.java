/*
 * Produces LoadActiveAgentsUseCase for Dagger. get() resolves an RVPConnectRepository from the
 * provider and passes it via the static providesLoadActiveAgentsUseCase to ConnectModule.INSTANCE,
 * which builds the use case.
 */
package org.vp.android.apps.search.di.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPConnectRepository;
import org.vp.android.apps.search.domain.connect.LoadActiveAgentsUseCase;

public final class ConnectModule_ProvidesLoadActiveAgentsUseCaseFactory implements Factory<LoadActiveAgentsUseCase> {
  /**
   * The provider is stored as given and used only inside get().
   */
  private final Provider<RVPConnectRepository> connectRepositoryProvider;

  public ConnectModule_ProvidesLoadActiveAgentsUseCaseFactory(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    this.connectRepositoryProvider = connectRepositoryProvider;
  }

  @Override
  public LoadActiveAgentsUseCase get() {
    // The repository is looked up on each call, so this class holds no repository or use case
    // between calls.
    return providesLoadActiveAgentsUseCase(connectRepositoryProvider.get());
  }

  public static ConnectModule_ProvidesLoadActiveAgentsUseCaseFactory create(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    return new ConnectModule_ProvidesLoadActiveAgentsUseCaseFactory(connectRepositoryProvider);
  }

  public static LoadActiveAgentsUseCase providesLoadActiveAgentsUseCase(
      RVPConnectRepository connectRepository) {
    // Converts a null module result into a NullPointerException here instead of passing null on to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(ConnectModule.INSTANCE.providesLoadActiveAgentsUseCase(connectRepository));
  }
}
