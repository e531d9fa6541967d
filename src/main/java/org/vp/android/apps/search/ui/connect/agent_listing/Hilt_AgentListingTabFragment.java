package org.vp.android.apps.search.ui.connect.agent_listing;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that AgentListingTabFragment extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects AgentListingTabFragment's fields, and those of its bases,
 * through its own injector.
 */
public abstract class Hilt_AgentListingTabFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeat call, even one made while injecting, returns
      // without injecting this fragment again.
      injected = true;
      ((AgentListingTabFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAgentListingTabFragment(UnsafeCasts.<AgentListingTabFragment>unsafeCast(this));
    }
  }
}
