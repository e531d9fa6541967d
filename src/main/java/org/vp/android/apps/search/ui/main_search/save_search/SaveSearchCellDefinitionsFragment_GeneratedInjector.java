/*
 * Declares the one method an injector implements to fill the dependencies of a
 * SaveSearchCellDefinitionsFragment.
 */
package org.vp.android.apps.search.ui.main_search.save_search;

public interface SaveSearchCellDefinitionsFragment_GeneratedInjector {
  void injectSaveSearchCellDefinitionsFragment(
      SaveSearchCellDefinitionsFragment saveSearchCellDefinitionsFragment);
}
