/*
 * Implements CMAContactDetailScreenViewModel.Factory by passing each create(state) call to a
 * CMAContactDetailScreenViewModel_Factory, which constructs the view model. The static create and
 * createFactoryProvider each wrap one Impl in an InstanceFactory. That provider returns the same
 * Impl every time, while each create call still yields a new view model.
 */
package org.vp.android.apps.search.ui.choose_label;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CMAContactDetailScreenViewModel_Factory_Impl implements CMAContactDetailScreenViewModel.Factory {
  private final CMAContactDetailScreenViewModel_Factory delegateFactory;

  CMAContactDetailScreenViewModel_Factory_Impl(CMAContactDetailScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CMAContactDetailScreenViewModel create(CMAContactDetailScreenState state) {
    return delegateFactory.get(state);
  }

  public static Provider<CMAContactDetailScreenViewModel.Factory> create(
      CMAContactDetailScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CMAContactDetailScreenViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CMAContactDetailScreenViewModel.Factory> createFactoryProvider(
      CMAContactDetailScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CMAContactDetailScreenViewModel_Factory_Impl(delegateFactory));
  }
}
