/*
 * Declares the single method that fills in an AgentListingTabFragment's dependencies.
 */
package org.vp.android.apps.search.ui.connect.agent_listing;

public interface AgentListingTabFragment_GeneratedInjector {
  void injectAgentListingTabFragment(AgentListingTabFragment agentListingTabFragment);
}
