/*
 * Gives the registration job service field injection from its Hilt service component. onCreate
 * injects through the component first, then calls JobIntentService.onCreate, so prefs and
 * dataManager are already set when queued work reaches onHandleWork. The component manager is
 * created at most once per service instance, through double-checked locking on
 * componentManagerLock.
 */
package org.vp.android.apps.search.services;

import androidx.annotation.CallSuper;
import androidx.core.app.JobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Root Hilt base of FirebaseRegistrationJobIntentService: injects in onCreate, before the service
 * does any work.
 */
public abstract class Hilt_FirebaseRegistrationJobIntentService extends JobIntentService implements GeneratedComponentManagerHolder {
  /**
   * volatile so a thread that sees the field non-null also sees the fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Called at most once per instance, from componentManager; a subclass may override it to supply
   * another manager.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second, inside the lock, keeps
    // two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set first, so a second call from onCreate or a subclass does not inject again.
      injected = true;
      ((FirebaseRegistrationJobIntentService_GeneratedInjector) this.generatedComponent()).injectFirebaseRegistrationJobIntentService(UnsafeCasts.<FirebaseRegistrationJobIntentService>unsafeCast(this));
    }
  }
}
