/*
 * Declares one method that takes an AgentsFragment and fills its dependencies.
 */
package org.vp.android.apps.search.ui.connect;

public interface AgentsFragment_GeneratedInjector {
  void injectAgentsFragment(AgentsFragment agentsFragment);
}
