/*
 * Declares the single method that fills in an AgentTestimonialsFragment's dependencies.
 */
package org.vp.android.apps.search.ui.connect.agent_testimonials;

public interface AgentTestimonialsFragment_GeneratedInjector {
  void injectAgentTestimonialsFragment(AgentTestimonialsFragment agentTestimonialsFragment);
}
