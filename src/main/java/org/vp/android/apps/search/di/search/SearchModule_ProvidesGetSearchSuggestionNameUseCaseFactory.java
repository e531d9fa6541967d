/*
 * Supplies GetSearchSuggestionNameUseCase, whose only input is an Android Context. get() pulls the
 * Context from its provider and passes it through the static provides method to
 * SearchModule.INSTANCE, which does the actual construction.
 */
package org.vp.android.apps.search.di.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.domain.search.GetSearchSuggestionNameUseCase;

public final class SearchModule_ProvidesGetSearchSuggestionNameUseCaseFactory implements Factory<GetSearchSuggestionNameUseCase> {
  /**
   * The binding behind this provider decides which Context arrives; this class does not check that
   * it is an application context.
   */
  private final Provider<Context> applicationContextProvider;

  public SearchModule_ProvidesGetSearchSuggestionNameUseCaseFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GetSearchSuggestionNameUseCase get() {
    return providesGetSearchSuggestionNameUseCase(applicationContextProvider.get());
  }

  public static SearchModule_ProvidesGetSearchSuggestionNameUseCaseFactory create(
      Provider<Context> applicationContextProvider) {
    return new SearchModule_ProvidesGetSearchSuggestionNameUseCaseFactory(applicationContextProvider);
  }

  public static GetSearchSuggestionNameUseCase providesGetSearchSuggestionNameUseCase(
      Context applicationContext) {
    // The module's result is null-checked, and a null becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGetSearchSuggestionNameUseCase(applicationContext));
  }
}
