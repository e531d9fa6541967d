/*
 * Declares the one method a component uses to inject SaveCollectionDialogFragment.
 */
package org.vp.android.apps.search.ui.collections;

public interface SaveCollectionDialogFragment_GeneratedInjector {
  void injectSaveCollectionDialogFragment(SaveCollectionDialogFragment saveCollectionDialogFragment);
}
