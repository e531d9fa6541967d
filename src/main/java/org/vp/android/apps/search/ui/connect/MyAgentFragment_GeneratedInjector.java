/*
 * Declares one method that takes a MyAgentFragment and fills its dependencies.
 */
package org.vp.android.apps.search.ui.connect;

public interface MyAgentFragment_GeneratedInjector {
  void injectMyAgentFragment(MyAgentFragment myAgentFragment);
}
