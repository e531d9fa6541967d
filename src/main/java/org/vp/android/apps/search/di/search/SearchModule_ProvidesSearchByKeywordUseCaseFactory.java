/*
 * Builds a SearchByKeywordUseCase from an application Context. get resolves the context provider
 * and passes the result to SearchModule's provider method. The static helpers allow construction
 * from a provider or a direct call with a context that is already resolved.
 */
package org.vp.android.apps.search.di.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.domain.search.SearchByKeywordUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchModule_ProvidesSearchByKeywordUseCaseFactory implements Factory<SearchByKeywordUseCase> {
  // Kept as a Provider rather than a Context, so the context is looked up at each get rather than
  // when the factory is built.
  private final Provider<Context> applicationContextProvider;

  public SearchModule_ProvidesSearchByKeywordUseCaseFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SearchByKeywordUseCase get() {
    return providesSearchByKeywordUseCase(applicationContextProvider.get());
  }

  public static SearchModule_ProvidesSearchByKeywordUseCaseFactory create(
      Provider<Context> applicationContextProvider) {
    return new SearchModule_ProvidesSearchByKeywordUseCaseFactory(applicationContextProvider);
  }

  public static SearchByKeywordUseCase providesSearchByKeywordUseCase(Context applicationContext) {
    // Throws NullPointerException if SearchModule returns null, so consumers never receive a null
    // use case.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSearchByKeywordUseCase(applicationContext));
  }
}
