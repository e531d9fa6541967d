/*
 * Declares a single void method that takes a PickAgentFragment to inject.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up.pick_agent;

public interface PickAgentFragment_GeneratedInjector {
  void injectPickAgentFragment(PickAgentFragment pickAgentFragment);
}
