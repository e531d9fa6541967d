package org.vp.android.apps.search.ui.connect.agent_listing;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that AgentListingMapFragment extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects AgentListingMapFragment's fields, and those of its bases,
 * through its own injector.
 */
public abstract class Hilt_AgentListingMapFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeat call, even one made while injecting, returns
      // without injecting this fragment again.
      injected = true;
      ((AgentListingMapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAgentListingMapFragment(UnsafeCasts.<AgentListingMapFragment>unsafeCast(this));
    }
  }
}
