/*
 * Produces LoadOfficesUseCase for Dagger from an RVPConnectRepository. get() resolves the
 * repository through the provider and passes it via the static providesLoadOfficesUseCase to
 * ConnectModule.INSTANCE, which builds the use case.
 */
package org.vp.android.apps.search.di.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPConnectRepository;
import org.vp.android.apps.search.domain.connect.LoadOfficesUseCase;

public final class ConnectModule_ProvidesLoadOfficesUseCaseFactory implements Factory<LoadOfficesUseCase> {
  /**
   * The provider stays unresolved until get() is called.
   */
  private final Provider<RVPConnectRepository> connectRepositoryProvider;

  public ConnectModule_ProvidesLoadOfficesUseCaseFactory(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    this.connectRepositoryProvider = connectRepositoryProvider;
  }

  @Override
  public LoadOfficesUseCase get() {
    // The provider and the module are both called on every invocation, and nothing is cached here.
    return providesLoadOfficesUseCase(connectRepositoryProvider.get());
  }

  public static ConnectModule_ProvidesLoadOfficesUseCaseFactory create(
      Provider<RVPConnectRepository> connectRepositoryProvider) {
    // Returns a new factory around the given provider on each call.
    return new ConnectModule_ProvidesLoadOfficesUseCaseFactory(connectRepositoryProvider);
  }

  public static LoadOfficesUseCase providesLoadOfficesUseCase(
      RVPConnectRepository connectRepository) {
    // Throws NullPointerException if the module returns null, so a null use case never escapes
    // this method.
    return Preconditions.checkNotNullFromProvides(ConnectModule.INSTANCE.providesLoadOfficesUseCase(connectRepository));
  }
}
