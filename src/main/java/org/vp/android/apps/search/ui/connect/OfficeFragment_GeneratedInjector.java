/*
 * Declares one method that takes an OfficeFragment and fills its dependencies.
 */
package org.vp.android.apps.search.ui.connect;

public interface OfficeFragment_GeneratedInjector {
  void injectOfficeFragment(OfficeFragment officeFragment);
}
