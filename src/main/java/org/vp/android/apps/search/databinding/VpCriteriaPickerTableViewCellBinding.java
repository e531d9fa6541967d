/*
 * Binds a criteria picker row laid out as a LinearLayout root with one label TextView. inflate
 * hands the inflated root to bind, which returns a binding holding root and label or throws naming
 * the absent id.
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
 * One-label criteria picker row binding.
 */
public final class VpCriteriaPickerTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  private VpCriteriaPickerTableViewCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpCriteriaPickerTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not matched to a container and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpCriteriaPickerTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vp_criteria_picker_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpCriteriaPickerTableViewCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new VpCriteriaPickerTableViewCellBinding((LinearLayout) rootView, label);
    }
    // Only reached when label is missing, so the message always ends in the label id, a package
    // prefix followed by :id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
