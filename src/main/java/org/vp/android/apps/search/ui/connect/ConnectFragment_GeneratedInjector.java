/*
 * Declares one method that takes a ConnectFragment and fills its dependencies.
 */
package org.vp.android.apps.search.ui.connect;

public interface ConnectFragment_GeneratedInjector {
  void injectConnectFragment(ConnectFragment connectFragment);
}
