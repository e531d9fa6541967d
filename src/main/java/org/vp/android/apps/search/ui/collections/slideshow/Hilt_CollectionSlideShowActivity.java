/*
 * Base class for CollectionSlideShowActivity. Its constructor registers a listener that calls
 * inject() once the activity's context becomes available. inject() reaches the component through
 * the activity itself and calls its injectCollectionSlideShowActivity.
 */
package org.vp.android.apps.search.ui.collections.slideshow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseActivity;

public abstract class Hilt_CollectionSlideShowActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CollectionSlideShowActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so any later call, from the listener or elsewhere, does
    // nothing.
    if (!injected) {
      injected = true;
      ((CollectionSlideShowActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCollectionSlideShowActivity(UnsafeCasts.<CollectionSlideShowActivity>unsafeCast(this));
    }
  }
}
