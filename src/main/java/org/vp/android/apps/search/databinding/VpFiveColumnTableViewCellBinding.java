/*
 * Binds a five-column row: a LinearLayout root with TextViews v1 to v5. inflate builds the row and
 * hands it to bind, which looks each column up by id from v1 to v5. It returns a binding holding
 * all five, or throws naming the first id not found.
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

/**
 * Five text columns row binding.
 */
public final class VpFiveColumnTableViewCellBinding implements ViewBinding {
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

  /**
   * Called only from bind once all five lookups are non-null; columns are positional, so passing
   * them out of order would compile but bind the wrong text views.
   */
  private VpFiveColumnTableViewCellBinding(@NonNull LinearLayout rootView, @NonNull TextView v1,
      @NonNull TextView v2, @NonNull TextView v3, @NonNull TextView v4, @NonNull TextView v5) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpFiveColumnTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the row detached with layout parameters not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpFiveColumnTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vp_five_column_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpFiveColumnTableViewCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Lookup order sets which id is reported: with v3 and v5 both missing, v1 and v2 succeed, the
    // break happens at v3, and v4 and v5 are never searched.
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

      return new VpFiveColumnTableViewCellBinding((LinearLayout) rootView, v1, v2, v3, v4, v5);
    }
    // The name comes from the root's resources in package:type/entry form, so a missing v3 yields
    // a message ending in :id/v3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
