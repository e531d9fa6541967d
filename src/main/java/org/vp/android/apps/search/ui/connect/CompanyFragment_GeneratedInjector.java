/*
 * Declares one method that takes a CompanyFragment and fills its dependencies.
 */
package org.vp.android.apps.search.ui.connect;

public interface CompanyFragment_GeneratedInjector {
  void injectCompanyFragment(CompanyFragment companyFragment);
}
