/*
 * Declares the one method an injector implements to fill the dependencies of an RMapFragment.
 */
package org.vp.android.apps.search.ui.main_search.tabs;

public interface RMapFragment_GeneratedInjector {
  void injectRMapFragment(RMapFragment rMapFragment);
}
