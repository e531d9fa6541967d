/*
 * Declares the one method an injector implements to fill the dependencies of a KeywordsFragment.
 */
package org.vp.android.apps.search.ui.main_search.filters.keywords;

public interface KeywordsFragment_GeneratedInjector {
  void injectKeywordsFragment(KeywordsFragment keywordsFragment);
}
