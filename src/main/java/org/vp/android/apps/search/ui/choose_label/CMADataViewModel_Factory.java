/*
 * Builds a CMADataViewModel from a CMADataState supplied by the caller plus a
 * ChooseLabelRepository taken from the provider.
 */
package org.vp.android.apps.search.ui.choose_label;

import javax.inject.Provider;

public final class CMADataViewModel_Factory {
  private final Provider<ChooseLabelRepository> cmaRepositoryProvider;

  public CMADataViewModel_Factory(Provider<ChooseLabelRepository> cmaRepositoryProvider) {
    this.cmaRepositoryProvider = cmaRepositoryProvider;
  }

  public CMADataViewModel get(CMADataState cmaDataState) {
    // The repository is fetched on every get, so the provider's scoping decides whether view
    // models share one repository.
    return newInstance(cmaDataState, cmaRepositoryProvider.get());
  }

  public static CMADataViewModel_Factory create(
      Provider<ChooseLabelRepository> cmaRepositoryProvider) {
    return new CMADataViewModel_Factory(cmaRepositoryProvider);
  }

  public static CMADataViewModel newInstance(CMADataState cmaDataState,
      ChooseLabelRepository cmaRepository) {
    return new CMADataViewModel(cmaDataState, cmaRepository);
  }
}
