/*
 * Declares the one call that injects fields into an RSearchActivity.
 */
package org.vp.android.apps.search.ui.main_search;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface RSearchActivity_GeneratedInjector {
  void injectRSearchActivity(RSearchActivity rSearchActivity);
}
