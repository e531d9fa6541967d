/*
 * Wraps a six-column row layout whose LinearLayout root holds six TextViews, v1 through v6. Both
 * inflate overloads delegate to bind, which resolves the six children in column order. The binding
 * is built only when all six are found, so code filling a row can set each column's text through
 * the fields.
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

public final class VpSixColumnTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView v1;

  @NonNull
  public final TextView v2;

  @NonNull
  public final TextView v3;

  @NonNull
  public final TextView v4;

  @NonNull
  public final TextView v5;

  @NonNull
  public final TextView v6;

  private VpSixColumnTableViewCellBinding(@NonNull LinearLayout rootView, @NonNull TextView v1,
      @NonNull TextView v2, @NonNull TextView v3, @NonNull TextView v4, @NonNull TextView v5,
      @NonNull TextView v6) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpSixColumnTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpSixColumnTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that attachment happens exactly once, in the branch below. Passing
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.vp_six_column_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpSixColumnTableViewCellBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out to report its ID.
    int id;
    // The first null lookup breaks out here with id still set to that column's ID. For example, if
    // v4 and v6 are both missing, the message names v4, because the search stops at the first gap.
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

      id = R.id.v4;
      TextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      TextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      TextView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all six columns were
      // found.
      return new VpSixColumnTableViewCellBinding((LinearLayout) rootView, v1, v2, v3, v4, v5, v6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
