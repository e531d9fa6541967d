/*
 * Supplies a CollectionsRepository as a Dagger Factory. Each get() takes a BaseNetworkUtils and an
 * Apifactory from their providers and passes them to ContactModule.INSTANCE, null-checking the
 * result. As a Factory it is also a Provider, so it fits where a Provider<CollectionsRepository>
 * is expected, as in the AddContactFavtUseCase factory.
 */
package org.vp.android.apps.search.di.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.api.Apifactory;
import org.vp.android.apps.search.data.repository.CollectionsRepository;
import org.vp.android.apps.search.data.utils.BaseNetworkUtils;

public final class ContactModule_ProvidesCollectionsRepositoryFactory implements Factory<CollectionsRepository> {
  /**
   * Both providers are stored as given and queried only in get().
   */
  private final Provider<BaseNetworkUtils> networkUtilsProvider;

  private final Provider<Apifactory> apifactoryProvider;

  public ContactModule_ProvidesCollectionsRepositoryFactory(
      Provider<BaseNetworkUtils> networkUtilsProvider, Provider<Apifactory> apifactoryProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.apifactoryProvider = apifactoryProvider;
  }

  @Override
  public CollectionsRepository get() {
    // Network utilities are fetched before the Apifactory, following Java's left-to-right argument
    // evaluation.
    return providesCollectionsRepository(networkUtilsProvider.get(), apifactoryProvider.get());
  }

  public static ContactModule_ProvidesCollectionsRepositoryFactory create(
      Provider<BaseNetworkUtils> networkUtilsProvider, Provider<Apifactory> apifactoryProvider) {
    return new ContactModule_ProvidesCollectionsRepositoryFactory(networkUtilsProvider, apifactoryProvider);
  }

  public static CollectionsRepository providesCollectionsRepository(
      BaseNetworkUtils networkUtils, Apifactory apifactory) {
    // Returns the module's repository unchanged; a null raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesCollectionsRepository(networkUtils, apifactory));
  }
}
