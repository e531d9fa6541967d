/*
 * Declares the one method an injector implements to fill the dependencies of a
 * PropertySearchFragment.
 */
package org.vp.android.apps.search.ui.main_search.property_search;

public interface PropertySearchFragment_GeneratedInjector {
  void injectPropertySearchFragment(PropertySearchFragment propertySearchFragment);
}
