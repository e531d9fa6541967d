/*
 * Declares the single method that fills in an AgentDetailFragment's dependencies.
 */
package org.vp.android.apps.search.ui.connect.agent_details;

public interface AgentDetailFragment_GeneratedInjector {
  void injectAgentDetailFragment(AgentDetailFragment agentDetailFragment);
}
