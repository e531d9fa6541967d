package org.vp.android.apps.search.ui.connect.agent_details;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that AgentDetailFragment extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects AgentDetailFragment's fields, and those of its bases, through
 * its own injector.
 */
public abstract class Hilt_AgentDetailFragment extends BaseFragment {
  /**
   * Set by the first inject() call; later calls return at once, so AgentDetailFragment's fields
   * are injected only once per instance.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AgentDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAgentDetailFragment(UnsafeCasts.<AgentDetailFragment>unsafeCast(this));
    }
  }
}
