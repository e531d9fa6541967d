/*
 * Wraps a three-column row layout with a LinearLayout root and TextViews v1 to v3. Both inflate
 * overloads end in bind, which resolves the three columns in order and builds the binding only
 * when all exist. Callers then get typed access to each column.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class VpThreeColumnTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView v1;

  @NonNull
  public final TextView v2;

  @NonNull
  public final TextView v3;

  private VpThreeColumnTableViewCellBinding(@NonNull LinearLayout rootView, @NonNull TextView v1,
      @NonNull TextView v2, @NonNull TextView v3) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpThreeColumnTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpThreeColumnTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.vp_three_column_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpThreeColumnTableViewCellBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out to report its ID.
    int id;
    // The search stops at the first absent column. For example, with v2 and v3 missing, id is left
    // at v2's ID and the message names v2.
    missingId: {
      id = R.id.v1;
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      TextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new VpThreeColumnTableViewCellBinding((LinearLayout) rootView, v1, v2, v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
