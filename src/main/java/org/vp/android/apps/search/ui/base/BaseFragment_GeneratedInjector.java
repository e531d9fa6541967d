/*
 * Declares the method a component uses to inject a BaseFragment.
 */
package org.vp.android.apps.search.ui.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
