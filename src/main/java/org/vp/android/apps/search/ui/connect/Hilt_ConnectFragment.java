package org.vp.android.apps.search.ui.connect;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that ConnectFragment extends. The root Hilt base calls inject() when the fragment attaches;
 * this override injects ConnectFragment's fields, and those of its bases, through its own
 * injector.
 */
public abstract class Hilt_ConnectFragment extends BaseFragment {
  /**
   * Set by the first inject() call; later calls return at once, so ConnectFragment is injected
   * only once per instance.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConnectFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectConnectFragment(UnsafeCasts.<ConnectFragment>unsafeCast(this));
    }
  }
}
