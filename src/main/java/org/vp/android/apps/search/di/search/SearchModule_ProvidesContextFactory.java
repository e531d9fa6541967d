/*
 * Wraps the application Context in the WeakReference that SearchModule.INSTANCE.providesContext
 * returns. It gives that reference to the graph each time get is called.
 */
package org.vp.android.apps.search.di.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class SearchModule_ProvidesContextFactory implements Factory<WeakReference<Context>> {
  private final Provider<Context> applicationContextProvider;

  public SearchModule_ProvidesContextFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public WeakReference<Context> get() {
    return providesContext(applicationContextProvider.get());
  }

  public static SearchModule_ProvidesContextFactory create(
      Provider<Context> applicationContextProvider) {
    return new SearchModule_ProvidesContextFactory(applicationContextProvider);
  }

  public static WeakReference<Context> providesContext(Context applicationContext) {
    // The null check covers only the returned WeakReference. Anyone holding it must still handle
    // get on that reference returning null once the Context has been cleared.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesContext(applicationContext));
  }
}
