/*
 * Wraps the label and value edit cell layout: a TextView label, an EditText value and an
 * ImageButton delete button under a LinearLayout root. inflate creates the views and hands the
 * root to bind. bind checks delete_button, then label, then value, and the first one not found
 * ends the search with an exception that names its resource. A holder is built only when all three
 * views were found.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

/**
 * Holds the views of R.layout.vp_cm_label_value_edit_cell.
 */
public final class VpCmLabelValueEditCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText value;

  private VpCmLabelValueEditCellBinding(@NonNull LinearLayout rootView, @NonNull ImageButton deleteButton, @NonNull TextView label, @NonNull EditText value) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpCmLabelValueEditCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpCmLabelValueEditCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached only by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vp_cm_label_value_edit_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpCmLabelValueEditCellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // If delete_button and value are both absent, the message names delete_button, since it is
    // checked first and the break skips the rest.
    missingId: {
      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new VpCmLabelValueEditCellBinding((LinearLayout) rootView,
          deleteButton,
          label,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
