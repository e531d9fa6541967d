package org.vp.android.apps.search.ui.collections.invite;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.bottomsheet.BaseBottomSheetFragment;

/**
 * Base that InviteToCollectionBottomSheetFragment extends. The root Hilt base calls inject() when
 * the fragment attaches; this override injects InviteToCollectionBottomSheetFragment's fields, and
 * those of its bases, through its own injector.
 */
public abstract class Hilt_InviteToCollectionBottomSheetFragment extends BaseBottomSheetFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    // inject() may be called again on the same instance; the flag limits field injection to the
    // first call.
    if (!injected) {
      injected = true;
      ((InviteToCollectionBottomSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInviteToCollectionBottomSheetFragment(UnsafeCasts.<InviteToCollectionBottomSheetFragment>unsafeCast(this));
    }
  }
}
