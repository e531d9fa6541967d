/*
 * Declares the method a component uses to inject a BaseActivity.
 */
package org.vp.android.apps.search.ui.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
