/*
 * Supplies a MyAccountUtils with no dependencies through a single factory object, which create()
 * returns every time.
 */
package org.vp.android.apps.search.di.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.vp.android.apps.search.ui.utils.MyAccountUtils;

public final class LoginModule_ProvidesMyAccountUtilsFactory implements Factory<MyAccountUtils> {
  @Override
  public MyAccountUtils get() {
    return providesMyAccountUtils();
  }

  public static LoginModule_ProvidesMyAccountUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyAccountUtils providesMyAccountUtils() {
    // Calls LoginModule on each invocation and throws a NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.providesMyAccountUtils());
  }

  /**
   * The JVM runs this initializer once, when create() first touches the holder.
   */
  private static final class InstanceHolder {
    private static final LoginModule_ProvidesMyAccountUtilsFactory INSTANCE = new LoginModule_ProvidesMyAccountUtilsFactory();
  }
}
