/*
 * Adapts CMADataViewModel_Factory to the CMADataViewModel.Factory interface. create(state)
 * forwards to the delegate's get, which adds the repository and constructs the view model. The two
 * static methods differ only in the Provider type they return, and both wrap a single Impl in an
 * InstanceFactory.
 */
package org.vp.android.apps.search.ui.choose_label;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CMADataViewModel_Factory_Impl implements CMADataViewModel.Factory {
  private final CMADataViewModel_Factory delegateFactory;

  CMADataViewModel_Factory_Impl(CMADataViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CMADataViewModel create(CMADataState state) {
    return delegateFactory.get(state);
  }

  public static Provider<CMADataViewModel.Factory> create(
      CMADataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CMADataViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CMADataViewModel.Factory> createFactoryProvider(
      CMADataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CMADataViewModel_Factory_Impl(delegateFactory));
  }
}
