/*
 * Binds a sort picker row: a LinearLayout root with a single label TextView. inflate builds the
 * tree and delegates to bind, which checks for the label and either wraps root and label in a
 * binding or throws a NullPointerException naming the id.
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
 * One-label sort picker row binding.
 */
public final class VpCriteriaSortPickerTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  private VpCriteriaSortPickerTableViewCellBinding(@NonNull LinearLayout rootView,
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
  public static VpCriteriaSortPickerTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpCriteriaSortPickerTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the row, so attaching is
    // done afterwards with addView when requested.
    View root = inflater.inflate(R.layout.vp_criteria_sort_picker_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpCriteriaSortPickerTableViewCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.label;
      // findChildViewById returns null rather than throwing when nothing under the root carries
      // the id, which is what routes control to the break.
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new VpCriteriaSortPickerTableViewCellBinding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
