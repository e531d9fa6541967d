/*
 * Declares one method that injects dependencies into an RVPListFragmentCompose instance.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list;

public interface RVPListFragmentCompose_GeneratedInjector {
  void injectRVPListFragmentCompose(RVPListFragmentCompose rVPListFragmentCompose);
}
