/*
 * Declares the single method that fills in an AgentListingMapFragment's dependencies.
 */
package org.vp.android.apps.search.ui.connect.agent_listing;

public interface AgentListingMapFragment_GeneratedInjector {
  void injectAgentListingMapFragment(AgentListingMapFragment agentListingMapFragment);
}
