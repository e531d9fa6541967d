/*
 * Declares the method a component uses to inject a BaseBottomSheetFragment.
 */
package org.vp.android.apps.search.ui.base.bottomsheet;

public interface BaseBottomSheetFragment_GeneratedInjector {
  void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment);
}
