/*
 * Declares the one method a component uses to inject an InviteToCollectionBottomSheetFragment.
 */
package org.vp.android.apps.search.ui.collections.invite;

public interface InviteToCollectionBottomSheetFragment_GeneratedInjector {
  void injectInviteToCollectionBottomSheetFragment(
      InviteToCollectionBottomSheetFragment inviteToCollectionBottomSheetFragment);
}
