/*
 * Fills the searchUtils field of a MapDirectionsBottomSheetFragment from a SearchUtils provider
 * held since construction. Each injectMembers call takes one value from that provider and passes
 * it to the static setter, which other injectors can also call directly with a value they already
 * hold.
 */
package org.vp.android.apps.search.ui.main_search.details.map_directions_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.ui.utils.SearchUtils;

public final class MapDirectionsBottomSheetFragment_MembersInjector implements MembersInjector<MapDirectionsBottomSheetFragment> {
  private final Provider<SearchUtils> searchUtilsProvider;

  public MapDirectionsBottomSheetFragment_MembersInjector(
      Provider<SearchUtils> searchUtilsProvider) {
    this.searchUtilsProvider = searchUtilsProvider;
  }

  public static MembersInjector<MapDirectionsBottomSheetFragment> create(
      Provider<SearchUtils> searchUtilsProvider) {
    return new MapDirectionsBottomSheetFragment_MembersInjector(searchUtilsProvider);
  }

  @Override
  public void injectMembers(MapDirectionsBottomSheetFragment instance) {
    // Calls get() anew on every injection, so whether fragments share one SearchUtils depends on
    // the provider's scope, not on this class.
    injectSearchUtils(instance, searchUtilsProvider.get());
  }

  public static void injectSearchUtils(MapDirectionsBottomSheetFragment instance,
      SearchUtils searchUtils) {
    // A direct field write, so searchUtils must not be private and must be reachable from this
    // package.
    instance.searchUtils = searchUtils;
  }
}
