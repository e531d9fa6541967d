package org.vp.android.apps.search.ui.main_search.details;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.bottomsheet.BaseBottomSheetFragment;

/**
 * Base that PropertyDetailsBottomSheetNoteFragment extends. The root Hilt base calls inject() when
 * the fragment attaches; this override injects PropertyDetailsBottomSheetNoteFragment's fields,
 * and those of its bases, through its own injector.
 */
public abstract class Hilt_PropertyDetailsBottomSheetNoteFragment extends BaseBottomSheetFragment {
  /**
   * Per-instance flag, so a retained fragment that attaches again is not injected twice.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call to inject() made during injection does nothing.
      injected = true;
      ((PropertyDetailsBottomSheetNoteFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPropertyDetailsBottomSheetNoteFragment(UnsafeCasts.<PropertyDetailsBottomSheetNoteFragment>unsafeCast(this));
    }
  }
}
