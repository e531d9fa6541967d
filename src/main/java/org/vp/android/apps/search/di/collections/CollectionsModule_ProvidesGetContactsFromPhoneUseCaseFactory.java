/*
 * Supplies GetContactsFromPhoneUseCase objects to Dagger from an application Context. get()
 * resolves the Context from its provider and sends it through the static
 * providesGetContactsFromPhoneUseCase to CollectionsModule.INSTANCE. Both entry points share that
 * one static path, so the null check covers them both.
 */
package org.vp.android.apps.search.di.collections;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.domain.collections.GetContactsFromPhoneUseCase;

public final class CollectionsModule_ProvidesGetContactsFromPhoneUseCaseFactory implements Factory<GetContactsFromPhoneUseCase> {
  /**
   * The provider is kept unresolved, and the Context is looked up only when get() runs.
   */
  private final Provider<Context> applicationContextProvider;

  public CollectionsModule_ProvidesGetContactsFromPhoneUseCaseFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GetContactsFromPhoneUseCase get() {
    // No result is cached here, so each call asks the module for a use case again.
    return providesGetContactsFromPhoneUseCase(applicationContextProvider.get());
  }

  public static CollectionsModule_ProvidesGetContactsFromPhoneUseCaseFactory create(
      Provider<Context> applicationContextProvider) {
    return new CollectionsModule_ProvidesGetContactsFromPhoneUseCaseFactory(applicationContextProvider);
  }

  public static GetContactsFromPhoneUseCase providesGetContactsFromPhoneUseCase(
      Context applicationContext) {
    // A null from the module becomes a NullPointerException at this point instead of a null
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.providesGetContactsFromPhoneUseCase(applicationContext));
  }
}
