package org.vp.android.apps.search.ui.collections.view_collection_detail;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that ViewCollectionListingTabFragment extends. The root Hilt base calls inject() when the
 * fragment attaches; this override injects ViewCollectionListingTabFragment's fields, and those of
 * its bases, through its own injector.
 */
public abstract class Hilt_ViewCollectionListingTabFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ViewCollectionListingTabFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectViewCollectionListingTabFragment(UnsafeCasts.<ViewCollectionListingTabFragment>unsafeCast(this));
    }
  }
}
