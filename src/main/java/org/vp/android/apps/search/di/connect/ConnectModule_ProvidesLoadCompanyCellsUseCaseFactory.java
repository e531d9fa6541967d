/*
 * Builds LoadCompanyCellsUseCase for Dagger by passing an RVPConnectRepository to
 * ConnectModule.INSTANCE. get() resolves the repository through the provider and then calls the
 * static providesLoadCompanyCellsUseCase.
 */
package org.vp.android.apps.search.di.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPConnectRepository;
import org.vp.android.apps.search.domain.connect.LoadCompanyCellsUseCase;

public final class ConnectModule_ProvidesLoadCompanyCellsUseCaseFactory implements Factory<LoadCompanyCellsUseCase> {
  /**
   * The provider is kept unresolved and is queried once per get() call.
   */
  private final Provider<RVPConnectRepository> connectRepositoryProvider;

  public ConnectModule_ProvidesLoadCompanyCellsUseCaseFactory(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    this.connectRepositoryProvider = connectRepositoryProvider;
  }

  @Override
  public LoadCompanyCellsUseCase get() {
    // No result is stored, so repeated calls repeat the provider lookup and the module call.
    return providesLoadCompanyCellsUseCase(connectRepositoryProvider.get());
  }

  public static ConnectModule_ProvidesLoadCompanyCellsUseCaseFactory create(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    // Wraps the given provider in a new factory on every call.
    return new ConnectModule_ProvidesLoadCompanyCellsUseCaseFactory(connectRepositoryProvider);
  }

  public static LoadCompanyCellsUseCase providesLoadCompanyCellsUseCase(
      RVPConnectRepository connectRepository) {
    // A null from the module fails here with NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ConnectModule.INSTANCE.providesLoadCompanyCellsUseCase(connectRepository));
  }
}
