/*
 * Wraps the vp_two_column_table_view_cell layout, whose LinearLayout root holds two text views, v1
 * and v2. inflate builds and optionally attaches the tree. bind then looks both up by ID, v1 first
 * and then v2, so when both are absent the error reports v1.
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

public final class VpTwoColumnTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView v1;

  @NonNull
  public final TextView v2;

  private VpTwoColumnTableViewCellBinding(@NonNull LinearLayout rootView, @NonNull TextView v1,
      @NonNull TextView v2) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpTwoColumnTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpTwoColumnTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout parameters, and attaching
    // happens in the next step. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.vp_two_column_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpTwoColumnTableViewCellBinding bind(@NonNull View rootView) {
    int id;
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

      // The root is cast here, after the lookups, so a root of another type passes the ID checks
      // and then throws ClassCastException.
      return new VpTwoColumnTableViewCellBinding((LinearLayout) rootView, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
