package org.vp.android.apps.search.ui.connect.agent_about_me;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that AgentAboutMeFragment extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects AgentAboutMeFragment's fields, and those of its bases, through
 * its own injector.
 */
public abstract class Hilt_AgentAboutMeFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeat call, even one made while injecting, returns
      // without injecting this fragment again.
      injected = true;
      ((AgentAboutMeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAgentAboutMeFragment(UnsafeCasts.<AgentAboutMeFragment>unsafeCast(this));
    }
  }
}
