/*
 * Creates the GoogleMapsApiFactory binding from AppDefaults by calling SearchModule.INSTANCE.
 * get() resolves AppDefaults from its provider on every call and routes through the static
 * providesGoogleMapsApiFactory. That static method also serves callers that already hold an
 * AppDefaults.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.api.GoogleMapsApiFactory;
import org.vp.android.apps.search.data.helpers.AppDefaults;

public final class SearchModule_ProvidesGoogleMapsApiFactoryFactory implements Factory<GoogleMapsApiFactory> {
  private final Provider<AppDefaults> appDefaultsProvider;

  public SearchModule_ProvidesGoogleMapsApiFactoryFactory(
      Provider<AppDefaults> appDefaultsProvider) {
    this.appDefaultsProvider = appDefaultsProvider;
  }

  @Override
  public GoogleMapsApiFactory get() {
    return providesGoogleMapsApiFactory(appDefaultsProvider.get());
  }

  public static SearchModule_ProvidesGoogleMapsApiFactoryFactory create(
      Provider<AppDefaults> appDefaultsProvider) {
    return new SearchModule_ProvidesGoogleMapsApiFactoryFactory(appDefaultsProvider);
  }

  public static GoogleMapsApiFactory providesGoogleMapsApiFactory(AppDefaults appDefaults) {
    // A null from the module method raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGoogleMapsApiFactory(appDefaults));
  }
}
