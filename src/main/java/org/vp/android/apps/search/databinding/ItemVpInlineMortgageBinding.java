/*
 * Binds the item_vp_inline_mortgage layout, which exposes only its ConstraintLayout root and no
 * named children. Both inflate overloads lead to bind, which null-checks and casts the root.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.vp.android.apps.search.R;

public final class ItemVpInlineMortgageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemVpInlineMortgageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpInlineMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpInlineMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vp_inline_mortgage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpInlineMortgageBinding bind(@NonNull View rootView) {
    // Rejects null with an exception named rootView, because casting null would otherwise succeed
    // silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ItemVpInlineMortgageBinding((ConstraintLayout) rootView);
  }
}
