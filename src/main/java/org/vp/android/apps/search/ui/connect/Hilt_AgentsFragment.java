package org.vp.android.apps.search.ui.connect;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that AgentsFragment extends. The root Hilt base calls inject() when the fragment attaches;
 * this override injects AgentsFragment's fields, and those of its bases, through its own injector.
 */
public abstract class Hilt_AgentsFragment extends BaseFragment {
  /**
   * Set by the first inject() call; later calls return at once, so AgentsFragment is injected only
   * once per instance.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AgentsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAgentsFragment(UnsafeCasts.<AgentsFragment>unsafeCast(this));
    }
  }
}
