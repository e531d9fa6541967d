package org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that SavedSearchNotificationsListingTabFragment extends. The root Hilt base calls inject()
 * when the fragment attaches; this override injects SavedSearchNotificationsListingTabFragment's
 * fields, and those of its bases, through its own injector.
 */
public abstract class Hilt_SavedSearchNotificationsListingTabFragment extends BaseFragment {
  /**
   * Kept per instance. inject() can be called more than once, as on a later attach, and the fields
   * are injected only on the first of those calls.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call back into inject() during injection does nothing.
      injected = true;
      ((SavedSearchNotificationsListingTabFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSavedSearchNotificationsListingTabFragment(UnsafeCasts.<SavedSearchNotificationsListingTabFragment>unsafeCast(this));
    }
  }
}
