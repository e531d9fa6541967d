/*
 * Produces ConnectUtils for Dagger from two dependencies, an application Context and ImageUtils.
 * get() resolves both providers and passes them to the static providesConnectUtils, which
 * delegates to ConnectModule.INSTANCE and checks the result for null.
 */
package org.vp.android.apps.search.di.connect;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.ui.utils.ConnectUtils;
import org.vp.android.apps.search.ui.utils.ImageUtils;

public final class ConnectModule_ProvidesConnectUtilsFactory implements Factory<ConnectUtils> {
  /**
   * Both providers stay unresolved until get() is called.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public ConnectModule_ProvidesConnectUtilsFactory(Provider<Context> applicationContextProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  @Override
  public ConnectUtils get() {
    // The Context is resolved before ImageUtils, following Java's left-to-right argument
    // evaluation. If the Context provider throws, ImageUtils is never requested.
    return providesConnectUtils(applicationContextProvider.get(), imageUtilsProvider.get());
  }

  public static ConnectModule_ProvidesConnectUtilsFactory create(
      Provider<Context> applicationContextProvider, Provider<ImageUtils> imageUtilsProvider) {
    // Each call wraps the two providers in a new factory object.
    return new ConnectModule_ProvidesConnectUtilsFactory(applicationContextProvider, imageUtilsProvider);
  }

  public static ConnectUtils providesConnectUtils(Context applicationContext,
      ImageUtils imageUtils) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConnectModule.INSTANCE.providesConnectUtils(applicationContext, imageUtils));
  }
}
