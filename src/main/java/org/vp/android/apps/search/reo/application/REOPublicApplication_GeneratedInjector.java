/*
 * Declares an interface with one method that injects into an REOPublicApplication.
 */
package org.vp.android.apps.search.reo.application;

public interface REOPublicApplication_GeneratedInjector {
  void injectREOPublicApplication(REOPublicApplication applicationHiltRoot);
}
