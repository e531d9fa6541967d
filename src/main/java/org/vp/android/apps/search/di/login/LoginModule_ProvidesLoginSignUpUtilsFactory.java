/*
 * Supplies a LoginSignUpUtils that needs no inputs. Because it needs none, one factory object is
 * held in a lazily loaded nested class and returned by every create() call.
 */
package org.vp.android.apps.search.di.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.vp.android.apps.search.ui.utils.LoginSignUpUtils;

public final class LoginModule_ProvidesLoginSignUpUtilsFactory implements Factory<LoginSignUpUtils> {
  @Override
  public LoginSignUpUtils get() {
    return providesLoginSignUpUtils();
  }

  public static LoginModule_ProvidesLoginSignUpUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginSignUpUtils providesLoginSignUpUtils() {
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.providesLoginSignUpUtils());
  }

  /**
   * The JVM initializes this holder only once, on the first access from create(), so later calls
   * reuse the same factory.
   */
  private static final class InstanceHolder {
    private static final LoginModule_ProvidesLoginSignUpUtilsFactory INSTANCE = new LoginModule_ProvidesLoginSignUpUtilsFactory();
  }
}
