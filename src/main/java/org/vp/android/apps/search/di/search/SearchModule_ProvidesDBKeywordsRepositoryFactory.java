/*
 * Supplies DBKeywordsRepository objects to the object graph. On each get call it passes the
 * Context from applicationContextProvider to SearchModule.INSTANCE.providesDBKeywordsRepository.
 * No repository is stored here; any reuse comes from the module or from scoping outside this
 * factory.
 */
package org.vp.android.apps.search.di.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.DBKeywordsRepository;

public final class SearchModule_ProvidesDBKeywordsRepositoryFactory implements Factory<DBKeywordsRepository> {
  private final Provider<Context> applicationContextProvider;

  public SearchModule_ProvidesDBKeywordsRepositoryFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DBKeywordsRepository get() {
    // The Context is requested again on every call before the module method runs.
    return providesDBKeywordsRepository(applicationContextProvider.get());
  }

  public static SearchModule_ProvidesDBKeywordsRepositoryFactory create(
      Provider<Context> applicationContextProvider) {
    return new SearchModule_ProvidesDBKeywordsRepositoryFactory(applicationContextProvider);
  }

  public static DBKeywordsRepository providesDBKeywordsRepository(Context applicationContext) {
    // Throws NullPointerException if the module yields null, so no null repository reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesDBKeywordsRepository(applicationContext));
  }
}
