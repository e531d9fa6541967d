package org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.bottomsheet.BaseBottomSheetFragment;

/**
 * Base that SavedSearchNotificationsListingTabBottomSheetFragment extends. The root Hilt base
 * calls inject() when the fragment attaches; this override injects
 * SavedSearchNotificationsListingTabBottomSheetFragment's fields, and those of its bases, through
 * its own injector.
 */
public abstract class Hilt_SavedSearchNotificationsListingTabBottomSheetFragment extends BaseBottomSheetFragment {
  /**
   * Kept per instance. inject() may be called again, as on a later attach of this bottom sheet,
   * but its fields are injected only on the first call.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call back into inject() while injection is still running
      // returns without injecting twice.
      injected = true;
      ((SavedSearchNotificationsListingTabBottomSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSavedSearchNotificationsListingTabBottomSheetFragment(UnsafeCasts.<SavedSearchNotificationsListingTabBottomSheetFragment>unsafeCast(this));
    }
  }
}
