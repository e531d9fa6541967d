/*
 * Provides PropertyDetailsUtils, which takes no inputs, so a single shared factory object serves
 * every caller.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils;

public final class SearchModule_ProvidesPropertyDetailsUtilsFactory implements Factory<PropertyDetailsUtils> {
  @Override
  public PropertyDetailsUtils get() {
    return providesPropertyDetailsUtils();
  }

  public static SearchModule_ProvidesPropertyDetailsUtilsFactory create() {
    // Returns the holder's instance instead of allocating a new one, because the factory has no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static PropertyDetailsUtils providesPropertyDetailsUtils() {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesPropertyDetailsUtils());
  }

  /**
   * The nested holder class is initialized by the JVM only on first access to INSTANCE, and that
   * initialization runs once, which makes creation lazy.
   */
  private static final class InstanceHolder {
    private static final SearchModule_ProvidesPropertyDetailsUtilsFactory INSTANCE = new SearchModule_ProvidesPropertyDetailsUtilsFactory();
  }
}
