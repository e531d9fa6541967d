/*
 * Injects the activity's members once its context becomes available. The constructor registers a
 * listener, and the listener calls inject. That call casts this object to a component holder,
 * takes the RSearchActivity injector from its component, and passes in this instance.
 */
package org.vp.android.apps.search.ui.main_search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class Hilt_RSearchActivity extends BaseActivity {
  // Set before injection runs, so a second inject call, from the listener or a subclass, does
  // nothing.
  private boolean injected = false;

  // Package-private, so only classes in this package can extend it.
  Hilt_RSearchActivity() {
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
    if (!injected) {
      injected = true;
      ((RSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRSearchActivity(((RSearchActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
