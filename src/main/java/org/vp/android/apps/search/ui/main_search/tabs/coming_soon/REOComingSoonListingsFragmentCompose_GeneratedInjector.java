/*
 * Declares the one method an injector implements to fill the dependencies of an
 * REOComingSoonListingsFragmentCompose.
 */
package org.vp.android.apps.search.ui.main_search.tabs.coming_soon;

public interface REOComingSoonListingsFragmentCompose_GeneratedInjector {
  void injectREOComingSoonListingsFragmentCompose(
      REOComingSoonListingsFragmentCompose rEOComingSoonListingsFragmentCompose);
}
