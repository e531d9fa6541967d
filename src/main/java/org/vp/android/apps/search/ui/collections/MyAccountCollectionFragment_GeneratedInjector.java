/*
 * Declares the one method a component uses to inject MyAccountCollectionFragment.
 */
package org.vp.android.apps.search.ui.collections;

public interface MyAccountCollectionFragment_GeneratedInjector {
  void injectMyAccountCollectionFragment(MyAccountCollectionFragment myAccountCollectionFragment);
}
