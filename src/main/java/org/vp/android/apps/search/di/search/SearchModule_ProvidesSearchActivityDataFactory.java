/*
 * Supplies RSearchActivityData from SearchModule's no-argument provider method; the factory has no
 * dependencies, so one shared factory instance serves every caller.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.vp.android.apps.search.ui.main_search.RSearchActivityData;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchModule_ProvidesSearchActivityDataFactory implements Factory<RSearchActivityData> {
  @Override
  public RSearchActivityData get() {
    // Each get delegates again, so whether the same RSearchActivityData comes back depends on
    // SearchModule, not on this factory.
    return providesSearchActivityData();
  }

  // Returns the holder's single instance instead of allocating one, since the factory has no
  // per-instance state.
  public static SearchModule_ProvidesSearchActivityDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RSearchActivityData providesSearchActivityData() {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSearchActivityData());
  }

  // The JVM initializes INSTANCE only on first access to this nested class, which gives
  // thread-safe one-time creation without locking.
  private static final class InstanceHolder {
    private static final SearchModule_ProvidesSearchActivityDataFactory INSTANCE = new SearchModule_ProvidesSearchActivityDataFactory();
  }
}
