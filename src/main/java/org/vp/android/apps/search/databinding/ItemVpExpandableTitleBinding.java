/*
 * Binds the item_vp_expandable_title layout, exposing only its LinearLayout root. bind performs no
 * child lookups, just a null check and a cast.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.vp.android.apps.search.R;

public final class ItemVpExpandableTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemVpExpandableTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpExpandableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpExpandableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because attaching is done by addView.
    View root = inflater.inflate(R.layout.item_vp_expandable_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpExpandableTitleBinding bind(@NonNull View rootView) {
    // Makes a null argument throw with the message rootView, since the cast below would accept
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new ItemVpExpandableTitleBinding((LinearLayout) rootView);
  }
}
