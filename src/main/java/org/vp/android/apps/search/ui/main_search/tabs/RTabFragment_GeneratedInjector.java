/*
 * Declares the one method an injector implements to fill the dependencies of an RTabFragment.
 */
package org.vp.android.apps.search.ui.main_search.tabs;

public interface RTabFragment_GeneratedInjector {
  void injectRTabFragment(RTabFragment rTabFragment);
}
