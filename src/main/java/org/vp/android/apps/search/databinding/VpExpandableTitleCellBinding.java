/*
 * Binds an expandable section title: a LinearLayout root with an ImageView icon and a TextView v1.
 * inflate builds the tree and passes it to bind, which finds icon then v1 and returns a binding or
 * throws naming the first id missing.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

/**
 * Expandable-section title binding with an icon and a title text.
 */
public final class VpExpandableTitleCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Bound from R.id.v1 as a TextView; a view with that id of another type makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final TextView v1;

  private VpExpandableTitleCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView v1) {
    this.rootView = rootView;
    this.icon = icon;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpExpandableTitleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpExpandableTitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vp_expandable_title_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpExpandableTitleCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // icon is checked first, so when both children are absent the message names icon and v1 is
      // never searched.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a wrong root type is reported as
      // ClassCastException, not as a missing id.
      return new VpExpandableTitleCellBinding((LinearLayout) rootView, icon, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
