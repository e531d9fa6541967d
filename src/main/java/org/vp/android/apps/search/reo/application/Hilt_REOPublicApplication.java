/*
 * Connects the application to its Hilt singleton component. The component manager gets a supplier
 * that builds the component from DaggerREOPublicApplication_HiltComponents_SingletonC, with this
 * application as its context module. onCreate injects through that component, then calls
 * VPPublicApplication.onCreate. generatedComponent asks the manager for the component, so every
 * caller shares the one instance it holds.
 */
package org.vp.android.apps.search.reo.application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.common.application.VPPublicApplication;

/**
 * Hilt base of the application: owns the singleton component, built on first use from the
 * committed Dagger component, and injects the application's fields in onCreate before anything
 * else runs.
 */
public abstract class Hilt_REOPublicApplication extends VPPublicApplication implements GeneratedComponentManagerHolder {
  /**
   * Set before the injector call, so a repeated call to hiltInternalInject, for example from a
   * subclass, does not inject again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // ApplicationContextModule gets this instance, so the component's application context is
      // this application.
      return DaggerREOPublicApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_REOPublicApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // A subclass overriding onCreate has to call super, as CallSuper marks; if it does not, its
    // fields are never injected.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((REOPublicApplication_GeneratedInjector) generatedComponent()).injectREOPublicApplication(UnsafeCasts.<REOPublicApplication>unsafeCast(this));
    }
  }
}
