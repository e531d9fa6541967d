/*
 * Wraps the inflated label-and-editable-value row layout, exposing its LinearLayout root, a
 * TextView label and an EditText value. Both inflate overloads funnel into bind, which looks up
 * the two children by ID and builds the binding only when both exist.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class VpSingeValueTextViewEditTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText value;

  private VpSingeValueTextViewEditTableViewCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label, @NonNull EditText value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpSingeValueTextViewEditTableViewCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpSingeValueTextViewEditTableViewCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attachment, if asked for, happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.vp_singe_value_text_view_edit_table_view_cell, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpSingeValueTextViewEditTableViewCellBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.label;
      // label is checked first, so if both children are missing the exception names label.
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new VpSingeValueTextViewEditTableViewCellBinding((LinearLayout) rootView, label,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
