/*
 * Supplies LoadPreferredAgentDetailsUseCase as a Dagger Factory. Each get() pulls an
 * RVPConnectRepository from the stored provider, passes it to ConnectModule.INSTANCE's matching
 * method, and refuses a null result.
 */
package org.vp.android.apps.search.di.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPConnectRepository;
import org.vp.android.apps.search.domain.connect.LoadPreferredAgentDetailsUseCase;

public final class ConnectModule_ProvidesLoadPreferredAgentDetailsUseCaseFactory implements Factory<LoadPreferredAgentDetailsUseCase> {
  /**
   * Queried anew on every get(), so whether the same repository comes back each time is decided by
   * this provider, not by the factory.
   */
  private final Provider<RVPConnectRepository> connectRepositoryProvider;

  public ConnectModule_ProvidesLoadPreferredAgentDetailsUseCaseFactory(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    this.connectRepositoryProvider = connectRepositoryProvider;
  }

  @Override
  public LoadPreferredAgentDetailsUseCase get() {
    return providesLoadPreferredAgentDetailsUseCase(connectRepositoryProvider.get());
  }

  public static ConnectModule_ProvidesLoadPreferredAgentDetailsUseCaseFactory create(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    return new ConnectModule_ProvidesLoadPreferredAgentDetailsUseCaseFactory(connectRepositoryProvider);
  }

  public static LoadPreferredAgentDetailsUseCase providesLoadPreferredAgentDetailsUseCase(
      RVPConnectRepository connectRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null;
    // otherwise the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(ConnectModule.INSTANCE.providesLoadPreferredAgentDetailsUseCase(connectRepository));
  }
}
