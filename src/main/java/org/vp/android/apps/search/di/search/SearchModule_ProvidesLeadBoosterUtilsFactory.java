/*
 * Provides LeadBoosterUtils from a Context via SearchModule.INSTANCE. The same type is one of the
 * inputs taken by the RVPSearchRepository factory in this package. get() resolves the context on
 * each call.
 */
package org.vp.android.apps.search.di.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.utils.LeadBoosterUtils;

public final class SearchModule_ProvidesLeadBoosterUtilsFactory implements Factory<LeadBoosterUtils> {
  private final Provider<Context> applicationContextProvider;

  public SearchModule_ProvidesLeadBoosterUtilsFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public LeadBoosterUtils get() {
    return providesLeadBoosterUtils(applicationContextProvider.get());
  }

  public static SearchModule_ProvidesLeadBoosterUtilsFactory create(
      Provider<Context> applicationContextProvider) {
    return new SearchModule_ProvidesLeadBoosterUtilsFactory(applicationContextProvider);
  }

  public static LeadBoosterUtils providesLeadBoosterUtils(Context applicationContext) {
    // A null result from the module raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesLeadBoosterUtils(applicationContext));
  }
}
