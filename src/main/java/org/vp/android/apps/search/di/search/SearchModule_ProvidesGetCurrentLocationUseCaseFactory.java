/*
 * Supplies GetCurrentLocationUseCase objects to the object graph. It builds them from the
 * application Context alone, with no repository. Each get call fetches the Context and passes it
 * to SearchModule.INSTANCE.providesGetCurrentLocationUseCase.
 */
package org.vp.android.apps.search.di.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.domain.search.GetCurrentLocationUseCase;

public final class SearchModule_ProvidesGetCurrentLocationUseCaseFactory implements Factory<GetCurrentLocationUseCase> {
  private final Provider<Context> applicationContextProvider;

  public SearchModule_ProvidesGetCurrentLocationUseCaseFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GetCurrentLocationUseCase get() {
    // The Context provider is read on every call, and the module method runs anew each time.
    return providesGetCurrentLocationUseCase(applicationContextProvider.get());
  }

  public static SearchModule_ProvidesGetCurrentLocationUseCaseFactory create(
      Provider<Context> applicationContextProvider) {
    return new SearchModule_ProvidesGetCurrentLocationUseCaseFactory(applicationContextProvider);
  }

  public static GetCurrentLocationUseCase providesGetCurrentLocationUseCase(
      Context applicationContext) {
    // Throws NullPointerException if the module returns null, so the graph never injects null
    // here.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGetCurrentLocationUseCase(applicationContext));
  }
}
