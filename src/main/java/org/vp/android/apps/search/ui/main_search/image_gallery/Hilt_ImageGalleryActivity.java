/*
 * Base for ImageGalleryActivity that injects dependencies as soon as a context is available. The
 * constructor registers a context-available listener that calls inject(). inject() casts the
 * activity to a GeneratedComponentManagerHolder, treats its component as an
 * ImageGalleryActivity_GeneratedInjector and passes the activity itself in.
 */
package org.vp.android.apps.search.ui.main_search.image_gallery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseActivity;

public abstract class Hilt_ImageGalleryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ImageGalleryActivity() {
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
    // The flag is set before injecting, so any later call from the listener or a subclass does
    // nothing. The casts fail with ClassCastException unless the runtime object is an
    // ImageGalleryActivity whose holder returns a matching component.
    if (!injected) {
      injected = true;
      ((ImageGalleryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectImageGalleryActivity(UnsafeCasts.<ImageGalleryActivity>unsafeCast(this));
    }
  }
}
