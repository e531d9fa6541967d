/*
 * Defers field injection of a DefaultActivity until its context is available, then runs it once
 * through the Hilt component that the activity holds.
 */
package org.vp.android.apps.search.common.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseActivity;

public abstract class Hilt_DefaultActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DefaultActivity() {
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
    // The flag stops a second call, from the listener or a subclass, from injecting the fields
    // again.
    if (!injected) {
      injected = true;
      ((DefaultActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDefaultActivity(UnsafeCasts.<DefaultActivity>unsafeCast(this));
    }
  }
}
