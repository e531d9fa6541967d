/*
 * Declares the single entry point that fills a DefaultActivity's injected fields.
 */
package org.vp.android.apps.search.common.activities;

public interface DefaultActivity_GeneratedInjector {
  void injectDefaultActivity(DefaultActivity defaultActivity);
}
