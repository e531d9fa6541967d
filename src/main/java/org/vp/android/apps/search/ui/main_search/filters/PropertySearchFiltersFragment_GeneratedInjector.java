/*
 * Declares the one method an injector implements to fill the dependencies of a
 * PropertySearchFiltersFragment.
 */
package org.vp.android.apps.search.ui.main_search.filters;

public interface PropertySearchFiltersFragment_GeneratedInjector {
  void injectPropertySearchFiltersFragment(PropertySearchFiltersFragment propertySearchFiltersFragment);
}
