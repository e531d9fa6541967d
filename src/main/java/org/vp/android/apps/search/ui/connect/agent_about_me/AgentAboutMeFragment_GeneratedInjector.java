/*
 * Declares one method that takes an AgentAboutMeFragment and fills its dependencies.
 */
package org.vp.android.apps.search.ui.connect.agent_about_me;

public interface AgentAboutMeFragment_GeneratedInjector {
  void injectAgentAboutMeFragment(AgentAboutMeFragment agentAboutMeFragment);
}
