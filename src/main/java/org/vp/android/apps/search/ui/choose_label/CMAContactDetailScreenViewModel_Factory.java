/*
 * Builds a CMAContactDetailScreenViewModel from a state supplied at call time. The factory holds
 * no dependencies, so get and newInstance both just call the constructor.
 */
package org.vp.android.apps.search.ui.choose_label;

public final class CMAContactDetailScreenViewModel_Factory {
  public CMAContactDetailScreenViewModel get(CMAContactDetailScreenState cmaContactDetailScreenState) {
    return newInstance(cmaContactDetailScreenState);
  }

  public static CMAContactDetailScreenViewModel_Factory create() {
    return new CMAContactDetailScreenViewModel_Factory();
  }

  public static CMAContactDetailScreenViewModel newInstance(
      CMAContactDetailScreenState cmaContactDetailScreenState) {
    return new CMAContactDetailScreenViewModel(cmaContactDetailScreenState);
  }
}
